/*
 * Compares pairs of contact snapshots field by field to find which selected fields changed.
 * addChangedKeys indexes one field's items from the second snapshot by a selector key and records
 * a key-to-field entry for each first-snapshot item whose counterpart differs.
 * getChangedContactIds runs this for nine fields per pair and merges the entries. It then passes
 * the keys in chunks to a ContactIdQuery that fills a shared set, and maps the keys found there
 * back to field names. The result is the distinct field names, not the keys.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public abstract class ContactChangeDetector {
    public static final void addChangedKeys(
            Set<String> fields,
            Map<String, String> changes,
            String field,
            List<? extends Object> items,
            List<? extends Object> otherItems,
            Function1<? super Object, String> keySelector
    ) {
        // Fields not named in the selection set are skipped entirely.
        if (fields.contains(field)) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(otherItems, 10));
            // Sized from the other list, with a floor of 16 so small inputs still get the default
            // table size.
            LinkedHashMap<String, Object> byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object otherItem : otherItems) {
                // A later item with the same key replaces an earlier one, so only the last
                // counterpart for each key is compared.
                byKey.put(keySelector.invoke(otherItem), otherItem);
            }
            for (Object item : items) {
                String key = keySelector.invoke(item);
                if (key == null) {
                    // Items whose selector returns null are never compared.
                    continue;
                }
                Object other = byKey.get(key);
                // Only keys present on both sides with differing values count as changed.
                if (other != null && !other.equals(item)) {
                    // A key already recorded for another field is overwritten, so the last field
                    // checked wins.
                    changes.put(key, field);
                }
            }
        }
    }

    public static final Set<String> getChangedContactIds(
            ContentResolver contentResolver,
            List<Pair<ContactResult, ContactResult>> list,
            Set<String> set
    ) {
        Map<String, String> changes = MapsKt.createMapBuilder();
        for (Pair<ContactResult, ContactResult> keyValue : list) {
            ContactResult value = keyValue.getFirst();
            ContactResult value2 = keyValue.getSecond();
            // Per-pair map; each check compares the pair's first snapshot items against the second
            // snapshot's items.
            Map<String, String> contactChanges = MapsKt.createMapBuilder();
            ContactChangeDetector.addChangedKeys(
                set,
                contactChanges,
                "phone",
                value.phones,
                value2.phones,
                new KeySelector(23)
                );
            ContactChangeDetector.addChangedKeys(
                set, contactChanges, "email", value.emails, value2.emails, new KeySelector(25));
            ContactChangeDetector.addChangedKeys(
                set, contactChanges, "address", value.addresses, value2.addresses, new KeySelector(26));
            ContactChangeDetector.addChangedKeys(
                set,
                contactChanges,
                "organization",
                value.organizations,
                value2.organizations,
                new KeySelector(27)
                );
            ContactChangeDetector.addChangedKeys(
                set, contactChanges, "website", value.websites, value2.websites, new KeySelector(28));
            ContactChangeDetector.addChangedKeys(
                set,
                contactChanges,
                "socialMedia",
                value.socialMedia,
                value2.socialMedia,
                new KeySelector(29)
                );
            ContactChangeDetector.addChangedKeys(
                set,
                contactChanges,
                "event",
                value.events,
                value2.events,
                new TypeSelector(0)
                );
            ContactChangeDetector.addChangedKeys(
                set,
                contactChanges,
                "relation",
                value.relations,
                value2.relations,
                new TypeSelector(1)
                );
            ContactChangeDetector.addChangedKeys(
                set, contactChanges, "note", value.notes, value2.notes, new TypeSelector(2));
            // Merging with putAll lets a later pair overwrite an earlier pair's field for the same
            // key.
            changes.putAll(MapsKt.build(contactChanges));
        }
        Map<String, String> builtChanges = MapsKt.build(changes);
        if (builtChanges.isEmpty()) {
            // With no differences, no query is issued.
            return SetsKt.emptySet();
        }
        List<String> ids = CollectionsKt.toList(builtChanges.keySet());
        Set<String> foundIds = new LinkedHashSet<>();
        // The query writes into foundIds, and the loop below reads that set only after all chunks
        // have run.
        ContactIdQuery query = new ContactIdQuery(6, contentResolver, foundIds);
        if (!ids.isEmpty()) {
            // At most 900 keys go to each query call: 2000 keys give chunks of 900, 900 and 200.
            for (Object chunk : CollectionsKt.chunked(ids, 900)) {
                query.invoke(chunk);
            }
        }
        ArrayList<String> changedFields = new ArrayList<>();
        for (String id : foundIds) {
            String field = builtChanges.get(id);
            // Skips found entries that are not keys of the change map.
            if (field != null) {
                changedFields.add(field);
            }
        }
        // Duplicates collapse, so each changed field name appears once.
        return CollectionsKt.toSet(changedFields);
    }
}

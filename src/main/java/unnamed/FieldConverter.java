/*
 * Converts contact values between typed records and string-keyed maps, with the int kind fixed at
 * construction choosing which conversion invoke runs. Kinds 4 and 8–17 turn a record into a map,
 * and kind 7 into a sort string; optional fields are written only when non-null. Kinds 5 and
 * 18–28, plus any kind that matches no case, read a map back into a record: optional values of the
 * wrong type are treated as absent, while required keys such as username, name, note, number and
 * address throw when missing. A missing or non-map label is passed to ErrorReporter and the result
 * is null. Nested values reuse other kinds: kind 9 serialises identifiers through kind 4, and kind
 * 23 parses raw contacts through kind 5.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Converts contact data to and from its map form; {@link #kind} selects the conversion.
 */
public final class FieldConverter implements Function1 {
    /**
     * Selects the branch in invoke. It is final, so one instance always performs the same
     * conversion; kinds with no case fall to the default branch.
     */
    public final int kind;

    /**
     * No range check happens here; an out-of-range kind is accepted and later routed to the
     * default branch of invoke.
     */
    public FieldConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch first casts the argument to the type its kind expects, so an argument of the
     * wrong type throws ClassCastException. The getClass() call that follows throws
     * NullPointerException on a null argument, because a null passes the cast unchanged.
     */
    @Override
    public final Object invoke(Object it) {
        int n = this.kind;
        switch (n) {
            case 0: {
                String s = (String) it;
                s.getClass();
                return "?";
            }
            case 1: {
                String s = (String) it;
                s.getClass();
                return "?";
            }
            case 2: {
                String s = (String) it;
                s.getClass();
                return "?";
            }
            case 3: {
                String s = (String) it;
                s.getClass();
                return "?";
            }
            case 4: {
                ContactIdentifiers contactIdentifiers = (ContactIdentifiers) it;
                contactIdentifiers.getClass();
                // Kotlin's map builder keeps insertion order, and build() later freezes it into a
                // read-only map, so callers must not add entries to the result.
                Map map = MapsKt.createMapBuilder();
                String s = contactIdentifiers.lookupKey;
                // Keys are written only for non-null values, so an identifiers object with a null
                // lookup key and no raw contacts produces an empty map.
                if (s != null) {
                    map.put("lookupKey", s);
                }
                List list = contactIdentifiers.rawContacts;
                list.getClass();
                // An empty raw-contact list leaves the rawContacts key out entirely instead of
                // writing an empty list.
                if (!list.isEmpty()) {
                    Iterable iterable = (Iterable) list;
                    // The argument is a List and therefore a Collection, so this returns its real
                    // size and the list is allocated at its final capacity; 10 is only the
                    // fallback for non-collection iterables.
                    int f = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(f);
                    // Each raw contact becomes its own map holding only its non-null fields. For
                    // example, rawContactId "7" with no source and no account yields
                    // {rawContactId=7}, so the whole result is {lookupKey=k,
                    // rawContacts=[{rawContactId=7}]} when the lookup key is "k".
                    for (RawContact rawContact : (Iterable<RawContact>) iterable) {
                        rawContact.getClass();
                        Map next = MapsKt.createMapBuilder();
                        String rawContactId = rawContact.rawContactId;
                        if (rawContactId != null) {
                            next.put("rawContactId", rawContactId);
                        }
                        String sourceId = rawContact.sourceId;
                        if (sourceId != null) {
                            next.put("sourceId", sourceId);
                        }
                        ContactAccount a = rawContact.account;
                        if (a != null) {
                            // The account is stored as the nested map returned by
                            // ContactAccount.toMap. Kind 5 reads the name and type keys of this
                            // nested map when parsing it back.
                            next.put("account", a.toMap());
                        }
                        arrayList.add(MapsKt.build(next));
                    }
                    map.put("rawContacts", arrayList);
                }
                return MapsKt.build(map);
            }
            case 5: {
                // This is the inverse of the per-contact map built in kind 4. A value of the wrong
                // type under any key is treated as absent instead of throwing.
                Map map = (Map) it;
                map.getClass();
                Object accountValue = map.get("account");
                Map accountMap;
                if (accountValue instanceof Map) {
                    accountMap = (Map) accountValue;
                } else {
                    accountMap = null;
                }
                ContactAccount account = null;
                if (accountMap != null) {
                    Object nameValue = accountMap.get("name");
                    String name = nameValue instanceof String ? (String) nameValue : null;
                    Object typeValue = accountMap.get("type");
                    String type = typeValue instanceof String ? (String) typeValue : null;
                    // An account is built only when both name and type are non-empty strings. For
                    // example, {name=a, type=""} leaves account null, and the raw contact is still
                    // returned.
                    if (name != null && name.length() != 0 && type != null && type.length() != 0) {
                        account = new ContactAccount(type, name);
                    }
                }
                Object idValue = map.get("rawContactId");
                String id = idValue instanceof String ? (String) idValue : null;
                Object sourceValue = map.get("sourceId");
                String sourceId = sourceValue instanceof String ? (String) sourceValue : null;
                // A RawContact is always returned, even when every key is missing and all three
                // fields are null.
                return new RawContact(id, sourceId, account);
            }
            case 6: {
                String s = (String) it;
                s.getClass();
                return "?";
            }
            case 7: {
                // Produces a text fragment, not a map: the column, a single space and "asc" or
                // "desc" are passed to StringUtils.concat.
                SortOrder sortOrder = (SortOrder) it;
                sortOrder.getClass();
                String direction = sortOrder.ascending ? "asc" : "desc";
                return StringUtils.concat(sortOrder.column, " ", direction);
            }
            case 8: {
                ContactName contactName = (ContactName) it;
                contactName.getClass();
                // A plain LinkedHashMap is used here, so the returned map stays mutable and keeps
                // the order in which keys are put. Kind 25 reads the same keys back.
                Map map = new LinkedHashMap<>();
                String c = contactName.firstName;
                if (c != null) {
                    map.put("first", c);
                }
                String middle = contactName.middleName;
                if (middle != null) {
                    map.put("middle", middle);
                }
                String last = contactName.lastName;
                if (last != null) {
                    map.put("last", last);
                }
                String prefix = contactName.prefix;
                if (prefix != null) {
                    map.put("prefix", prefix);
                }
                String suffix = contactName.suffix;
                if (suffix != null) {
                    map.put("suffix", suffix);
                }
                String phoneticFirst = contactName.phoneticFirst;
                if (phoneticFirst != null) {
                    map.put("phoneticFirst", phoneticFirst);
                }
                String phoneticMiddle = contactName.phoneticMiddle;
                if (phoneticMiddle != null) {
                    map.put("phoneticMiddle", phoneticMiddle);
                }
                String phoneticLast = contactName.phoneticLast;
                if (phoneticLast != null) {
                    map.put("phoneticLast", phoneticLast);
                }
                String nickname = contactName.nickname;
                if (nickname != null) {
                    map.put("nickname", nickname);
                }
                // Metadata is nested as the map returned by ContactDataField.toMap rather than
                // stored as the object itself.
                ContactDataField metadata = contactName.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 9: {
                ContactRecord contactRecord = (ContactRecord) it;
                contactRecord.getClass();
                // This is the counterpart of kind 23, which reads the same keys. The map is frozen
                // by build() on return.
                Map map = MapsKt.createMapBuilder();
                // How an absent isFavorite is handled is decided by MapUtils.putIfPresent; the
                // remaining fields use explicit null checks.
                MapUtils.putIfPresent(map, "isFavorite", contactRecord.isFavorite);
                String customRingtone = contactRecord.customRingtone;
                if (customRingtone != null) {
                    map.put("customRingtone", customRingtone);
                }
                Boolean sendToVoicemail = contactRecord.sendToVoicemail;
                if (sendToVoicemail != null) {
                    map.put("sendToVoicemail", sendToVoicemail);
                }
                Long lastUpdatedTimestamp = contactRecord.lastUpdatedTimestamp;
                if (lastUpdatedTimestamp != null) {
                    map.put("lastUpdatedTimestamp", lastUpdatedTimestamp);
                }
                ContactIdentifiers identifiers = contactRecord.identifiers;
                // Nested identifiers are serialised by a kind-4 converter, so the identifiers
                // entry has exactly the shape kind 4 produces: an optional lookupKey plus an
                // optional rawContacts list.
                FieldConverter fieldConverter = new FieldConverter(4);
                if (identifiers != null) {
                    map.put("identifiers", fieldConverter.invoke(identifiers));
                }
                Map debugData = contactRecord.debugData;
                if (debugData != null) {
                    // The debug map is stored by reference, not copied into the builder.
                    map.put("debugData", debugData);
                }
                return MapsKt.build(map);
            }
            case 10: {
                EmailAddress emailAddress = (EmailAddress) it;
                emailAddress.getClass();
                String address = emailAddress.address;
                LabelInfo labelInfo = emailAddress.label;
                // The address and label keys are always written, even when the address is null.
                // isPrimary and metadata are added only when present. Kind 27 reads these keys
                // back.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("address", address), new Pair("label", labelInfo.toMap()) });
                Boolean b = emailAddress.isPrimary;
                if (b != null) {
                    map.put("isPrimary", b);
                }
                ContactDataField metadata = emailAddress.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 11: {
                AddressRecord addressRecord = (AddressRecord) it;
                addressRecord.getClass();
                LabelInfo labelInfo = addressRecord.label;
                // The label is always written, and formatted goes through MapUtils.putIfPresent.
                // Every other address part is added only when non-null, so key order follows the
                // order of these puts. Kind 28 reads the map back.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("label", labelInfo.toMap()) });
                MapUtils.putIfPresent(map, "formatted", addressRecord.formatted);
                String street = addressRecord.street;
                if (street != null) {
                    map.put("street", street);
                }
                String city = addressRecord.city;
                if (city != null) {
                    map.put("city", city);
                }
                String state = addressRecord.state;
                if (state != null) {
                    map.put("state", state);
                }
                String postalCode = addressRecord.postalCode;
                if (postalCode != null) {
                    map.put("postalCode", postalCode);
                }
                String country = addressRecord.country;
                if (country != null) {
                    map.put("country", country);
                }
                String poBox = addressRecord.poBox;
                if (poBox != null) {
                    map.put("poBox", poBox);
                }
                String neighborhood = addressRecord.neighborhood;
                if (neighborhood != null) {
                    map.put("neighborhood", neighborhood);
                }
                ContactDataField metadata = addressRecord.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 12: {
                EventRecord eventRecord = (EventRecord) it;
                eventRecord.getClass();
                // The keys written here (name, jobTitle, departmentName, phoneticName,
                // jobDescription, symbol, officeLocation, metadata) are the ones the default
                // branch reads back.
                Map map = new LinkedHashMap<>();
                String d = eventRecord.name;
                if (d != null) {
                    map.put("name", d);
                }
                String jobTitle = eventRecord.jobTitle;
                if (jobTitle != null) {
                    map.put("jobTitle", jobTitle);
                }
                String departmentName = eventRecord.departmentName;
                if (departmentName != null) {
                    map.put("departmentName", departmentName);
                }
                String phoneticName = eventRecord.phoneticName;
                if (phoneticName != null) {
                    map.put("phoneticName", phoneticName);
                }
                String jobDescription = eventRecord.jobDescription;
                if (jobDescription != null) {
                    map.put("jobDescription", jobDescription);
                }
                String symbol = eventRecord.symbol;
                if (symbol != null) {
                    map.put("symbol", symbol);
                }
                String officeLocation = eventRecord.officeLocation;
                if (officeLocation != null) {
                    map.put("officeLocation", officeLocation);
                }
                ContactDataField metadata = eventRecord.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 13: {
                RelationRecord relationRecord = (RelationRecord) it;
                relationRecord.getClass();
                String url = relationRecord.url;
                LabelInfo labelInfo = relationRecord.label;
                // The url and label keys are always written, even if url is null; only metadata is
                // optional.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("url", url), new Pair("label", labelInfo.toMap()) });
                ContactDataField metadata = relationRecord.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 14: {
                ImAccount imAccount = (ImAccount) it;
                imAccount.getClass();
                String username = imAccount.username;
                LabelInfo labelInfo = imAccount.label;
                // Kind 19 reads this shape back: username and label are always present, metadata
                // only when set.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("username", username), new Pair("label", labelInfo.toMap()) });
                ContactDataField metadata = imAccount.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 15: {
                Birthday birthday = (Birthday) it;
                birthday.getClass();
                Integer month = birthday.month;
                Integer day = birthday.day;
                // Month and day are always put, even when null, so the keys exist with null
                // values. The year is optional. Kind 20 reads this map back.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("month", month), new Pair("day", day), new Pair("label", birthday.label.toMap()) });
                Integer year = birthday.year;
                if (year != null) {
                    map.put("year", year);
                }
                ContactDataField metadata = birthday.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 16: {
                GroupRecord groupRecord = (GroupRecord) it;
                groupRecord.getClass();
                String name = groupRecord.name;
                LabelInfo labelInfo = groupRecord.label;
                // Name and label are always written; kind 21 parses this map back into a
                // GroupRecord.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("name", name), new Pair("label", labelInfo.toMap()) });
                ContactDataField metadata = groupRecord.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 17: {
                Note note = (Note) it;
                note.getClass();
                String text = note.note;
                // The note key is always present, and kind 22 requires it when parsing.
                Map map = MapsKt.mutableMapOf(new Pair[] { new Pair("note", text) });
                ContactDataField metadata = note.metadata;
                if (metadata != null) {
                    map.put("metadata", metadata.toMap());
                }
                return map;
            }
            case 18: {
                Map map = (Map) it;
                map.getClass();
                // A non-string thumbnail is treated the same as an absent one and gives a null
                // byte array.
                Object thumbnailValue = map.get("thumbnail");
                String thumbnailText = thumbnailValue instanceof String ? (String) thumbnailValue : null;
                byte[] thumbnail;
                if (thumbnailText != null) {
                    try {
                        // Malformed input throws
                        // IllegalArgumentException, which is caught so that one bad image does not
                        // discard the other or the metadata.
                        thumbnail = Base64.decode(thumbnailText, Base64.DEFAULT);
                    } catch (IllegalArgumentException ex) {
                        thumbnail = null;
                    }
                } else {
                    thumbnail = null;
                }
                // The full-size image is decoded independently of the thumbnail, so either one can
                // be null while the other is set.
                Object fullSizeValue = map.get("fullSize");
                String fullSizeText = fullSizeValue instanceof String ? (String) fullSizeValue : null;
                byte[] fullSize;
                if (fullSizeText != null) {
                    try {
                        fullSize = Base64.decode(fullSizeText, Base64.DEFAULT);
                    } catch (IllegalArgumentException ex2) {
                        fullSize = null;
                    }
                } else {
                    fullSize = null;
                }
                Object metadataValue = map.get("metadata");
                Map metadataMap;
                if (metadataValue instanceof Map) {
                    metadataMap = (Map) metadataValue;
                } else {
                    metadataMap = null;
                }
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    // Metadata parsing is delegated to MultiTypeFactory, unlike kind 25, which
                    // builds its ContactDataField inline.
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                // A Photo is returned even when both images and the metadata are null.
                return new Photo(thumbnail, fullSize, metadata);
            }
            case 19: {
                Map map = (Map) it;
                map.getClass();
                Object usernameValue = map.get("username");
                // The username is required: an absent key throws NullPointerException here, before
                // the label is checked, and a non-string value fails the cast below.
                usernameValue.getClass();
                String username = (String) usernameValue;
                Object labelValue = map.get("label");
                Map labelMap;
                if (labelValue instanceof Map) {
                    labelMap = (Map) labelValue;
                } else {
                    labelMap = null;
                }
                // A missing or non-map label stops parsing: the message "Missing label" goes to
                // ErrorReporter and null is returned instead of a partial record.
                if (labelMap == null) {
                    ErrorReporter.report("Missing ".concat("label"));
                    return null;
                }
                LabelInfo labelInfo = LabelParser.parseLabel(labelMap);
                Object metadataValue = map.get("metadata");
                Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                // This inverts kind 14: username, parsed label and optional metadata.
                return new ImAccount(username, labelInfo, metadata);
            }
            case 20: {
                Map map = (Map) it;
                map.getClass();
                Object yearValue = map.get("year");
                // The year is accepted only as an Integer, so a Long or Double year becomes null.
                // Unlike month and day, it has no default.
                Integer year = yearValue instanceof Integer ? (Integer) yearValue : null;
                Object monthValue = map.get("month");
                Integer month = monthValue instanceof Integer ? (Integer) monthValue : null;
                // Month and day default to 1 when absent.
                int intValue = month != null ? month.intValue() : 1;
                Object dayValue = map.get("day");
                Integer day = dayValue instanceof Integer ? (Integer) dayValue : null;
                // For example, {month=3, label={...}} yields year null, month 3 and day 1.
                int intValue2 = day != null ? day.intValue() : 1;
                Object labelValue = map.get("label");
                Map labelMap = labelValue instanceof Map ? (Map) labelValue : null;
                // The label is checked only after the dates are read, but a missing label still
                // discards them and returns null.
                if (labelMap == null) {
                    ErrorReporter.report("Missing ".concat("label"));
                    return null;
                }
                LabelInfo labelInfo = LabelParser.parseLabel(labelMap);
                Object metadataValue = map.get("metadata");
                Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                // This inverts kind 15, except that absent month and day come back as 1 rather
                // than null.
                return new Birthday(year, intValue, intValue2, labelInfo, metadata);
            }
            case 21: {
                Map map = (Map) it;
                map.getClass();
                Object nameValue = map.get("name");
                // The name is required; a missing key throws NullPointerException before the label
                // check runs.
                nameValue.getClass();
                String name = (String) nameValue;
                Object labelValue = map.get("label");
                Map labelMap = labelValue instanceof Map ? (Map) labelValue : null;
                if (labelMap == null) {
                    ErrorReporter.report("Missing ".concat("label"));
                    return null;
                }
                LabelInfo labelInfo = LabelParser.parseLabel(labelMap);
                Object metadataValue = map.get("metadata");
                Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                return new GroupRecord(name, labelInfo, metadata);
            }
            case 22: {
                Map map = (Map) it;
                map.getClass();
                Object noteValue = map.get("note");
                // The note text is required and must be a String; any other value throws instead
                // of being treated as absent.
                noteValue.getClass();
                String text = (String) noteValue;
                Object metadataValue = map.get("metadata");
                Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                // The Note constructor takes metadata first and the text second, the reverse of
                // the map's key order.
                return new Note(metadata, text);
            }
            case 23: {
                Map map = (Map) it;
                map.getClass();
                // These values are cast directly rather than type-checked: they must be absent or
                // have exactly these types (Boolean, String, Boolean), otherwise a
                // ClassCastException is thrown.
                Boolean isFavorite = (Boolean) map.get("isFavorite");
                String customRingtone = (String) map.get("customRingtone");
                Boolean sendToVoicemail = (Boolean) map.get("sendToVoicemail");
                Object timestampValue = map.get("lastUpdatedTimestamp");
                Number timestampNumber = timestampValue instanceof Number ? (Number) timestampValue : null;
                // Any Number is accepted and narrowed with longValue(). For example, an Integer 5
                // becomes 5L, and a Double 1.9 becomes 1L.
                Long lastUpdatedTimestamp = timestampNumber != null ? Long.valueOf(timestampNumber.longValue()) : null;
                Object identifiersValue = map.get("identifiers");
                Map identifiersMap = identifiersValue instanceof Map ? (Map) identifiersValue : null;
                ContactIdentifiers identifiers;
                // Identifiers are parsed inline here rather than by a dedicated kind: lookupKey is
                // cast directly, and rawContacts is mapped entry by entry with a kind-5 converter.
                if (identifiersMap != null) {
                    String lookupKey = (String) identifiersMap.get("lookupKey");
                    // filterNotNull drops any null results from MapUtils.mapList, so the
                    // raw-contact list holds only non-null entries.
                    List rawContacts = CollectionsKt.filterNotNull((Iterable) MapUtils.mapList(identifiersMap, "rawContacts", new FieldConverter(5)));
                    identifiers = new ContactIdentifiers(lookupKey, rawContacts);
                } else {
                    identifiers = null;
                }
                // Like the other direct casts, debugData must be a Map or absent, and it is passed
                // on without copying.
                Map debugData = (Map) map.get("debugData");
                return new ContactRecord(isFavorite, customRingtone, sendToVoicemail, lastUpdatedTimestamp, identifiers, debugData);
            }
            case 24: {
                Map map = (Map) it;
                map.getClass();
                Object propertiesValue = map.get("properties");
                List propertiesList = propertiesValue instanceof List ? (List) propertiesValue : null;
                // A missing or non-list properties value is treated as an empty list, so the set
                // comes out empty rather than null.
                Iterable properties = (Iterable) (propertiesList == null ? CollectionsKt.emptyList() : propertiesList);
                int f = CollectionsKt.collectionSizeOrDefault(properties, 10);
                ArrayList propertyNames = new ArrayList<>(f);
                for (Object property : properties) {
                    // Every property entry must be a non-null String: a null throws
                    // NullPointerException and another type throws ClassCastException.
                    property.getClass();
                    propertyNames.add((String) property);
                }
                // Converting to a set removes duplicates. For example, properties [a, a, b] become
                // {a, b}.
                Set propertySet = CollectionsKt.toSet(propertyNames);
                Object accountsValue = map.get("accounts");
                List accountsList = accountsValue instanceof List ? (List) accountsValue : null;
                Iterable accountEntries = (Iterable) (accountsList == null ? CollectionsKt.emptyList() : accountsList);
                ArrayList accounts = new ArrayList<>();
                // Unlike the list entries above, bad account entries are skipped rather than
                // rejected. For example, [{name=x, type=y}, "z", {name=x}] keeps only {name=x,
                // type=y}.
                for (Object entry : accountEntries) {
                    Map accountMap = entry instanceof Map ? (Map) entry : null;
                    Map mapOf = null;
                    if (accountMap != null) {
                        Object nameValue = accountMap.get("name");
                        String name = nameValue instanceof String ? (String) nameValue : null;
                        Object typeValue = accountMap.get("type");
                        String type = typeValue instanceof String ? (String) typeValue : null;
                        // Here empty strings are allowed, unlike kind 5, which requires a
                        // non-empty name and type. Each kept account is copied into a fresh
                        // two-key map.
                        if (name != null && type != null) {
                            mapOf = MapsKt.mapOf(new Pair("name", name), new Pair("type", type));
                        }
                    }
                    if (mapOf != null) {
                        accounts.add(mapOf);
                    }
                }
                // Both results are always non-null, though they may be empty.
                return new AccountsAndProperties(accounts, propertySet);
            }
            case 25: {
                Map map = (Map) it;
                map.getClass();
                Object firstValue = map.get("first");
                String first = firstValue instanceof String ? (String) firstValue : null;
                Object middleValue = map.get("middle");
                String middle = middleValue instanceof String ? (String) middleValue : null;
                Object lastValue = map.get("last");
                String last = lastValue instanceof String ? (String) lastValue : null;
                Object prefixValue = map.get("prefix");
                String prefix = prefixValue instanceof String ? (String) prefixValue : null;
                Object suffixValue = map.get("suffix");
                String suffix = suffixValue instanceof String ? (String) suffixValue : null;
                Object phoneticFirstValue = map.get("phoneticFirst");
                String phoneticFirst = phoneticFirstValue instanceof String ? (String) phoneticFirstValue : null;
                Object phoneticMiddleValue = map.get("phoneticMiddle");
                String phoneticMiddle = phoneticMiddleValue instanceof String ? (String) phoneticMiddleValue : null;
                Object phoneticLastValue = map.get("phoneticLast");
                String phoneticLast = phoneticLastValue instanceof String ? (String) phoneticLastValue : null;
                Object nicknameValue = map.get("nickname");
                String nickname = nicknameValue instanceof String ? (String) nicknameValue : null;
                Object metadataValue = map.get("metadata");
                Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                // The metadata is built directly from its dataId and rawContactId strings; either
                // one becomes null when missing or not a String.
                ContactDataField metadata;
                if (metadataMap != null) {
                    Object dataIdValue = metadataMap.get("dataId");
                    String dataId = dataIdValue instanceof String ? (String) dataIdValue : null;
                    Object rawContactIdValue = metadataMap.get("rawContactId");
                    String rawContactId = rawContactIdValue instanceof String ? (String) rawContactIdValue : null;
                    metadata = new ContactDataField(dataId, rawContactId);
                } else {
                    metadata = null;
                }
                // This inverts kind 8: every field is optional, and a field of the wrong type
                // becomes null.
                return new ContactName(first, middle, last, prefix, suffix, phoneticFirst, phoneticMiddle, phoneticLast, nickname, metadata);
            }
            case 26: {
                Map map = (Map) it;
                map.getClass();
                Object numberValue = map.get("number");
                // The number is required, while normalizedNumber and isPrimary are optional and
                // dropped when their types are wrong.
                numberValue.getClass();
                String number = (String) numberValue;
                Object normalizedValue = map.get("normalizedNumber");
                String normalizedNumber = normalizedValue instanceof String ? (String) normalizedValue : null;
                Object primaryValue = map.get("isPrimary");
                Boolean isPrimary = primaryValue instanceof Boolean ? (Boolean) primaryValue : null;
                Object labelValue = map.get("label");
                Map labelMap = labelValue instanceof Map ? (Map) labelValue : null;
                // Only a Map label lets parsing continue; otherwise the branch falls through to
                // report "Missing label" and returns null.
                if (labelMap != null) {
                    LabelInfo label = LabelParser.parseLabel(labelMap);
                    Object metadataValue = map.get("metadata");
                    Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                    ContactDataField metadata = null;
                    if (metadataMap != null) {
                        metadata = MultiTypeFactory.toContactDataField(metadataMap);
                    }
                    return new PhoneContact(number, normalizedNumber, isPrimary, label, metadata);
                }
                ErrorReporter.report("Missing ".concat("label"));
                return null;
            }
            case 27: {
                Map map = (Map) it;
                map.getClass();
                Object addressValue = map.get("address");
                // The address is required and must be a String. It is checked before the label, so
                // a missing address throws even when the label is also missing.
                addressValue.getClass();
                String address = (String) addressValue;
                Object primaryValue = map.get("isPrimary");
                Boolean isPrimary = primaryValue instanceof Boolean ? (Boolean) primaryValue : null;
                Object labelValue = map.get("label");
                Map labelMap = labelValue instanceof Map ? (Map) labelValue : null;
                if (labelMap != null) {
                    LabelInfo label = LabelParser.parseLabel(labelMap);
                    Object metadataValue = map.get("metadata");
                    Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                    ContactDataField metadata = null;
                    if (metadataMap != null) {
                        metadata = MultiTypeFactory.toContactDataField(metadataMap);
                    }
                    // This inverts kind 10; an isPrimary of the wrong type becomes null rather
                    // than failing.
                    return new EmailAddress(address, isPrimary, label, metadata);
                }
                ErrorReporter.report("Missing ".concat("label"));
                return null;
            }
            case 28: {
                Map map = (Map) it;
                map.getClass();
                Object labelValue = map.get("label");
                Map labelMap = labelValue instanceof Map ? (Map) labelValue : null;
                // The label is checked before any address part is read, so a map without a label
                // yields null no matter what else it holds.
                if (labelMap == null) {
                    ErrorReporter.report("Missing ".concat("label"));
                    return null;
                }
                LabelInfo labelInfo = LabelParser.parseLabel(labelMap);
                Object formattedValue = map.get("formatted");
                String formatted = formattedValue instanceof String ? (String) formattedValue : null;
                Object streetValue = map.get("street");
                String street = streetValue instanceof String ? (String) streetValue : null;
                Object cityValue = map.get("city");
                String city = cityValue instanceof String ? (String) cityValue : null;
                Object stateValue = map.get("state");
                String state = stateValue instanceof String ? (String) stateValue : null;
                Object postalCodeValue = map.get("postalCode");
                String postalCode = postalCodeValue instanceof String ? (String) postalCodeValue : null;
                Object countryValue = map.get("country");
                String country = countryValue instanceof String ? (String) countryValue : null;
                Object poBoxValue = map.get("poBox");
                String poBox = poBoxValue instanceof String ? (String) poBoxValue : null;
                Object neighborhoodValue = map.get("neighborhood");
                String neighborhood = neighborhoodValue instanceof String ? (String) neighborhoodValue : null;
                Object metadataValue = map.get("metadata");
                Map metadataMap;
                if (metadataValue instanceof Map) {
                    metadataMap = (Map) metadataValue;
                } else {
                    metadataMap = null;
                }
                ContactDataField metadata = null;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }
                // The AddressRecord constructor takes formatted before the label, an order that
                // differs from the one used for reading here.
                return new AddressRecord(formatted, labelInfo, street, city, state, postalCode, country, poBox, neighborhood, metadata);
            }
            // Every kind not handled above, including negative values and values above 28, lands
            // here. It parses the map written by kind 12.
            default: {
                Map map2 = (Map) it;
                map2.getClass();
                Object nameValue = map2.get("name");
                String name = nameValue instanceof String ? (String) nameValue : null;
                Object jobTitleValue = map2.get("jobTitle");
                String jobTitle = jobTitleValue instanceof String ? (String) jobTitleValue : null;
                Object departmentValue = map2.get("departmentName");
                String departmentName = departmentValue instanceof String ? (String) departmentValue : null;
                Object phoneticNameValue = map2.get("phoneticName");
                String phoneticName = phoneticNameValue instanceof String ? (String) phoneticNameValue : null;
                Object jobDescriptionValue = map2.get("jobDescription");
                String jobDescription = jobDescriptionValue instanceof String ? (String) jobDescriptionValue : null;
                Object symbolValue = map2.get("symbol");
                String symbol = symbolValue instanceof String ? (String) symbolValue : null;
                Object officeLocationValue = map2.get("officeLocation");
                String officeLocation = officeLocationValue instanceof String ? (String) officeLocationValue : null;
                Object metadataValue = map2.get("metadata");
                Map map;
                // Metadata that is not a map is ignored, leaving the record's metadata null.
                if (metadataValue instanceof Map) {
                    map = (Map) metadataValue;
                } else {
                    map = null;
                }
                ContactDataField metadata = null;
                if (map != null) {
                    metadata = MultiTypeFactory.toContactDataField(map);
                }
                // Each field is optional, so an empty map produces an EventRecord with every field
                // null.
                return new EventRecord(name, jobTitle, departmentName, phoneticName, jobDescription, symbol, officeLocation, metadata);
            }
        }
    }
}

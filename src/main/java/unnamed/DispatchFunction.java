/*
 * Bundles many unrelated one-argument functions into a single Function1, and the symbol fixed at
 * construction chooses which body runs. The int constructor accepts any symbol, and values outside
 * 0 to 28 fall to the default AbstractComponent instance check. The cases parse contact relation
 * maps, test note text, build SQL ordering terms, format map entries, forward web view messages,
 * notify registered observers, prune a date-keyed expiry store and set a config entry. Several
 * other cases return a fixed placeholder string or Unit.
 */
package unnamed;

import androidx.glance.appwidget.MyPackageReplacedReceiver;

import io.flutter.plugins.webviewflutter.DownloadListenerProxyApi;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1<Object, Object> {
    public final int symbol;

    /**
     * Ignores expiryUtil and fixes symbol at 24, the expiry-store pruning case.
     */
    public DispatchFunction(ExpiryUtil expiryUtil) {
        symbol = 24;
    }

    @Override
    public final Object invoke(final Object observer) {
        switch (symbol) {
            case 0: {
                // Expects a map with a string url, a required label map and an optional metadata
                // map. A missing or non-map label reports an error and yields null, while a
                // missing metadata only leaves metadata null.
                Map map = (Map) observer;
                Object url = map.get("url");
                String urlValue = (String) url;

                Object labelData = map.get("label");
                if (!(labelData instanceof Map)) {
                    labelData = null;
                }
                Map<String, Object> labelDataMap = (Map<String, Object>) labelData;
                if (labelDataMap == null) {
                    String message = ("Missing " + "label").toString();
                    ErrorReporter.report(message);
                    return null;
                }
                LabelInfo label = LabelParser.parseLabel(labelDataMap);

                ContactDataField metadata = null;
                Object metadataData = map.get("metadata");
                if (!(metadataData instanceof Map)) {
                    metadataData = null;
                }
                Map<String, Object> metadataMap = (Map<String, Object>) metadataData;
                if (metadataMap != null) {
                    metadata = MultiTypeFactory.toContactDataField(metadataMap);
                }

                return new RelationRecord(urlValue, label, metadata);
            }
            case 1: {
                Note note = (Note) observer;
                // True when the note text is non-empty.
                return note.note.length() > 0;
            }
            case 2:
                return "?";
            case 3:
                return "?";
            case 4:
                return "?";
            case 5:
                return "?";
            case 6:
                return "?";
            case 7:
                // Passes a SuccessResult through and maps anything else, including null, to null.
                return observer instanceof SuccessResult ? (SuccessResult) observer : null;
            case 8:
                // True on every hundredth count. For example, 99 gives 100 % 100 == 0, so true,
                // while 100 gives 101, so false.
                return ((Integer) observer + 1) % 100 == 0;
            case 9:
                return "?";
            case 10: {
                // Builds an ordering term; for example, column "name" with isAsc false gives "name
                // DESC". A missing isAsc throws NullPointerException on unboxing.
                Map<String, Object> column = (Map<String, Object>) observer;
                String name = (String) column.get("column");
                boolean isAsc = (Boolean) column.get("isAsc");
                return StringUtils.concat(name, " ", isAsc ? "ASC" : "DESC");
            }
            case 11:
                return "?";
            case 12:
                {
                    Map.Entry entry = (Map.Entry) observer;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = (new StringBuilder()).append(key).append(" : ");

                    // Object arrays go through Arrays.toString so their elements print as [a, b]
                    // rather than as an identity string.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }

                    return builder.append(value).toString();
                }
            case 13:
                return "?";
            case 14:
                return DownloadListenerProxyApi.DownloadListenerImpl.onReply((MessageWrapper) observer);
            case 15:
                return observer;
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 20:
                return Unit.INSTANCE;
            case 21: {
                // Notify every registered observer while holding the registry lock.
                synchronized (ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    // Size is read once before the loop, so observers added during the
                    // notification are not called in this pass.
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) observers.get(index)).invoke(observer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                return "?";
            case 23:
                return "?";
            case 24: {
                // Keeps a key only if its set of day strings contains today's date, and then
                // shrinks that set to today alone. Values that are not sets, such as the count
                // stored under DEFAULT_KEY, are skipped.
                ExpiryStore store = (ExpiryStore) observer;
                ExpiryKey defaultKey = ExpiryUtil.DEFAULT_KEY;
                long expiredKeyCount = 0;
                for (Object element : store.getEntries().entrySet()) {
                    Map.Entry entry = (Map.Entry) element;
                    if (!(entry.getValue() instanceof Set)) continue;

                    ExpiryKey entryKey = (ExpiryKey) entry.getKey();
                    Set entryValues = (Set) entry.getValue();

                    // Today's date is recomputed for each entry, so a loop that crosses midnight
                    // may compare entries against different days.
                    String today = ExpiryUtil.formatDate(System.currentTimeMillis());
                    if (!entryValues.contains(today)) {
                        // Entries not used today are removed.
                        store.remove(entryKey);
                        continue;
                    }

                    // Entries used today keep only today's date.
                    Object[] todayValues = {today};
                    // Builds a one-element set, which is wrapped as unmodifiable before being
                    // stored.
                    HashSet todayHolder = new HashSet<>(1);
                    Object todayValue = todayValues[0];
                    Objects.requireNonNull(todayValue);
                    if (!todayHolder.add(todayValue)) {
                        Checks.fail(todayValue, "duplicate element: ");
                        return null;
                    }
                    store.put(entryKey, Collections.unmodifiableSet(todayHolder));
                    // Counts the keys kept with today's date.
                    expiredKeyCount += 1;
                }

                // With no kept keys DEFAULT_KEY is removed; otherwise it stores the count, so two
                // keys used today store 2L.
                if (expiredKeyCount == 0) {
                    store.remove(defaultKey);
                } else {
                    store.put(defaultKey, expiredKeyCount);
                }

                return null;
            }
            case 25: {
                return "?";
            }
            case 26:
                return JavaScriptChannel.onReply((MessageWrapper) observer);
            case 27: {
                return Boolean.TRUE;
            }
            case 28: {
                // Replaces the config message's entry with a freshly built default ConfigEntry.
                // ensureMutable must run before the message is changed.
                MessageBuilderBase configBuilder = (ConfigBuilder) observer;
                int receiverState = MyPackageReplacedReceiver.a;
                ConfigEntry entry = (ConfigEntry) ConfigEntry.newBuilder().build();
                configBuilder.ensureMutable();
                ((ConfigMessage) configBuilder.message).setEntry(entry);
                return Unit.INSTANCE;
            }
            default:
                return observer instanceof AbstractComponent;
        }
    }

    public DispatchFunction(int symbol) {
        this.symbol = symbol;
    }
}

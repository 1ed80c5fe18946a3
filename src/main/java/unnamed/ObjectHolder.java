/*
 * ObjectHolder packs many unrelated roles into one class: an int kind plus two untyped slots,
 * primary and secondary, whose meaning is fixed by the constructor that built the instance. Each
 * method casts the slots to the types its role needs, so calling a method on a holder built for
 * another role fails with a ClassCastException. The roles shown include fragment lifecycle
 * dispatch, a MediaPlayer adapter, a grouped LRU store of pooled values, keyed lock release, file
 * locking, transport backend lookup, cache hit and miss tracking, data source wrapping, event
 * logging, span collection and field-list formatting. Only toString reads kind after construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class ObjectHolder implements SpanProcessor, ClientBuilder, SourceFactory, DataProvider, ResourceReleaser, ReferenceCache, PlayerAdapter, InstanceProvider, ConfigEventListener, ItemSource {
    /**
     * Chooses the toString format (17 for the grouped map, 28 for the field list) and, in the
     * int-only constructor, which slots get filled; no other method reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 5 sets up applyConfig: an empty map plus ConfigMap.DEFAULT as the current config. Kind
     * 17 sets up the grouped LRU store used by putValue, removeLastValue, evictLast and toString.
     * Kind 26 leaves both slots null. Every other kind sets up releaseLock: a map from key to
     * KeyedLock and an ArrayPool that recycles freed locks.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                primary = new HashMap<>();
                secondary = ConfigMap.DEFAULT;
                return;
            case 17:
                // Head of the circular doubly linked list of groups; the node right after it is
                // the most recently used group and its prev is the least recently used.
                secondary = new LruNode(null);
                primary = new HashMap<>();
                return;
            case 26:
                return;
            default:
                primary = new HashMap<>();
                secondary = new ArrayPool(14);
                return;
        }
    }

    /**
     * Returns a new ConfigMap that keeps only the keys named in list. For example, {a=1, b=2}
     * filtered by [a, c] gives {a=1}. Listed keys that are missing from the map are not added,
     * duplicates in list collapse in the HashSet, and the input map itself is not changed.
     */
    public static ConfigMap filterKeys(ConfigMap configMap, List<String> list) {
        Objects.requireNonNull(configMap);
        ConfigMapBuilder configMapBuilder = new ConfigMapBuilder(configMap);
        HashSet hashSet = new HashSet(list);
        for (String key : configMap.values.keySet()) {
            if (!hashSet.contains(key)) {
                configMapBuilder.values.remove(key);
            }
        }
        return new ConfigMap(configMapBuilder.values);
    }

    @Override
    public boolean isDurationUnknown() {
        // getDuration maps the player's -1 to null, so both "no duration available" and a zero
        // length count as unknown.
        Integer duration = getDuration();
        return duration == null || duration.intValue() == 0;
    }

    @Override
    public void setSpeed(float f) {
        // Changes only the speed field of the current PlaybackParams and keeps the others. On
        // Android, applying a non-zero speed this way also makes the player play, which start()
        // relies on.
        MediaPlayer mediaPlayer = (MediaPlayer) this.secondary;
        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(f));
    }

    @Override
    public boolean addSpan(CharSequence charSequence, int start, int end, GlyphMetadata style) {
        // Entries with bit 4 set in their flags get no span, but the method still returns true, as
        // it does on every path.
        if ((style.flags & 4) > 0) {
            return true;
        }
        // The wrapper is created lazily on the first span. An input that is already Spannable is
        // reused; any other text is copied into a SpannableString. Until then getResult returns
        // null.
        if (((SpannableWrapper) this.primary) == null) {
            this.primary = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        MetadataSpan spanWrapper = new MetadataSpan(style);
        ((SpannableWrapper) this.primary).setSpan(spanWrapper, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Like every log method in this class, this writes one formatted line through the Logger in
     * primary at error level.
     */
    @Override
    public void logWaitOnTime(DataId dataId) {
        ((Logger) this.primary).error("onWaitForActualOnTime: " + dataId);
    }

    @Override
    public void logCacheMiss(DataId dataId) {
        ((Logger) this.primary).error("onCacheMiss: " + dataId);
    }

    /**
     * Adds one "name=value" entry for the kind 28 toString. For example, addField(3, "size")
     * stores "size=3". String.valueOf turns a null value into "null", and the builder is presized
     * to the exact result length.
     */
    public void addField(Object value, String name) {
        int length = name.length();
        String valueOf = String.valueOf(value);
        int length2 = valueOf.length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append(name);
        sb.append("=");
        sb.append(valueOf);
        ((ArrayList) this.primary).add(sb.toString());
    }

    /**
     * The event first goes up to the parent entity's manager with onlyRecursive true, and that
     * call repeats the step further up. So each ancestor's recursive callbacks run before this
     * manager's own callbacks. If getParentFragmentManager returns null, the getClass() call
     * throws a NullPointerException before any callback runs.
     */
    public void dispatchOnAttach(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnAttach(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onAttach");
    }

    /**
     * Follows the same order as dispatchOnAttach: ancestors receive the event through their
     * recursive registrations only, then the local list is notified.
     */
    public void dispatchOnCreate(EntityContext entity, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.primary;
        Context context = manager.host.context;
        EntityContext entity2 = manager.parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnCreate(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onCreate");
    }

    public void dispatchOnActivityCreated(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnActivityCreated(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onActivityCreated");
    }

    public void dispatchOnStart(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnStart(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onStart");
    }

    public void dispatchOnResume(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnResume(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onResume");
    }

    /**
     * Like the other dispatch methods, this passes only the entity and the event name to
     * callbacks; no other state changes.
     */
    public void dispatchOnPause(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnPause(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onPause");
    }

    public void dispatchOnStop(EntityContext entity, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.primary;
        Context context = manager.host.context;
        EntityContext entity2 = manager.parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnStop(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onStop");
    }

    public void dispatchOnDestroyView(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnDestroyView(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onDestroyView");
    }

    public void dispatchOnDestroy(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnDestroy(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onDestroy");
    }

    /**
     * The bundle reaches the ancestor dispatchers, but local callbacks are given only the entity
     * and the "onSaveState" name, never the bundle.
     */
    public void dispatchOnSaveState(EntityContext entity, Bundle bundle, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnSaveState(entity, bundle, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onSaveState");
    }

    public void dispatchOnPreDetach(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnPreDetach(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onPreDetach");
    }

    public void dispatchOnPreAttach(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnPreAttach(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onPreAttach");
    }

    public void dispatchOnViewCreated(EntityContext entity, View view, boolean onlyRecursive) {
        // A null view throws here, before any ancestor or local callback sees the event.
        Objects.requireNonNull(view);
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnViewCreated(entity, view, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onViewCreated");
    }

    public void dispatchOnViewStateRestored(EntityContext entity, boolean onlyRecursive) {
        EntityContext entity2 = ((FragmentManager) this.primary).parent;
        if (entity2 != null) {
            FragmentManager parentFragmentManager = entity2.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.lifecycleDispatcher.dispatchOnViewStateRestored(entity, true);
        }
        notifyCallbacks(entity, onlyRecursive, "onViewStateRestored");
    }

    // Tells this manager's listeners, in list order, skipping the non-recursive ones when
    // onlyRecursive is set.
    private void notifyCallbacks(EntityContext entity, boolean onlyRecursive, String event) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks added or removed during
        // dispatch do not affect this pass and cause no ConcurrentModificationException.
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            FragmentCallbackEntry entry = (FragmentCallbackEntry) it.next();
            // A direct dispatch (onlyRecursive false) reaches every entry; a dispatch forwarded
            // from a child manager reaches only the entries registered as recursive.
            if (!onlyRecursive || entry.recursive) {
                entry.callback.onLifecycleEvent(entity, event);
            }
        }
    }

    /**
     * Looks up the factory class registered for a backend name and creates it through its no-arg
     * constructor. On the first call it reads the metadata of the TransportBackendDiscovery
     * service component into a name-to-class map and caches that map in secondary. Every lookup or
     * reflection failure is logged under the BackendRegistry tag and gives null.
     */
    public CctBackendFactory getBackend(String name) {
        Map map;
        Bundle bundle;
        Map backendClasses = (Map) this.secondary;
        // A null map means the metadata has not been read yet. Once read, even an empty map is
        // kept, so a failed read is never retried.
        if (backendClasses == null) {
            Context context = (Context) this.primary;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Without GET_META_DATA, metaData is null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // Collections.EMPTY_MAP is immutable; it is only read from later, so that causes
                // no problem.
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                Set<String> keySet = bundle.keySet();
                for (String key : keySet) {
                    Object value = bundle.get(key);
                    // Only String values under keys beginning "backend:" count. For example, key
                    // "backend:a.b.Factory" with value "cct, legacy" maps both "cct" and "legacy"
                    // to "a.b.Factory". If two keys list the same name, the one seen last in the
                    // bundle's key order wins.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, and the trim and isEmpty check
                        // then drops them. For example, "cct,," contributes only "cct".
                        for (String part : ((String) value).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // Index 8 is the length of "backend:", so the stored value is the
                                // class name after the prefix.
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.secondary = map;
            backendClasses = map;
        }
        String className = (String) backendClasses.get(name);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass checks the loaded class against CctBackendFactory before the declared
            // no-arg constructor is called; each of the reflective failures caught below is logged
            // and gives null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    /**
     * Finds the group for key, creating an empty one on a miss, moves it to the most recently used
     * end, and pops that group's newest value. When the map already holds an equal key, the passed
     * key is handed back with offer(). For example, after putValue(k, A) and putValue(k, B), three
     * calls return B, then A, then null.
     */
    public Object removeLastValue(PooledKey key) {
        HashMap hashMap = (HashMap) this.primary;
        LruNode node = (LruNode) hashMap.get(key);
        if (node == null) {
            node = new LruNode(key);
            hashMap.put(key, node);
        } else {
            key.offer();
        }
        // unlink the node and move it right after the head
        LruNode previous = node.prev;
        previous.next = node.next;
        node.next.prev = previous;
        LruNode lruArrayEntry = (LruNode) this.secondary;

        // Inserting between the head and head.next marks this group as the most recently used;
        // evictLast reaches it last.
        node.prev = lruArrayEntry;
        node.next = lruArrayEntry.next;
        node.next.prev = node;
        node.prev.next = node;

        return node.values != null && node.values.size() > 0 ? node.values.remove(node.values.size() - 1) : null;
    }

    /**
     * Opens the kind 8 ".lck" path and holds an exclusive lock on it through the FileChannel kept
     * in secondary; nothing happens if a channel is already held. FileChannel.lock blocks until no
     * other process holds the lock, and the lock lasts until that channel closes. On any failure
     * the channel is closed, secondary goes back to null so a later call can retry, and the error
     * goes to ErrorHandler.
     */
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // The result of mkdirs is not checked; if the directory can't be made, the
                    // FileOutputStream constructor fails and the catch handles it.
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file, or truncates an existing one, before the lock
                // is taken.
                this.secondary = new FileOutputStream(file).getChannel();
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.lock();
                }
            } catch (Throwable e) {
                FileChannel fileChannel2 = (FileChannel) this.secondary;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                this.secondary = null;
                ErrorHandler.handle(StringUtils.concat("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    /**
     * Each primary entry carries a list of config keys. filterKeys narrows both the incoming and
     * the current config to those keys, so only changes in the listed keys count as a difference.
     * The map is copied before iteration so the loop runs over a snapshot. The new config becomes
     * current only after every entry has been checked.
     */
    public void applyConfig(ConfigMap configMap) {
        for (Map.Entry entry : new HashMap<Object, Object>((HashMap) this.primary).entrySet()) {
            if (entry.getKey() != null) {
                Checks.fail();
                return;
            }
            List list = (List) entry.getValue();
            if (!filterKeys(configMap, list).equals(filterKeys((ConfigMap) this.secondary, list))) {
                throw null;
            }
        }
        this.secondary = configMap;
    }

    /**
     * Copies the input into a PooledOutputStream drawn from the callback's BufferPool, using a
     * 16384-byte scratch array borrowed from bytePool. After each non-empty read it updates the
     * progress estimate and, at most once every 100 ms, notifies the dispatcher. When the stream
     * ends it calls onComplete and then finish. The finally block returns the scratch array and
     * closes the output stream, even when reading throws.
     */
    public void readStream(InputStream inputStream) throws IOException {
        TraceMarker.mark();
        StreamWriteTask callback = (StreamWriteTask) this.secondary;
        ProgressTracker progressTracker = (ProgressTracker) this.primary;
        BufferPool arrayPool = callback.bytePool;
        BufferPool bufferPool = (BufferPool) callback.poolHolder.primary;
        PooledOutputStream pooledOutputStream = new PooledOutputStream(bufferPool, bufferPool.bucketSizes[0]);
        byte[] buffer = arrayPool.get(16384);
        try {
            while (true) {
                int read = inputStream.read(buffer);
                // A negative count marks end of stream; a zero-byte read writes nothing and just
                // loops again.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    pooledOutputStream.write(buffer, 0, read);
                    TransferTask task = progressTracker.task;
                    ProgressValue progress = progressTracker.progress;
                    if (task.request.progressCallback != null && task.isRunning()) {
                        // uptimeMillis is monotonic, so wall-clock changes cannot stall or burst
                        // the throttle. For example, with the last update at 1000, a read at 1050
                        // is skipped (50 < 100) and one at 1120 notifies and sets the last update
                        // to 1120.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (uptimeMillis - progressTracker.lastUpdateMillis >= 100L) {
                            progressTracker.lastUpdateMillis = uptimeMillis;
                            task.dispatcher.notifyProgress(task);
                            StreamWriteTask.publishProgress(pooledOutputStream, 0, progress);
                        }
                    }
                    // approaches 1 as more bytes are written
                    progress.update(1.0f - (float) Math.exp(-pooledOutputStream.count / 50000.0));
                }
            }
            callback.listener.onComplete(progressTracker);
            callback.finish(pooledOutputStream, progressTracker);
        } finally {
            arrayPool.release(buffer);
            pooledOutputStream.close();
        }
        TraceMarker.mark();
    }

    @Override
    public void prepare() {
        ((MediaPlayer) this.secondary).prepareAsync();
    }

    /**
     * Appends value to its key's group. A new group is linked just before the head, at the least
     * recently used end, so groups that only receive puts are the first ones evictLast examines.
     * Existing groups keep their position, and a duplicate key is handed back with offer(). Values
     * pile up in order, and removals take them newest-first.
     */
    public void putValue(PooledKey key, Object value) {
        HashMap hashMap = (HashMap) this.primary;
        LruNode node = (LruNode) hashMap.get(key);
        if (node == null) {
            node = new LruNode(key);
            node.prev = node;
            // link the new node right before the head
            LruNode lruArrayEntry = (LruNode) this.secondary;
            node.prev = lruArrayEntry.prev;
            node.next = lruArrayEntry;
            lruArrayEntry.prev = node;
            node.prev.next = node;
            hashMap.put(key, node);
        } else {
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        // Several values per key are allowed; nothing here bounds a group's size.
        node.values.add(value);
    }

    @Override
    public void logResponseSuccess(DataId dataId) {
        ((Logger) this.primary).error("onResponseSuccess: " + dataId);
    }

    /**
     * Drops one interested thread from the lock for safeKey. When the count reaches zero, the lock
     * leaves the map and goes into the pool, unless the pool already holds 10 or more. For
     * example, a count of 2 becomes 1 and the lock stays mapped; a count of 1 becomes 0, and the
     * lock is removed and pooled. The actual unlock happens only after the synchronized
     * bookkeeping block has ended.
     */
    public void releaseLock(String safeKey) {
        HashMap hashMap;
        KeyedLock keyedLock;
        synchronized (this) {
            hashMap = (HashMap) this.primary;
            keyedLock = (KeyedLock) hashMap.get(safeKey);
            // Releasing a key with no map entry throws here with the given message; a count
            // already below 1 throws the IllegalStateException just below.
            NullChecks.checkNotNull(keyedLock, "Argument must not be null");
            int i = keyedLock.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + keyedLock.interestedThreads);
            }
            int remaining = i - 1;
            keyedLock.interestedThreads = remaining;
            if (remaining == 0) {
                KeyedLock removedLock = (KeyedLock) hashMap.remove(safeKey);
                // Checks that the object removed from the map is the lock whose count was just
                // decremented, and throws otherwise.
                if (!removedLock.equals(keyedLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyedLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
                ArrayPool arrayPool = (ArrayPool) this.secondary;
                // The pool's queue has its own monitor, which is held only around the size check
                // and the offer.
                synchronized (((ArrayDeque) arrayPool.queue)) {
                    if (((ArrayDeque) arrayPool.queue).size() < 10) {
                        ((ArrayDeque) arrayPool.queue).offer(removedLock);
                    }
                }
            }
        }
        keyedLock.lock.unlock();
    }

    /**
     * Gives back one client hold on the cache entry in primary. When the entry is not orphaned and
     * no clients remain, it is placed in exclusiveEntries. The reference returned by referenceFor
     * is taken under the cache monitor but closed after leaving it, and updateParams and
     * evictIfNeeded also run outside the monitor.
     */
    @Override
    public void release(Object resource) {
        CountingCache cache = (CountingCache) this.secondary;
        CacheEntry entry = (CacheEntry) this.primary;
        CloseableReference closeableReference;

        synchronized (cache) {
            synchronized (cache) {
                // Releasing an entry that has no clients fails this state check before the count
                // can go negative.
                StateChecks.checkState(entry.clientCount > 0);
                entry.clientCount--;
            }
            synchronized (cache) {
                if (!entry.isOrphan && entry.clientCount == 0) {
                    cache.exclusiveEntries.put(entry.key, entry);
                }
            }
            closeableReference = cache.referenceFor(entry);
        }
        CloseableReference.closeSafely(closeableReference);
        cache.updateParams();
        cache.evictIfNeeded();
    }

    /**
     * Walks from the least recently used group toward the head and returns the newest value of the
     * first non-empty group. Each empty group passed on the way is unlinked, dropped from the map
     * and has its key offered back. For example, if tail group X is empty and the next group Y
     * holds [p, q], X is removed and q is returned. Returns null when every group is empty.
     */
    public Object evictLast() {
        LruNode lruArrayEntry = (LruNode) this.secondary;
        for (LruNode lruArrayEntry2 = lruArrayEntry.prev; !lruArrayEntry2.equals(lruArrayEntry); lruArrayEntry2 = lruArrayEntry2.prev) {
            Object last = null;
            if (lruArrayEntry2.values != null && lruArrayEntry2.values.size() > 0) {
                last = lruArrayEntry2.values.remove(lruArrayEntry2.values.size() - 1);
            }
            if (last != null) {
                return last;
            }

            lruArrayEntry2.prev.next = lruArrayEntry2.next;
            lruArrayEntry2.next.prev = lruArrayEntry2.prev;

            ((HashMap) this.primary).remove(lruArrayEntry2.key);

            ((PooledKey) lruArrayEntry2.key).offer();
        }

        return null;
    }

    /**
     * Applies the attributes to the player. When keepAwake is set, it asks for a partial wake lock
     * through setWakeMode, passing the application context rather than the owner's context. If the
     * owner has no context, throwUninitialized raises an error before the wake mode is touched.
     */
    @Override
    public void setAudioAttributes(AudioAttrs attributes) {
        MediaPlayer player = (MediaPlayer) this.secondary;
        player.setAudioAttributes(attributes.build());
        if (attributes.keepAwake) {
            Context context = ((PlayerController) this.primary).owner.context;
            if (context == null) {
                StringUtil.throwUninitialized("context");
                throw null;
            }
            Context applicationContext = context.getApplicationContext();
            Objects.requireNonNull(applicationContext);
            player.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    @Override
    public void logParseException(DataId dataId, ResponseParseException exception) {
        ((Logger) this.primary).error("onResponseParseException: dataId: " + dataId + ", exception: " + exception);
        ((ErrorReporter) this.secondary).report(exception, ErrorCode.OMICRON_PARSE_ERROR);
    }

    /**
     * Builds the client from the Context in primary and the ClientConfig in secondary, along with
     * the timeline, the callbacks and the listener from options.
     */
    @Override
    public ApiClient createSession(Spec timeline, Looper looper, ClientCallbacks callbacks, ApiOptions options) {
        return new ApiClientImpl((Context) this.primary, timeline, callbacks, (ClientConfig) this.secondary, options.listener);
    }

    @Override
    public void logWaitTimeout(DataId dataId) {
        ((Logger) this.primary).error("onWaitForActualTimeout: " + dataId);
    }

    /**
     * Builds a new ContextualService on every call, from the current value of the holder in
     * primary and a fresh get() on the source in secondary.
     */
    @Override
    public Object get() {
        return new ContextualService((Context) ((ValueHolder) this.primary).getValue(), (ValueSource) ((ValueSource) this.secondary).get());
    }

    @Override
    public Integer getCurrentPosition() {
        return ((MediaPlayer) this.secondary).getCurrentPosition();
    }

    @Override
    public Integer getDuration() {
        // MediaPlayer reports -1 when no duration is available, and this returns null in that
        // case.
        int i = ((MediaPlayer) this.secondary).getDuration();
        if (i == -1) {
            return null;
        }
        return i;
    }

    @Override
    public Object getResult() {
        return (SpannableWrapper) this.primary;
    }

    /**
     * Wraps the primary factory's wrapped result in a new kind 10 holder that shares the same
     * listener list object with this one.
     */
    @Override
    public DataProvider wrapWith(LoadPolicy loadErrorHandlingPolicy, LoadOptions options) {
        return new ObjectHolder(10, ((SourceFactory) this.primary).wrapWith(loadErrorHandlingPolicy, options), (List) this.secondary, false);
    }

    @Override
    public void logResponseException(DataId dataId, Throwable error) {
        ((Logger) this.primary).error("onResponseException: dataId: " + dataId + ", exception: " + error);
    }

    @Override
    public void seekTo(int i) {
        ((MediaPlayer) this.secondary).seekTo(i);
    }

    @Override
    public void logGetDataError(String data, Throwable error) {
        ((Logger) this.primary).error("onGetDataError: throwable: " + error + ", data: " + data);
    }

    /**
     * reset() returns the player to its idle state before the action runs, so the action always
     * starts from that state.
     */
    @Override
    public void configure(PlayerAction action) {
        Objects.requireNonNull(action);
        reset();
        action.apply((MediaPlayer) this.secondary);
    }

    @Override
    public void logCacheUpdated(DataId dataId) {
        ((Logger) this.primary).error("onCacheUpdated: " + dataId);
    }

    @Override
    public void logCacheHit(DataId dataId, boolean outdated) {
        ((Logger) this.primary).error("onCacheHit: dataId: " + dataId + ", outdated: " + outdated);
    }
    /**
     * The tracker records the put before the wrapped cache stores the value, and the wrapped
     * cache's result is returned unchanged.
     */
    @Override
    public CloseableReference put(Object key, CloseableReference value) {
        CacheTracker lruCache = (CacheTracker) this.secondary;
        lruCache.onPut(key);

        return ((ReferenceCache) this.primary).put(key,value);
    }

    @Override
    public void setVolume(float left, float right) {
        ((MediaPlayer) this.secondary).setVolume(left, right);
    }

    @Override
    public void pause() {
        ((MediaPlayer) this.secondary).pause();
    }

    @Override
    public void logNotModified(DataId dataId) {
        ((Logger) this.primary).error("onResponseNotModified: " + dataId);
    }

    /**
     * A null result from the wrapped cache counts as a miss and any other result as a hit; the
     * reference itself is returned untouched.
     */
    @Override
    public CloseableReference lookup(CacheKey key) {
        CloseableReference reference;
        reference = ((ReferenceCache) this.primary).lookup(key);

        CacheTracker lruCache = (CacheTracker) this.secondary;
        if (reference == null) {
            lruCache.onMiss(key);
        } else {
            lruCache.onHit(key);
        }
        return reference;
    }

    /**
     * The player is reset before release, and the MediaPlayer cannot be used again after release.
     */
    @Override
    public void release() {
        MediaPlayer mediaPlayer = (MediaPlayer) this.secondary;
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        ((MediaPlayer) this.secondary).reset();
    }

    @Override
    public void logConfigRequestEnded(int i) {
        ((Logger) this.primary).error("onConfigRequestEnded: " + i);
    }

    @Override
    public void setLooping(boolean looping) {
        ((MediaPlayer) this.secondary).setLooping(looping);
    }

    /**
     * This adapter never calls MediaPlayer.start directly; applying the controller's current speed
     * through setSpeed is what starts playback.
     */
    @Override
    public void start() {
        setSpeed(((PlayerController) this.primary).speed);
    }

    @Override
    public void stop() {
        ((MediaPlayer) this.secondary).stop();
    }

    @Override
    public void logConfigRequestFailed(Throwable error) {
        ((Logger) this.primary).error("onConfigRequestFailedWithException: " + error);
    }

    /**
     * Kind 17 lists the groups from most to least recently used as {key:count}. For example, group
     * a holding 2 values and empty group b give "GroupedLinkedMap( {a:2}, {b:0} )", and no groups
     * give "GroupedLinkedMap(  )". Kind 28 prints the simple class name of secondary followed by
     * the addField entries, such as "Foo{x=1, y=2}". Any other kind uses Object.toString.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i == 17) {
            boolean hasGroups = false;
            StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
            LruNode lruArrayEntry2 = ((LruNode) this.secondary).next;
            while (!lruArrayEntry2.equals((LruNode) this.secondary)) {
                hasGroups = true;
                sb.append('{');
                sb.append(lruArrayEntry2.key);
                sb.append(':');
                sb.append(lruArrayEntry2.values != null ? lruArrayEntry2.values.size() : 0);
                sb.append("}, ");
                lruArrayEntry2 = lruArrayEntry2.next;
            }
            if (hasGroups) {
                // The trailing ", " is trimmed only when at least one group was printed, so the
                // two closing characters are not cut from the opening text.
                sb.delete(sb.length() - 2, sb.length());
            }
            sb.append(" )");
            return sb.toString();
        }
        if (i != 28) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        ArrayList arrayList = (ArrayList) this.primary;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            sb.append((String) arrayList.get(i2));
            if (i2 < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void logResponseError(DataId dataId, int i) {
        ((Logger) this.primary).error("onResponseError: dataId: " + dataId + ", statusCode: " + i);
    }

    @Override
    public void logConfigReceived(String config) {
        ((Logger) this.primary).error("onConfigReceivedFromNetwork: ".concat(config));
    }

    @Override
    public void logConfigRequestStarted(String url) {
        Objects.requireNonNull(url);
        ((Logger) this.primary).error("onConfigRequestStarted: ".concat(url));
    }

    /**
     * The delegate is always queried with a null page; page is used only for the collected
     * entries. A negative selectedIndex means no selection, so the delegate's list is returned
     * as-is. Otherwise the entries collected for the selected index come first, followed by the
     * delegate's items.
     */
    @Override
    public List getItems(Integer page) {
        List items = ((ItemSource) this.primary).getItems(null);
        ListState paging = (ListState) this.secondary;
        int i = paging.selectedIndex;
        return i < 0 ? items : CollectionsKt.plus((Collection) ItemCollector.collect(paging, page, i, Integer.valueOf(paging.idAt(paging.data, i))), (Iterable) items);
    }

    /**
     * Listeners are attached only when the list is non-null and non-empty; otherwise the
     * delegate's handle is returned as it is.
     */
    @Override
    public Object openUri(Uri uri, RequestSpec dataSpec) throws IOException {
        SourceHandle dataSource = (SourceHandle) ((DataProvider) this.primary).openUri(uri, dataSpec);
        List listeners = (List) this.secondary;
        if (listeners != null && !listeners.isEmpty()) {
            return dataSource.withListeners(listeners);
        } else {
            return dataSource;
        }
    }

    /**
     * Copies the wrapped factory but shares the same listener list object with the copy.
     */
    @Override
    public DataProvider copy() {
        return new ObjectHolder(10, ((SourceFactory) this.primary).copy(), (List) this.secondary, false);
    }

    public ObjectHolder(int kind, Object primary, Object secondary, boolean b) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ObjectHolder(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * Kind 28 setup: secondary is the object whose simple class name heads toString, and primary
     * starts as an empty list that addField fills.
     */
    public ObjectHolder(Object value) {
        kind = 28;
        secondary = value;
        primary = new ArrayList();
    }

    /**
     * Kind 22 setup: each player event is routed to the controller, except buffering updates,
     * whose listener is given no controller. The controller's audio attributes are applied before
     * the player is stored.
     */
    public ObjectHolder(PlayerController callback) {
        kind = 22;
        primary = callback;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(callback));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(callback));
        mediaPlayer.setOnSeekCompleteListener(new PlayerSeekCompleteListener(callback));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(callback));
        mediaPlayer.setOnBufferingUpdateListener(new PlayerBufferingListener());
        mediaPlayer.setAudioAttributes(callback.audioAttributes.build());
        secondary = mediaPlayer;
    }

    public ObjectHolder(int first, int second, ColorSpace colorSpace) {
        kind = 19;
        primary = colorSpace;
        // A pair is stored only when both values are given; -1 in either position means none. For
        // example, (1920, -1) stores null.
        secondary = (first == -1 || second == -1) ? null : new Pair(Integer.valueOf(first), Integer.valueOf(second));
    }

    /**
     * The arguments come in (kind, secondary, primary) order, which is the reverse of the
     * four-argument constructor above.
     */
    public ObjectHolder(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ObjectHolder(BufferPool bufferPool, StreamHandler handler) {
        kind = 23;
        Objects.requireNonNull(handler);
        primary = bufferPool;
        secondary = handler;
    }

    /**
     * Kind 13 setup: notifyCallbacks iterates the copy-on-write list, so registrations can change
     * during a dispatch.
     */
    public ObjectHolder(FragmentManager fragmentManager) {
        kind = 13;
        primary = fragmentManager;
        secondary = new CopyOnWriteArrayList();
    }

    /**
     * Rejects an empty sequence, and any sequence with types outside SUPPORTED_TRACK_TYPES, before
     * storing its own copy of the sequence.
     */
    public ObjectHolder(ImmutableSeq trackTypes) {
        kind = 2;
        int i = 1;
        if (trackTypes.size() == 0) {
            i = 0;
        }
        Checks.checkArgument(i != 0);
        ArgumentChecks.checkArgumentWithMessage(TrackTypes.SUPPORTED_TRACK_TYPES.containsAll(trackTypes), "trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.");
        secondary = ImmutableSeq.copyOf(trackTypes);
        primary = new ImmutableProfileBuilder();
    }

    /**
     * With kind 8, primary becomes the lock path, so "data" gives "data.lck", and secondary stays
     * null until lockFile opens a channel. With any other kind, the name is kept in secondary.
     */
    public ObjectHolder(String baseFileName, int kind) {
        this.kind = kind;

        switch (kind) {
            case 8:
                Objects.requireNonNull(baseFileName);
                primary = baseFileName + ".lck";
                break;
            default:
                primary = null;
                secondary = baseFileName;
                break;
        }
    }

    public ObjectHolder(Spec[] transformations) {
        kind = 2;
        Integer initial = -2;
        secondary = new ValueBox(initial);
        ImmutableProfileBuilder profileBuilder = new ImmutableProfileBuilder();

        profileBuilder.addAll(transformations);

        primary = profileBuilder;
    }

    public ObjectHolder(ArrayList transformations) {
        kind = 2;
        Integer initial = -2;
        secondary = new ValueBox(initial);
        ImmutableProfileBuilder profileBuilder = new ImmutableProfileBuilder();

        profileBuilder.addAllFrom(transformations);

        primary = profileBuilder;
    }

    public ObjectHolder(Animator animator) {
        kind = 12;
        primary = null;
        secondary = new AnimatorSet();
        ((AnimatorSet) secondary).play(animator);
    }

    /**
     * Kind 16 setup: builds parallel arrays where colors[i] sits at positions[i]. positions needs
     * at least as many entries as colors, and a null element in either list throws when it is
     * unboxed.
     */
    public ObjectHolder(ArrayList<Integer> colors, ArrayList<Float> positions) {
        kind = 16;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[])primary)[i] = colors.get(i);
            ((float[])secondary)[i] = positions.get(i);
        }
    }

    /**
     * Two stops: thumbColor at 0 and trackColor at 1.
     */
    public ObjectHolder(int thumbColor, int trackColor) {
        kind = 16;
        primary = new int[]{thumbColor, trackColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops at 0, 0.5 and 1.
     */
    public ObjectHolder(int thumbColor, int trackColor, int value) {
        kind = 16;
        primary = new int[]{thumbColor, trackColor, value};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 3 setup: attaches the emoji watcher to the field and installs one shared editable
     * factory. The factory is created once under LOCK, with a second null check inside the lock so
     * that racing constructors build only one instance.
     */
    public ObjectHolder(EditText text) {
        kind = 3;
        primary = text;
        secondary = new EmojiTextWatcher(text);
        ((EditText)primary).addTextChangedListener((EmojiTextWatcher) this.secondary);
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();

                    try {
                        // Passing false loads the framework class without running its static
                        // initializers. Any failure is ignored, leaving changeWatcherClass as it
                        // was, and the factory is still installed.
                        WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {

                    }

                    WatcherEditableFactory.instance = factory;
                }
            }
        }

        text.setEditableFactory(WatcherEditableFactory.instance);
    }

    public ObjectHolder(ComponentName first, ComponentName second, ComponentName third, ComponentName fourth) {
        kind = 15;
        primary = second;
        secondary = fourth;
    }
}

/*
 * Multipurpose implementation whose instances carry an int kind. It serves as an object factory, a
 * stub native frame processor, a leak handler that logs unclosed references, and a ModuleVersions
 * that delegates to DynamiteModule. Every processing call returns the serialized default
 * EmptyResultMessage, the initialize methods return 1, and the lifecycle methods do nothing, so
 * callers get fixed results without native work. A static helper turns a map into a
 * ContactDataField.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class MultiTypeFactory implements ObjectFactory, NativeFrameProcessor, LeakHandler, ModuleVersions {
    public static final MultiTypeFactory FIRST = new MultiTypeFactory(1);
    public static final MultiTypeFactory SECOND = new MultiTypeFactory(2);
    public static final MultiTypeFactory THIRD = new MultiTypeFactory(3);

    public final int kind;
    public MultiTypeFactory(int kind) {
        this.kind = kind;
    }

    public static ContactDataField toContactDataField(Map map)
    {
        // A null map throws NullPointerException here. A missing or non-string dataId or
        // rawContactId becomes a null field.
        map.getClass();
        Object value = map.get("dataId");
        Object result;
        if (value instanceof String) {
            result = value;
        } else {
            result = null;
        }

        String dataId = (String) result;
        value = map.get("rawContactId");
        if (value instanceof String) {
            result = value;
        } else {
            result = null;
        }

        return new ContactDataField(dataId, (String) result);
    }

    public Object create() {
        switch (kind) {
            // Only kind 7 produces an ArrayList; every other kind, including the shared instances
            // 1 to 3, produces a new DefaultProduct.
            case 7:
                return new ArrayList<>();
            default:
                return new DefaultProduct();
        }
    }

    public byte[] process(
            long handle,
            long frameManager,
            long timestamp,
            byte[] frame,
            int width,
            int height,
            int format,
            int rotation
    ) {
        return EmptyResultMessage.getDefaultInstance().toByteArray();
    }

    public byte[] processYuvFrame(
            long handle,
            long frameManager,
            ByteBuffer yBuffer,
            ByteBuffer uBuffer,
            ByteBuffer vBuffer,
            int width,
            int height,
            int yStride,
            int uvStride,
            int uvPixelStride,
            int rotation
    ) {
        return EmptyResultMessage.getDefaultInstance().toByteArray();
    }

    public byte[] processBitmap(
            long handle,
            long frameManager,
            Bitmap bitmap,
            int width,
            int height,
            int format,
            int rotation
    ) {
        return EmptyResultMessage.getDefaultInstance().toByteArray();
    }

    public long initialize(
            byte[] options,
            long frameManager,
            long isolationCallback,
            long resultsCallback,
            long releaseCallback,
            long environment
    ) {
        // A constant handle of 1, which start, stop, close and waitUntilIdle all ignore.
        return 1L;
    }

    public void start(long handle) {
    }

    public boolean stop(long handle) {
        // Always reports a successful stop.
        return true;
    }

    public void f() {
    }

    public void close(long handle, long frameManager, long isolationCallback, long resultsCallback, long releaseCallback) {
    }

    public long initializeIsolationCallback() {
        return 1L;
    }

    public long initializeFrameManager() {
        return 1L;
    }

    public long initializeFrameBufferReleaseCallback(long frameManager) {
        return 1L;
    }

    public long initializeResultsCallback() {
        return 1L;
    }

    public void waitUntilIdle(long handle) {
    }

    @Override
    public void reportLeak(SharedReference reference, Throwable stackTrace) {
        // Logs a warning with the identity hashes of this handler and of the reference in hex,
        // plus the held value's class name, or null when the reference is empty. Nothing is logged
        // unless FLog allows WARN.
        Object value = reference.get();
        Integer ownHash = Integer.valueOf(System.identityHashCode(this));
        Integer referenceHash = Integer.valueOf(System.identityHashCode(reference));
        if (value != null) {
            value = value.getClass().getName();
        } else {
            value = null;
        }

        Object[] args = new Object[]{ownHash, referenceHash, value};
        LeakReportConfig.INSTANCE.getClass();
        // The message is tagged with CloseableReference's simple name rather than this class's.
        Class loggerClass = CloseableReference.class;
        if (FLog.isLoggable(Log.WARN)) {
            // A null Locale makes String.format apply no localization.
            FLog.println(Log.WARN, loggerClass.getSimpleName(), String.format((Locale) null, "Finalized without closing: %x %x (type = %s)", args));
        }

    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return DynamiteModule.getRemoteVersion(context, moduleId, flag);
    }
}

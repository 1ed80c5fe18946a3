package unnamed;

import android.os.Looper;

public interface LoaderFactory {
    MediaLoader createLoader(SequenceItem item, Looper looper, SequenceLoader listener, Object composition);
}

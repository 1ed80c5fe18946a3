package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Plays a sequence of items in a loop, one loader per item (DeferredTask kinds 23 and 25). */
public final class SequenceLoader {
    public final ImmutableProfileList items;
    public final LoaderFactory loaderFactory;
    public final Object composition;
    public final List<Bitmap> queuedBitmaps = new ArrayList<>();
    public MediaLoader currentLoader;
    public int currentIndex;
    public int loopCount;
    public long currentDurationUs;
    public boolean started;
    public boolean released;
    public PlaybackError error;

    public SequenceLoader(ImmutableProfileList items, LoaderFactory loaderFactory, Object composition) {
        this.items = items;
        this.loaderFactory = loaderFactory;
        this.composition = composition;
    }

    public void queueBitmap(Bitmap bitmap) {
        queuedBitmaps.add(bitmap);
    }

    /** Ends the current item: its duration is the item's. */
    public void flush() {
        currentDurationUs = ((SequenceItem) items.get(currentIndex)).durationUs;
    }

    public void onError(PlaybackError error) {
        this.error = error;
    }
}

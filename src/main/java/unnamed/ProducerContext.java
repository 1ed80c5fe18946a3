/*
 * Bundles a ContentResolver and an ObjectHolder, both fixed at construction, so the producers
 * share one pair of inputs.
 */
package unnamed;

import android.content.ContentResolver;

/**
 * What the local producers share: the content resolver and the pooled byte buffer factory.
 */
public final class ProducerContext {
    public final ContentResolver contentResolver;
    public final ObjectHolder poolFactory;

    public ProducerContext(ContentResolver contentResolver, ObjectHolder poolFactory) {
        this.contentResolver = contentResolver;
        this.poolFactory = poolFactory;
    }
}

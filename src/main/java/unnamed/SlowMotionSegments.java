/*
 * Metadata entry holding slow-motion segments; the constructor rejects a list where a segment
 * starts before the one before it ends, and equality, hashing and text come from the list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionSegments implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList arrayList) {
        this.segments = arrayList;
        boolean overlapping = false;
        if (!arrayList.isEmpty()) {
            long previousEnd = ((MotionSegment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                // A segment may start exactly where the one before it ends: [0,100] then [100,200]
                // passes, [0,100] then [50,200] fails; empty and single-segment lists always pass.
                if (((MotionSegment) arrayList.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((MotionSegment) arrayList.get(i)).endTimeMs;
            }
        }
        Checks.checkArgument(!overlapping);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an object of exactly this class holding an equal list.
        if (obj != null && SlowMotionSegments.class == obj.getClass()) {
            return this.segments.equals(((SlowMotionSegments) obj).segments);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}

/*
 * Immutable value describing a playback position: window and period identity with their indices,
 * the media item, the positions, and ad group and ad indices. equals and hashCode cover all nine
 * fields, so two positions match only when every field matches.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPosition {
    public final Object windowUid;

    public final int mediaItemIndex;

    public final MediaItem mediaItem;

    public final Object periodUid;

    public final int periodIndex;

    public final long positionMs;

    public final long contentPositionMs;

    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    public PlaybackPosition(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        // Negative media item or period indices are rejected. The positions and ad indices are not
        // checked.
        Checks.checkArgument(mediaItemIndex >= 0);
        Checks.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    static {
        BundleKeys.forIndices(0, 1, 2, 3, 4);
        AudioFormats.keyOf(5);
        AudioFormats.keyOf(6);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition pp = (PlaybackPosition) obj;
        // Primitive fields are compared first, and the uids and media item with Objects.equals, so
        // null values compare equal to each other.
        return this.mediaItemIndex == pp.mediaItemIndex && this.periodIndex == pp.periodIndex && this.positionMs == pp.positionMs && this.contentPositionMs == pp.contentPositionMs && this.adGroupIndex == pp.adGroupIndex && this.adIndexInAdGroup == pp.adIndexInAdGroup && Objects.equals(this.windowUid, pp.windowUid) && Objects.equals(this.periodUid, pp.periodUid) && Objects.equals(this.mediaItem, pp.mediaItem);
    }

    public final int hashCode() {
        return Objects.hash(this.windowUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("mediaItem=");
        sb.append(this.mediaItemIndex);
        sb.append(", period=");
        sb.append(this.periodIndex);
        sb.append(", pos=");
        sb.append(this.positionMs);
        // Ad details are appended only when adGroupIndex is not -1. For example, indices 2 and 3
        // at 1500 ms print "mediaItem=2, period=3, pos=1500". With ad group 0, ad 1 and content
        // position 1000, the output adds ", contentPos=1000, adGroup=0, ad=1".
        if (this.adGroupIndex != -1) {
            sb.append(", contentPos=");
            sb.append(this.contentPositionMs);
            sb.append(", adGroup=");
            sb.append(this.adGroupIndex);
            sb.append(", ad=");
            sb.append(this.adIndexInAdGroup);
        }
        return sb.toString();
    }
}

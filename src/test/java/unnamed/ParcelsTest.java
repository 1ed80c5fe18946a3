/*
 * Round-trips the Parcelable types through an android Parcel and reads them back with their
 * CREATORs. Every read rewinds the parcel first. ParcelWriter builds a framed object by hand: an
 * object header, id-tagged fields each with a size, then endHeader. The tests check that
 * ParcelDataCreator maps ids 1 to 5 to fields and skips unknown ids. A bad header makes it throw a
 * ParcelException naming the parcel position and size.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Writing leaves the data position at the end, so reading must start again at 0.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void sizeParcelableWritesItsFieldsUnderTheirIds() {
        Parcel parcel = Parcel.obtain();
        new SizeParcelable(640, 480, 3, 1234567890123L, 9).writeToParcel(parcel, 0);
        SizeParcelable read = SizeParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(640, read.width);
        assertEquals(480, read.height);
        assertEquals(3, read.depth);
        assertEquals(1234567890123L, read.timestamp);
        assertEquals(9, read.flags);
        // The reader consumed exactly the bytes that were written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void stringListParcelableWritesListAndStringUnderTheirIds() {
        Parcel parcel = Parcel.obtain();
        new StringListParcelable("value", new ArrayList<>(Arrays.asList("a", "b"))).writeToParcel(parcel, 0);
        StringListParcelable read = StringListParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(Arrays.asList("a", "b"), read.stringList);
        assertEquals("value", read.stringValue);
    }

    @Test
    public void parcelDataCreatorReadsIdsOneToFiveAndSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        // The returned position is handed to endHeader once all fields are written.
        int start = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        for (int id = 1; id <= 4; id++) {
            // Each int field gets an id header with size 4, so ids 1 to 4 carry 10, 20, 30 and 40.
            ParcelWriter.writeHeader(parcel, id, 4);
            parcel.writeInt(id * 10);
        }
        // Id 9 is not one the creator reads. It is skipped by its size, so id 5 after it is still
        // found.
        ParcelWriter.writeString(parcel, 9, "unknown");
        // A long field declares size 8.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(77L);
        ParcelWriter.endHeader(parcel, start);
        ParcelItem item = new ParcelDataCreator().createFromParcel(rewound(parcel));
        assertEquals(10, item.flags);
        assertEquals(20, item.reserved);
        assertEquals(30, item.otherPk);
        assertEquals(40, item.foreignPk);
        assertEquals(77L, item.id);
    }

    @Test
    public void badHeaderThrowsWithPositionAndSize() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1234);
        // After the first int the reader sits at position 4 of an 8-byte parcel, which the message
        // reports.
        parcel.writeInt(0);
        try {
            new ParcelDataCreator().createFromParcel(rewound(parcel));
            fail();
        } catch (ParcelException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(" Parcel: pos=4 size=8"));
        }
    }

    @Test
    public void parcelableLabelRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new ParcelableLabel("label", 5).writeToParcel(parcel, 0);
        ParcelableLabel read = ParcelableLabel.CREATOR.createFromParcel(rewound(parcel));
        assertEquals("label", read.text);
        assertEquals(5, read.count);
    }

    @Test
    public void bytesPayloadGivesItsBytesAndComparesByTheFirst25() {
        byte[] bytes = new byte[30];
        // sameStart differs only at byte 29 and still equals the payload. otherStart differs at
        // byte 24 and does not, because equality covers only the first 25 bytes.
        byte[] sameStart = bytes.clone();
        sameStart[29] = 1;
        byte[] otherStart = bytes.clone();
        otherStart[24] = 1;
        BytesPayload payload = new BytesPayload(bytes);
        assertArrayEquals(bytes, payload.getBytes());
        assertEquals(payload, new BytesPayload(sameStart));
        assertEquals(payload.hashCode(), new BytesPayload(sameStart).hashCode());
        assertNotEquals(payload, new BytesPayload(otherStart));
    }
}

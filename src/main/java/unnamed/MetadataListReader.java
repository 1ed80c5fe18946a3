/*
 * Walks a font's OpenType table directory to the meta table, then through its data maps, and
 * returns a slice over the bytes of the matching map. Only duplicates are moved, so the caller's
 * buffer keeps its position and limit. If nothing matches, it throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Finds the emoji metadata in an OpenType font: the "Emji" entry of its "meta" table. */
public final class MetadataListReader {
    private static final int META_TAG = 0x6d657461;
    private static final int EMJI_TAG = 0x456d6a69;

    private MetadataListReader() {
    }

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        // numTables is an unsigned 16-bit field, so the mask turns a raw 0x8000, read as -32768,
        // back into 32768.
        int tableCount = buffer.getShort() & 0xffff;
        // Table records begin at byte 12. Each is 16 bytes of tag, checksum, offset and length,
        // and the checksum and length are read only to step past them.
        buffer.position(12);
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            int offset = buffer.getInt();
            buffer.getInt();
            if (tag != META_TAG) {
                continue;
            }
            // Byte 12 of the meta table holds the count of data maps. Each map is a tag, an offset
            // from the table's start and a length.
            buffer.position(offset + 12);
            int mapCount = buffer.getInt();
            for (int j = 0; j < mapCount; j++) {
                int mapTag = buffer.getInt();
                int dataOffset = buffer.getInt();
                int dataLength = buffer.getInt();
                if (mapTag == EMJI_TAG) {
                    ByteBuffer data = font.duplicate();
                    // Example: a meta table at offset 1000 whose matching map has offset 40 and
                    // length 200 gives a slice of bytes 1040 to 1240, with position 0 at byte
                    // 1040.
                    data.position(offset + dataOffset).limit(offset + dataOffset + dataLength);
                    return data.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}

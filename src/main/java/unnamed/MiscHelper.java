/*
 * Multipurpose helper whose instances differ only by an int kind, serving as a snapshot mutation
 * policy, file operations and a module version policy. A static method writes one protobuf
 * extension map entry to a coded output, choosing the wire encoding from the descriptor's type
 * ordinal. The version policy asks ModuleVersions for the local version first and queries the
 * remote one only when no local version exists. File helpers delete, recursively empty or rename
 * files, reporting failures through FileErrors or rethrowing them.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class MiscHelper implements SnapshotMutationPolicy, FileOperations, VersionPolicy {
    /**
     * Shared instances for kinds 1 to 3; of these, only kind 3 changes toString.
     */
    public static final MiscHelper FIRST = new MiscHelper(1);
    public static final MiscHelper SECOND = new MiscHelper(2);
    public static final MiscHelper THIRD = new MiscHelper(3);

    public final int kind;
    public MiscHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Every case uses the same fixed field number, so the type ordinal alone picks the encoding. A
     * value whose boxed type doesn't match the ordinal's cast throws ClassCastException.
     */
    public static void writeExtension(CodedOutputStreamWriter writer, Map.Entry entry)
    {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        switch (descriptor.type.ordinal()) {
            case 0: {
                double doubleValue = (Double) entry.getValue();
                writer.output.writeFixed64(32149011, Double.doubleToRawLongBits(doubleValue));
                return;
            }
            case 1: {
                float floatValue = (Float) entry.getValue();
                writer.output.writeFixed32(32149011, Float.floatToRawIntBits(floatValue));
                return;
            }
            case 2: {
                long longValue = (Long) entry.getValue();
                writer.output.writeUInt64(32149011, longValue);
                return;
            }
            case 3: {
                long longValue = (Long) entry.getValue();
                writer.output.writeUInt64(32149011, longValue);
                return;
            }
            case 4: {
                int intValue = (Integer) entry.getValue();
                writer.output.writeInt32(32149011, intValue);
                return;
            }
            case 5: {
                long longValue = (Long) entry.getValue();
                writer.output.writeFixed64(32149011, longValue);
                return;
            }
            case 6: {
                int intValue = (Integer) entry.getValue();
                writer.output.writeFixed32(32149011, intValue);
                return;
            }
            case 7: {
                // Turns the boolean into 1 or 0 so it can be written as a single raw byte after a
                // precomputed tag written without the usual tag call.
                int booleanValue = ((Boolean) entry.getValue()).booleanValue() ? 1 : 0;
                CodedOutputStream output = writer.output;
                output.writeUInt32NoTag(257192088);
                output.writeRawByte((byte) booleanValue);
                return;
            }
            case 8: {
                String value = (String) entry.getValue();
                CodedOutputStream output = writer.output;
                // The string case likewise writes its precomputed tag itself, then the string
                // value without a tag.
                output.writeUInt32NoTag(257192090);
                output.writeStringNoTag(value);
                return;
            }
            case 9:
                writer.writeGroup(32149011, entry.getValue(), GeneratedMessageLite.schemaFor(entry.getValue().getClass()));
                return;
            case 10:
                writer.writeMessage(32149011, entry.getValue(), GeneratedMessageLite.schemaFor(entry.getValue().getClass()));
                return;
            case 11: {
                ByteData value = (ByteData) entry.getValue();
                writer.output.writeBytes(32149011, value);
                return;
            }
            case 12: {
                int intValue = (Integer) entry.getValue();
                writer.output.writeUInt32(32149011, intValue);
                return;
            }
            case 13: {
                int intValue = (Integer) entry.getValue();
                writer.output.writeInt32(32149011, intValue);
                return;
            }
            case 14: {
                int intValue = (Integer) entry.getValue();
                writer.output.writeFixed32(32149011, intValue);
                return;
            }
            case 15: {
                long longValue = (Long) entry.getValue();
                writer.output.writeFixed64(32149011, longValue);
                return;
            }
            case 16: {
                int intValue = (Integer) entry.getValue();
                // ZigZag-encodes the signed int so small magnitudes stay short: (n >> 31) ^ (n +
                // n) maps 0 to 0, -1 to 1, 1 to 2 and -2 to 3.
                writer.output.writeUInt32(32149011, intValue >> 31 ^ intValue + intValue);
                return;
            }
            case 17: {
                long longValue = (Long) entry.getValue();
                // Same ZigZag mapping for longs, with the sign spread across all bits by >> 63.
                writer.output.writeUInt64(32149011, longValue >> 63 ^ longValue + longValue);
                return;
            }
            // Ordinals above 17 write nothing.
            default:
                return;
        }
    }

    @Override
    public SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions) {
        SelectionResult result = new SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        // A nonzero local version selects -1 and skips the remote lookup. Otherwise the remote
        // version is fetched with the flag true, and selection becomes 1 only when that version is
        // nonzero; when both are 0, selection keeps its value as constructed.
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }

        return result;
    }

    /**
     * Kind 3 reports itself as StructuralEqualityPolicy; other kinds fall back to Object's default
     * string.
     */
    public String toString() {
        if (kind == 3) {
            return "StructuralEqualityPolicy";
        }

        return super.toString();
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        return StringUtil.areEqual(first, second);
    }

    /**
     * Deletes the target first so the rename can take its place. A failed rename raises an
     * IOException, which is rethrown unchecked along with anything deleteFile throws.
     */
    public void renameFile(File source, File target) {
        try {
            this.deleteFile(target);
            if (!source.renameTo(target)) {
                throw new IOException("failed to rename " + source + "" + target);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void deleteFile(File file) {
        // Reports failure only when delete returned false and the file still exists, so deleting a
        // missing file passes quietly.
        if (!file.delete() && file.exists()) {
            FileErrors.fail(file, "failed to delete ");
        }

    }

    /**
     * Empties a directory depth first, emptying each subdirectory before deleting it, and stops
     * the loop after reporting the first child that can't be deleted. The directory itself is
     * kept. A null listing, as for a non-directory or an I/O error, is reported instead.
     */
    public void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    this.deleteContents(child);
                }
                if (!child.delete()) {
                    FileErrors.fail(child, "failed to delete ");
                    break;
                }
            }
            return;
        }

        FileErrors.fail(directory, "not a readable directory: ");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // without being declared, and the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}

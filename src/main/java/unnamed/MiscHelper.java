package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class MiscHelper implements lp, z74, ox0 {
    public static final MiscHelper FIRST = new MiscHelper(1);
    public static final MiscHelper SECOND = new MiscHelper(2);
    public static final MiscHelper THIRD = new MiscHelper(3);

    public final int kind;
    public MiscHelper(int kind) {
        this.kind = kind;
    }

    public static void writeExtension(bk2 writer, Map.Entry entry)
    {
        u06 descriptor = (u06) entry.getKey();
        k26 fieldType = k26.INT32;
        switch (descriptor.a.ordinal()) {
            case 0: {
                double doubleValue = (Double) entry.getValue();
                ((f06) writer.b).k(32149011, Double.doubleToRawLongBits(doubleValue));
                return;
            }
            case 1: {
                float floatValue = (Float) entry.getValue();
                ((f06) writer.b).i(32149011, Float.floatToRawIntBits(floatValue));
                return;
            }
            case 2: {
                long longValue = (Long) entry.getValue();
                ((f06) writer.b).s(32149011, longValue);
                return;
            }
            case 3: {
                long longValue = (Long) entry.getValue();
                ((f06) writer.b).s(32149011, longValue);
                return;
            }
            case 4: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).m(32149011, intValue);
                return;
            }
            case 5: {
                long longValue = (Long) entry.getValue();
                ((f06) writer.b).k(32149011, longValue);
                return;
            }
            case 6: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).i(32149011, intValue);
                return;
            }
            case 7: {
                int booleanValue = ((Boolean) entry.getValue()).booleanValue() ? 1 : 0;
                f06 output = (f06) writer.b;
                output.r(257192088);
                output.e((byte) booleanValue);
                return;
            }
            case 8: {
                String value = (String) entry.getValue();
                f06 output = (f06) writer.b;
                output.r(257192090);
                output.o(value);
                return;
            }
            case 9:
                writer.T(32149011, entry.getValue(), GeneratedMessage2.schemaFor(entry.getValue().getClass()));
                return;
            case 10:
                writer.U(32149011, entry.getValue(), GeneratedMessage2.schemaFor(entry.getValue().getClass()));
                return;
            case 11: {
                ByteData value = (ByteData) entry.getValue();
                ((f06) writer.b).g(32149011, value);
                return;
            }
            case 12: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).q(32149011, intValue);
                return;
            }
            case 13: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).m(32149011, intValue);
                return;
            }
            case 14: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).i(32149011, intValue);
                return;
            }
            case 15: {
                long longValue = (Long) entry.getValue();
                ((f06) writer.b).k(32149011, longValue);
                return;
            }
            case 16: {
                int intValue = (Integer) entry.getValue();
                ((f06) writer.b).q(32149011, intValue >> 31 ^ intValue + intValue);
                return;
            }
            case 17: {
                long longValue = (Long) entry.getValue();
                ((f06) writer.b).s(32149011, longValue >> 63 ^ longValue + longValue);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public nx0 c(Context context, String moduleId, mx0 versions) {
        nx0 result = new nx0();
        result.a = versions.b(context, moduleId);
        if (result.a != 0) {
            result.c = -1;
        } else {
            result.b = versions.a(context, moduleId, true);
            if (result.b != 0) {
                result.c = 1;
            }
        }

        return result;
    }

    public String toString() {
        if (kind == 3) {
            return "StructuralEqualityPolicy";
        }

        return super.toString();
    }

    @Override
    public boolean b(Object first, Object second) {
        return StringUtil.areEqual(first, second);
    }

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
        if (!file.delete() && file.exists()) {
            rj3.l(file, "failed to delete ");
        }

    }

    public void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    this.deleteContents(child);
                }
                if (!child.delete()) {
                    rj3.l(child, "failed to delete ");
                    break;
                }
            }
            return;
        }

        rj3.l(directory, "not a readable directory: ");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

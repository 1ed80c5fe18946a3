/*
 * Boxes each mask into a new mutable list in argument order; with no arguments the list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChannelMaskUtils {
    public static List<Integer> asList(int... masks) {
        List<Integer> list = new ArrayList<>(masks.length);
        for (int mask : masks) {
            list.add(mask);
        }
        return list;
    }
}

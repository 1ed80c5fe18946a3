/*
 * EncoderContext looks up the ProtoTag.class entry here to get the field number it writes under.
 */
package unnamed;

import java.util.Map;

/** A field an encoder writes: its name and its annotations by type. */
public final class EncodedField {
    public final String name;
    public final Map properties;

    public EncodedField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}

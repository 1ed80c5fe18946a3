/*
 * Bundles the JSON encoder and decoder so they can be passed around as one value.
 */
package unnamed;

/**
 * Encodes and decodes JSON with its encoder and decoder.
 */
public final class JsonCodec {
    public final JsonEncoder encoder;
    public final JsonDecoder decoder;

    public JsonCodec(JsonEncoder encoder, JsonDecoder decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }
}

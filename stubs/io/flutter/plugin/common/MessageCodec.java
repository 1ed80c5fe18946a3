// Stand-in for Flutter's MessageCodec. The messenger is in-process, so a codec turns a value into
// the object that is passed, not into bytes.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
    Object encodeMessage(T message);

    T decodeMessage(Object message);
}

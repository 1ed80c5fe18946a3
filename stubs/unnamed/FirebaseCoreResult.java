// Stand-in for firebase_core's reply callback to Dart: a value or a failure.
package unnamed;

public interface FirebaseCoreResult {
    void success(Object value);

    void error(Throwable error);
}

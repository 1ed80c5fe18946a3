/*
 * ErrorReporter's instance report logs a constant's name as the message.
 */
package unnamed;

public enum ErrorCode {
    OMICRON_PARSE_ERROR
}

/*
 * Lets callers read an int without knowing the type that implements it.
 */
package unnamed;

/**
 * Exposes a single int through value(); implementations define what it holds.
 */
public interface IntValueHolder {
    int value();
}

/*
 * StringPair subclass that only passes both strings to its parent.
 */
package unnamed;

public class StringPairHolder extends StringPair {
    public StringPairHolder(String first, String second) {
        super(first, second);
    }
}

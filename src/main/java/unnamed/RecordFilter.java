/*
 * Abstract filter whose accept decides if a Record is kept.
 */
package unnamed;

public abstract class RecordFilter {
    public abstract boolean accept(Record record);
}

/*
 * Executor whose base class is given an IndexedFactory built with 7.
 */
package unnamed;

public class FixedSizeExecutor extends BaseExecutor {
    public FixedSizeExecutor() {
        super(new IndexedFactory(7));
    }
}

/*
 * Plain holder of three public int counters, all starting at zero.
 */
package unnamed;

public class CounterSet {
    public int countA = 0;
    public int countB = 0;
    public int countC = 0;
}

/*
 * Mutable holder of two int values, each set through its own setter.
 */
package unnamed;

public class StatusTracker {
    public int status;
    public int code;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

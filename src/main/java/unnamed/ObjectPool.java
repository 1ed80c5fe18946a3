/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released instance, or
 * returns null when the pool is empty, and release pushes an instance unless the pool is full.
 * Both methods lock the same monitor, so count and the slots stay consistent across threads.
 */
package unnamed;

public final class ObjectPool implements Pool {
  public int count;
  public final Object lock;
  public final Object[] pool;

  public ObjectPool(int maxPoolSize) {
    if (maxPoolSize > 0) {
      this.pool = new Object[maxPoolSize];
      this.lock = new Object();
      return;
    }
    // A size of 0 or less reports an illegal argument, and no pool is built.
    ErrorReporter.illegalArgument("The max pool size must be > 0");
    throw null;
  }

  @Override
  public final Object acquire() {
    Object t;
    synchronized (this.lock) {
      Object[] slots = this.pool;
      int i = this.count;
      if (i > 0) {
        int top = i - 1;
        t = slots[top];
        // Clearing the slot means the pool keeps no reference to an object it has handed out.
        slots[top] = null;
        this.count--;
      } else {
        t = null;
      }
    }
    return t;
  }

  @Override
  public final boolean release(Object instance) {
    boolean pooled;

    synchronized (this.lock) {
      Object[] slots = this.pool;

      int i = this.count;

      for (int i2 = 0; i2 < i; i2++) {
        // Compares by identity over the occupied slots only, so releasing the same instance twice
        // throws.
        if (slots[i2] == instance) {
          throw new IllegalStateException("Already in the pool!");
        }
      }
      int size = this.count;
      if (size < slots.length) {
        slots[size] = instance;
        this.count = size + 1;
        pooled = true;

      } else {

        pooled = false;
      }
    }

    return pooled;
  }
}

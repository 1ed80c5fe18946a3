package unnamed;

/**
 * Fixed-capacity LIFO pool guarded by lock. Only slots 0..count-1 hold instances.
 */
public final class ObjectPool implements Pool {
  public int count;
  public final Object lock;
  public final Object[] pool;

  /**
   * The size must be at least 1. Zero or a negative value is reported as an illegal argument.
   */
  public ObjectPool(int maxPoolSize) {
    if (maxPoolSize > 0) {
      this.pool = new Object[maxPoolSize];
      this.lock = new Object();
      return;
    }
    ErrorReporter.illegalArgument("The max pool size must be > 0");
    throw null;
  }

  @Override
  public final Object acquire() {
    Object t;
    synchronized (this.lock) {
      Object[] objArr = this.pool;
      int i = this.count;
      if (i > 0) {
        int i2 = i - 1;
        t = objArr[i2];
        // The slot is cleared so the pool no longer keeps a reference to an instance it has handed
        // out.
        objArr[i2] = null;
        this.count--;
      } else {
        t = null;
      }
    }
    return t;
  }

  @Override
  public final boolean release(Object instance) {
    boolean z;

    synchronized (this.lock) {
      Object[] tArr = this.pool;

      int i = this.count;

      // An identity scan over the pooled slots: releasing an instance twice throws instead of
      // storing it twice.
      for (int i2 = 0; i2 < i; i2++) {
        if (tArr[i2] == instance) {
          throw new IllegalStateException("Already in the pool!");
        }
      }
      int i3 = this.count;
      // When the pool is full, the instance is not kept and false is returned.
      if (i3 < tArr.length) {
        tArr[i3] = instance;
        this.count = i3 + 1;
        z = true;

      } else {

        z = false;
      }
    }

    return z;
  }
}

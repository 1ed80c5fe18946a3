/*
 * Finishes one unit of session work. It writes the record with a timestamp, flushes the sink if a
 * flush was requested, and decrements the active count.
 */
package unnamed;

public final class SessionFinisher {
  public final SessionState session;

  public SessionFinisher(SessionState session) {
    this.session = session;
  }

  public final void flush(long now) {
    SessionState session = this.session;
    session.sink.write(session.record, now);
    // getAndSet clears the request atomically, so for each request only one caller flushes.
    if (session.flushRequested.getAndSet(false)) {
      session.sink.flush();
    }
    // The count goes down only after the write and any flush have finished.
    session.activeCount.decrementAndGet();
  }
}

/*
 * Holds the sending state of one HTTP/2 stream and registers the stream in its connection's map
 * when it is built. Writes go through the sink. checkOutNotClosed refuses them once the sink is
 * closed or finished or the stream was reset. cancelStreamIfNecessary drops the stream from the
 * connection once sending is done.
 */
package unnamed;

/**
 * The sending half of an HTTP/2 stream: its flow-control window, error code and sink. A change of
 * the window or the error code is made under the stream's lock, with notifyAll.
 */
public final class Http2Stream {
    public final Http2Connection connection;
    public final int streamId;
    public final Timeout writeTimeout = new Timeout();
    public final FramingSink sink;
    public long writeWindow;
    public int errorCode;

    public Http2Stream(Http2Connection connection, int streamId, long writeWindow) {
        this.connection = connection;
        this.streamId = streamId;
        this.writeWindow = writeWindow;
        this.sink = new FramingSink(this);
        // The map is shared by every stream of the connection, so it is changed only under the
        // connection's lock.
        synchronized (connection) {
            connection.streams.put(streamId, this);
        }
    }

    public void checkOutNotClosed() {
        if (this.sink.closed) {
            throw new IllegalStateException("stream closed");
        }
        if (this.sink.finished) {
            throw new IllegalStateException("stream finished");
        }
        // A nonzero errorCode means the stream was reset; zero means no error.
        if (this.errorCode != 0) {
            throw new IllegalStateException("stream was reset: " + this.errorCode);
        }
    }

    /** A stream that only sends is done once its sink is closed or finished: the connection drops it. */
    public void cancelStreamIfNecessary() {
        boolean done;
        // The sink's flags are read under the stream lock, and that lock is released before the
        // connection lock is taken, so the two are never held together here.
        synchronized (this) {
            done = this.sink.closed || this.sink.finished;
        }
        if (done) {
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
        }
    }
}

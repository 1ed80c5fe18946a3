/*
 * Sink that writes outgoing data for one HTTP/2 stream. Writes collect in a local buffer, and
 * emitFrame sends as much as the stream's write window allows. A wait for window space, or for
 * close, finish or error, happens under the stream's monitor. All shared stream state is read and
 * changed while holding that monitor, but the connection write itself happens outside it.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class FramingSink implements Sink {
    /**
     * Pending bytes not yet sent as frames; only this sink drains it, through emitFrame.
     */
    public final Buffer buffer;
    public boolean closed;
    public boolean finished;
    public final Http2Stream stream;

    public FramingSink(Http2Stream stream) {
        this.stream = stream;
        this.buffer = new Buffer();
    }

    /**
     * The finished argument marks end of stream only if this frame empties the buffer. For
     * example, with a window of 10000 and 16384 bytes buffered, 10000 bytes go out without the end
     * flag and the window drops to 0.
     */
    public final void emitFrame(boolean finished) {
        try {
            long min;
            Http2Stream current;
            synchronized (this.stream) {
                // The write timeout runs during the wait, so a stalled window ends in a timeout
                // instead of blocking forever.
                this.stream.writeTimeout.enter();
                Http2Stream http2Stream;
                try {
                    // Wait for write window, or until the stream is finished, closed or failed
                    while (true) {
                        http2Stream = this.stream;
                        if (http2Stream.writeWindow > 0L || this.finished || this.closed || http2Stream.errorCode != 0) {
                            break;
                        }
                        try {
                            http2Stream.wait();
                        } catch (InterruptedException interrupted) {
                            // The interrupt flag is restored before the checked
                            // InterruptedIOException, so callers up the stack still see the
                            // interrupt.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } catch (Throwable failure) {
                    // Leaving the timeout on the failure path keeps enter and exit paired even
                    // when the wait throws.
                    this.stream.writeTimeout.exitAndThrowIfTimedOut();
                    throw failure;
                }
                http2Stream.writeTimeout.exitAndThrowIfTimedOut();
                // The loop also wakes for close, finish or error; this check runs before any bytes
                // are taken from the window.
                this.stream.checkOutNotClosed();
                min = Math.min(this.stream.writeWindow, this.buffer.size);
                current = this.stream;
                // The window is reduced while the monitor is still held, so two writers cannot
                // both spend the same credit.
                current.writeWindow -= min;
            }
            // A second timeout span covers the connection write, which happens after the monitor
            // is released.
            current.writeTimeout.enter();
            try {
                Http2Stream target = this.stream;
                target.connection.writeData(target.streamId, finished && min == this.buffer.size, this.buffer, min);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout getTimeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public void close() {
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
        }
        Http2Stream http2Stream = this.stream;
        // If the stream's sink is already finished, no further data frame is sent here.
        if (!http2Stream.sink.finished) {
            if (this.buffer.size > 0) {
                // Remaining bytes may need several frames when the window is smaller than the
                // buffer; each call passes true, but only the frame that empties the buffer
                // carries the end flag.
                while (this.buffer.size > 0) {
                    emitFrame(true);
                }
            } else if (http2Stream.errorCode == 0) {
                // With nothing buffered and no error, an empty data frame carries the
                // end-of-stream flag alone.
                http2Stream.connection.writeData(http2Stream.streamId, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        // Flushing after marking closed pushes the final frames out of the connection before the
        // stream may be cancelled.
        this.stream.connection.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public void writeBuffer(Buffer source, long byteCount) {
        this.buffer.writeBuffer(source, byteCount);
        // Frames are emitted eagerly only while at least 16384 bytes are buffered; smaller tails
        // wait for flush or close.
        while (this.buffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override
    public void flush() {
        synchronized (this.stream) {
            // A closed or failed stream is rejected before any frame is attempted.
            this.stream.checkOutNotClosed();
        }
        while (this.buffer.size > 0) {
            emitFrame(false);
            // The connection is flushed after every frame, so each frame is pushed out before the
            // wait for the next window.
            this.stream.connection.flush();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

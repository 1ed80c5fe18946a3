// Stand-in for Sentry's profile chunk: what the chunk is built from; k is its platform.
package io.sentry;

import java.io.File;
import java.util.Map;

public final class ProfileChunk {
    public final String profilerId;
    public final String chunkId;
    public final File traceFile;
    public final Map<String, Object> measurements;
    public final Double timestamp;
    public final SentryOptions options;
    public String k;

    public ProfileChunk(String profilerId, String chunkId, File traceFile, Map<String, Object> measurements, Double timestamp, SentryOptions options) {
        this.profilerId = profilerId;
        this.chunkId = chunkId;
        this.traceFile = traceFile;
        this.measurements = measurements;
        this.timestamp = timestamp;
        this.options = options;
    }
}

// Stand-in for Sentry's profile chunk: what the chunk is built from.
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
    public String platform;

    public ProfileChunk(String profilerId, String chunkId, File traceFile, Map<String, Object> measurements, Double timestamp, SentryOptions options) {
        this.profilerId = profilerId;
        this.chunkId = chunkId;
        this.traceFile = traceFile;
        this.measurements = measurements;
        this.timestamp = timestamp;
        this.options = options;
    }

    /** What a chunk is made of: profiler id, chunk id, measurements, trace file, timestamp and platform. */
    public static final class Builder {
        public final String profilerId;
        public final String chunkId;
        public final Map<String, Object> measurements;
        public final File traceFile;
        public final double timestamp;
        public final String platform;

        /**
         * This builder only holds the values and has no build(options), unlike Sentry's, whose
         * build(options) makes the ProfileChunk.
         */
        public Builder(String profilerId, String chunkId, Map<String, Object> measurements, File traceFile, double timestamp, String platform) {
            this.profilerId = profilerId;
            this.chunkId = chunkId;
            this.measurements = measurements;
            this.traceFile = traceFile;
            this.timestamp = timestamp;
            this.platform = platform;
        }
    }
}

// Stand-in for Sentry's scopes: only the capture of a profile chunk.
package io.sentry;

public interface IScopes {
    void captureProfileChunk(ProfileChunk chunk);
}

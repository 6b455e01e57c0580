/*
 * Represents a DRM session that exists only to carry a failure: it stores the given exception and
 * answers every other query with a fixed inert value, so callers can handle it like any session
 * while reading the failure from getError.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionBase {
    public final DrmSession.DrmSessionException error;

    /**
     * Acquire and release are no-ops because this session holds no resources, so no reference
     * count changes.
     */
    @Override
    public final void acquire(DrmEventListener listener) {
    }

    @Override
    public final DrmCryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void release(DrmEventListener listener) {
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    public ErrorDrmSession(DrmSession.DrmSessionException error) {
        this.error = error;
    }

    @Override
    public final DrmSession.DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return MediaConstants.NIL_UUID;
    }
}

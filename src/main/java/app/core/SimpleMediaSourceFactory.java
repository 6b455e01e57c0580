/*
 * Builds SimpleMediaSource objects from a MediaSpec. It uses a session provider, a converter that
 * holds the URI resolver, a BackoffPolicy(-1, 4) and a buffer size of 1048576. These are all fixed
 * at construction except bufferSize, which stays mutable. The streaming, subtitle decoder and
 * defaults setters ignore their arguments and return this, so only the constructor shapes the
 * sources.
 */
package app.core;

public final class SimpleMediaSourceFactory implements MediaSourceFactory {
    public final BackoffPolicy backoffPolicy;
    public int bufferSize;
    public final Converter2 converter;
    public final ErrorPolicy errorPolicy;
    public final SessionProvider sessionProvider;

    public SimpleMediaSourceFactory(SessionProvider sessionProvider, UriResolver uriResolver) {
        Converter2 converter2 = new Converter2();
        converter2.resolver = uriResolver;
        ErrorPolicy errorPolicy = new ErrorPolicy(0);
        BackoffPolicy backoffPolicy = new BackoffPolicy(-1, 4);
        this.sessionProvider = sessionProvider;
        this.converter = converter2;
        this.errorPolicy = errorPolicy;
        this.backoffPolicy = backoffPolicy;
        // 1048576 is 2^20, and it is read at each createMediaSource call, so later changes affect
        // only sources made afterwards.
        this.bufferSize = 1048576;
    }

    @Override // app.core.MediaSourceFactory
    public final SimpleMediaSource createMediaSource(MediaSpec mediaSpec) {
        // null checks
        mediaSpec.startInfo.getClass();
        SessionProvider sessionProvider = this.sessionProvider;
        Converter2 converter2 = this.converter;
        // These getClass calls throw NullPointerException when the start info or the error policy
        // is null, before any source is built.
        this.errorPolicy.getClass();
        mediaSpec.startInfo.getClass();
        mediaSpec.startInfo.getClass();
        // Every source gets the shared MediaPlayerDelegate.DEFAULT, and the last constructor
        // argument is always null.
        SpannedHtmlWriter defaultFactory = MediaPlayerDelegate.DEFAULT;
        BackoffPolicy backoffPolicy = this.backoffPolicy;
        int i = this.bufferSize;
        return new SimpleMediaSource(mediaSpec, sessionProvider, converter2, defaultFactory, backoffPolicy, i, null);
    }

    @Override // app.core.MediaSourceFactory
    public final MediaSourceFactory setStreamingEnabled(boolean z) {
        return this;
    }

    @Override // app.core.MediaSourceFactory
    public final MediaSourceFactory setSubtitleDecoderFactory(SubtitleDecoderFactory subtitleDecoderFactory) {
        return this;
    }

    @Override // app.core.MediaSourceFactory
    public final MediaSourceFactory withDefaults() {
        return this;
    }

    public SimpleMediaSourceFactory(SessionProvider sessionProvider) {
        // The single-argument form passes a new Options as the URI resolver.
        this(sessionProvider, new Options());
    }
}

/*
 * A zero-argument lambda that builds a service from the holder. Kind 0 builds an
 * AnalyticsTeaserConfig from the holder's logger, and any other kind builds a SessionSource from
 * its session controller. Every throwable is rethrown through sneakyThrow, so checked exceptions
 * leave invoke unwrapped.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.wrappedbannerapi.impl.BannerServiceException;

public final class ServiceProvider2 extends Lambda implements Function0 {
    public final int kind;
    public final PlayerServiceHolder owner;

    public ServiceProvider2(PlayerServiceHolder playerServiceHolder, int n) {
        super(0);
        this.kind = n;
        this.owner = playerServiceHolder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    return new AnalyticsTeaserConfig(this.owner.logger);
                }
                default: {
                    final PathSegments sessionController = this.owner.sessionController;
                    // Without a session controller, a BannerServiceException is thrown and no
                    // source is created.
                    if (sessionController == null) {
                        throw new BannerServiceException();
                    }
                    return new SessionSource(sessionController);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Lets a checked exception pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}

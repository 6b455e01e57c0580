/*
 * Dagger factory for EpisodeManager. get() calls AppModule.getEpisodeManager through the static
 * helper and throws a NullPointerException on null. Nothing is stored, so each request reaches the
 * module.
 */
package anchor.di;

import anchor.util.EpisodeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodeManagerFactory implements Factory<EpisodeManager> {
    private final AppModule module;

    public EpisodeManagerFactory(AppModule module) {
        this.module = module;
    }


    public static EpisodeManagerFactory create(AppModule module) {
        return new EpisodeManagerFactory(module);
    }

    public static EpisodeManager provideEpisodeManager(AppModule module) {
        EpisodeManager provideEpisodeManager = module.getEpisodeManager();
        Preconditions.checkNotNull(provideEpisodeManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideEpisodeManager;
    }

    @Override
    public EpisodeManager get() {
        return provideEpisodeManager(module);
    }
}

/*
 * Dagger factory for AudioStationPlayer. get() runs the static provideAudioStationPlayer, which
 * calls AppModule.getAudioStationPlayer and throws a NullPointerException with the shown message
 * if it returns null. This factory caches nothing, so whether callers share one player depends on
 * the module.
 */
package anchor.di;

import anchor.service.AudioStationPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioStationPlayerFactory implements Factory<AudioStationPlayer> {
    private final AppModule module;

    public AudioStationPlayerFactory(AppModule module) {
        this.module = module;
    }


    public static AudioStationPlayerFactory create(AppModule module) {
        return new AudioStationPlayerFactory(module);
    }

    public static AudioStationPlayer provideAudioStationPlayer(AppModule module) {
        AudioStationPlayer provideAudioStationPlayer = module.getAudioStationPlayer();
        Preconditions.checkNotNull(provideAudioStationPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return provideAudioStationPlayer;
    }

    @Override
    public AudioStationPlayer get() {
        return provideAudioStationPlayer(module);
    }
}

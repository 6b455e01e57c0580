/*
 * Dagger members injector that fills four fields of a RecordFragment. The constructor stores one
 * provider per dependency, and each injectMembers call pulls a value from every provider and hands
 * it to the matching static setter, which assigns the fragment field directly. The static setters
 * can also be called alone to set a single field.
 */
package anchor.view.addsound;

import airbrush.VoiceAirbrushConfig;
import anchor.service.recorder.RecordingConfigFactory;
import anchor.util.analytics.Analytics;
import anchor.util.voiceairbrush.IEnhancedBackgroundMusicProcessor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
    private final Provider<RecordingConfigFactory> recordingConfigFactoryProvider;
    private final Provider<VoiceAirbrushConfig> voiceAirbrushConfigProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<IEnhancedBackgroundMusicProcessor> enhancedBackgroundMusicProcessorProvider;

    public RecordFragment_MembersInjector(Provider<RecordingConfigFactory> recordingConfigFactoryProvider, Provider<VoiceAirbrushConfig> voiceAirbrushConfigProvider, Provider<Analytics> analyticsProvider, Provider<IEnhancedBackgroundMusicProcessor> enhancedBackgroundMusicProcessorProvider) {
        this.recordingConfigFactoryProvider = recordingConfigFactoryProvider;
        this.voiceAirbrushConfigProvider = voiceAirbrushConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.enhancedBackgroundMusicProcessorProvider = enhancedBackgroundMusicProcessorProvider;
    }

    @Override
    public void injectMembers(RecordFragment instance) {
        // Fields are set in this fixed order, and each provider is asked once per call, so a
        // provider that creates new objects gives each injected fragment its own instance.
        injectRecorder(instance, recordingConfigFactoryProvider.get());
        injectVoiceAirbrushConfig(instance, voiceAirbrushConfigProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectEnhancedBackgroundMusicProcessor(instance, enhancedBackgroundMusicProcessorProvider.get());
    }

    /**
     * Despite its name, this writes the recorderConfigurationFactory field, not a recorder; the
     * name must match what callers use.
     */
    public static void injectRecorder(RecordFragment recordFragment, RecordingConfigFactory recorderConfigurationFactory) {
        recordFragment.recorderConfigurationFactory = recorderConfigurationFactory;
    }

    public static void injectVoiceAirbrushConfig(RecordFragment recordFragment, VoiceAirbrushConfig voiceAirbrushConfig) {
        recordFragment.voiceAirbrushConfig = voiceAirbrushConfig;
    }

    public static void injectAnalytics(RecordFragment recordFragment, Analytics analytics) {
        recordFragment.analytics = analytics;
    }

    public static void injectEnhancedBackgroundMusicProcessor(RecordFragment recordFragment, IEnhancedBackgroundMusicProcessor enhancedBackgroundMusicProcessor) {
        recordFragment.enhancedBackgroundMusicProcessor = enhancedBackgroundMusicProcessor;
    }
}

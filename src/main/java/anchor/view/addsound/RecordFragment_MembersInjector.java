package anchor.view.addsound;

import anchor.service.recorder.RecordingConfigFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
    private final Provider<RecordingConfigFactory> recordingConfigFactoryProvider;

    public RecordFragment_MembersInjector(Provider<RecordingConfigFactory> recordingConfigFactoryProvider) {
        this.recordingConfigFactoryProvider = recordingConfigFactoryProvider;
    }

    @Override
    public void injectMembers(RecordFragment instance) {
        injectRecorder(instance, recordingConfigFactoryProvider.get());
    }

    /**
     * Despite the method name, this sets recorderConfigurationFactory, not a recorder.
     */
    public static void injectRecorder(RecordFragment recordFragment, RecordingConfigFactory recorderConfigurationFactory) {
        recordFragment.recorderConfigurationFactory = recorderConfigurationFactory;
    }
}

package anchor.view.addsound;

import anchor.service.recorder.RecordingConfigFactory;

import dagger.MembersInjector;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
    /**
     * Despite the method name, this sets recorderConfigurationFactory, not a recorder.
     */
    public static void injectRecorder(RecordFragment recordFragment, RecordingConfigFactory recorderConfigurationFactory) {
        recordFragment.recorderConfigurationFactory = recorderConfigurationFactory;
    }
}

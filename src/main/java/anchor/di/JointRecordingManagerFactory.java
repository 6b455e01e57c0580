/*
 * Dagger factory for JointRecordingManager. get() delegates to provideJointRecordingManager, which
 * asks AppModule for the manager and throws a NullPointerException with the shown message when it
 * gets null. Whether each caller shares one manager depends only on the module, since this factory
 * holds no instance.
 */
package anchor.di;

import anchor.view.rwf.opentok.JointRecordingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JointRecordingManagerFactory implements Factory<JointRecordingManager> {
    private final AppModule module;

    public JointRecordingManagerFactory(AppModule module) {
        this.module = module;
    }

    public static JointRecordingManagerFactory create(AppModule module) {
        return new JointRecordingManagerFactory(module);
    }

    public static JointRecordingManager provideJointRecordingManager(AppModule module) {
        JointRecordingManager provideJointRecordingManager = module.provideJointRecordingManager();
        Preconditions.checkNotNull(provideJointRecordingManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideJointRecordingManager;
    }

    @Override
    public JointRecordingManager get() {
        return provideJointRecordingManager(module);
    }
}

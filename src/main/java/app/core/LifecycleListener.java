/*
 * Modifier node that registers itself with its host's registry on start and unregisters on stop.
 */
package app.core;
import androidx.compose.ui.Modifier;

public final class LifecycleListener extends Modifier.Node implements StartStopListener {
    public FocusRequesterHolder host;

    @Override
    public final void onStart() {
        // host must be assigned before onStart runs.
        this.host.registry.register(this);
    }

    @Override
    public final void onStop() {
        this.host.registry.unregister(this);
    }
}

/*
 * Registers two action bindings on the receiver it is invoked with, choosing the keys by the
 * enabled flag. True gives the enable and enable-done keys; false gives the disable and
 * disable-done keys. Each binding wraps a new ConfigureStep of kind 0 and 1, or 2 and 3. Each step
 * is given the block's scope and context.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ConfigureBlock implements Function1 {
    public boolean enabled;
    public ConfigureScope scope;
    public CoroutineScope context;

    @Override
    public final Object invoke(Object obj) {
        // Only the receiver argument is used. It must be an ActionReceiver, or the cast throws.
        ActionReceiver actionReceiver = (ActionReceiver) obj;
        if (this.enabled) {
            ConfigureStep configureStep = new ConfigureStep(0);
            // The scope and context references are copied when invoke runs. Assigning new ones to
            // this block later does not change steps already registered.
            configureStep.scope = this.scope;
            configureStep.context = this.context;
            ActionEntry[] actionEntryArr = ActionTables.entries;
            actionReceiver.register(ActionKeys.enableKey, new ActionBinding(null, configureStep));
            ConfigureStep configureStep2 = new ConfigureStep(1);
            configureStep2.scope = this.scope;
            configureStep2.context = this.context;
            actionReceiver.register(ActionKeys.enableDoneKey, new ActionBinding(null, configureStep2));
        } else {
            ConfigureStep configureStep3 = new ConfigureStep(2);
            configureStep3.scope = this.scope;
            configureStep3.context = this.context;
            ActionEntry[] actionEntryArr2 = ActionTables.entries;
            actionReceiver.register(ActionKeys.disableKey, new ActionBinding(null, configureStep3));
            ConfigureStep configureStep4 = new ConfigureStep(3);
            configureStep4.scope = this.scope;
            configureStep4.context = this.context;
            actionReceiver.register(ActionKeys.disableDoneKey, new ActionBinding(null, configureStep4));
        }
        return Unit.INSTANCE;
    }
}

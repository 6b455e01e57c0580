/*
 * Holds two flags and exposes two model items. On every query, a non-null ToggleState5 from
 * overrideHolder answers in place of the local fields.
 */
package app.core;

import java.util.List;

public final class ToggleState5 implements ModelSource {
    public final boolean enabledA;
    public final boolean enabledB;
    public final LazyHolder overrideHolder;

    public ToggleState5(boolean enabledA, boolean enabledB) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        SwitchingFunction invoker = new SwitchingFunction(17, this);
        this.overrideHolder = new LazyHolder(invoker);
    }

    public final boolean isPrimary() {
        ToggleState5 override = (ToggleState5) this.overrideHolder.getValue();
        // The override is asked through its own isPrimary, so the question passes down the chain
        // until a state whose holder gives null answers from its own field.
        return override != null ? override.isPrimary() : this.enabledA;
    }

    public final boolean isSecondary() {
        ToggleState5 override = (ToggleState5) this.overrideHolder.getValue();
        return override != null ? override.isSecondary() : this.enabledB;
    }

    @Override
    public final List models() {
        ModelItem[] items = new ModelItem[2];
        Object defaultItem = ModelItem.DEFAULT;
        isPrimary();
        items[0] = new ModelItem(22);
        isSecondary();
        items[1] = new ModelItem(22);
        return ArrayLists.listOf(items);
    }
}

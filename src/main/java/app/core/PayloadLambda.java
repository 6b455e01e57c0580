/*
 * Composable lambda that renders one section of a SerializedPayload chosen by kind. Kind 0 shows
 * the payload through ListSection, kind 1 shows the header through HeaderSection, and any other
 * kind shows the metadata through EmptyListMessage. Each branch remembers a ThemeCallback tagged
 * 1, 2 or 3 and passes it as the section's callback. The callback is rebuilt only when key or spec
 * changes.
 */
package app.core;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayloadLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke and, through it, the tag given to ThemeCallback.
     */
    public final int kind;
    public final SerializedPayload spec;
    public final Function1 key;

    public PayloadLambda(int kind, SerializedPayload spec, Function1 key) {
        super(2);
        this.kind = kind;
        this.spec = spec;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Low two bits equal to 2 mean no parameter changed. If the composer may also
                // skip, the section is not recomposed.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SerializedPayload spec = this.spec;
                    PayloadContent data = spec.payload;
                    // Replaceable group around the remember step, closed by endReplaceGroup before
                    // the section call; all three branches use the same group key.
                    composer.startReplaceableGroup(-1633490746);
                    Function1 key = this.key;
                    // The non-short-circuit | makes both changed checks run on every call, so the
                    // composer records both key and spec even when the first check already reports
                    // a change.
                    boolean changed = composer.changed(key) | composer.changedInstance(spec);
                    Object value = composer.rememberedValue();
                    // An empty slot means first composition, so a callback is built and stored.
                    // Otherwise the stored callback is reused, which keeps the same instance while
                    // key and spec stay unchanged.
                    if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value = new ThemeCallback(1, spec, key);
                        composer.updateRememberedValue(value);
                    }
                    Function0 callback = (Function0) value;
                    composer.endReplaceGroup();
                    AppHelpers3Rest.ListSection(data, null, callback, composer, 0);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SerializedPayload spec = this.spec;
                    HeaderContent data = spec.header;
                    composer.startReplaceableGroup(-1633490746);
                    Function1 key = this.key;
                    boolean changed = composer.changed(key) | composer.changedInstance(spec);
                    Object value = composer.rememberedValue();
                    // Same remember rule as kind 0, with the callback tagged 2.
                    if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value = new ThemeCallback(2, spec, key);
                        composer.updateRememberedValue(value);
                    }
                    Function0 callback = (Function0) value;
                    composer.endReplaceGroup();
                    ComposeHelpers3.HeaderSection(data, null, callback, composer, 0);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SerializedPayload spec = this.spec;
                    MetadataContent data = spec.metadata;
                    composer.startReplaceableGroup(-1633490746);
                    Function1 key = this.key;
                    boolean changed = composer.changed(key) | composer.changedInstance(spec);
                    Object value = composer.rememberedValue();
                    // Same remember rule again, with the callback tagged 3.
                    if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value = new ThemeCallback(3, spec, key);
                        composer.updateRememberedValue(value);
                    }
                    Function0 callback = (Function0) value;
                    composer.endReplaceGroup();
                    ComposeHelper.EmptyListMessage(data, null, callback, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

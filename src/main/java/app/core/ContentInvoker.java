/*
 * Adapts a stored rendering call to a two-argument function. invoke takes a composer and an int,
 * unboxes the int and ignores it, then calls render with the stored key, style and content, the
 * composer, and the stored flags passed through ChangedFlags.update. The kind chosen at
 * construction picks the target: 0 renders through StyledContent, and any other value through
 * TextContent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentInvoker extends Lambda implements Function2 {

    public final int kind;
    public final long stateKey;
    public final int flags;
    public final StyleSpec scope;
    public final Function2 content;

    public ContentInvoker(long j, StyleSpec styleSpec, Function2 mr, int i1, int switchOn) {
        // Arity 2 matches the composer and int arguments that invoke casts.
        super(2);
        this.kind = switchOn;
        this.stateKey = j;
        this.scope = styleSpec;
        this.content = mr;
        this.flags = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.kind;
        switch (i) {

            case 0: {
                ComposerRef composer = (ComposerRef) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before update, so every call passes flags with
                // that bit on, whatever the constructor received. The default branch does the
                // same.
                int changed = ChangedFlags.update(this.flags | 1);
                StyleSpec style = this.scope;
                Function2 mr = this.content;
                StyledContent.render(this.stateKey, style, mr, composer, changed);
                obj3 = Unit.INSTANCE;
                break;
            }

            default: {
                ComposerRef composer2 = (ComposerRef) obj;
                ((Number) obj2).intValue();
                int changed2 = ChangedFlags.update(this.flags | 1);
                StyleSpec style2 = this.scope;
                Function2 mr2 = this.content;
                TextContent.render(this.stateKey, style2, mr2, composer2, changed2);
                obj3 = Unit.INSTANCE;
                break;
            }
        }
        return obj3;
    }
}

/*
 * A three-argument function object whose behavior is chosen by kind. Kind 0 takes the current
 * pointer sample's position, wraps it in an Offset and passes it to the stored block. Kind 1 runs
 * inside a composition and returns a ValueObserver for the block, which is remembered across
 * recompositions. The no-argument constructor leaves block null, so block must be assigned before
 * a kind 0 call.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionProvider2 implements Function3 {
    public final int kind;

    public Function1 block;

    public ActionProvider2() {
        this.kind = 0;
    }

    public ActionProvider2(Function1 function1) {
        this.kind = 1;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                // The previous sample and the offset argument are cast but not used; only the
                // current sample's position reaches the block.
                final PointerSample previous = (PointerSample) o;
                PointerSample current = (PointerSample) o2;
                final Offset offset = (Offset) o3;
                final long position = current.position;
                this.block.invoke(new Offset(position));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) o;
                final Composer composer = (Composer) o2;
                ((Number) o3).intValue();
                composer.startReplaceGroup(-1608161351);
                final Function1 block2 = this.block;
                final boolean changed = composer.changed(block2);
                Object remembered = composer.rememberedValue();
                // A new observer is built only when the block changed since the last composition
                // or nothing was remembered yet; otherwise the remembered observer is returned
                // again.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ValueObserver(block2);
                    composer.updateRememberedValue(remembered);
                }
                ValueObserver valueObserver = (ValueObserver) remembered;
                composer.endReplaceGroup();
                return valueObserver;
            }
        }
    }
}

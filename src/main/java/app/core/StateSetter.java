/*
 * Single-argument callback whose kind picks how it uses a shared MutableState. Kinds 0, 1 and 4
 * store a Position, kind 2 stores a substitution's text, kind 3 stores a list and kind 5 stores
 * any value. Kind 6 and the default instead read a function from the state and apply it to the
 * argument.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

public final class StateSetter implements Lambda1 {

    public final int kind;
    public MutableState state;

    public StateSetter(int kind) {
        this.kind = kind;
    }

    /**
     * Creates kind 5; other kinds need state assigned before invoke, and only kind 3 tolerates it
     * being null.
     */
    public StateSetter(MutableState enabledState) {
        this.kind = 5;
        this.state = enabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Position position = (Position) obj;
                this.state.setValue(position);
                return Unit.INSTANCE;
            case 1:
                Position position2 = (Position) obj;
                this.state.setValue(position2);
                return Unit.INSTANCE;
            case 2:
                TextSubstitution textSubstitution = (TextSubstitution) obj;
                // The substitution is stored while showing is true, and the original otherwise.
                AnnotatedString attribution = textSubstitution.showing ? textSubstitution.substitution : textSubstitution.original;
                this.state.setValue(attribution);
                return Unit.INSTANCE;
            case 3:
                List options = (List) obj;
                MutableState enabledState = this.state;
                if (enabledState != null) {
                    enabledState.setValue(options);
                }
                return Unit.INSTANCE;
            case 4:
                Position position3 = (Position) obj;
                this.state.setValue(position3);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 6:
                Float value = (Float) obj;
                value.getClass();
                // The Float is checked for null and passed to the stored function, and that
                // function's Number result is returned as a float.
                return ((Number) ((Lambda1) this.state.getValue()).invoke(value)).floatValue();
            default:
                PointerOffset offset = (PointerOffset) obj;
                ((Lambda1) this.state.getValue()).invoke(offset);
                return Unit.INSTANCE;
        }
    }
}

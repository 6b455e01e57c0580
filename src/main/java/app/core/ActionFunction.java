/*
 * Applies one fixed semantics change to the receiver passed to invoke, picked by an integer code
 * given at construction and using the string given with it. Each branch calls ListenerProps
 * setters (description, tag, kind, heading) or puts the string under PropertyKeys.LABEL, and every
 * branch returns Unit. Many codes produce the same effect, so the code values matter more than the
 * number of cases.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Branch chosen by opcode. Every branch casts the argument to SemanticsPropertyReceiver, and any opcode outside
 * 0..12 sets kind 0 and then the description.
 */
public final class ActionFunction extends Lambda implements Function1
{
    /**
     * Selects the switch branch in invoke and is fixed at construction.
     */
    public final int opcode;
    public final String argument;

    public ActionFunction(final String argument, final int opcode) {
        // Arity 1 for the Lambda base, matching the single-argument invoke.
        super(1);
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final String argument = this.argument;
        switch (this.opcode) {
            default: {
                final SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver)o;
                // Kind is set before the description here and in case 11; case 4 sets them in the
                // reverse order.
                ListenerProps.setKind(listener2, 0);
                ListenerProps.setDescription(listener2, argument);
                return instance;
            }
            case 12: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 11: {
                final SemanticsPropertyReceiver listener3 = (SemanticsPropertyReceiver)o;
                ListenerProps.setKind(listener3, 3);
                ListenerProps.setDescription(listener3, argument);
                return instance;
            }
            case 10: {
                final SemanticsPropertyReceiver listener4 = (SemanticsPropertyReceiver)o;
                // Marks the node as a heading and also gives it the description.
                ListenerProps.markHeading(listener4);
                ListenerProps.setDescription(listener4, argument);
                return instance;
            }
            case 9: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 8: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 7: {
                final SemanticsPropertyReceiver listener5 = (SemanticsPropertyReceiver)o;
                final KProperty[] keys = ListenerProps.KEYS;
                // Writes the string straight into the receiver under PropertyKeys.LABEL instead of
                // going through a ListenerProps setter.
                listener5.put(PropertyKeys.LABEL, argument);
                return instance;
            }
            case 6: {
                ListenerProps.setTag((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 5: {
                ListenerProps.setTag((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 4: {
                final SemanticsPropertyReceiver listener6 = (SemanticsPropertyReceiver)o;
                ListenerProps.setDescription(listener6, argument);
                // Description first, then kind 5.
                ListenerProps.setKind(listener6, 5);
                return instance;
            }
            case 3: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 2: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 1: {
                ListenerProps.setTag((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
            case 0: {
                ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                return instance;
            }
        }
    }
}

/*
 * Static helpers that chain Compose semantics elements onto a Modifier: appendSemantics adds
 * properties to the node's existing semantics, while clearAndSetSemantics drops the semantics of
 * descendants and replaces them with the given properties. A shared atomic counter is kept
 * alongside.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
    /**
     * then returns a new chain with the element placed after any earlier ones; the modifier passed
     * in is not changed.
     */
    public static final Modifier appendSemantics(Modifier modifier2, boolean enableCollectAllFormat, Function1 block) {
        return modifier2.then(new AppendedSemanticsElement(enableCollectAllFormat, block));
    }

    // Most callers name appendSemantics so.
    public static final Modifier semantics(Modifier modifier2, boolean enableCollectAllFormat, Function1 block) {
        return appendSemantics(modifier2, enableCollectAllFormat, block);
    }

    public static final Modifier clearAndSetSemantics(Modifier modifier2, Function1 properties) {
        return modifier2.then(new ClearAndSetSemanticsElement(properties));
    }

    /**
     * Starts at zero and is shared by every caller; AtomicInteger lets it be advanced from any
     * thread.
     */
    public static final AtomicInteger nextId = new AtomicInteger(0);
}

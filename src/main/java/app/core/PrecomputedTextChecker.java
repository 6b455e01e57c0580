/*
 * Reports whether a piece of text is already an Android PrecomputedText instance.
 */
package app.core;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends FactoryHolder {
    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}

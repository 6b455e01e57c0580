/*
 * Editable factory that builds an emoji2 SpannableBuilder of sEditableClass once that class is
 * set, and otherwise falls back to the platform's default Editable.
 */
package app.core;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory sInstance;
    public static Class sEditableClass;
    public static final Object INSTANCE_LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        Class cls = sEditableClass;
        if (cls != null) {
            return androidx.emoji2.text.SpannableBuilder.create(cls, source);
        }
        return super.newEditable(source);
    }
}

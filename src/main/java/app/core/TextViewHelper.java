/*
 * Static one-line wrappers that forward to TextView's text-locale setter and to its relative
 * compound-drawable getter and setter, where start and end follow the view's layout direction.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

    public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }
}

package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/** Adjusts the StaticLayout builder that TextLayoutFactory makes for a TextView. */
public interface LayoutConfigurer {
    void configure(StaticLayout.Builder builder, TextView textView);
}

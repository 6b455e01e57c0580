package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Sets a StaticLayout builder's text direction from a TextView, by platform level; the base leaves the
 * builder's own direction.
 */
public class TextLayoutHelperBase {
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
    }
}

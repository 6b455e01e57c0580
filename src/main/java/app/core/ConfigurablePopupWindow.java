/*
 * A PopupWindow subclass whose only constructor passes the context, attribute set, default style
 * attribute and default style resource straight to the platform.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class ConfigurablePopupWindow extends PopupWindow {
   public ConfigurablePopupWindow(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}

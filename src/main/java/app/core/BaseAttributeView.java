package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An icon button: the last constructor argument is the icon's drawable resource (0 for none). */
public abstract class BaseAttributeView extends ImageButton {
    public BaseAttributeView(Context context, AttributeSet attributeSet, int defStyleAttr, int iconRes) {
        super(context, attributeSet, defStyleAttr);
        if (iconRes != 0) {
            setImageResource(iconRes);
        }
    }
}

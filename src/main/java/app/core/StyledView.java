/*
 * Exposes the three-argument view constructor, passing the context, attributes and default style
 * attribute to the base unchanged.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledView extends StyledViewBase {

	public StyledView(Context context, AttributeSet attrs, int defStyleAttr) {
	    super(context, attrs, defStyleAttr);
	}
}

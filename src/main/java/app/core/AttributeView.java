/*
 * A view that only forwards its context, attribute set and two int arguments to BaseAttributeView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributeView extends BaseAttributeView {
	public AttributeView(Context context, AttributeSet attributeSet, int i, int i2) {
		super(context, attributeSet, i, i2);
	}
}

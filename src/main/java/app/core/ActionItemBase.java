/*
 * Abstract base for a bar or menu item whose title, subtitle, icon, custom view, menu host and
 * dismissal are supplied by subclasses. The constructor that is chosen sets kind: 0 for the no-arg
 * form and 1 for the labeled form, and toString relies on it. compareOrder looks up both items in
 * the shared OrderRegistry.ORDERS map.
 */
package app.core;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionItemBase {

	public abstract void setTitle(CharSequence title);

	public String getLabel() {
		// The labeled constructor stores a String, so this cast succeeds. Any other non-String
		// value put in the public field would throw ClassCastException here.
		return (String) label;
	}

	public Object label;

	public abstract MenuInflater getMenuInflater();

	public abstract void setIcon(int resId);

	public abstract boolean isShowing();

	public abstract void dismiss();

	public abstract void setSubtitleRes(int resId);

	public abstract void setCustomView(View view);

	public abstract void invalidate();

	public abstract void setDisplayHomeUp(boolean showHomeAsUp);

	public abstract MenuBuilder getMenuHost();

	public abstract View getView();

	public abstract CharSequence getTitleText();

	public abstract CharSequence getSubtitleText();

	public abstract void setSubtitle(CharSequence subtitle);

	public ActionItemBase unwrap() {
		return this;
	}

	/**
	 * Fixed at construction: 0 with no label, 1 with a label. For kind 1, toString returns the
	 * label instead of the default Object text.
	 */
	public final int kind;
	public boolean visible;

	/** Difference of the registered orders, 0 for the same item, or null when not comparable. */
	public Integer compareOrder(ActionItemBase other) {
		OrderMap orders = OrderRegistry.ORDERS;
		if (this == other) {
			return 0;
		}
		OrderMap registeredOrders = OrderRegistry.ORDERS;
		Integer order = (Integer) registeredOrders.get(this);
		Integer otherOrder = (Integer) registeredOrders.get(other);
		// Equal registered orders give null, not 0, so only the same instance compares as 0. For
		// example, orders 5 and 3 give 2, orders 4 and 4 give null, and a missing entry gives
		// null.
		if (order != null && otherOrder != null && !order.equals(otherOrder)) {
			return order.intValue() - otherOrder.intValue();
		}
		return null;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 1 -> {
				return getLabel();
			}
			default -> {
				return super.toString();
			}
		}
	}

	public ActionItemBase() {
		kind = 0;
	}

	public ActionItemBase(String label, boolean visible) {
		kind = 1;
		this.label = label;
		this.visible = visible;
	}
}

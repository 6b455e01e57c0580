/*
 * Forwards each accepted object to host: kind 0 casts it to Configuration for the first
 * FragmentHost method, and any other kind casts it to Intent for the second.
 */
package app.core;

import android.content.Intent;
import android.content.res.Configuration;

public final class FragmentCallbackAdapter implements ResultConsumer2 {
	public final int kind;

	/**
	 * Starts null and must be assigned before accept runs, because accept dereferences it.
	 */
	public FragmentHost host;

	public FragmentCallbackAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final void accept(Object p) {
		switch (kind) {
			case 0:
				host._lambda$init$1$androidx_fragment_app_FragmentActivity((Configuration) p);
				break;
			default:
				host._lambda$init$2$androidx_fragment_app_FragmentActivity((Intent) p);
				break;
		}
	}
}

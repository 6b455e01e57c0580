package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

/** Helpers around the platform back-invocation dispatcher. */
public abstract class BackDispatcherUtil {

	/** Gets the OnBackInvokedDispatcher of the View. */
	public static OnBackInvokedDispatcher findDispatcher(View view) {
		// Requires API 33 or later. The result can be null when the view's hierarchy offers no
		// dispatcher.
		return view.findOnBackInvokedDispatcher();
	}

	/** Creates a OnBackInvokedCallback that wraps the Runnable. */
	public static OnBackInvokedCallback wrapCallback(Runnable callback) {
		// Throws NullPointerException here, at wrapping time, rather than later when back is
		// invoked.
		Objects.requireNonNull(callback);
		BackCallbackAdapter adapter = new BackCallbackAdapter(2);
		adapter.delegate = callback;
		return adapter;
	}

	/** Registers the callback with the dispatcher. */
	public static void registerCallback(Object dispatcher, Object callback) {
		((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
				OnBackInvokedDispatcher.PRIORITY_OVERLAY,
				(OnBackInvokedCallback) callback
		);
	}

	/** Unregisters the callback. */
	public static void unregisterCallback(Object dispatcher, Object callback) {
		((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
	}
}

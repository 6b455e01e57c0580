/*
 * Registers the calling Java thread, under a generated name, through initializeNative, and later
 * passes threadDescPtr to finalizeNative from destroy or from finalize.
 */
package com.twilio.client.impl.session;

import java.util.Random;

public class NativeWorkerThread {
	// Synchronized generator of random numbers
	static private final Random random = new Random();
	private long threadDescPtr;
	private String threadName;

	public NativeWorkerThread() throws SessionException {
		synchronized (random) {
			// The shared Random is locked here; a suffix from 0 to 999999999 makes clashes
			// unlikely between threads with the same name.
			threadName = Thread.currentThread()
					.getName() + random.nextInt(1000000000);
		}
		initializeNative(threadName);
	}

	public void destroy() {
		finalizeNative(threadDescPtr);
	}

	@Override
	protected void finalize() throws Throwable {
		destroy();
	}

	private native void initializeNative(String threadName)
			throws SessionException;

	private native void finalizeNative(long threadDescPtr);
}

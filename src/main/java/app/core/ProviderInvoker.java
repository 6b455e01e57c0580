/*
 * Zero-argument function that forwards to one of five methods on a Dependencies owner and returns
 * that method's result. The kind fixed at construction picks the method.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProviderInvoker extends Lambda implements Function0 {
	/**
	 * Every invoke calls into this same owner, so repeated calls reach the same object.
	 */
	public final Dependencies owner;
	public final int kind;
	public ProviderInvoker(Dependencies owner, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public Object invoke() {
		// Kinds 0 and 17 call create, 1 and 6 call resolve, 10 calls newInstance, 13 and 16 call
		// current, and 21 and 28 call load. Every other value, including any outside 0 to 28,
		// calls provide.
		switch (kind) {
			case 0: {
				return owner.create();
				}
			case 1: {
				return owner.resolve();
				}
			case 2: {
				return owner.provide();
				}
			case 3: {
				return owner.provide();
				}
			case 4: {
				return owner.provide();
				}
			case 5: {
				return owner.provide();
				}
			case 6: {
				return owner.resolve();
				}
			case 7: {
				return owner.provide();
				}
			case 8: {
				return owner.provide();
				}
			case 9: {
				return owner.provide();
				}
			case 10: {
				return owner.newInstance();
				}
			case 11: {
				return owner.provide();
				}
			case 12: {
				return owner.provide();
				}
			case 13: {
				return owner.current();
				}
			case 14: {
				return owner.provide();
				}
			case 15: {
				return owner.provide();
				}
			case 16: {
				return owner.current();
				}
			case 17: {
				return owner.create();
				}
			case 18: {
				return owner.provide();
				}
			case 19: {
				return owner.provide();
				}
			case 20: {
				return owner.provide();
				}
			case 21: {
				return owner.load();
				}
			case 22: {
				return owner.provide();
				}
			case 23: {
				return owner.provide();
				}
			case 24: {
				return owner.provide();
				}
			case 25: {
				return owner.provide();
				}
			case 26: {
				return owner.provide();
				}
			case 27: {
				return owner.provide();
				}
			case 28: {
				return owner.load();
				}
			default: {
				return owner.provide();
				}
		}
	}
}

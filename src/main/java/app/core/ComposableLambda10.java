/*
 * Restart lambda for Compose that calls one of two composables again with arguments captured when
 * it was built. The constructor chosen fixes variant: the twelve-argument one sets 0 and later
 * calls ComposeUpdater.update, and the eleven-argument one sets 1 and later calls
 * AppHelpers3Rest.AlertDialogContent. The shared Object fields hold different types in each
 * variant, and invoke casts them back to the types that constructor took.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda10 extends Lambda implements Function2 {
	/**
	 * Set only by the constructor, so the casts in invoke always match the types that same
	 * constructor stored.
	 */
	public final int variant;
	public final int key;
	public final Object content; // Content2 | String
	public final Modifier modifier;
	public final int changedFlags;
	public final boolean enabled;
	public final Function0 lambda1;
	public final Object arg1; // generic capture (Function0 | DialogButton)
	public final Object arg2; // generic capture (Function0 | iyd)
	public final Object arg3; // generic capture (Function0 | String)
	public final Object arg4; // generic capture (Function0 | DialogButton)
	public final Object arg5; // generic capture (Function1 | iyd)

	public ComposableLambda10(int key, Content2 content, Modifier modifier, int changedFlags, boolean enabled, Function0 lambda1, Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4, Function1 arg5, int extraFlags) {
		super(2);
		this.variant = 0;
		this.key = key;
		this.content = content;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.enabled = enabled;
		this.lambda1 = lambda1;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
	}

	public ComposableLambda10(String content, DialogButton arg1, Function0 lambda1, Modifier modifier, iyd arg2, boolean enabled, String arg3, DialogButton arg4, iyd arg5, int key, int changedFlags) {
		super(2);
		this.variant = 1;
		this.content = content;
		this.arg1 = arg1;
		this.lambda1 = lambda1;
		this.modifier = modifier;
		this.arg2 = arg2;
		this.enabled = enabled;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
		this.key = key;
		this.changedFlags = changedFlags;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		switch (variant) {
			case 0: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Variant 0 derives its changed bits from the constant 1 alone, while changedFlags
				// is passed on as an ordinary argument.
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				Function0 action2 = (Function0) arg2;
				Function0 action2_1 = (Function0) arg3;
				ComposeUpdater.update(key, (Content2) content, modifier, changedFlags, enabled, lambda1, (Function0) arg1, action2, action2_1, (Function0) arg4, (Function1) arg5, composer, changed);
				return Unit.INSTANCE;
			}
			// Any variant other than 0 lands here, and the constructors only ever set 1.
			default: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// In variant 1, key carries the caller's changed bits with the lowest bit forced
				// on, so key 4 becomes 5 before updateChangedFlags. changedFlags goes last as a
				// second flags word.
				int changed = RecomposeScopeImplKt.updateChangedFlags(key | 1);
				DialogButton dialogButton = (DialogButton) arg1;
				String string = (String) arg3;
				int changedFlags1 = changedFlags;
				AppHelpers3Rest.AlertDialogContent((String) content, dialogButton, lambda1, modifier, (iyd) arg2, enabled, string, (DialogButton) arg4, (iyd) arg5, composer, changed, changedFlags1);
				return Unit.INSTANCE;
			}
		}
	}
}

/*
 * Compose restart lambda that captures every argument of ComposeHelpers.TextFieldWithCounter. When
 * invoked with a composer, it calls that function again with the same values in the same order.
 */
package app.core;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextLambda extends Lambda implements Function2 {
	public final String text;
	public final Function1 brush;
	public final String subtitle;
	public final String caption;
	public final Modifier style;
	public final int minLines;
	public final int maxLines;
	public final Function1 placeholderBrush;
	public final String placeholder;
	public final Shape2 shape;
	public final float cornerRadius;
	public final TextFieldColors layout;
	public final float alpha;
	/**
	 * flagsA and flagsB go through updateChangedFlags on each invoke, while flagsC is passed on
	 * untouched as the last argument.
	 */
	public final int flagsA;
	public final int flagsB;
	public final int flagsC;
	public TextLambda(String text, Function1 brush, String subtitle, String caption, Modifier style, int minLines, int maxLines,
			Function1 placeholderBrush, String placeholder, Shape2 shape, float cornerRadius, TextFieldColors layout,
			float alpha, int flagsA, int flagsB, int flagsC) {
		super(2);
		this.text = text;
		this.brush = brush;
		this.subtitle = subtitle;
		this.caption = caption;
		this.style = style;
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.placeholderBrush = placeholderBrush;
		this.placeholder = placeholder;
		this.shape = shape;
		this.cornerRadius = cornerRadius;
		this.layout = layout;
		this.alpha = alpha;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
		this.flagsC = flagsC;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// The lowest bit is forced on for the first flags word only: flagsA 6 becomes 7 before
		// updateChangedFlags, while flagsB goes in without that bit added.
		int changed = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
		int changed1 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
		float f = cornerRadius;
		int i = flagsC;
		// Arguments must stay in the callee's parameter order; swapping two of the same type, such
		// as the String fields or the two Function1 fields, would still compile but pass the wrong
		// values.
		ComposeHelpers.TextFieldWithCounter(this.text, this.brush, this.subtitle, this.caption, this.style, this.minLines, this.maxLines, this.placeholderBrush, this.placeholder, this.shape, f, this.layout, this.alpha, composer, changed, changed1, i);
		return Unit.INSTANCE;
	}
}

/*
 * A two-argument composable lambda with two layouts, and the constructor used decides which one
 * runs. Kind 0 draws a surface with a required width and a capped height, a shape, the theme's
 * primary color and the float size, around three stacked composable slots. Kind 1 draws a card
 * section. Its background is a flat dark rectangle when the boolean state is true; otherwise it
 * uses the tint and theme background colors over a span derived from size. The fields are shared
 * across kinds and hold different types in each, so each branch casts them to what its constructor
 * stored.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Color;

public final class TintedBackground extends Lambda implements Function2 {
	public final int kind;
	/**
	 * Holds a color string in kind 1 and a SurfaceShape in kind 0.
	 */
	public final Object text;
	public final float size;
	/**
	 * Holds a MutableState of Boolean in kind 1 and ThemeColors in kind 0.
	 */
	public final Object state;
	public final kotlin.Function first;
	public final Object length;
	public final kotlin.Function second;
	public TintedBackground(String accountId, float f, MutableState enabledState, EventHandler3 function1Parameter, ArticleValue function1Parameter2, Function1 function1) {
		super(2);
		// This constructor always produces kind 1, which the default branch of invoke handles.
		this.kind = 1;
		this.text = accountId;
		this.size = f;
		this.state = enabledState;
		this.first = function1Parameter;
		this.length = function1Parameter2;
		this.second = function1;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) p1;
				// The content is skipped only when the low two bits of p2 equal 2 and the composer
				// is skipping. For example, p2 = 2 while skipping jumps to the group end, but p2 =
				// 3 always renders.
				if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
					Modifier padded = app.core.ComposeBridge.requiredWidth(Modifier.Companion, Breakpoints.smallBreakpoint);
					Modifier sized = app.core.ComposeBridge.heightIn(0.0f, Breakpoints.largeBreakpoint, 1, padded);
					long primary = ((ThemeColors) this.state).primary;
					Surfaces.surface(sized, (SurfaceShape) this.text, primary, 0L, this.size, 0.0f, null, ComposableLambdas.rememberMemoized(-1706202235, new TabRowContent2((ComposableLambdaImpl) this.first, (ComposableLambdaImpl) this.length, (ComposableLambdaImpl) this.second, 0), composer), composer, 12582918, 104);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
					long clearColor = ColorValue.clear;
					Modifier modifier = Modifier.Companion;
					// The float is truncated. For example, 120.7 becomes 120, so the color span
					// ends at 108.
					long height = (long) this.size;
					boolean booleanValue = ((Boolean) ((MutableState) this.state).getValue()).booleanValue();
					composer.startReplaceGroup(-419591070);
					if (booleanValue) {
						modifier = app.core.ComposeBridge.background(modifier, ColorValue.dark, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
					} else {
						composer.startReplaceGroup(499918231);
						// Tint from the given color string, falling back to the theme color.
						String colorText = (String) this.text;
						long tint;
						// A null or empty string falls back to the theme highlight color; either
						// way the tint gets alpha 0.3.
						if (colorText != null && colorText.length() != 0) {
							int parsedColor = 0;
							// An unparseable string leaves parsedColor at its initial 0 instead of
							// throwing.
							try {
								parsedColor = Color.parseColor(colorText);
							} catch (IllegalArgumentException unused) {
							}
							tint = ComposeBridge.withAlpha(0.3f, UiUtils2.colorFromInt(parsedColor));
						} else {
							tint = ComposeBridge.withAlpha(0.3f, AppTheme.of(composer).palette.highlight);
						}
						composer.endReplaceGroup();
						// VariantHandler.ofRange receives the tint and the theme background color
						// with the span 0 to height*0.9. Its result becomes the background.
						modifier = app.core.ComposeBridge.background(modifier, VariantHandler.ofRange(ArraysKt.toList(new androidx.compose.ui.graphics.Color[]{ComposeBridge.color(tint), ComposeBridge.color(AppTheme.of(composer).palette.background)}), 0.0f, height * 0.9f, 10), null, 6);
					}
					composer.endReplaceGroup();
					Modifier inset = ThemeUtils.endInset(modifier);
					ComposableLambdaImpl composableLambda2 = MotionTokens2.standardMotion;
					EventHandler3 handler = (EventHandler3) this.first;
					// The same handler is passed to both memoized content blocks.
					UiHelpers5.CardSection(composableLambda2, inset, clearColor, clearColor, 0L, false, ComposableLambdas.rememberMemoized(-406684285, new ScreenContentLambda6(16, handler), composer), null, ComposableLambdas.rememberMemoized(-1774585720, new ComposeContentLambda3(this.length, handler, (Function1) this.second, 18), composer), composer, 102239622, 176);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

	public TintedBackground(SurfaceShape shape, ThemeColors colors, float f, ComposableLambdaImpl top, ComposableLambdaImpl middle, ComposableLambdaImpl bottom) {
		super(2);
		// This constructor always produces kind 0.
		this.kind = 0;
		this.text = shape;
		this.state = colors;
		this.size = f;
		this.first = top;
		this.length = middle;
		this.second = bottom;
	}
}

/*
 * A four-argument composable lambda whose kind chooses between two screens. Kind 0 runs inside
 * animated content: it remembers a callback built from second, builds memoized inner content, and
 * shows it in a pull-to-refresh box driven by the state holder in first. Any other kind works out
 * change flags for p1 and the Function1 in p2, and skips when nothing relevant changed. Otherwise
 * it renders SelectionScaffold with memoized content built from the four stored objects and both
 * arguments.
 */
package app.core;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ComposableLambda12 extends Lambda implements Function4 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public ComposableLambda12(Object modifier, Object content, Object properties, Object behavior, int i) {
		super(4);
		this.kind = i;
		this.first = modifier;
		this.second = content;
		this.third = properties;
		this.fourth = behavior;
	}
	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		switch (kind) {
			case 0: {
				androidx.compose.animation.AnimatedContentScope frame = (androidx.compose.animation.AnimatedContentScope) p1;
				boolean booleanValue = (Boolean) p2;
				Composer composer = (Composer) p3;
				((Number) p4).intValue();
				composer.startReplaceGroup(5004770);
				boolean changed = composer.changed(second);
				Object rememberedValue = composer.rememberedValue();
				// The CallbackLambda is rebuilt only when second changed or the slot is still
				// empty on first composition; otherwise the remembered instance is reused.
				if (changed || rememberedValue == Composer.Companion.getEmpty()) {
					rememberedValue = new CallbackLambda((Function1) second, 21);
					composer.updateRememberedValue(rememberedValue);
				}
				Function0 function0 = (Function0) rememberedValue;
				composer.endReplaceGroup();

				ComposableLambda composableLambda = ComposableLambdas.rememberMemoized(1658809772, new ComposableBlock3((PlaybackState2) third, (StateHolder7)first, booleanValue, (Function1) second, (CommentsActions)fourth), composer);
				UiHelpers6.PullToRefreshBox((StateHolder7)first, function0, null, composableLambda, composer, 3072 | 8, 4);
				return Unit.INSTANCE;
			}
			default: {
				Function1 function1 = (Function1) p2;
				Composer composer = (Composer) p3;
				int intValue = ((Number) p4).intValue();
				int flags = intValue;
				// If bits 2 and 4 are both clear, the caller did not say whether p1 changed, so it
				// is checked here. Changed sets 4 and unchanged sets 2; bit 8 selects an instance
				// comparison.
				if ((intValue & 6) == 0) {
					flags = intValue | (((intValue & 8) == 0 ? composer.changed(p1) : composer.changedInstance(p1)) ? 4 : 2);
				}
				int allFlags = flags;
				// Likewise for function1: 32 if it changed, 16 if not.
				if ((intValue & 48) == 0) {
					allFlags = flags | (composer.changedInstance(function1) ? 32 : 16);
				}
				// The masked bits must equal 146: bits 2 and 16 set (both arguments unchanged),
				// bit 128 set and bit 1 clear. For example, an input of 128 with both arguments
				// unchanged gives 128|2|16 = 146, so the body is skipped while the composer is
				// skipping.
				if ((allFlags & 147) == 146 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				} else {
					SelectionScaffold.render((SelectionState2) first, ComposableLambdas.rememberMemoized(1076232742, new EpisodeContentLambda((SelectionModel) second, (SelectionState2) first, (Context) third, (ComposableLambda) fourth, p1, function1, 14), composer), composer, 0x30);
					return Unit.INSTANCE;
				}
			}
		}
	}
}

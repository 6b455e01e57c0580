/*
 * Supplies two composable content bodies behind one Function3, chosen by kind. Kind 0 draws a
 * pull-to-refresh box for a ReportInput, and any other value draws a surface for a list of videos.
 * Both branches follow the Compose calling convention: the third argument is the $changed bit
 * mask, which is filled in with composer.changed checks before the body decides whether it may
 * skip. Callbacks are kept across recompositions through rememberedValue and are rebuilt only when
 * their inputs change.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * The padding and the callback are shared by both branches. The arity 3 passed to Lambda matches
 * the three parameters of invoke.
 */
public final class ComposeContentLambda7 extends Lambda implements Function3 {

     public final int kind;
     public final PaddingValues modifier;
     public final Function1 onSelect;

    public ComposeContentLambda7(PaddingValues modifier, Function1 onSelect, int kind) {
        super(3);
        this.kind = kind;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object tmp4;
        switch (this.kind) {
            case 0: {
                ReportInput this_rememberPullToRefreshState = (ReportInput) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // When neither the 2 bit nor the 4 bit is set, the caller gave no change
                // information, so the composer is asked: 4 marks the input as changed and 2 as
                // unchanged. With the 8 bit set, changedInstance is used instead of changed.
                if ((($changed & 6) == 0)) {
                    $changed |= ((($changed & 8) == 0 ? composer.changed(this_rememberPullToRefreshState) : composer.changedInstance(this_rememberPullToRefreshState))) ? 4 : 2;
                }
                // 19 masks bits 0, 1 and 4. Only a result of 18, together with composer.getSkipping(), takes
                // the composer.skipToGroupEnd() path. For example, $changed 22 gives 18 and may take it, while
                // 20 gives 16 and runs the body.
                if ((($changed & 19) == 18 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    StateHolder7 holder = ComposeStates.rememberHolder(composer);
                    // Each startReplaceGroup is closed by endReplaceGroup before the next
                    // composable call, which keeps the composer's groups balanced.
                    composer.startReplaceGroup(-1633490746);
                    boolean changed$iv = composer.changedInstance(holder);
                    // ($changed & 14) == 4 means the input was flagged as changed. For example,
                    // $changed 4 is true at once, while 12 gives 12, not 4, and falls back to
                    // changedInstance because the 8 bit is set.
                    boolean tmp2_or$iv = (($changed & 14) == 4) || ((($changed & 8) != 0) && composer.changedInstance(this_rememberPullToRefreshState));
                    Object tmp3_rvalue$iv = composer.rememberedValue();
                    // A new ReportJob is stored when the holder or the input changed, or on first
                    // composition when nothing is remembered yet. Otherwise the stored one is
                    // reused, so handleEffect keeps receiving the same block.
                    if ((tmp2_or$iv | changed$iv) || tmp3_rvalue$iv == Composer.Companion.getEmpty()) {
                        tmp4 = new ReportJob(holder, this_rememberPullToRefreshState, /* completion= */ null);
                        composer.updateRememberedValue(tmp4);
                    } else {
                        tmp4 = tmp3_rvalue$iv;
                    }
                    Function2 onLoad = (Function2) tmp4;
                    composer.endReplaceGroup();
                    EffectHelpers.handleEffect(this_rememberPullToRefreshState.effectKey, composer, onLoad);
                    Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.modifier);
                    Function1 onSelect = this.onSelect;
                    composer.startReplaceGroup(5004770);
                    boolean changed$iv2 = composer.changed(onSelect);
                    Object it$iv = composer.rememberedValue();
                    // The ActionLambda around onSelect is recreated only when onSelect changes, so
                    // PullToRefreshBox gets a stable refresh callback.
                    if ((changed$iv2) || (it$iv == Composer.Companion.getEmpty())) {
                        it$iv = new ActionLambda(onSelect, 14);
                        composer.updateRememberedValue(it$iv);
                    }
                    composer.endReplaceGroup();
                    // The content lambda is remembered under a fixed key by rememberLambda and
                    // captures the same input and onSelect as this branch.
                    UiHelpers6.PullToRefreshBox(holder, (Function0) it$iv, modifier, ComposableLambdas.rememberLambda(-1479227207, new ComposableLambda8(3, this_rememberPullToRefreshState, this.onSelect), composer), composer, 3080, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, so p0 must be a List or the cast throws
                // ClassCastException.
                List videos = (List) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 6) == 0)) {
                    $changed |= (composer.changed(videos)) ? 4 : 2;
                }
                if ((($changed & 19) == 18 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    Function1 onClick = this.onSelect;
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | always evaluates composer.changed(onClick), even when the
                    // list is already flagged as changed.
                    boolean changed$iv3 = (($changed & 14) == 4) | composer.changed(onClick);
                    Object it$iv2 = composer.rememberedValue();
                    if ((changed$iv3) || (it$iv2 == Composer.Companion.getEmpty())) {
                        // Rebuilt when the list is flagged as changed or onClick changed.
                        // Otherwise the remembered handler, along with the list it captured
                        // earlier, is reused.
                        it$iv2 = new CommentActionHandler(20, videos, onClick);
                        composer.updateRememberedValue(it$iv2);
                    }
                    composer.endReplaceGroup();
                    UiHelpers5.ModifiedSurface(null, null, this.modifier, null, null, null, false, null, (Function1) it$iv2, composer, 0, 507);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A restartable composable call that stores the arguments of one of two render functions and
 * replays them when invoked with a Composer. The constructor used sets mode, which fixes both the
 * types held in first to fourth and which renderer invoke calls. The long pair, flag and
 * extraFlags are passed through unchanged.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingComposable extends Lambda implements Function2 {
    /**
     * 0 means the TrackBiometadata overload, which calls Strings.render; 1 means the DialogState
     * overload, which calls SharedHelpers2.render.
     */
    public final int mode;
    /**
     * Generic slots whose real types depend on mode; invoke casts them back, so they must hold
     * what that mode's constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long startOffset;
    public final long endOffset;
    public final boolean flag;
    public final int extraFlags;

    // this(boolean, DialogState, ComposableLambda, HeaderState, ItemModel, long, long, int)
    public DelegatingComposable(boolean flayg, DialogState dialogState, ComposableLambda iconContent, HeaderState headerState, ItemModel itemModel, long startOffset4, long endOffset5, int extraFlags6) {
        super(2);
        this.mode = 1;
        this.flag = flayg;
        this.first = dialogState;
        this.second = iconContent;
        this.third = headerState;
        this.fourth = itemModel;
        this.startOffset = startOffset4;
        this.endOffset = endOffset5;
        this.extraFlags = extraFlags6;
    }

    // this(TrackBiometadata, TrackBiometadata, LayoutSpec, Modifier, long, long, boolean, int)
    public DelegatingComposable(TrackBiometadata modalU, TrackBiometadata other, LayoutSpec layoutSpec, Modifier modifier3, long startOffset5, long endOffset6, boolean booleanArg7, int extraFlags8) {
        super(2);
        this.mode = 0;
        this.first = modalU;
        this.second = other;
        this.third = layoutSpec;
        this.fourth = modifier3;
        this.startOffset = startOffset5;
        this.endOffset = endOffset6;
        this.flag = booleanArg7;
        this.extraFlags = extraFlags8;
    }

    @Override
    public final Object invoke(Object obj, Object px) {
        Composer $composer = (Composer) obj;
        ((Number) px).intValue();
        // Sets the lowest bit of the stored flags and normalizes them through updateChangedFlags
        // before handing them to the renderer; the second invoke argument is unboxed but not used.
        int bind = RecomposeScopeImplKt.updateChangedFlags((int) this.extraFlags | 1);
        Object innerF;
        switch (this.mode) {
            // Mode 0 passes flag after the two offsets, while mode 1 passes it first, matching
            // each renderer's parameter order.
            case 0:
                innerF = this.fourth;
                Strings.render((TrackBiometadata) this.first, (TrackBiometadata) this.second, (LayoutSpec) this.third, (Modifier) innerF, this.startOffset, this.endOffset, this.flag, (Composer) $composer, bind);
                break;
            // Any mode other than 0 takes this branch, and given the two constructors that is only
            // mode 1.
            default:
                innerF = this.fourth;
                SharedHelpers2.render(this.flag, (DialogState) this.first, (ComposableLambda) this.second, (HeaderState) this.third, (ItemModel) innerF, this.startOffset, this.endOffset, (Composer) $composer, bind);
                break;
        }
        return Unit.INSTANCE;
    }
}

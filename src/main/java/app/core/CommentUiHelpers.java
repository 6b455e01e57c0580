/*
 * Static helpers for the comments UI: drawable state arrays and shared flag constants, a
 * dark-theme lookup, a null-safe color-state-list getter, a check for a view that is enabled and
 * being interacted with, and thin wrappers over Compose clipping modifiers. The methods keep no
 * mutable state of their own. Each works only from its arguments and the constants declared here,
 * so they can be called in any order.
 */
package app.core;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.TypedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase_Impl;

import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata.Show;
import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata.User;
import com.spotify.s4p.commentsrepository.model.CommentMetadata.Reply;
import com.spotify.s4p.commentsrepository.model.CommentMetadata.Root;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.CommentReactions;
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2;
import com.spotify.s4p.commentsrepository.model.ReactionCount;

import fm.anchor.android.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public abstract class CommentUiHelpers {
    /**
     * A negative attribute id in a state set matches when that state is absent, so this set
     * matches a view that is not enabled.
     */
    public static final int[] STATE_DISABLED_SET = {-android.R.attr.state_enabled};
    /**
     * An empty state set has no required states, so in state-list lookups it matches any view
     * state.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final BooleanFlag DISABLED_FLAG = new BooleanFlag(false);
    public static final BooleanFlag ENABLED_FLAG = new BooleanFlag(true);
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final Sentinel SENTINEL = new Sentinel();

    /**
     * A fresh TypedValue starts with data 0, so a theme that does not define isDarkTheme reads as
     * light. Any nonzero resolved data counts as dark, and references are followed to their final
     * value.
     */
    public static final boolean isDarkTheme(Context context) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.isDarkTheme, typedValue, true);
        return typedValue.data != 0;
    }

    /**
     * Null input yields a list whose single color is 0, which is fully transparent for every
     * state. A non-null list is returned as the same instance.
     */
    public static ColorStateList fixColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0));
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * Returns true only when the array holds state_enabled together with at least one of focused,
     * pressed or hovered. Order and duplicates do not matter, and an empty array gives false. For
     * example, {state_pressed, state_enabled} gives true, while {state_enabled, state_selected}
     * gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] states) {
        int enabled = 0;
        int active = 0;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = 1;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                active = 1;
            }
        }
        return enabled != 0 && active != 0;
    }

    /**
     * The only abstract member, so every concrete subclass must supply the query text.
     */
    public abstract String getQuery();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The shrunk graphicsLayer call's default mask gives shape and clip = true: Compose's clip.
    public static final Modifier clip(Modifier modifier, Shape shape) {
        // Delegates unchanged to Compose, so the chain built here is the same as a direct
        // ClipKt.clip call.
        return ClipKt.clip(modifier, shape);
    }

    // Its mask gives only clip = true (the rectangle shape): Compose's clipToBounds.
    public static final Modifier clipToBounds(Modifier modifier) {
        // Delegates unchanged to ClipKt.clipToBounds, adding nothing to the modifier chain.
        return ClipKt.clipToBounds(modifier);
    }
}

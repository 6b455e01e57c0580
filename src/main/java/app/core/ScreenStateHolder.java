/*
 * Holds every argument of a ButtonComposables.render call in mutable fields and replays that call
 * when it is invoked as a composable function. All fields must be set before invoke, because they
 * are read unchanged at call time. This lets the same button be redrawn from stored values.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateHolder implements Function2 {
    public String title;
    public Function1 onClick;
    public Modifier model;
    public boolean enabled;
    public boolean visible;
    public StyleSpec style;
    public Shape2 colors;
    public ShapeSpec shape;
    public boolean selected;
    public int width;
    public int height;
    public Pool icon;
    public Function1 onLongClick;
    public TintSpec tint;
    public SolidBrush origin;
    public ComposableLambdaImpl badge;
    public int count;
    public int extraFlags;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // count | 1 forces bit 0 on before conversion; for example, count 6 becomes 7. extraFlags
        // is converted without change, and flags is passed raw as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(count | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        ButtonComposables.render(title, onClick, model, enabled, visible, style, colors, shape, selected, width, height, icon, onLongClick, tint, origin, badge, composer, changedFlags, changedFlags2, flags);
        return Unit.INSTANCE;
    }
}

/*
 * A composable two-argument lambda whose iconSetter and icon fields are assigned after
 * construction. invoke renders icon through iconSetter with the changed mask from
 * updateChangedFlags(49), and both caseIndex branches do the same. iconSetter must be set first or
 * invoke throws NullPointerException; obj2 is ignored.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.graphics.drawable.Icon;

public final class IconSetter implements Function2 {
    public final int caseIndex;
    public EmptyMessage iconSetter;
    public Icon icon;

    public IconSetter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) obj;
                this.iconSetter.render(this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                this.iconSetter.render(this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}

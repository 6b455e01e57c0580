package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.graphics.drawable.Icon;

/**
 * iconSetter and icon are assigned after construction; iconSetter must be set before invoke, since
 * it is dereferenced there.
 */
public final class IconSetter implements Function2 {
    public final int caseIndex;
    public EmptyMessage iconSetter;
    public Icon icon;

    public IconSetter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s33 composer;
        switch (this.caseIndex) {
            case 0:
                composer = (s33) obj;
                // obj is the composer; obj2 is never read.
                this.iconSetter.render(this.icon, composer, tx6.Q(49));
                return Unit.INSTANCE;
            default:
                composer = (s33) obj;
                this.iconSetter.render(this.icon, composer, tx6.Q(49));
                return Unit.INSTANCE;
        }
    }
}

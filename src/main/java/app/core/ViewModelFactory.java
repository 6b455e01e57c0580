package app.core;

import android.view.View;

import app.core.br6;
import app.core.gs6;

public final class ViewModelFactory extends gs6 implements br6 {
    /**
     * Function reference to the TaggedHolder constructor taking a View; invoke always passes 0 as
     * the second argument.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1, TaggedHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewModelFactory(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new TaggedHolder(view, 0);
    }
}

/*
 * Function reference to the TaggedHolder(View) constructor. Invoking the shared FACTORY with a
 * View builds a TaggedHolder, passing 0 as its second argument.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.view.View;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and descriptor strings describe the referenced constructor; invoke does not read
     * them.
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

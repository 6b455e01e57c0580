/*
 * Kotlin function reference to Member.isSynthetic. The shared IS_SYNTHETIC instance takes a
 * reflective member and returns whether it is synthetic, boxed as a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Member;

public final class IsSyntheticReference extends FunctionReferenceImpl implements Function1 {
    public static final IsSyntheticReference IS_SYNTHETIC = new IsSyntheticReference(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object member) {
        return ((Member) member).isSynthetic();
    }

    public IsSyntheticReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * A coroutine context element that carries one ElementValue under a key shared by every instance.
 * Key lookup and key removal use Kotlin's default element behavior. fold applies the operation
 * once to this element, and plus combines contexts through AppHelpers2.combine.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements KeyedItem {
    /**
     * Every instance reports this same key, so under the usual context rules a context holds one
     * element of this type.
     */
    public static final ElementKey key = new ElementKey();
    public final ElementValue value;

    public CoroutineElement(ElementValue value) {
        this.value = value;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return CoroutineElement.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AppHelpers2.combine(this, coroutineContext);
    }
}

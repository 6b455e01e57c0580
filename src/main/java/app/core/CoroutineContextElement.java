/*
 * A context element that can be combined, looked up and removed like a coroutine context entry,
 * and that can also act as a key. Lookup and removal delegate to Composables helpers that compare
 * keys, combining delegates to AppHelpers2, and fold applies the operation once to this element.
 * The kind field changes only the result of getKey; every other switch branch does the same thing.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements KeyedItem, ElementKey {
    /**
     * Key reported by getKey for kind 0 elements.
     */
    public static final VariantHandler ELEMENT_KEY = new VariantHandler(24);
    public final int kind;

    public static final CoroutineContextElement KIND_ONE_ELEMENT = new CoroutineContextElement(1);
    public static final CoroutineContextElement KIND_TWO_ELEMENT = new CoroutineContextElement(2);

    public CoroutineContextElement(int kind){
        this.kind=kind;
    }

    @Override
    public final KeyedItem get(ElementKey key) {
        switch (kind) {
            case 0:
                return Composables.getIfKeyMatches(this, key);
            case 1:
                return Composables.getIfKeyMatches(this, key);
            default:
                return Composables.getIfKeyMatches(this, key);
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            case 1:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        switch (kind) {
            case 0:
                return AppHelpers2.plusCoroutineContext(this, context);
            case 1:
                return AppHelpers2.plusCoroutineContext(this, context);
            default:
                return AppHelpers2.plusCoroutineContext(this, context);
        }
    }

    @Override
    public final ElementContext minusKey(ElementKey key) {
        switch (kind) {
            case 0:
                return Composables.minusIfKeyMatches(this, key);
            case 1:
                return Composables.minusIfKeyMatches(this, key);
            default:
                return Composables.minusIfKeyMatches(this, key);
        }
    }

    @Override
    public final ElementKey getKey() {
        // Kind 0 reports the shared ELEMENT_KEY. Kind 1 reports KIND_ONE_ELEMENT, so every kind-1
        // instance shares that key. Other kinds, such as KIND_TWO_ELEMENT, are their own key.
        switch (kind) {
            case 0:
                return ELEMENT_KEY;
            case 1:
                return KIND_ONE_ELEMENT;
            default:
                return this;
        }
    }

}

/*
 * Visitor step that gathers values from the scopes of descriptors other than a given element into
 * a caller-owned set.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

public final class ChildCollector extends CommentsComposables {
    public final Function1 $collect;
    public final Set $fromChildren;
    public final ElementNode $element;

    public ChildCollector(ElementNode elementNode, Set set, Function1 function1) {
        this.$element = elementNode;
        this.$fromChildren = set;
        this.$collect = function1;
    }

    @Override
    public final boolean matchesKey(Object obj) {
        ScopeDescriptor scope;
        ClassDescriptor classDescriptor = (ClassDescriptor) obj;
        if (classDescriptor == this.$element || (scope = classDescriptor.getScope()) == null || !(scope instanceof CollectableScope)) {
            return true;
        }
        Collection collection = (Collection) this.$collect.invoke(scope);
        Set set = this.$fromChildren;
        // addAll mutates the set passed in, so the caller sees every collected value after the
        // walk, with duplicates absorbed by the Set.
        set.addAll(collection);
        return false;
    }

    @Override
    public final Object getState() {
        return Unit.INSTANCE;
    }
}

/*
 * Supplies one synthetic member named clone for its owner. computeFunctions creates a descriptor
 * under that name, initializes it with the owner's this receiver, three empty lists, a return type
 * mapped from the owner itself and public visibility, and returns it alone in a singleton list.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class CloneFunctionProvider extends MemberProvider {

    public static final Key2 CLONE_NAME = Key2.of("clone");

    public CloneFunctionProvider(Environment environment, OwnerType ownerType) {
        super(environment, ownerType);
    }

    @Override
    public final List computeFunctions() {
        BaseDescriptorConcrete descriptor = BaseDescriptorConcrete.create(this.owner, CLONE_NAME, 1, DefaultsHolder.DEFAULT);
        descriptor.initialize(null, this.owner.getThisReceiver(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, TypeMapper.forOwner(this.owner).toType(), 3, Visibility.PUBLIC);
        return Collections.singletonList(descriptor);
    }
}

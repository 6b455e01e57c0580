/*
 * Descriptor that adds five components (source, returnType, annotations, typeParameters and
 * valueParameters) to the base descriptor state and exposes them through the overridden getters.
 * newCopyBuilder produces copies that keep all five components and this descriptor's sharedState.
 * The caller chooses the module, the container, the index, the key and the defaults holder.
 */
package app.core;

public final class SubstitutedDescriptor extends BaseDescriptor implements CombinedSource {
    public final TransitionSpecImpl source;
    public final TypeHolder returnType;
    public final RuleSet annotations;
    public final FunctionHub typeParameters;
    public final RouterImpl valueParameters;

    public SubstitutedDescriptor(Module module, BaseDescriptor baseDescriptor, ItemSet3 itemSet3, Key2 key2, int i, TransitionSpecImpl diagram, TypeHolder typeHolder, RuleSet ruleSet, FunctionHub functionHub, RouterImpl border, DefaultsHolder defaultsHolder) {
        // A null defaults holder is replaced with DefaultsHolder.DEFAULT before it reaches the
        // base constructor.
        super(module, baseDescriptor, itemSet3, key2, i, defaultsHolder == null ? DefaultsHolder.DEFAULT : defaultsHolder);
        this.source = diagram;
        this.returnType = typeHolder;
        this.annotations = ruleSet;
        this.typeParameters = functionHub;
        this.valueParameters = border;
    }

    @Override
    public final BaseTransitionSpec getTracker() {
        return this.source;
    }

    /**
     * The interactive argument must be a BaseDescriptor, or the cast throws. A null key falls back
     * to this descriptor's name. sharedState is assigned from this instance, since the constructor
     * does not set it.
     */
    @Override
    public final Descriptor newCopyBuilder(int i, ItemSet3 itemSet3, Module module, Interactive interactive, Key2 key2, DefaultsHolder defaultsHolder) {
        BaseDescriptor baseDescriptor = (BaseDescriptor) interactive;
        if (key2 == null) {
            key2 = getName();
        }
        Descriptor substitutedDescriptor = new SubstitutedDescriptor(module, baseDescriptor, itemSet3, key2, i, this.source, this.returnType, this.annotations, this.typeParameters, this.valueParameters, defaultsHolder);
        substitutedDescriptor.sharedState = this.sharedState;
        return substitutedDescriptor;
    }

    @Override
    public final RuleSet getSettings() {
        return this.annotations;
    }

    @Override
    public final TypeHolder getStore() {
        return this.returnType;
    }

    @Override
    public final Router getRouter() {
        return this.valueParameters;
    }
}

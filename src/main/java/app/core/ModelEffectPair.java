/*
 * Immutable holder pairing a ViewCallbacks model with an EffectSpec effect.
 */
package app.core;

public final class ModelEffectPair {
    public final ViewCallbacks model;
    public final EffectSpec effect;

    public ModelEffectPair(ViewCallbacks model, EffectSpec effect) {
        this.model = model;
        this.effect = effect;
    }
}

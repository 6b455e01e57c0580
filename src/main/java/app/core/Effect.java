package app.core;

/**
 * Memberless supertype of the effects that update functions return (EffectBase, LoadingEffect,
 * NavigationEffect); it declares no members.
 */
public interface Effect {
}

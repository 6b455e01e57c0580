/*
 * Provides an abstract base for effect types, adding no members to Effect.
 */
package app.core;

public abstract class EffectBase implements Effect {
}

package app.core;

/** The effect that EffectHandlerStub takes. */
public interface StubEffect {
}

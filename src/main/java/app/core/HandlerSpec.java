package app.core;

/** The spec handed to a FloatPairHandler with its two floats. */
public interface HandlerSpec {
}

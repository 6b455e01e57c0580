package app.core;

import app.core.g2d;

public interface FloatPairHandler {
    /**
     * Both floats are boxed, so either may arrive as null.
     */
    Object handle(HandlerTarget target, Float first, Float second, HandlerSpec spec, g2d continuation);
}

package app.core

/** The effect that FlowEffectHandler4 handles. */
interface FlowMessage

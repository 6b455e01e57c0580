package app.core

/** The effect that MessagesEffectHandler handles. */
interface FlowMessage

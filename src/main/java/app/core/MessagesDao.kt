package app.core

/** The messages store that MessagesEffectHandler queries: all messages for an effect, and the event made of them. */
interface MessagesDao {
    fun allMessages(effect: FlowMessage): Any?

    fun toEvent(messages: Any?, effect: FlowMessage): Any
}

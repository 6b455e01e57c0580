package app.core

/** An effect that carries one string. */
interface StringEvent {
    val payload: String
}

package app.core;

/**
 * The base of the list events KeyedLabel and NamedCount (CallbackAction hands them on as a ListEvent).
 * Written from its callers: a memberless base that no file declares.
 */
public abstract class KeyBase2 extends ListEvent {
}

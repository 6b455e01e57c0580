package app.core;

/**
 * An item carrying a timestamp, its author and a reaction type.
 */
public interface TimedTypedItem {
    long timestamp();

    AuthorMetadata author();

    ReactionType getType();
}

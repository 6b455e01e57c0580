package app.core;

/**
 * Derives a Modifier2 from an input modifier and a content slot.
 */
public interface EventProcessor {
    Modifier2 process(Modifier2 param1, ContentSlot param2);
}

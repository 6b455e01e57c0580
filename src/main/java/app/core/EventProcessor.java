package app.core;

import androidx.compose.ui.Modifier;

/**
 * Derives a Modifier from an input modifier and a content slot.
 */
public interface EventProcessor {
    Modifier process(Modifier param1, ContentSlot param2);
}

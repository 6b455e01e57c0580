package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;

/**
 * Creates a AnnotatedString from an int argument within the given Composer.
 */
public interface Factory {
    AnnotatedString create(int i, Composer composer);
}

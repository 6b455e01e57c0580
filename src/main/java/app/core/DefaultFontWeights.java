/*
 * Holds two shared Compose font weights: medium as the default and normal as the fallback.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public abstract class DefaultFontWeights {
    public static final FontWeight defaultWeight = FontWeight.Companion.getMedium();
    public static final FontWeight fallbackWeight = FontWeight.Companion.getNormal();
}

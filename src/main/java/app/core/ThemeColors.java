/*
 * An immutable set of 24 theme colours, each stored as a long, plus a TextFieldColors value.
 * hashCode walks the same colours as equals in declaration order through ComposeBridge and
 * BitUtils helpers. Like equals, it leaves out scrim and shape, so two instances that differ only
 * in those two fields are equal and hash alike.
 */
package app.core;

import androidx.compose.material3.TextFieldColors;

public final class ThemeColors {
   public final long primary;
   public final long onPrimary;
   public final long primaryContainer;
   public final long onPrimaryContainer;
   public final long secondary;
   public final long onSecondary;
   public final long secondaryContainer;
   public final long onSecondaryContainer;
   public final long tertiary;
   public final long onTertiary;
   public final long tertiaryContainer;
   public final long onTertiaryContainer;
   public final long background;
   public final long onBackground;
   public final long surface;
   public final long onSurface;
   public final long surfaceVariant;
   public final long onSurfaceVariant;
   public final long outline;
   public final long error;
   public final long onError;
   public final long errorContainer;
   public final long onErrorContainer;
   public final long scrim;
   /**
    * Neither hashCode nor equals reads this field, so changing it alone never makes two instances
    * unequal.
    */
   public final TextFieldColors shape;

   /**
    * The 24 colours come in field order, followed by shape. Every colour parameter is a long, so
    * swapping two of them still compiles, and only wrong colours show the mistake.
    */
   public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, long error, long onError, long errorContainer, long onErrorContainer, long scrim, TextFieldColors shape) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.primaryContainer = primaryContainer;
      this.onPrimaryContainer = onPrimaryContainer;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
      this.secondaryContainer = secondaryContainer;
      this.onSecondaryContainer = onSecondaryContainer;
      this.tertiary = tertiary;
      this.onTertiary = onTertiary;
      this.tertiaryContainer = tertiaryContainer;
      this.onTertiaryContainer = onTertiaryContainer;
      this.background = background;
      this.onBackground = onBackground;
      this.surface = surface;
      this.onSurface = onSurface;
      this.surfaceVariant = surfaceVariant;
      this.onSurfaceVariant = onSurfaceVariant;
      this.outline = outline;
      this.error = error;
      this.onError = onError;
      this.errorContainer = errorContainer;
      this.onErrorContainer = onErrorContainer;
      this.scrim = scrim;
      this.shape = shape;
   }

   /**
    * Colours are compared one by one through ComposeBridge.colorEquals (Color.equals), in declaration order. The first mismatch
    * returns false. scrim and shape never take part.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      // There is no identity shortcut: comparing an instance with itself still runs every colour
      // check. A null argument fails instanceof and gives false.
      if (!(other instanceof ThemeColors)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.primary, ((ThemeColors) other).primary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onPrimary, ((ThemeColors) other).onPrimary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.primaryContainer, ((ThemeColors) other).primaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onPrimaryContainer, ((ThemeColors) other).onPrimaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.secondary, ((ThemeColors) other).secondary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onSecondary, ((ThemeColors) other).onSecondary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.secondaryContainer, ((ThemeColors) other).secondaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onSecondaryContainer, ((ThemeColors) other).onSecondaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.tertiary, ((ThemeColors) other).tertiary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onTertiary, ((ThemeColors) other).onTertiary)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.tertiaryContainer, ((ThemeColors) other).tertiaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onTertiaryContainer, ((ThemeColors) other).onTertiaryContainer)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.background, ((ThemeColors) other).background)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onBackground, ((ThemeColors) other).onBackground)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.surface, ((ThemeColors) other).surface)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onSurface, ((ThemeColors) other).onSurface)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.surfaceVariant, ((ThemeColors) other).surfaceVariant)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onSurfaceVariant, ((ThemeColors) other).onSurfaceVariant)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.outline, ((ThemeColors) other).outline)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.error, ((ThemeColors) other).error)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.onError, ((ThemeColors) other).onError)) {
         result = false;
      } else if (!ComposeBridge.colorEquals(this.errorContainer, ((ThemeColors) other).errorContainer)) {
         result = false;
      } else {
         // A field added to this chain must also be added to hashCode, or equal instances could
         // hash differently.
         result = ComposeBridge.colorEquals(this.onErrorContainer, ((ThemeColors) other).onErrorContainer);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int seed = ComposeBridge.colorStable;
      // Each step takes the running value, the multiplier 31 and the next colour. primary starts
      // the chain through ComposeBridge.colorHash, and onErrorContainer is added after the last mix.
      int hash = BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(BitUtils.hashStep(ComposeBridge.colorHash(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary), 31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary), 31, this.tertiaryContainer), 31, this.onTertiaryContainer), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.surfaceVariant), 31, this.onSurfaceVariant), 31, this.outline), 31, this.error), 31, this.onError), 31, this.errorContainer);
      // 22 colours, from primary to errorContainer, feed the chain, and onErrorContainer makes 23.
      // scrim is the 24th colour and stays out, matching equals.
      return ComposeBridge.colorHash(this.onErrorContainer) + hash;
   }
}

/*
 * Mutable pair of a text string and its float weight.
 */
package app.core;

public final class WeightedText {
   public float weight;
   public String text;
}

/*
 * Holds fixed hex color strings and four precomputed color triples, exposed through a single
 * shared instance. The hex strings are plain static fields set at class initialization. The static
 * block then runs once, creates the instance and converts selected strings with
 * HelpersKt.parseColor into the Integer triples. Each triple pairs two theme colors with the mint
 * accent as its third component. The getters return either the raw mint and highlight strings,
 * which have no leading hash, or the same triple objects on every call.
 */
package anchor.util;

import anchor.HelpersKt;

import java.util.Random;

import kotlin.Triple;

public final class Palette {

  /**
   * Assigned in the static block; the private constructor makes it the only Palette.
   */
  public static final Palette instance;

  // colors for the random triplets
  private static String colorTealDark = "00cebc";
  private static String colorBlueDeep = "0092ea";
  private static String colorCyanDeep = "02759b";
  private static String colorBlueBright = "46a1ff";
  private static String colorVioletLight = "8941fa";
  private static String colorVioletDeep = "5b2cf1";
  private static String colorCoral = "ff6b5a";
  private static String colorPinkRed = "ff427f";
  private static String colorMagentaDeep = "cf1b5c";
  private static String colorPinkDeep = "ff1b70";
  private static String colorPurpleBright = "b22ace";
  private static String colorPurpleDeep = "9d2299";
  private static String colorOrangeGold = "fbb946";
  private static String colorPinkMagenta = "f53cba";
  private static String colorMagentaBright = "ca3681";
  // accent colors
  private static String colorBlueHighlight = "46A1FF";
  private static String colorVioletHighlight = "8E51FE";
  private static final String colorMintDefault = "2EFFD9";
  /**
   * The triples read this field when the class initializes, so they keep the mint value it held at
   * that moment. The field itself is not final, while getMint returns whatever it currently holds.
   */
  private static String colorMint = "2EFFD9";
  private static final String colorYellowHighlight = "FBDA61";
  private static String colorOrangeHighlight = "F76B1C";
  // combos
  private static String colorCyanLight = "8DE3FC";
  private static String colorAquaLight = "50EDED";
  private static String colorYellowLight = "FBD561";
  private static String colorPinkLight = "E473A2";
  private static String colorIndigoLight = "3023AE";
  private static String colorLimeLight = "B4ED50";

  /**
   * These triples are declared after the hex strings and filled in the static block below. Java
   * runs static initializers in textual order, so the non-final strings are already set when
   * parseColor reads them.
   */
  private static final Triple<Integer, Integer, Integer> yellowTriple;
  private static final Triple<Integer, Integer, Integer> cyanTriple;
  private static final Triple<Integer, Integer, Integer> yellowPinkTriple;
  private static final Triple<Integer, Integer, Integer> indigoLimeTriple;

  static {
    instance = new Palette();
    yellowTriple = new Triple<>(
            HelpersKt.parseColor(colorYellowHighlight),
            HelpersKt.parseColor(colorOrangeHighlight),
            HelpersKt.parseColor(colorMint)
    );
    cyanTriple = new Triple<>(
            HelpersKt.parseColor(colorCyanLight),
            HelpersKt.parseColor(colorAquaLight),
            HelpersKt.parseColor(colorMint)
    );
    yellowPinkTriple = new Triple<>(
            HelpersKt.parseColor(colorYellowLight),
            HelpersKt.parseColor(colorPinkLight),
            HelpersKt.parseColor(colorMint)
    );
    indigoLimeTriple = new Triple<>(
            HelpersKt.parseColor(colorIndigoLight),
            HelpersKt.parseColor(colorLimeLight),
            HelpersKt.parseColor(colorMint)
    );
    // the list of color triplets and the random generator are built but not kept
    kotlin.collections.CollectionsKt.listOf(new Triple[]{
            new Triple(colorTealDark, colorBlueDeep, colorCyanDeep),
            new Triple(colorBlueBright, colorVioletLight, colorVioletDeep),
            new Triple(colorCoral, colorPinkRed, colorMagentaDeep),
            new Triple(colorPinkDeep, colorPurpleBright, colorPurpleDeep),
            new Triple(colorOrangeGold, colorPinkMagenta, colorMagentaBright)
    });
    new Random();
  }

  private Palette() {}

  public final String getMint() {
    return colorMint;
  }

  public final String getBlueHighlight() {
    return colorBlueHighlight;
  }

  public final String getVioletHighlight() {
    return colorVioletHighlight;
  }

  /**
   * Returns the shared triple built once at class load. Kotlin's Triple exposes only read-only
   * properties, so callers cannot change its components.
   */
  public final Triple<Integer, Integer, Integer> getCyanTriple() {
    return cyanTriple;
  }

  public final Triple<Integer, Integer, Integer> getYellowPinkTriple() {
    return yellowPinkTriple;
  }

  public final Triple<Integer, Integer, Integer> getYellowTriple() {
    return yellowTriple;
  }

  public final Triple<Integer, Integer, Integer> getIndigoLimeTriple() {
    return indigoLimeTriple;
  }
}

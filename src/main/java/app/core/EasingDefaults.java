/*
 * Holds one constant map, built at class load, from nine token pairs to float values between 0.01
 * and 1.0.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
public abstract class EasingDefaults {
   /**
    * Declared as Object, so readers must cast it back to a Map.
    */
   public static final Object DEFAULT_VALUES = MapsKt.mapOf(new Pair[]{new Pair(TokenPairs.secondPair, 1.0F), new Pair(TokenPairs.eighthPair, 1.0F), new Pair(TokenPairs.seventhPair, 1.0F), new Pair(TokenPairs.firstPair, 0.01F), new Pair(TokenPairs.ninthPair, 0.5F), new Pair(TokenPairs.fifthPair, 0.5F), new Pair(TokenPairs.sixthPair, 0.5F), new Pair(TokenPairs.thirdPair, 0.1F), new Pair(TokenPairs.fourthPair, 0.1F)});
}

package app.core;

import kotlin.collections.MapsKt;
public abstract class EasingDefaults {
   /**
    * Default value per token pair, built once at class load. Values range from 0.01 to 1.0.
    */
   public static final Object DEFAULT_VALUES = MapsKt.mapOf(new Pair2[]{new Pair2(TokenPairs.secondPair, 1.0F), new Pair2(TokenPairs.eighthPair, 1.0F), new Pair2(TokenPairs.seventhPair, 1.0F), new Pair2(TokenPairs.firstPair, 0.01F), new Pair2(TokenPairs.ninthPair, 0.5F), new Pair2(TokenPairs.fifthPair, 0.5F), new Pair2(TokenPairs.sixthPair, 0.5F), new Pair2(TokenPairs.thirdPair, 0.1F), new Pair2(TokenPairs.fourthPair, 0.1F)});
}

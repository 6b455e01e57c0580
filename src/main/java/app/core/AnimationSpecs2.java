/*
 * Builds four composable lambda singletons once, during class initialization. Each one wraps a
 * ScreenContent2 static value with its own fixed key and the tracking flag false. Each field reads
 * its ScreenContent2 source at the moment the static block runs, in the order shown.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs2 {
   public static final ComposableLambda spring1;
   public static final ComposableLambda spring2;
   public static final ComposableLambda spring3;
   public static final ComposableLambda spring4;

   static {
      ScreenContent2 blankContentOne = ScreenContent2.blankContentOne;
      spring1 = new ComposableLambdaImpl(1519764251, false, blankContentOne);
      ScreenContent2 blankContentTwo = ScreenContent2.blankContentTwo;
      spring2 = new ComposableLambdaImpl(836907051, false, blankContentTwo);
      ScreenContent2 blankContentThree = ScreenContent2.blankContentThree;
      spring3 = new ComposableLambdaImpl(-297736342, false, blankContentThree);
      ScreenContent2 blankContentFour = ScreenContent2.blankContentFour;
      spring4 = new ComposableLambdaImpl(1545895435, false, blankContentFour);
   }
}

package app.core;

/**
 * Four preset composable lambdas, built once when the class loads. Each wraps one blank content
 * with a fixed key, and the false flag is passed to all four.
 */
public abstract class AnimationSpecs2 {
   public static final ComposableLambda2 spring1;
   public static final ComposableLambda2 spring2;
   public static final ComposableLambda2 spring3;
   public static final ComposableLambda2 spring4;

   static {
      ScreenContent2 blankContentOne = ScreenContent2.blankContentOne;
      spring1 = new ComposableLambda2(blankContentOne, 1519764251, false);
      ScreenContent2 blankContentTwo = ScreenContent2.blankContentTwo;
      spring2 = new ComposableLambda2(blankContentTwo, 836907051, false);
      ScreenContent2 blankContentThree = ScreenContent2.blankContentThree;
      spring3 = new ComposableLambda2(blankContentThree, -297736342, false);
      ScreenContent2 blankContentFour = ScreenContent2.blankContentFour;
      spring4 = new ComposableLambda2(blankContentFour, 1545895435, false);
   }
}

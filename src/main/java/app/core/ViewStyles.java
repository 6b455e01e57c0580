/*
 * Provides four composable content lambdas, each built once when the class loads. Each one wraps a
 * shared content object under a fixed integer key, with the false flag passed as its second
 * argument.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ViewStyles {
   public static final ComposableLambdaImpl BODY;
   public static final ComposableLambdaImpl CAPTION;
   public static final ComposableLambdaImpl FOOTER;
   public static final ComposableLambdaImpl TITLE;

   static {
      SheetContent logoSizedBox = SheetContent.LogoSizedBox;
      TITLE = new ComposableLambdaImpl(1215707696, false, logoSizedBox);
      OnboardingScreens emptyStateAddEpisode = OnboardingScreens.emptyStateAddEpisode;
      BODY = new ComposableLambdaImpl(-845285095, false, emptyStateAddEpisode);
      OnboardingScreens emptyStateContent = OnboardingScreens.emptyStateContent;
      CAPTION = new ComposableLambdaImpl(1081407657, false, emptyStateContent);
      OnboardingScreens titleSection = OnboardingScreens.titleSection;
      FOOTER = new ComposableLambdaImpl(-2054858175, false, titleSection);
   }
}

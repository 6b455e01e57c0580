package app.core;

public abstract class ViewStyles {
   public static final ComposableLambda2 BODY;
   public static final ComposableLambda2 CAPTION;
   public static final ComposableLambda2 FOOTER;
   public static final ComposableLambda2 TITLE;

   static {
      SheetContent logoSizedBox = SheetContent.LogoSizedBox;
      TITLE = new ComposableLambda2(logoSizedBox, 1215707696, false);
      OnboardingScreens emptyStateAddEpisode = OnboardingScreens.emptyStateAddEpisode;
      BODY = new ComposableLambda2(emptyStateAddEpisode, -845285095, false);
      OnboardingScreens emptyStateContent = OnboardingScreens.emptyStateContent;
      CAPTION = new ComposableLambda2(emptyStateContent, 1081407657, false);
      OnboardingScreens titleSection = OnboardingScreens.titleSection;
      FOOTER = new ComposableLambda2(titleSection, -2054858175, false);
   }
}

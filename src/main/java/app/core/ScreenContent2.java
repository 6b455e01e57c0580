/*
 * Holds thirty stateless composable bodies as shared singletons, each chosen by the variant number
 * given to the constructor. invoke reads the composer and changed mask and returns at once when
 * the group can be skipped. Otherwise it emits the single piece of UI for that variant: a themed
 * text label, an icon, a spinner or progress bar, a placeholder, or nothing. Several variants
 * render identical content. Every call returns Unit, so these are used only for what they emit
 * into the composition.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

public final class ScreenContent2 extends Lambda implements Function2 {
   /**
    * Each constant is created once at class load with arity 2, matching the composer and changed
    * arguments. Callers reuse these instances instead of allocating new lambdas, so the same
    * object appears on every recomposition.
    */
   public static final ScreenContent2 SAVE_LABEL = new ScreenContent2(2, 0);
   public static final ScreenContent2 PUBLISH_LABEL = new ScreenContent2(2, 1);
   public static final ScreenContent2 EMPTY_IMAGE_LAYOUT = new ScreenContent2(2, 2);
   public static final ScreenContent2 LOADING_INDICATOR = new ScreenContent2(2, 3);
   public static final ScreenContent2 GOT_IT_LABEL = new ScreenContent2(2, 4);
   public static final ScreenContent2 BETA_TAG_LABEL = new ScreenContent2(2, 5);
   public static final ScreenContent2 RSS_FEED_COPY_LABEL = new ScreenContent2(2, 6);
   public static final ScreenContent2 LOADING_SPINNER = new ScreenContent2(2, 7);
   /**
    * Slots 8 through 11, 21, 23 and 25 emit nothing; invoking them only runs the skip check and
    * returns Unit.
    */
   public static final ScreenContent2 EMPTY_SLOT_8 = new ScreenContent2(2, 8);
   public static final ScreenContent2 EMPTY_SLOT_9 = new ScreenContent2(2, 9);
   public static final ScreenContent2 EMPTY_SLOT_10 = new ScreenContent2(2, 10);
   public static final ScreenContent2 EMPTY_SLOT_11 = new ScreenContent2(2, 11);
   public static final ScreenContent2 SCHEDULE_EPISODE_LABEL = new ScreenContent2(2, 12);
   /**
    * Variant 13 renders exactly what variant 4 does, and 14 what 7 does; likewise 26 repeats 20.
    */
   public static final ScreenContent2 GOT_IT_LABEL_13 = new ScreenContent2(2, 13);
   public static final ScreenContent2 LOADING_SPINNER_14 = new ScreenContent2(2, 14);
   public static final ScreenContent2 EPISODE_SETUP_LABEL = new ScreenContent2(2, 15);
   public static final ScreenContent2 PROGRESS_BAR = new ScreenContent2(2, 16);
   public static final ScreenContent2 PREVIOUS_ARROW = new ScreenContent2(2, 17);
   public static final ScreenContent2 NEXT_ARROW = new ScreenContent2(2, 18);
   public static final ScreenContent2 CATEGORY_SHEET_TITLE = new ScreenContent2(2, 19);
   public static final ScreenContent2 CLOSE_ICON = new ScreenContent2(2, 20);
   public static final ScreenContent2 EMPTY_SLOT_21 = new ScreenContent2(2, 21);
   public static final ScreenContent2 DONE_LABEL = new ScreenContent2(2, 22);
   public static final ScreenContent2 EMPTY_SLOT_23 = new ScreenContent2(2, 23);
   public static final ScreenContent2 NETWORK_ERROR_POSITIVE_LABEL = new ScreenContent2(2, 24);
   public static final ScreenContent2 EMPTY_SLOT_25 = new ScreenContent2(2, 25);
   public static final ScreenContent2 CLOSE_ICON_26 = new ScreenContent2(2, 26);
   public static final ScreenContent2 LANGUAGE_SHEET_TITLE = new ScreenContent2(2, 27);
   public static final ScreenContent2 REPEATED_ITEMS = new ScreenContent2(2, 28);
   /**
    * Variant 29 is reached through the default branch, as is any number outside 0 to 28, so an
    * unexpected variant still shows the empty state view.
    */
   public static final ScreenContent2 EMPTY_STATE = new ScreenContent2(2, 29);
   /**
    * Picks the switch branch in invoke and stays fixed for the life of the instance.
    */
   public final int variant;

   /**
    * arity is passed to Lambda as given; every constant here uses 2.
    */
   public ScreenContent2(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These are computed once per call, before the switch. empty is the composer's no-value
      // marker, which variants 19 and 27 compare against to tell whether something was remembered
      // before.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      Modifier baseModifier = Modifier.Companion;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.variant) {
         // Save button label: full width, theme title style, secondary content color.
         case 0: {
            Composer composer = (Composer)composerArg;
            // Low bits equal to 2 mean nothing changed, so the group can be skipped.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               // Returning right after skipToGroupEnd keeps the content emitted earlier for this
               // group and emits nothing new inside it.
               composer.skipToGroupEnd();
               return unit;
            }

            // fillMaxWidth with fraction 1.0 makes the label span the whole available width.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            String label = ComposeUtils.getStringResource(R.string.save, composer);
            // Text style is read from AppTheme.getYOffset and colors from AppTheme.getStartTime;
            // every themed branch here reads them the same way.
            ProcessingClass style = AppTheme.getYOffset(composer).titleStyle;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            // A new IndexKey3 is built on each composition and passed with the label; variants 1,
            // 6, 12 and 24 pass the same value.
            IndexKey3 styleArgs = new IndexKey3(3);
            ButtonComponent.Text(
               label,
               fillWidth,
               style,
               colors.secondary,
               styleArgs,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2016
            );
            break;
         }
         // Publish label, identical to variant 0 apart from the string resource.
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            String label = ComposeUtils.getStringResource(R.string.publish, composer);
            ProcessingClass style = AppTheme.getYOffset(composer).titleStyle;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            IndexKey3 styleArgs = new IndexKey3(3);
            ButtonComponent.Text(
               label,
               fillWidth,
               style,
               colors.secondary,
               styleArgs,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2016
            );
            break;
         }
         // Image placeholder with a null modifier and a zero changed mask.
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            FlowUtils.EmptyImageLayout(null, composer, 0);
            break;
         }
         // Loading indicator stretched to the full available width.
         case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), 0, false, composer, 0, 14);
            break;
         }
         // Got it label: only the text is given, and the optional parameters are left null, zero
         // or false.
         case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.got_it, composer),
               null,
               null,
               0L,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2046
            );
            break;
         }
         // Beta tag text drawn with the theme tag style and primary content color.
         case 5: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The tag text comes from the comments suggestion beta tag string resource.
            String label = ComposeUtils.getStringResource(
               R.string.comments_suggestion_beta_tag_text, composer
            );
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            ButtonComponent.Text(
               label,
               null,
               AppTheme.getYOffset(composer).tagStyle,
               colors.primary,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2034
            );
            break;
         }
         // RSS feed copy button label in the theme button style.
         case 6: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Like the Save label this passes a new IndexKey3, but it passes no color, so the
            // color argument stays 0.
            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.podcast_page_rss_feed_copy_button, composer),
               null,
               AppTheme.getYOffset(composer).buttonStyle,
               0L,
               new IndexKey3(3),
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2026
            );
            break;
         }
         // Uses the shared DEFAULT LoadingSpinner with every optional argument left at zero or
         // null.
         case 7: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Content is called on the DEFAULT instance, so the spinner looks the way that shared
            // instance defines it.
            LoadingSpinner.DEFAULT.Content(null, 0.0F, 0.0F, null, 0L, composer, 0, 31);
            break;
         }
         // Slots 8 to 11 skip the group when allowed and otherwise emit nothing. Unlike the
         // drawing branches they have no early return, but both paths end in the same return of
         // Unit.
         case 8: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Schedule episode call-to-action label, passing an IndexKey3 and no style or color.
         case 12: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.episode_schedule_cta, composer),
               null,
               null,
               0L,
               new IndexKey3(3),
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2030
            );
            break;
         }
         // Same Got it label as variant 4.
         case 13: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.got_it, composer),
               null,
               null,
               0L,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2046
            );
            break;
         }
         // Same default spinner as variant 7.
         case 14: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            LoadingSpinner.DEFAULT.Content(null, 0.0F, 0.0F, null, 0L, composer, 0, 31);
            break;
         }
         // Episode setup button label with default styling.
         case 15: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.episode_setup_button_text, composer),
               null,
               null,
               0L,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2046
            );
            break;
         }
         // Progress bar drawn with default arguments.
         case 16: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            CommonUtilsKt.showProgressBar(null, composer, 0);
            break;
         }
         // Previous arrow icon: a left chevron in primary content color, with a content
         // description read from a string resource.
         case 17: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The icon size comes from the medium icon size in AppTheme.getRate, applied through
            // ComposeBridge.size on a bare modifier.
            ButtonComponent.Icon(
               ChevronLeftIcon.INSTANCE,
               new ContentDescription(ComposeUtils.getStringResource(R.string.previous_arrow_button_content_description, composer)),
               app.core.ComposeBridge.size(baseModifier, AppTheme.getRate(composer).iconSizes.medium),
               AppTheme.getStartTime(composer).content.primary,
               0L,
               false,
               composer,
               ChevronLeftIcon.$stable,
               48
            );
            break;
         }
         // Next arrow, which mirrors variant 17 with the right chevron and its own description.
         case 18: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Icon(
               ChevronRightIcon.INSTANCE,
               new ContentDescription(ComposeUtils.getStringResource(R.string.next_arrow_button_content_description, composer)),
               app.core.ComposeBridge.size(baseModifier, AppTheme.getRate(composer).iconSizes.medium),
               AppTheme.getStartTime(composer).content.primary,
               0L,
               false,
               composer,
               ChevronRightIcon.$stable,
               48
            );
            break;
         }
         // Category sheet title that carries extra semantics.
         case 19: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The semantics block is remembered on first composition. It is a fixed shared
            // constant, so storing it once is enough, and later passes reuse the stored object.
            composer.startReplaceGroup(1849434622);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
               semanticsBlock = SheetActions.CATEGORY_TITLE_SEMANTICS;
               composer.updateRememberedValue(semanticsBlock);
            }

            // The remembered block is applied as a semantics modifier on the title text, which
            // uses the title style and primary color.
            AppendedSemanticsElement titleSemantics = SemanticsModifiers.semantics(composer, false, false, (Function1)semanticsBlock);
            String title = ComposeUtils.getStringResource(R.string.category_bottom_sheet_title, composer);
            ProcessingClass style = AppTheme.getYOffset(composer).titleStyle;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            ButtonComponent.Text(
               title,
               titleSemantics,
               style,
               colors.primary,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2032
            );
            break;
         }
         // Close icon with no content description, drawn in primary content color.
         case 20: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            CloseIcon icon = CloseIcon.instance;
            NoContentDescription description = NoContentDescription.INSTANCE;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            ButtonComponent.Icon(
               icon,
               description,
               null,
               colors.primary,
               0L,
               false,
               composer,
               CloseIcon.$stable | 48,
               52
            );
            break;
         }
         // Empty slot: the skip check is all it does.
         case 21: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            return unit;
         }
         // Done label with default styling.
         case 22: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.done, composer),
               null,
               null,
               0L,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2046
            );
            break;
         }
         // Empty slot, like 21 and 25: both the skip path and the normal path return Unit.
         case 23: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            return unit;
         }
         // Positive button label for the network error bottom sheet, passing an IndexKey3.
         case 24: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            ButtonComponent.Text(
               ComposeUtils.getStringResource(R.string.bottom_sheet_network_error_positive_button_text, composer),
               null,
               null,
               0L,
               new IndexKey3(3),
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2030
            );
            break;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            return unit;
         }
         // Same close icon as variant 20.
         case 26: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            CloseIcon icon = CloseIcon.instance;
            NoContentDescription description = NoContentDescription.INSTANCE;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            ButtonComponent.Icon(
               icon,
               description,
               null,
               colors.primary,
               0L,
               false,
               composer,
               CloseIcon.$stable | 48,
               52
            );
            break;
         }
         // Language sheet title with the same structure as variant 19, using the language
         // semantics block and its own title string.
         case 27: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Uses the same group key as variant 19; since an instance's variant is fixed, one
            // instance never takes both branches.
            composer.startReplaceGroup(1849434622);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
               semanticsBlock = SheetActions.LANGUAGE_TITLE_SEMANTICS;
               composer.updateRememberedValue(semanticsBlock);
            }

            AppendedSemanticsElement titleSemantics = SemanticsModifiers.semantics(composer, false, false, (Function1)semanticsBlock);
            String title = ComposeUtils.getStringResource(R.string.language_bottom_sheet_title, composer);
            ProcessingClass style = AppTheme.getYOffset(composer).titleStyle;
            ComponentColors colors = AppTheme.getStartTime(composer).content;
            ButtonComponent.Text(
               title,
               titleSemantics,
               style,
               colors.primary,
               null,
               0,
               false,
               null,
               0,
               null,
               composer,
               0,
               0,
               2032
            );
            break;
         }
         // Hands ItemsContent to UiHelpers6.RepeatedItems inside a modifier that fills all
         // available space.
         case 28: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0F);
            UiHelpers6.RepeatedItems(ItemsContent.INSTANCE, fillModifier, 3, false, false, composer, 3462, 16);
            break;
         }
         // Variant 29 and any number not matched above render the empty state view.
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return unit;
            }

            EmptyStateKt.EmptyStateView(null, composer, 0);
         }
      }

      // Branches that break continue to here; every path returns the same Unit instance.
      return unit;
   }
}

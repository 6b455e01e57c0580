/*
 * Provides a two-argument composable body that runs in one of two modes chosen by its constructor.
 * Mode 0 draws a back-arrow icon with a localized content description and the theme's icon color.
 * It then remembers a back action built from the captured episode values and registers it as a
 * back handler. Mode 1 forwards its stored values to SearchBarLayout.render. Both modes share the
 * same untyped fields, so each field's real type depends on which constructor filled it.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class BackNavigationIcon extends Lambda implements Function2 {
   /**
    * Holds a Function1 in mode 0 and a SearchBarState in mode 1; state, title, label and
    * description are reused across modes in the same way.
    */
   public final Object callback;
   public final boolean dismissible;
   public final Object state;
   public final Object title;
   public final Object label;
   public final Object description;
   public final boolean enabled;
   public final int mode;

   /**
    * Builds mode 1 by storing the search state, leading content, state holder, modifier and
    * trailing content in callback, state, title, label and description.
    */
   public BackNavigationIcon(SearchBarState searchState, ComposableLambda leadingContent, SearchStateHolder stateHolder, Modifier modifier, boolean enabled, boolean dismissible, ComposableLambda trailingContent, int variant) {
      super(2);
      this.mode = 1;
      this.callback = searchState;
      this.state = leadingContent;
      this.title = stateHolder;
      this.label = modifier;
      this.enabled = enabled;
      this.dismissible = dismissible;
      this.description = trailingContent;
   }

   /**
    * Builds mode 0 with the episode type, three strings and two flags that are later compared
    * against the composer and passed to the remembered back action.
    */
   public BackNavigationIcon(Function1 callback, EpisodeType state, String title, String label, String description, boolean enabled, boolean dismissible) {
      super(2);
      this.mode = 0;
      this.callback = callback;
      this.state = state;
      this.title = title;
      this.label = label;
      this.description = description;
      this.enabled = enabled;
      this.dismissible = dismissible;
   }

   /**
    * Returns Unit in both modes. Each case casts the fields to the types its constructor
    * stored.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Skips the whole body when the changed bits report no change (low two bits equal 2)
            // and the composer permits skipping.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               IconAsset icon = IconAsset.BACK;
               String contentDescription = ComposeUtils.getStringResource(R.string.content_description_back_button, composer);
               ContentDescription semantics = new ContentDescription(contentDescription);
               ThemePalette palette = AppTheme.current(composer).palette;
               int iconFlags = IconAsset.DEFAULT_FLAGS;
               AppIcon.render(icon, semantics, null, palette.iconColor, 0L, false, composer, iconFlags, 52);
               composer.startReplaceGroup(-1224400529);
               // Each captured input is checked against the composer, so a change to the callback,
               // episode type, any string or either flag marks the action stale; the episode type
               // is compared by ordinal, so it must be non-null.
               boolean changed = composer.changed((Function1) this.callback);
               EpisodeType episodeType = (EpisodeType) this.state;
               changed = changed | composer.changedInt(episodeType.ordinal());
               String title = (String) this.title;
               changed = changed | composer.changed(title);
               String label = (String) this.label;
               changed = changed | composer.changed(label) | composer.changed((String) this.description) | composer.changedBoolean(this.enabled) | composer.changedBoolean(this.dismissible);
               Object remembered = composer.rememberedValue();
               // rebuild the back action only when an input changed or nothing is remembered yet
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  String description = (String) this.description;
                  Function1 callback = (Function1) this.callback;
                  boolean enabled = this.enabled;
                  boolean dismissible = this.dismissible;
                  ClipsInfoModalState onBack = new ClipsInfoModalState(callback, episodeType, title, label, description, enabled, dismissible, 1);
                  composer.updateRememberedValue(onBack);
                  remembered = onBack;
               }

               // The remembered value becomes the back action, so the same instance survives
               // recompositions until an input changes.
               Function0 backAction = (Function0) remembered;
               composer.endReplaceGroup();
               BaseDrawer.registerBackHandler(true, backAction, composer, 6, 0);
            }

            return Unit.INSTANCE;
         }
         // Every mode other than 0 takes this path, casting the fields back to the search-bar
         // types stored by the first constructor.
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = ChangedFlags.update(1572913);
            SearchBarLayout.render((SearchBarState) this.callback, (ComposableLambda) this.state, (SearchStateHolder) this.title, (Modifier) this.label, this.enabled, this.dismissible, (ComposableLambda) this.description, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}

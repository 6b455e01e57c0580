/*
 * A composable lambda that forwards its captured text, element id and modifier to one of five
 * header composables, chosen by delegateValue. Values 0 to 3 pick SectionHeader, HeaderContent,
 * CommentsHeader and TitleContent in that order, and any other value picks MilestoneHeader. The
 * runtime supplies the composer and a change mask. The mask is only read, and the captured flags
 * build the mask that is passed on.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda12 extends Lambda implements Function2 {
   public final int flags;
   public final int delegateValue;
   public final String text;
   public final String elementId;
   public final Modifier modifier;

   /**
    * This short form always sets delegateValue to 3, so invoke goes to TitleContent.
    */
   public ContentLambda12(String text, String elementId, Modifier modifier, int changed, int flags) {
      super(2);
      this.delegateValue = 3;
      this.text = text;
      this.elementId = elementId;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result;
      GroupComposer composer;
      int r;
      switch(this.delegateValue) {
      case 0:
         composer = (GroupComposer)composerArg;
         ((Number)changedArg).intValue();
         // Bit 0 is set before the mask goes through updateChangedFlags. For example, flags 6
         // becomes 7.
         r = this.flags | 1;
         UiHelpers.SectionHeader(this.text, this.elementId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(r));
         result = Unit.INSTANCE;
         break;
      case 1:
         composer = (GroupComposer)composerArg;
         ((Number)changedArg).intValue();
         r = this.flags | 1;
         ContextServiceKt.HeaderContent(this.text, this.elementId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(r));
         result = Unit.INSTANCE;
         break;
      case 2:
         composer = (GroupComposer)composerArg;
         ((Number)changedArg).intValue();
         r = this.flags | 1;
         EpisodeUiKt.CommentsHeader(this.text, this.elementId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(r));
         result = Unit.INSTANCE;
         break;
      case 3:
         composer = (GroupComposer)composerArg;
         ((Number)changedArg).intValue();
         // Unlike the other branches, TitleContent gets a mask built from the constant 1 and
         // receives flags as a separate trailing argument.
         SharedHelpers2.TitleContent(this.text, this.elementId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
         result = Unit.INSTANCE;
         break;
      // Any delegateValue outside 0 to 3 ends up here.
      default:
         composer = (GroupComposer)composerArg;
         ((Number)changedArg).intValue();
         r = this.flags | 1;
         UiComponents.MilestoneHeader(this.text, this.elementId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(r));
         result = Unit.INSTANCE;
         break;
      }

      return result;
   }

   /**
    * The full form takes delegateValue as given, which lets one class stand for all five header
    * variants.
    */
   public ContentLambda12(String text, String elementId, Modifier modifier, int flags, int delegateValue, byte unused) {
      super(2);
      this.delegateValue = delegateValue;
      this.text = text;
      this.elementId = elementId;
      this.modifier = modifier;
      this.flags = flags;
   }
}

/*
 * Base model for a show that stores title, subtitle, description, cover art, onboarding state, the
 * explicit flag and eligibility. It adds checks for kind 2, invalidity and eligibility. isInvalid
 * and isEligible read through the overridable getters, so subclass overrides change their answers.
 */
package app.core;

import kotlin.text.StringsKt;
import com.spotify.s4p.identity.models.CoverArt;
import com.spotify.s4p.identity.models.InvalidShow;
import com.spotify.s4p.identity.models.OnboardingState;
import com.spotify.s4p.identity.models.WrappedEligibleResponse;

public abstract class ShowItem {
   /**
    * Shared InvalidShow instance. isInvalid reports true for any InvalidShow, whatever its title.
    */
   public static final InvalidShow INVALID = new InvalidShow();
   public final int kind;
   public final String title;
   public final String subtitle;
   public final String description;
   public final CoverArt coverArt;
   public final OnboardingState onboardingState;
   public final boolean explicit;
   public final WrappedEligibleResponse eligibility;

   public ShowItem(int kind, String title, String subtitle, String description, CoverArt coverArt, OnboardingState onboardingState, boolean explicit, WrappedEligibleResponse eligibility) {
      this.kind = kind;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.coverArt = coverArt;
      this.onboardingState = onboardingState;
      this.explicit = explicit;
      this.eligibility = eligibility;
   }

   public CoverArt getCoverArt() {
      return this.coverArt;
   }

   public String getDescription() {
      return this.description;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public OnboardingState getOnboardingState() {
      return this.onboardingState;
   }

   public String getTitle() {
      return this.title;
   }

   public WrappedEligibleResponse getEligibility() {
      return this.eligibility;
   }

   public final boolean isKindTwo() {
      boolean result;
      if(this.kind == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isInvalid() {
      boolean result;
      // A title that is empty or only whitespace counts as blank, so a title of "  " makes the
      // show invalid.
      if(!(this instanceof InvalidShow) && !StringsKt.isBlank(this.getTitle())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public boolean isExplicit() {
      return this.explicit;
   }

   public final boolean isEligible() {
      WrappedEligibleResponse response = this.getEligibility();
      boolean result;
      // A null eligibility response counts as not eligible instead of throwing.
      if(response != null && response.isEligible()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}

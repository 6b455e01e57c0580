/*
 * Builds a bottom sheet with two FAQ entries, sponsorships and distribution, each an Option
 * constant mapped by createItem to a resource title and icon. Child views are found through a
 * per-fragment cache that onDestroyView empties.
 */
package anchor.view.episodes;

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodeDetailsStatusInfoDialog extends AnchorBottomSheetDialogFragment {
   public static final EpisodeDetailsStatusInfoDialog.Companion Companion = new EpisodeDetailsStatusInfoDialog.Companion();
   /**
    * Only successful lookups under the fragment's root view are stored here.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public void _$_clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   /**
    * Returns null without caching when there is no view yet or the id is missing, so later calls
    * retry the lookup.
    */
   @Override
   public View _$_findCachedViewById(int id) {
      Map<Integer, View> cache = this.viewCache;
      View cached = cache.get(id);
      View result;
      if(cached == null) {
         View root = this.getView();
         result = null;
         if(root != null) {
            cached = root.findViewById(id);
            result = cached;
            if(cached != null) {
               cache.put(id, cached);
               result = cached;
            }
         }
      } else {
         result = cached;
      }

      return result;
   }

   @Override
   public AnchorBottomSheetDialogFragment.Item.Option createItem(Object item) {
      // A non-Option argument throws ClassCastException; null is rejected before the switch
      // reaches it.
      EpisodeDetailsStatusInfoDialog.Option option = (EpisodeDetailsStatusInfoDialog.Option)item;
      Intrinsics.e(option, "option");
      String title;
      AnchorBottomSheetDialogFragment.Item.Option result;
      // Each case returns immediately; the default throws NoWhenBranchMatchedException, so a
      // constant added to Option without a case here fails at runtime rather than producing a row.
      switch(option) {
      case SPONSORSHIPS_FAQ:
         title = this.getString(fm.anchor.android.R.string.sponsorships_faq);
         Intrinsics.d(title, "getString(R.string.sponsorships_faq)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_sponsorships_faq), null, null, false, null, null, 250);
         return result;
      case DISTRIBUTION_FAQ:
         title = this.getString(fm.anchor.android.R.string.distribution_faq);
         Intrinsics.d(title, "getString(R.string.distribution_faq)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_distribution_faq), null, null, false, null, null, 250);
         return result;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops views from the destroyed hierarchy.
      this.viewCache.clear();
   }

   public static final class Companion {
   }

   public enum Option {
      SPONSORSHIPS_FAQ,
      DISTRIBUTION_FAQ
   }
}

/*
 * Builds the rows of a share bottom sheet: each Option passed to createItem becomes an item with a
 * title and icon, taken from string and drawable resources or, for Messages, from the option
 * itself. Options are either shared singletons (AnchorFriends, Twitter, Facebook, WhatsApp,
 * CopyLink, Other) or per-use objects that carry data (Messages, Instagram, Snapchat), and each
 * carries a fixed key string. Child views are looked up through a per-fragment cache that is
 * emptied when the fragment's view is destroyed.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.share;

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import jb.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

public final class ShareSheetDialog extends AnchorBottomSheetDialogFragment {
   public static final ShareSheetDialog.Companion Companion = new ShareSheetDialog.Companion();
   /**
    * Maps view ids to views found under the fragment's root view; only successful lookups are
    * stored, and entries are dropped in onDestroyView so views from a destroyed hierarchy are not
    * handed out later.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public void _$_clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   /**
    * Checks the cache first; on a miss it searches getView(), returning null when the fragment has
    * no view yet or the id is absent. Misses are not cached, so a view that appears later is found
    * on a later call.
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
      // The cast fails with ClassCastException for anything that is not an Option, and the
      // following check rejects null.
      ShareSheetDialog.Option option = (ShareSheetDialog.Option)item;
      Intrinsics.e(option, "option");
      String title;
      AnchorBottomSheetDialogFragment.Item.Option result;
      // Singleton kinds are matched with areEqual against their shared instance; Option does not
      // override equals, so this is an identity test, and a separately constructed AnchorFriends,
      // Twitter, Facebook, CopyLink or Other falls through to the exception below.
      if(Intrinsics.areEqual(option, ShareSheetDialog.Option.AnchorFriends.instance)) {
         title = this.getString(fm.anchor.android.R.string.anchor_friends);
         Intrinsics.d(title, "getString(R.string.anchor_friends)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_anchor_small), null, null, false, null, null, 234);
      } else if(option instanceof ShareSheetDialog.Option.Messages) {
         ShareSheetDialog.Option.Messages messages = (ShareSheetDialog.Option.Messages)option;
         // Only this entry takes its label and icon from runtime data, the app name and Drawable
         // held by the option, rather than from resources.
         result = new AnchorBottomSheetDialogFragment.Item.Option(messages.appName, null, null, messages.icon, null, false, null, null, 230);
      } else if(Intrinsics.areEqual(option, ShareSheetDialog.Option.Twitter.instance)) {
         title = this.getString(fm.anchor.android.R.string.twitter);
         Intrinsics.d(title, "getString(R.string.twitter)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_twitter), null, null, false, null, null, 234);
      } else if(option instanceof ShareSheetDialog.Option.Instagram) {
         // Instagram and Snapchat are matched by type, so every instance maps to the same fixed
         // title and icon; their url and other fields play no part here.
         title = this.getString(fm.anchor.android.R.string.instagram_stories);
         Intrinsics.d(title, "getString(R.string.instagram_stories)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_instagram), null, null, false, null, null, 234);
      } else if(Intrinsics.areEqual(option, ShareSheetDialog.Option.Facebook.instance)) {
         title = this.getString(fm.anchor.android.R.string.facebook);
         Intrinsics.d(title, "getString(R.string.facebook)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_facebook), null, null, false, null, null, 234);
      } else if(option instanceof ShareSheetDialog.Option.Snapchat) {
         title = this.getString(fm.anchor.android.R.string.snapchat);
         Intrinsics.d(title, "getString(R.string.snapchat)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_snapchat), null, null, false, null, null, 234);
      } else if(option instanceof ShareSheetDialog.Option.WhatsApp) {
         // WhatsApp is matched by type, unlike the other singletons, so any WhatsApp object is
         // accepted.
         title = this.getString(fm.anchor.android.R.string.whatsapp);
         Intrinsics.d(title, "getString(R.string.whatsapp)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_whatsapp_logo), null, null, false, null, null, 234);
      } else if(Intrinsics.areEqual(option, ShareSheetDialog.Option.CopyLink.instance)) {
         title = this.getString(fm.anchor.android.R.string.copy_link);
         Intrinsics.d(title, "getString(R.string.copy_link)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_copy), null, null, false, null, null, 234);
      } else {
         // Anything left that is not the shared Other instance throws
         // NoWhenBranchMatchedException.
         if(!Intrinsics.areEqual(option, ShareSheetDialog.Option.Other.instance)) {
            throw new NoWhenBranchMatchedException();
         }

         title = this.getString(fm.anchor.android.R.string.more);
         Intrinsics.d(title, "getString(R.string.more)");
         result = new AnchorBottomSheetDialogFragment.Item.Option(title, null, Integer.valueOf(fm.anchor.android.R.drawable.ic_share_sheet_more), null, null, false, null, null, 234);
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      // The view hierarchy is gone after this point, so cached views are discarded.
      super.onDestroyView();
      this.viewCache.clear();
   }

   public static final class Companion {
   }

   /**
    * Base of all share choices; key is a fixed identifier per kind, for example instagram_stories
    * for Instagram. The marker argument is ignored and every subclass passes null.
    */
   public abstract static class Option {
      public final String key;

      public Option(String key, DefaultConstructorMarker marker) {
         this.key = key;
      }

      public static final class AnchorFriends extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.AnchorFriends instance = new ShareSheetDialog.Option.AnchorFriends();

         public AnchorFriends() {
            super("anchor_friends", null);
         }
      }

      /**
       * Only appName is null-checked; message and icon may be null, and the icon is passed as-is
       * to the sheet item.
       */
      public static final class Messages extends ShareSheetDialog.Option {
         public final String message;
         public final String appName;
         public final Drawable icon;

         public Messages(String message, String appName, Drawable icon) {
            super("messages", null);
            Intrinsics.e(appName, "appName");
            this.message = message;
            this.appName = appName;
            this.icon = icon;
         }
      }

      public static final class Twitter extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.Twitter instance = new ShareSheetDialog.Option.Twitter();

         public Twitter() {
            super("twitter", null);
         }
      }

      public static final class Instagram extends ShareSheetDialog.Option {
         public final String url;

         public Instagram(String spotifyRssUrl) {
            // The argument is stored as url and must not be null.
            super("instagram_stories", null);
            Intrinsics.e(spotifyRssUrl, "spotifyRssUrl");
            this.url = spotifyRssUrl;
         }
      }

      public static final class Facebook extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.Facebook instance = new ShareSheetDialog.Option.Facebook();

         public Facebook() {
            super("facebook", null);
         }
      }

      public static final class Snapchat extends ShareSheetDialog.Option {
         public final String url;
         public final String appName;
         public final String message;

         /**
          * None of the three values is null-checked.
          */
         public Snapchat(String url, String appName, String message) {
            super("snapchat", null);
            this.url = url;
            this.appName = appName;
            this.message = message;
         }
      }

      public static final class WhatsApp extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.WhatsApp instance = new ShareSheetDialog.Option.WhatsApp();

         public WhatsApp() {
            super("whatsapp", null);
         }
      }

      public static final class CopyLink extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.CopyLink instance = new ShareSheetDialog.Option.CopyLink();

         public CopyLink() {
            super("copy_link", null);
         }
      }

      public static final class Other extends ShareSheetDialog.Option {
         public static final ShareSheetDialog.Option.Other instance = new ShareSheetDialog.Option.Other();

         public Other() {
            super("other", null);
         }
      }
   }
}

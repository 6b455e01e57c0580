/*
 * Small static helpers that share no state. They cover view visibility changes against a
 * container, conversions between codes 1 to 3 and enum constant names, hash-combining steps,
 * string building, JSON writing, and small Compose, Parcel and Kotlin reflection shims. Each
 * result depends only on the arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;


import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MiscHelpers {
   // 0 removes the view from its parent, 1 shows it, 2 makes it GONE and 3 INVISIBLE
   public static final void applyVisibility(int state, View view, ViewGroup container) {
      androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE);
      // The branch taken depends on the value returned by BitUtils.resolveVisibility, not on state
      // directly.
      int visibilityCase = BitUtils.resolveVisibility(state);
      ViewGroup parentGroup = null;
      if (visibilityCase != 0) {
         if (visibilityCase == 1) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
               view.toString();
            }

            ViewParent parent = view.getParent();
            // A parent that is null or not a ViewGroup counts as no parent, and only then is the
            // view added to the container. A view already inside a ViewGroup stays where it is.
            if ((parent instanceof ViewGroup ? (ViewGroup)parent : parentGroup) == null) {
               if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                  view.toString();
                  container.toString();
               }

               container.addView(view);
            }

            // A resolved case above 3 changes nothing.
            view.setVisibility(View.VISIBLE);
            return;
         }

         if (visibilityCase == 2) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
               view.toString();
            }

            view.setVisibility(View.GONE);
            return;
         }

         if (visibilityCase == 3) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
               view.toString();
            }

            view.setVisibility(View.INVISIBLE);
            return;
         }
      } else {
         // A view with no ViewGroup parent is left alone, so calling this twice is harmless.
         ViewParent parent = view.getParent();
         if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup)parent;
         }

         if (parentGroup != null) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
               view.toString();
               parentGroup.toString();
            }

            parentGroup.removeView(view);
         }
      }
   }

   /**
    * Maps 1, 2 and 3 to their names, and any other code throws NullPointerException through throw
    * null. It is the inverse of parseTabErrorCode; for example, "UNKNOWN" parses to 3 and 3 maps
    * back to "UNKNOWN".
    */
   public static String tabErrorCodeName(int code) {
      String name;
      switch (code) {
         case 1:
            name = "NO_ANALYTICS_VIEW_PERMISSIONS";
            break;
         case 2:
            name = "EPISODE_NOT_READY";
            break;
         case 3:
            name = "UNKNOWN";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Same scheme as tabErrorCodeName, for the unselectable modes. It is the inverse of
    * parseUnSelectableMode.
    */
   public static String unselectableModeName(int mode) {
      String name;
      switch (mode) {
         case 1:
            name = "NON_OWNER";
            break;
         case 2:
            name = "SHOW_NOT_FINISHED_SWITCHING";
            break;
         case 3:
            name = "SUBMITTED_SHOW";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Unlike the two mappings above, an unknown value gives the four-letter string "null" rather
    * than an exception.
    */
   public static String varianceName(int variance) {
      String name;
      switch (variance) {
         case 1:
            name = "INVARIANT";
            break;
         case 2:
            name = "IN_VARIANCE";
            break;
         case 3:
            name = "OUT_VARIANCE";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Matching is exact and case-sensitive. A null name throws NullPointerException with "Name is
    * null", and any other unmatched name throws IllegalArgumentException.
    */
   public static int parseTabErrorCode(String name) {
      StringBuilder message;
      if (name != null) {
         if (name.equals("NO_ANALYTICS_VIEW_PERMISSIONS")) {
            return 1;
         }

         if (name.equals("EPISODE_NOT_READY")) {
            return 2;
         }

         if (name.equals("UNKNOWN")) {
            return 3;
         }

         message = new StringBuilder();
         message.append("No enum constant com.spotify.s4p.episodeanalyticspage.model.TabErrorCode.");
         message.append(name);
         name = message.toString();
         throw new IllegalArgumentException(name);
      } else {
         message = new StringBuilder();
         message.append("Name is null");
         String text = message.toString();
         throw new NullPointerException(text);
      }
   }

   /**
    * Same rules as parseTabErrorCode, for the mode names.
    */
   public static int parseUnSelectableMode(String name) {
      StringBuilder message;
      if (name != null) {
         if (name.equals("NON_OWNER")) {
            return 1;
         }

         if (name.equals("SHOW_NOT_FINISHED_SWITCHING")) {
            return 2;
         }

         if (name.equals("SUBMITTED_SHOW")) {
            return 3;
         }

         message = new StringBuilder();
         message.append("No enum constant com.spotify.s4p.navigationrequesttargets.targets.UnSelectablePodcastMode.");
         message.append(name);
         name = message.toString();
         throw new IllegalArgumentException(name);
      } else {
         message = new StringBuilder();
         message.append("Name is null");
         String text = message.toString();
         throw new NullPointerException(text);
      }
   }

   /**
    * Reads one element from the parcel with the creator, appends it to the list, and returns value
    * plus increment, for example as a running counter.
    */
   public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int value, int increment) {
      list.add(creator.createFromParcel(parcel));
      return value + increment;
   }

   /**
    * One hash-combining step. For example, hash 7, a list hashCode of 3 and multiplier 31 give (7
    * + 3) * 31 = 310. The list must not be null.
    */
   public static int hashList(int hash, int multiplier, List list) {
      return (hash + list.hashCode()) * multiplier;
   }

   public static int hashObject(int hash, int multiplier, Object painter) {
      return (hash + painter.hashCode()) * multiplier;
   }

   /**
    * Opens a replace group that the caller must close with endReplaceGroup. Returns the slot's
    * remembered value, or the empty sentinel when nothing has been stored yet.
    */
   public static Object rememberWithKey(int key, androidx.compose.runtime.Composer composer, boolean skipping) {
      // The runtime's Composer sets no skipping flag from outside; the group is a replace group.
      composer.startReplaceGroup(key);
      return composer.rememberedValue();
   }

   public static int hashString(String text, int hash, int multiplier) {
      return (hash + text.hashCode()) * multiplier;
   }

   /**
    * The suffix goes last even though it is the first parameter. For example, ('!', "ab", "cd")
    * gives "abcd!".
    */
   public static String joinWithChar(char suffix, String first, String second) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concat2(String first, String second) {
      return first + second;
   }

   /**
    * Builds a mutable property reference from the owner class, name and signature, and passes it
    * through the reflection factory.
    */
   public static kotlin.reflect.KMutableProperty1 createTypeAdapter(Class owner, String name, String signature, int flags, kotlin.jvm.internal.ReflectionFactory adapters) {
      return adapters.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags));
   }

   /**
    * Both ints are boxed. If the two keys are equal, the second value replaces the first.
    */
   public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   public static void appendQuoted(StringBuilder builder, String prefix, String value, String suffix) {
      builder.append(prefix);
      // JSONObject.quote wraps the value in double quotes and escapes quotes and backslashes
      // inside it.
      builder.append(org.json.JSONObject.quote(value));
      builder.append(suffix);
   }

   /**
    * The boolean is written as the value of the name already pending on the writer, and then
    * nextName is opened, so the next write must supply nextName's value.
    */
   public static void writeBoolean(boolean value, com.squareup.moshi.JsonAdapter adapter, com.squareup.moshi.JsonWriter writer, String nextName) throws IOException {
      adapter.toJson(writer, Boolean.valueOf(value));
      writer.name(nextName);
   }

   /**
    * The result is prefix, first, separator, second in that order. For example, (3, "size=", 4,
    * "x") gives "size=3x4".
    */
   public static String concatMixed(int first, String prefix, int second, String separator) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(separator);
      builder.append(second);
      return builder.toString();
   }

   /**
    * For example, (5, "n=") gives "n=5".
    */
   public static String concatInt(int value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      return builder.toString();
   }
}

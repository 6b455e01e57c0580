/*
 * Filters file names in three modes. Modes 0 and 1 accept names that start with prefix; any other
 * mode accepts names that start with prefix plus a hyphen and end in .apk.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
   public final int mode;
   public String prefix;

   /**
    * prefix stays null here, so accept throws NullPointerException until prefix is assigned.
    */
   public PrefixFilenameFilter() {
      this.mode = 0;
   }

   public PrefixFilenameFilter(String prefix, int mode) {
      this.mode = mode;
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch(this.mode) {
      case 0:
         return name.startsWith(this.prefix);
      case 1:
         return name.startsWith(this.prefix);
      default:
         // With the prefix base, the name base-2.apk is accepted, while base.apk and base-2.zip
         // are rejected.
         StringBuilder expected = new StringBuilder();
         expected.append(this.prefix);
         expected.append("-");
         if (name.startsWith(expected.toString())) {
            if (name.endsWith(".apk")) {
               return true;
            }
         }

         return false;
      }
   }
}

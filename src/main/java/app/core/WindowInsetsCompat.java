/*
 * Wraps platform window insets in an implementation object chosen by the device's SDK level,
 * trying the newest first, and exposes the system window inset of each side through it. An
 * instance can be built from raw insets, with root view data added when the view is attached. It
 * can also be copied from another instance, which keeps the source's implementation class when the
 * SDK allows. Equality and hashing are delegated to the implementation object.
 */
package app.core;


import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
   public static WindowInsetsCompat CONSUMED_0;
   public final InsetsImpl impl;

   static {
      // SDK levels 31 to 33 fall into the API 30 branch, so they share its consumed instance.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         CONSUMED_0 = InsetsImplApi34.CONSUMED;
      } else if (sdk >= 30) {
         CONSUMED_0 = InsetsImplApi30.CONSUMED;
      } else {
         CONSUMED_0 = InsetsImpl.CONSUMED;
      }
   }

   public WindowInsetsCompat(WindowInsets insets) {
      // Checks run from the highest SDK down, so each device gets the newest implementation it
      // supports, e.g. SDK 32 gets InsetsImplApi31 and SDK 26 gets InsetsImplApi21.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         this.impl = new InsetsImplApi34(this, insets);
         return;
      }
      if (sdk >= 31) {
         this.impl = new InsetsImplApi31(this, insets);
         return;
      }
      if (sdk >= 30) {
         this.impl = new InsetsImplApi30(this, insets);
         return;
      }
      if (sdk >= 29) {
         this.impl = new InsetsImplApi29(this, insets);
         return;
      }
      if (sdk >= 28) {
         this.impl = new InsetsImplApi28(this, insets);
         return;
      }
      this.impl = new InsetsImplApi21(this, insets);
   }

   // Shrinks each side by the given amount, never below zero; returns the same instance when nothing changes.
   public static Insets subtract(Insets insets, int left, int top, int right, int bottom) {
      // E.g. insets (10, 20, 0, 5) minus (4, 30, 0, 0) give (6, 0, 0, 5).
      int newLeft = Math.max(0, insets.left - left);
      int newTop = Math.max(0, insets.top - top);
      int newRight = Math.max(0, insets.right - right);
      int newBottom = Math.max(0, insets.bottom - bottom);
      if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
         return insets;
      }
      return Insets.of(newLeft, newTop, newRight, newBottom);
   }

   public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
      // Null insets throw here at once. A null view is allowed and simply skips the root data.
      WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
      // Root insets, root view and system UI visibility are copied in only for an attached view,
      // since a detached view has no window to read them from.
      if (view != null && view.isAttachedToWindow()) {
         WeakHashMap viewTags = ViewCompat.viewTags;
         WindowInsetsCompat rootInsets = ViewInsetsReader.getRootWindowInsets(view);
         InsetsImpl impl = windowInsetsCompat.impl;
         impl.setRootWindowInsets(rootInsets);
         impl.setRootViewData(view.getRootView());
         impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
      }

      return windowInsetsCompat;
   }

   /**
    * Each side getter reads the system window insets from the implementation.
    */
   public final int getBottom() {
      return this.impl.getSystemWindowInsets().bottom;
   }

   public final int getLeft() {
      return this.impl.getSystemWindowInsets().left;
   }

   public final int getRight() {
      return this.impl.getSystemWindowInsets().right;
   }

   public final int getTop() {
      return this.impl.getSystemWindowInsets().top;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsCompat)) {
         return false;
      } else {
         InsetsImpl otherImpl = ((WindowInsetsCompat)other).impl;
         return Objects.equals(this.impl, otherImpl);
      }
   }

   public final WindowInsets toWindowInsets() {
      InsetsImpl impl = this.impl;
      // Only implementations deriving from InsetsImplApi20 hold platform insets; any other
      // implementation yields null.
      return impl instanceof InsetsImplApi20 ? ((InsetsImplApi20)impl).insets : null;
   }

   @Override
   public final int hashCode() {
      InsetsImpl impl = this.impl;
      // An absent implementation hashes to 0.
      if (impl == null) {
         return 0;
      } else {
         return impl.hashCode();
      }
   }

   public WindowInsetsCompat(WindowInsetsCompat compat) {
      if (compat != null) {
         InsetsImpl source = compat.impl;
         int sdk = Build.VERSION.SDK_INT;
         // The source's implementation class is kept only if the running SDK reaches that class's
         // level; otherwise the checks fall through to older classes. A null source gets the base
         // implementation.
         if (sdk >= 34 && source instanceof InsetsImplApi34) {
            this.impl = new InsetsImplApi34(this, (InsetsImplApi34)source);
         } else if (sdk >= 31 && source instanceof InsetsImplApi31) {
            this.impl = new InsetsImplApi31(this, (InsetsImplApi31)source);
         } else if (sdk >= 30 && source instanceof InsetsImplApi30) {
            this.impl = new InsetsImplApi30(this, (InsetsImplApi30)source);
         } else if (sdk >= 29 && source instanceof InsetsImplApi29) {
            this.impl = new InsetsImplApi29(this, (InsetsImplApi29)source);
         } else if (sdk >= 28 && source instanceof InsetsImplApi28) {
            this.impl = new InsetsImplApi28(this, (InsetsImplApi28)source);
         } else if (source instanceof InsetsImplApi21) {
            this.impl = new InsetsImplApi21(this, (InsetsImplApi21)source);
         } else if (source instanceof InsetsImplApi20) {
            this.impl = new InsetsImplApi20(this, (InsetsImplApi20)source);
         } else {
            this.impl = new InsetsImpl(this);
         }

         // This runs after impl is assigned, so the source's window data is copied into an
         // instance that already has its implementation.
         source.copyWindowDataInto(this);
         return;
      }
      this.impl = new InsetsImpl(this);
   }
}

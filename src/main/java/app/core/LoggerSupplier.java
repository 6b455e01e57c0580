/*
 * Zero-argument Kotlin function whose variant field selects one of two lookups on a
 * NotificationBannerPresenter. Variant 0 wraps the presenter's listener in a LoggerWrapper whose
 * type follows the notification type. Any other variant reports whether the action handler's value
 * equals PermissionsDefaults.DEFAULT_VALUE. A missing listener or handler raises
 * BannerServiceException, and any throwable leaves invoke unchanged through rethrow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.notificationbannerapi.impl.NotificationBannerServiceImpl;

import kotlin.NoWhenBranchMatchedException;

public final class LoggerSupplier extends Lambda implements Function0 {
   public final int variant;
   public final NotificationBannerPresenter owner;

   public LoggerSupplier(NotificationBannerPresenter owner, int variant) {
      super(0);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.variant) {
            case 0: {
               NotificationBannerPresenter presenter = this.owner;
               ILogger listener = presenter.listener;
               if (listener == null) {
                  throw new NotificationBannerServiceImpl.BannerServiceException("ParentLogger not set");
               }

               int notificationType = presenter.getNotificationType();
               int mapped;
               // Type 0 skips the table lookup and is treated like a mapped value of -1.
               if (notificationType == 0) {
                  mapped = -1;
               } else {
                  mapped = LoggerStateMap.mapping[Strings2.toIndex(notificationType)];
               }

               // Mapped values -1 through 4 keep type 2, a value of 5 gives type 1, and any other
               // value ends in NoWhenBranchMatchedException. For example, a table entry of 5
               // yields new LoggerWrapper(1, listener).
               int loggerType = 2;
               if (mapped != -1 && mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                  if (mapped != 5) {
                     throw new NoWhenBranchMatchedException();
                  }

                  loggerType = 1;
               }

               return new LoggerWrapper(loggerType, listener);
            }
            default: {
               Converter2 actionHandler = this.owner.actionHandler;
               if (actionHandler == null) {
                  throw new NotificationBannerServiceImpl.BannerServiceException("PermissionsManager not set");
               }

               // The comparison result is returned boxed as a Boolean, because invoke returns
               // Object.
               return Intrinsics.areEqual(actionHandler.getValue(), PermissionsDefaults.DEFAULT_VALUE);
            }
         }
      } catch (Throwable thrown) {
         // rethrow itself throws, so this throw statement never completes; it only satisfies the
         // compiler.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

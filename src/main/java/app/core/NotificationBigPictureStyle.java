/*
 * Notification style that copies its title, picture, large icon and summary into a platform
 * Notification.BigPictureStyle attached to the builder's Notification.Builder. apply must receive
 * a NotificationBuilderImpl, because it casts the builder unconditionally. The picture path
 * differs by API level: an icon is used on 31 and above, and below that a bitmap is set only for
 * one icon kind.
 */
package app.core;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationBigPictureStyle extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat largeIcon;
    /**
     * When false, apply leaves the big large icon untouched. When true, a null largeIcon
     * explicitly clears it.
     */
    public boolean showLargeIcon;

    public final void setBigContentTitle2(CharSequence charSequence) {
        this.mBigContentTitle = NotificationTextHelper.limitCharSequence(charSequence);
    }

    @Override // app.core.NotificationStyle
    public final void apply(NotificationBuilderAccessor builder) {
        // Passing the builder to the constructor attaches this style to that builder.
        Notification.BigPictureStyle b2 = new Notification.BigPictureStyle(((NotificationBuilderImpl) builder).builder).setBigContentTitle(this.mBigContentTitle);
        IconCompat iconCompat = this.bigPicture;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                // The context used in converting the icon is taken only from a
                // NotificationBuilderImpl and is null otherwise.
                BigPictureStyleApi31.setBigPictureIcon(b2, iconCompat.f(builder instanceof NotificationBuilderImpl ? ((NotificationBuilderImpl) builder).context : null));
            } else if (iconCompat.d() == 1) {
                // Resolve the bitmap held by the icon according to its type
                IconCompat icon = this.bigPicture;
                int type = icon.a;
                Bitmap bitmap;
                if (type == -1) {
                    Object obj = icon.b;
                    bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                } else if (type == 1) {
                    bitmap = (Bitmap) icon.b;
                } else {
                    if (type != 5) {
                        // Any kind other than -1, 1 or 5 throws IllegalStateException naming the
                        // icon. Kind -1 with a non-Bitmap payload gives a null bitmap.
                        throw new IllegalStateException("called getBitmap() on " + icon);
                    }
                    bitmap = IconCompat.a((Bitmap) icon.b, true);
                }
                b2 = b2.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat2 = this.largeIcon;
            if (iconCompat2 == null) {
                b2.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconApi31.setBigLargeIconApi31(b2, iconCompat2.f(builder instanceof NotificationBuilderImpl ? ((NotificationBuilderImpl) builder).context : null));
            }
        }
        // Summary text is copied only after setSummaryText has set the flag, so a null summary
        // that was explicitly set is still applied.
        if (this.mSummaryTextSet) {
            b2.setSummaryText(this.mSummaryText);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and later the picture is hidden in the collapsed view and no content
            // description is set.
            BigPictureStyleApi31.setShowBigPictureWhenCollapsed(b2, false);
            BigPictureStyleApi31.setContentDescription(b2, null);
        }
    }

    public final void setSummaryText(CharSequence charSequence) {
        this.mSummaryText = NotificationTextHelper.limitCharSequence(charSequence);
        this.mSummaryTextSet = true;
    }

    @Override // app.core.NotificationStyle
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}

/*
 * Collects the parts of a notification in public fields and turns them into a platform
 * Notification in build. build hands this builder to NotificationBuilderImpl and lets an optional
 * style apply itself first. It then builds through the impl's platform builder and replaces the
 * content, big and heads-up views with any views the style returns. setStyle links a style back to
 * this builder, and setFlag and the constructor write straight into the shared Notification
 * object.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CompatNotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public NotificationStyle style;
    public CharSequence subText;
    public boolean mChronometerCountDown;
    public String groupKey;
    public Bundle extras;
    public Notification publicNotification;
    public RemoteViews contentView;
    public RemoteViews mHeadsUpContentView;
    public String shortcutId;
    /**
     * Lists of actions, people and invisible actions start empty and are only ever replaced by
     * mutation, since the fields are final.
     */
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList mInvisibleActions = new ArrayList<>();
    public boolean mShowWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public int visibility = 0;
    /**
     * when, flags and the audio stream live on this one Notification object, and setFlag edits its
     * flags in place.
     */
    public final Notification notification = new Notification();
    public final Context context;
    public String channelId;
    public int notificationId;
    public final ArrayList timeline;
    /**
     * Always true, because the only constructor sets it.
     */
    public final boolean isChannelSet;

    public CompatNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Timestamps the notification at construction. The stream type of -1 is the platform's
        // default-stream value.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.notificationId = 0;
        this.timeline = new ArrayList<>();
        this.isChannelSet = true;
    }

    /**
     * Truncates text to at most 5120 characters. A 6000-character input keeps its first 5120,
     * shorter text comes back unchanged, and null stays null.
     */
    public static CharSequence limitCharSequence(
            CharSequence text
    ) {
        CharSequence result = text;
        if (text != null) {
            result = text;
            if (text.length() > 5120) {
                result = text.subSequence(0, 5120);
            }
        }
        return result;
    }

    public final Notification build() {
        NotificationBuilderImpl impl = new NotificationBuilderImpl(this);
        CompatNotificationBuilder builder = impl.builder;
        NotificationStyle style = builder.style;
        // The style is applied to the impl before any views are requested from it.
        if (style != null) {
            style.apply(impl);
        }

        RemoteViews styleContentView;
        if (style != null) {
            styleContentView = style.makeContentView(impl);
        } else {
            styleContentView = null;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder platformBuilder = impl.notificationBuilder;
        Notification result;
        if (sdkInt >= 26) {
            result = platformBuilder.build();
        } else {
            result = platformBuilder.build();
        }

        // A content view from the style wins. The builder's own contentView is used only when
        // there is no style or the style returns none.
        if (styleContentView != null) {
            result.contentView = styleContentView;
        } else {
            RemoteViews builderContentView = builder.contentView;
            if (builderContentView != null) {
                result.contentView = builderContentView;
            }
        }

        // The big and heads-up views are set only when the style returns one, so a null leaves the
        // platform's view in place.
        if (style != null) {
            RemoteViews bigContentView = style.makeBigContentView(impl);
            if (bigContentView != null) {
                result.bigContentView = bigContentView;
            }
        }

        if (style != null) {
            RemoteViews headsUpContentView = builder.style.makeHeadsUpContentView(impl);
            if (headsUpContentView != null) {
                result.headsUpContentView = headsUpContentView;
            }
        }

        if (style != null) {
            Bundle resultExtras = result.extras;
            // Compat extras are added only when the built notification has an extras bundle.
            if (resultExtras != null) {
                style.addCompatExtras(resultExtras);
            }
        }

        return result;
    }

    public final void setFlag(
            int mask, boolean value
    ) {
        // Sets or clears only the bits in mask. For example, flags 0b0010 with mask 0b1000 become
        // 0b1010 on true, and 0b1010 with the same mask returns to 0b0010 on false.
        if (value) {
            Notification target = this.notification;
            target.flags |= mask;
        } else {
            Notification target = this.notification;
            target.flags &= ~mask;
        }

    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat icon;
        if (bitmap == null) {
            icon = null;
        } else {
            // Below API 27, a bitmap larger than the resource limits is scaled down while keeping
            // its aspect ratio. On newer versions it is kept as given.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // Takes the smaller of the two ratios so both sides fit. For example, a 128×64
                    // bitmap with 64×64 limits gets scale min(0.5, 1.0) = 0.5 and becomes 64×32.
                    // Math.max(1, …) keeps a zero-sized side from dividing by zero.
                    double scale = Math.min(
                            (double) maxWidth / (double) Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / (double) Math.max(1, bitmap.getHeight())
                    );
                    // Rounds up so a scaled side never drops to zero pixels.
                    int scaledWidth = (int) Math.ceil((double) bitmap.getWidth() * scale);
                    bitmap = Bitmap.createScaledBitmap(
                            bitmap, scaledWidth, (int) Math.ceil((double) bitmap.getHeight() * scale), true
                    );
                }
            }

            PorterDuff.Mode defaultTintMode = IconCompat.k;
            Objects.requireNonNull(bitmap);
            // Type 1 is IconCompat's bitmap type, and the bitmap is stored on the icon directly.
            icon = new IconCompat(1);
            icon.b = bitmap;
        }

        this.largeIcon = icon;
    }

    public final void setStyle(NotificationStyle style) {
        // Setting the same style again does nothing. A different non-null style is linked back to
        // this builder, and null just clears the field.
        if (this.style != style) {
            this.style = style;
            if (style != null) {
                style.setBuilder(this);
            }
        }

    }
}

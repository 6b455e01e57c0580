/*
 * Notification style that installs the platform decorated custom-view style on the builder and
 * supplies no custom RemoteViews of its own.
 */
package app.core;

import android.widget.RemoteViews;

public final class DecoratedCustomViewStyle extends NotificationStyle {
    @Override
    public final void apply(Marker14 builder) {
        ((NotificationBuilderImpl)builder).builder.setStyle(DecoratedStyles.create());
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    @Override
    public final RemoteViews makeBigContentView(Marker14 builder) {
        // Null means this style builds no big content view; the content and heads-up views below
        // return null for the same reason.
        return null;
    }

    @Override
    public final RemoteViews makeContentView(Marker14 builder) {
        return null;
    }

    @Override
    public final RemoteViews makeHeadsUpContentView(Marker14 builder) {
        return null;
    }
}

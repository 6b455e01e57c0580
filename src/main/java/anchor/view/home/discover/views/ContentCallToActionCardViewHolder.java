/*
 * View holder for the discover call-to-action card. It keeps the adapter's event observable and
 * the card's share button, and on each bind attaches a share listener built with this holder.
 */
package anchor.view.home.discover.views;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.home.discover.DiscoverAdapter;
import anchor.widget.AnchorTextView;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import fm.anchor.android.R;

import actions.CardShareClickListener;

public final class ContentCallToActionCardViewHolder extends anchor.view.utils.BindViewHolder {
    public final LifecycleAwareObservable<DiscoverAdapter.Event> events;
    public final AnchorTextView shareButton;

    public static final int DEFAULT_INDEX = 0;

    public ContentCallToActionCardViewHolder(View view, LifecycleAwareObservable<DiscoverAdapter.Event> events) {
        super(view);
        // Throws as soon as events is null, before anything is stored.
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
        View found = view.findViewById(R.id.discoverActionCardShareButton);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.d\u2026verActionCardShareButton)");
        this.shareButton = (AnchorTextView)found;
    }

    @Override
    public void bind(Object itemObj, int index) {
        // The cast makes binding any item other than a ContentCallToActionCard throw
        // ClassCastException. The listener is replaced on each bind.
        Intrinsics.checkNotNullParameter((DiscoverAdapter.Item.ContentCallToActionCard)itemObj, "item");
        this.shareButton.setOnClickListener(new CardShareClickListener(ContentCallToActionCardViewHolder.this));
    }
}

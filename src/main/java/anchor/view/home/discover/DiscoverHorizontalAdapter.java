/*
 * Adapts one category's discover items into RecyclerView cells in four layouts. Each Item pairs
 * its DiscoverItemData with a ViewType. getItemViewType hands RecyclerView the type's ordinal, and
 * onCreateViewHolder maps that ordinal back to a type to inflate the matching layout and holder.
 * The holders then bind an item by loading its image, setting any title and attaching click
 * listeners built with this adapter and the bound item.
 */
package anchor.view.home.discover;

import extensions.ViewInflater;

import anchor.api.model.DiscoverCategoryItem;
import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.utils.BaseRecyclerViewAdapter;
import anchor.view.utils.BindViewHolder;
import anchor.widget.AnchorImageView;
import anchor.widget.PlayButton;
import anchor.widget.utils.ImageStyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.List;

import markers.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import listeners.CirclePlayClickListener;
import listeners.ImageClickListener;

import strings.TextUtils;

/**
 * An adapter which displays discover items for a given discover category.
 * <p>
 * Designed to be used by a RecyclerView.
 */
public final class DiscoverHorizontalAdapter extends BaseRecyclerViewAdapter {
    /**
     * This is the caller's list itself, not a copy. getItems returns it, and its order defines
     * adapter positions.
     */
    public final ArrayList<Item> items;

    public final anchor.util.lifecycle.LifecycleAwareObservable<DiscoverAdapter.Event> events;

    /**
     * Both getItemViewType and onCreateViewHolder rely on each constant's ordinal, so SQUARE is 0,
     * BANNER 1, CIRCLE_PLAY 2 and IMAGE_OVER_TEXT 3.
     */
    public enum ViewType {
        SQUARE,
        BANNER,
        CIRCLE_PLAY,
        IMAGE_OVER_TEXT;

        public static final ViewType.Companion Companion = new ViewType.Companion();

        public static final class Companion {
        }
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public abstract static class Item {

        public final DiscoverItemData data;

        public final ViewType viewType;

        public Item(DiscoverItemData data, ViewType viewType, DefaultConstructorMarker marker) {

            this.data = data;

            this.viewType = viewType;
        }

        /**
         * Entry for any image cell. Its view type must be SQUARE, BANNER or IMAGE_OVER_TEXT, since
         * those are the types whose holders bind Item.Image.
         */
        public final static class Image extends Item {

            public Image(DiscoverItemData data, ViewType viewType) {
                super(data, viewType, null);
            }
        }

        public final static class CirclePlay extends Item {

            public CirclePlay(DiscoverItemData data) {
                super(data, ViewType.CIRCLE_PLAY, null);
            }
        }
    }

    public DiscoverHorizontalAdapter(ArrayList<DiscoverHorizontalAdapter.Item> items, LifecycleAwareObservable<DiscoverAdapter.Event> events) {
        super();
        this.items = items;
        this.events = events;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the ordinal of the item's view type, e.g. 1 for a BANNER item;
        // onCreateViewHolder turns it back into the enum.
        return ((DiscoverHorizontalAdapter.Item)this.items.get(position)).viewType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindViewHolder holder;
        // A linear search for the constant whose ordinal matches takes at most four comparisons,
        // and a number outside 0 to 3 leaves candidate null.
        DiscoverHorizontalAdapter.ViewType[] values = DiscoverHorizontalAdapter.ViewType.values();
        DiscoverHorizontalAdapter.ViewType candidate = null;
        for (int i = 0; i < values.length; i++) {
            DiscoverHorizontalAdapter.ViewType it = values[i];
            if (it.ordinal() == viewType) {
                candidate = it;
                break;
            }
        }

        if (candidate != null) {
            // SQUARE and BANNER share ImageViewHolder with different layouts, so viewType 1
            // inflates the banner layout into an ImageViewHolder.
            switch (candidate) {
                case SQUARE:
                    holder = new DiscoverHorizontalAdapter.ImageViewHolder (ViewInflater.inflate(parent, R.layout.discover_square_cell, false, 2));
                    break;
                case BANNER:
                    holder = new DiscoverHorizontalAdapter.ImageViewHolder (ViewInflater.inflate(parent, R.layout.discover_banner_cell, false, 2));
                    break;
                case CIRCLE_PLAY:
                    holder = new DiscoverHorizontalAdapter.CirclePlayViewHolder(ViewInflater.inflate(parent, R.layout.discover_circular_cell, false, 2));
                    break;
                case IMAGE_OVER_TEXT:
                    holder = new DiscoverHorizontalAdapter.ImageOverTextViewHolder(ViewInflater.inflate(parent, R.layout.discover_image_over_text_cell, false, 2));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Reached only for a number that is no constant's ordinal, e.g. 7. The checked
            // Exception is thrown unchecked, with a message naming the number.
            throw sneakyThrow(new Exception("Missing view holder for view type: " + viewType));
        }
        return holder;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original exception propagates unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }

    /**
     * Holds square and banner cells and is the base of ImageOverTextViewHolder. It is an inner
     * class so its click listener can be built with the enclosing adapter.
     */
    public class ImageViewHolder extends BindViewHolder<Item.Image> {
        public static final int DEFAULT_INDEX = 0;

        public final AnchorImageView image;

        public ImageViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.image);
            Intrinsics.d(found, "view.findViewById(R.id.image)");
            this.image = (AnchorImageView)found;
        }

        @Override
        public void bind(DiscoverHorizontalAdapter.Item.Image item, int index) {
            Intrinsics.e(item, "item");
            // With the image not clickable, taps on it are not consumed by the image and reach the
            // cell, whose listener is set below.
            this.image.setClickable(false);
            AnchorImageView.loadImage(this.image, item.data.contentItem.getImageUrl(), null, ImageStyle.ROUNDED_RECT, null, 10, null);
            View cell = this.itemView;
            // Each bind replaces the cell's previous listener, so a recycled holder reacts only to
            // the item bound last.
            cell.setOnClickListener(new ImageClickListener(DiscoverHorizontalAdapter.this, item));
        }
    }

    public final class CirclePlayViewHolder extends BindViewHolder {
        public static final int DEFAULT_INDEX = 0;

        public final AnchorImageView image;

        public final PlayButton playButton;

        public final TextView title;

        public CirclePlayViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.image);
            Intrinsics.d(found, "view.findViewById(R.id.image)");
            this.image = (AnchorImageView)found;
            found = view.findViewById(R.id.playButton);
            Intrinsics.d(found, "view.findViewById(R.id.playButton)");
            this.playButton = (PlayButton)found;
            found = view.findViewById(com.appboy.R.id.title);
            Intrinsics.d(found, "view.findViewById(R.id.title)");
            this.title = (TextView)found;
            this.playButton.setButtonForeground(-1);
            this.playButton.setButtonBackground(0);
        }

        @Override
        public void bind(Object itemObj, int index) {
            // Casts the raw item to Item.CirclePlay, so any other item type here ends in a
            // ClassCastException.
            Intrinsics.e((DiscoverHorizontalAdapter.Item.CirclePlay)itemObj, "item");
            DiscoverCategoryItem it = ((DiscoverHorizontalAdapter.Item.CirclePlay)itemObj).data.contentItem;

            // For an episode the play button is shown and the image dimmed to half opacity. For
            // any other type the button is removed from layout and the image is fully opaque.
            this.playButton.setVisibility(it.getTypeEnum() == DiscoverCategoryItem.Type.EPISODE ? View.VISIBLE : View.GONE);
            float alpha = it.getTypeEnum() == DiscoverCategoryItem.Type.EPISODE ? 0.5F : 1.0F;
            this.image.setAlpha(alpha);
            AnchorImageView.loadImage(this.image, it.getImageUrl(), null, ImageStyle.CIRCLE, null, 10, null);
            this.title.setText(it.getPrimaryText());
            TextView titleView = this.title;
            // The title gets visibility 0 (View.VISIBLE) or 8 (View.GONE) depending on a check of
            // the text just set, so a hidden title takes no space.
            if (!TextUtils.o((CharSequence)titleView.getText())) {
                titleView.setVisibility(0);
            } else {
                titleView.setVisibility(8);
            }
            this.image.setClickable(false);
            // The last argument tells the listener which view was tapped: 0 for the play button, 1 for the cell.
            (playButton).setOnClickListener(new CirclePlayClickListener(DiscoverHorizontalAdapter.this, (DiscoverHorizontalAdapter.Item.CirclePlay)itemObj, 0));
           (this.itemView).setOnClickListener(new CirclePlayClickListener(DiscoverHorizontalAdapter.this, (DiscoverHorizontalAdapter.Item.CirclePlay)itemObj, 1));
        }
    }

    public final class ImageOverTextViewHolder extends DiscoverHorizontalAdapter.ImageViewHolder {
        public final TextView title;

        public ImageOverTextViewHolder(View view) {
            super(view);
            View found = view.findViewById(com.appboy.R.id.title);
            Intrinsics.d(found, "view.findViewById(R.id.title)");
            this.title = (TextView)found;
        }

        @Override
        public void bind(DiscoverHorizontalAdapter.Item.Image item, int index) {
            Intrinsics.e(item, "item");
            // Runs the image loading and cell listener setup from ImageViewHolder first, so only
            // the title handling is added here.
            super.bind(item, index);
            this.title.setText(item.data.contentItem.getPrimaryText());
            TextView titleView = this.title;
            if (!TextUtils.o((CharSequence)titleView.getText())) {
                titleView.setVisibility(0);
            } else {
                titleView.setVisibility(8);
            }
        }
    }
}

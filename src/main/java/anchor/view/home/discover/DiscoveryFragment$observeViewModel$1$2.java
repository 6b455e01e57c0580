/*
 * Turns a DiscoveryResponse into the flat item list of the discover RecyclerView and replaces the
 * adapter's contents with it. The list always starts with one call-to-action card. Each valid
 * category then adds an optional header, its vertical-style items inline, and finally one
 * horizontal row that holds all of its horizontal-style items. Which content a category shows
 * depends on whether the current user can activate monetization features. The adapter and parser
 * fields must be set before this observer fires, otherwise an uninitialized-property exception is
 * thrown.
 */
package anchor.view.home.discover;

import kotlin.collections.CollectionsKt;

import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;
import anchor.api.model.user.User;

import androidx.recyclerview.widget.RecyclerView;

import extensions.CollectionUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils;

public final class DiscoveryFragment$observeViewModel$1$2 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$observeViewModel$1$2(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DiscoveryResponse discoveryResponse = (DiscoveryResponse) obj;
        DiscoveryFragment discoveryFragment = this.fragment;
        // A null response emitted by the view model throws here rather than clearing the list.
        Intrinsics.checkNotNullExpressionValue(discoveryResponse, "it");
        DiscoverResponseParser discoverResponseParser = discoveryFragment.discoverResponseParser;
        if (discoverResponseParser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverResponseParser");
            throw null;
        }
        Intrinsics.checkNotNullParameter(discoveryResponse, "discoverResponse");
        // A missing current user counts as not allowed to activate monetization. That flag is
        // later passed to contentForDisplay for every category.
        User user = discoverResponseParser.userRepository.getCurrentUser();
        boolean canActivateMonetization = user != null && user.getCanActivateMonetizationFeatures();
        ArrayList items = new ArrayList<>();
        items.add(new DiscoverAdapter.Item.ContentCallToActionCard());
        Iterable categories = discoveryResponse.validCategories();
        // When validCategories returns null, the adapter ends up holding only the call-to-action
        // card.
        if (categories != null) {
            int categoryIndex = 0;
            for (Object categoryObject : categories) {
                int nextCategoryIndex = categoryIndex + 1;
                // The index goes negative only after it wraps past Integer.MAX_VALUE, and the code
                // throws rather than handing out a negative index.
                if (categoryIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DiscoveryCategory category = (DiscoveryCategory) categoryObject;
                String name = category.getName();
                // A header needs doShowHeader to be exactly TRUE, so null counts as false, and it
                // also needs a non-null, non-blank name. A category without a header still
                // contributes its content.
                if (Intrinsics.areEqual(category.getDoShowHeader(), Boolean.TRUE) && name != null && !TextUtils.isBlank(name)) {
                    String subtitle = category.getSubtitle();
                    // categoryIndex counts valid categories from zero, not positions in the item
                    // list. The header of the third category gets 2.
                    items.add(new DiscoverAdapter.Item.Header(name, subtitle, categoryIndex, category));
                }
                ArrayList horizontalItems = new ArrayList<>();
                Iterable contentItems = category.contentForDisplay(canActivateMonetization);
                if (contentItems != null) {
                    int itemIndex = 0;
                    for (Object contentObject : contentItems) {
                        int nextItemIndex = itemIndex + 1;
                        if (itemIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DiscoverCategoryItem contentItem = (DiscoverCategoryItem) contentObject;
                        // itemIndex is the zero-based position of the item within its category.
                        // The click handler later reports it as the "index" analytics attribute.
                        DiscoverItemData data = new DiscoverItemData(category, contentItem, itemIndex);
                        DiscoveryCategory.Style styleEnum = category.getStyleEnum();
                        // The four horizontal styles collect into horizontalItems, and the two
                        // vertical styles go straight into items. Any other style adds nothing.
                        switch (styleEnum) {
                            case BANNER:
                                horizontalItems.add(new DiscoverHorizontalAdapter.Item.Image(data,
                                        DiscoverHorizontalAdapter.ViewType.BANNER));
                                break;
                            case HORIZONTAL_SQUARES:
                                horizontalItems.add(new DiscoverHorizontalAdapter.Item.Image(data,
                                        DiscoverHorizontalAdapter.ViewType.SQUARE));
                                break;
                            case HORIZONTAL_IMAGE_OVER_TEXT:
                                horizontalItems.add(new DiscoverHorizontalAdapter.Item.Image(data,
                                        DiscoverHorizontalAdapter.ViewType.IMAGE_OVER_TEXT));
                                break;
                            case HORIZONTAL_CIRCLES:
                                horizontalItems.add(new DiscoverHorizontalAdapter.Item.CirclePlay(data));
                                break;
                            case VERTICAL_LIST:
                                items.add(new DiscoverAdapter.Item.ContentRegular(
                                        Intrinsics.areEqual(category.isNumbered(), Boolean.TRUE), nextItemIndex, data));
                                break;
                            case VERTICAL_RECTANGLES:
                                items.add(new DiscoverAdapter.Item.ContentRectangle(data));
                                break;
                            default:
                                break;
                        }
                        itemIndex = nextItemIndex;
                    }
                }
                // A category with only vertical styles never gets a row. Because the row is added
                // after the loop, it appears below any vertical items of the same category.
                if (!horizontalItems.isEmpty()) {
                    // The key joins the category index and name, for example "2-Top Shows". A null
                    // name gives "2-null".
                    String listKey = categoryIndex + "-" + category.getName();
                    items.add(new DiscoverAdapter.Item.HorizontalList(horizontalItems, category, listKey, null, 8));
                }
                categoryIndex = nextCategoryIndex;
            }
        }
        DiscoverAdapter discoverAdapter = discoveryFragment.discoverAdapter;
        if (discoverAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverAdapter");
            throw null;
        }
        // The adapter's list is cleared and refilled in place, and then notifyDataSetChanged
        // redraws everything, because the code computes no finer-grained change.
        discoverAdapter.items.clear();
        DiscoverAdapter discoverAdapter2 = discoveryFragment.discoverAdapter;
        if (discoverAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverAdapter");
            throw null;
        }
        discoverAdapter2.items.addAll(items);
        RecyclerView.Adapter discoverAdapter3 = discoveryFragment.discoverAdapter;
        if (discoverAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverAdapter");
            throw null;
        }
        discoverAdapter3.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

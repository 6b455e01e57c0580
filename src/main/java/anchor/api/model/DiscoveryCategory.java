/*
 * Persisted discovery section holding an ordered list of items plus display settings, stored
 * through Realm with the same accessor pattern as the items. The Style enum maps the stored style
 * string to a layout kind, falling back to UNKNOWN. contentForDisplay first trims the items to the
 * optional limit. It then drops unknown-typed items and, unless asked to keep them,
 * sponsorship-hidden ones, so fewer items than the limit can come back. getGroupingDisplayTitle
 * picks between subheader and name.
 */
package anchor.api.model;

import runtime.Intrinsics;

import io.realm.anchor_api_model_DiscoveryCategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import jvm.DefaultConstructorMarker;

public class DiscoveryCategory extends RealmObject implements anchor_api_model_DiscoveryCategoryRealmProxyInterface {
    private RealmList<DiscoverCategoryItem> content;
    /**
     * Not routed through realmGet$/realmSet$, so, like an item's user, it is read and written
     * directly on this object.
     */
    private DiscoverCTA cta;
    private Boolean doShowHeader;
    private String header;
    private Boolean isFavoritesCategory;
    private Boolean isNumbered;
    /**
     * Null means no cap; a value at or above the content size leaves the list whole, and 0 yields
     * an empty result.
     */
    private Integer limit;
    private String name;
    private String style;
    private String subheader;
    private String subtitle;

    /**
     * Wire strings for layout styles; the empty string and any unmatched value both map to UNKNOWN
     * through fromString.
     */
    public enum Style {
        UNKNOWN(""),
        BANNER("banner"),
        HORIZONTAL_SQUARES("horizontalSquares"),
        HORIZONTAL_CIRCLES("horizontalCircles"),
        HORIZONTAL_IMAGE_OVER_TEXT("horizontalImageOverText"),
        VERTICAL_LIST("verticalList"),
        VERTICAL_RECTANGLES("verticalRectangles");

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
                // This code is intentionally left empty.
            }

            /**
             * Exact, case-sensitive scan: "banner" gives BANNER, but "Banner" gives UNKNOWN.
             */
            public final Style fromString(String str) {
                for (Style style : Style.values()) {
                    if (Intrinsics.areEqual(style.getValue(), str)) {
                        return style;
                    }
                }
                return Style.UNKNOWN;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private final String value;

        Style(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Injects the object context only for a managed proxy; a plain instance starts with every
     * property null.
     */
    public DiscoveryCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            return;
        }

    }

    // Content capped at the limit, skipping unknown items and, unless allowed, items hidden with sponsorships.
    public final List<DiscoverCategoryItem> contentForDisplay(boolean includeHiddenWithSponsorships) {
        // Holds either the whole content list or a leading sublist of it, depending on the limit.
        List realmList;
        // Null content counts as size zero here. realmList below is then null, so the method
        // returns null rather than an empty list.
        int size = getContent() == null ? 0 : getContent().size();
        Integer limit = getLimit();
        // Example: 10 items with limit 3 give min 3; 2 items with limit 3 give min 2; a null limit
        // gives the full size.
        int min = Math.min(size, limit == null ? Integer.MAX_VALUE : limit.intValue());
        // When the list already fits within the limit, the original list is filtered without
        // taking a sublist.
        if (size <= min) {
            realmList = getContent();
        } else {
            realmList = getContent().subList(0, min);
        }
        ArrayList arrayList = null;
        if (realmList != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : (Iterable) realmList) {
                DiscoverCategoryItem discoverCategoryItem = (DiscoverCategoryItem) obj;
                boolean keep = true;
                // Trimming happens before filtering, so dropped items still use up slots. With
                // limit 3 and items [unknown, user, episode, user], only user and episode come
                // back. Only an exact TRUE hides an item; null or FALSE keeps it.
                if ((Intrinsics.areEqual(discoverCategoryItem.getDoHideWithSponsorships(), Boolean.TRUE) && !includeHiddenWithSponsorships) || discoverCategoryItem.getTypeEnum() == DiscoverCategoryItem.Type.UNKNOWN) {
                    keep = false;
                }
                if (keep) {
                    arrayList2.add(obj);
                }
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    public final RealmList<DiscoverCategoryItem> getContent() {
        return realmGet$content();
    }

    public final DiscoverCTA getCta() {
        return this.cta;
    }

    public final Boolean getDoShowHeader() {
        return realmGet$doShowHeader();
    }

    /**
     * Falls back to name only when subheader is null; an empty subheader is still returned.
     */
    public final String getGroupingDisplayTitle() {
        return realmGet$subheader() == null ? realmGet$name() : realmGet$subheader();
    }

    public final String getHeader() {
        return realmGet$header();
    }

    public final Integer getLimit() {
        return realmGet$limit();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getStyle() {
        return realmGet$style();
    }

    /**
     * Never null; a missing or unrecognised style string yields Style.UNKNOWN.
     */
    public final Style getStyleEnum() {
        return Style.Companion.fromString(realmGet$style());
    }

    public final String getSubheader() {
        return realmGet$subheader();
    }

    public final String getSubtitle() {
        return realmGet$subtitle();
    }

    public final Boolean isFavoritesCategory() {
        return realmGet$isFavoritesCategory();
    }

    public final Boolean isNumbered() {
        return realmGet$isNumbered();
    }

    public final void setContent(RealmList<DiscoverCategoryItem> realmList) {
        realmSet$content(realmList);
    }

    public final void setCta(DiscoverCTA discoverCTA) {
        this.cta = discoverCTA;
    }

    public final void setDoShowHeader(Boolean bool) {
        realmSet$doShowHeader(bool);
    }

    public final void setFavoritesCategory(Boolean bool) {
        realmSet$isFavoritesCategory(bool);
    }

    public final void setHeader(String str) {
        realmSet$header(str);
    }

    public final void setLimit(Integer num) {
        realmSet$limit(num);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setNumbered(Boolean bool) {
        realmSet$isNumbered(bool);
    }

    public final void setStyle(String str) {
        realmSet$style(str);
    }

    public final void setSubheader(String str) {
        realmSet$subheader(str);
    }

    public final void setSubtitle(String str) {
        realmSet$subtitle(str);
    }

    /**
     * These field-only bodies are overridden by a managed proxy, which is why the public accessors
     * route through them.
     */
    @Override
    public RealmList realmGet$content() {
        return this.content;
    }

    @Override
    public Boolean realmGet$doShowHeader() {
        return this.doShowHeader;
    }

    @Override
    public String realmGet$header() {
        return this.header;
    }

    @Override
    public Boolean realmGet$isFavoritesCategory() {
        return this.isFavoritesCategory;
    }

    @Override
    public Boolean realmGet$isNumbered() {
        return this.isNumbered;
    }

    @Override
    public Integer realmGet$limit() {
        return this.limit;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$style() {
        return this.style;
    }

    @Override
    public String realmGet$subheader() {
        return this.subheader;
    }

    @Override
    public String realmGet$subtitle() {
        return this.subtitle;
    }

    @Override
    public void realmSet$content(RealmList realmList) {
        this.content = realmList;
    }

    @Override
    public void realmSet$doShowHeader(Boolean bool) {
        this.doShowHeader = bool;
    }

    @Override
    public void realmSet$header(String str) {
        this.header = str;
    }

    @Override
    public void realmSet$isFavoritesCategory(Boolean bool) {
        this.isFavoritesCategory = bool;
    }

    @Override
    public void realmSet$isNumbered(Boolean bool) {
        this.isNumbered = bool;
    }

    @Override
    public void realmSet$limit(Integer num) {
        this.limit = num;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$style(String str) {
        this.style = str;
    }

    @Override
    public void realmSet$subheader(String str) {
        this.subheader = str;
    }

    @Override
    public void realmSet$subtitle(String str) {
        this.subtitle = str;
    }
}

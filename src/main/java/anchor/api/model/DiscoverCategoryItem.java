/*
 * Persisted entry within a discovery category, stored through Realm. Each typed accessor delegates
 * to a realmGet$/realmSet$ method of the generated proxy interface, which the proxy subclass
 * overrides when the object is managed. The raw type string is stored as given and parsed into the
 * nested Type enum on each call to getTypeEnum. The linked user bypasses that accessor pair and
 * lives in a plain field.
 */
package anchor.api.model;

import runtime.Intrinsics;

import io.realm.anchor_api_model_DiscoverCategoryItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import jvm.DefaultConstructorMarker;

public class DiscoverCategoryItem extends RealmObject implements anchor_api_model_DiscoverCategoryItemRealmProxyInterface {
    /**
     * Boxed types let each property be null when absent from the data.
     */
    private Integer badgeNumber;
    private Boolean doHideWithSponsorships;
    private Integer id;
    private String imageUrl;
    private String primaryText;
    private String secondaryText;
    private String type;
    /**
     * Not routed through realmGet$/realmSet$, so a managed proxy does not intercept it; getUser
     * and setUser read and write this field directly.
     */
    private User user;

    /**
     * Each constant has a wire value, which fromString matches, and an analytics value. Only
     * EPISODE_DETAILS gives a distinct analytics value; the others reuse their wire value through
     * the defaulting constructor.
     */
    public enum Type {
        /**
         * UNKNOWN's value is the empty string, so an item typed "" maps to UNKNOWN, as do null and
         * any unmatched string.
         */
        UNKNOWN("", null, 2, null),
        USER("user", null, 2, null),
        EPISODE("episode", null, 2, null),
        EPISODE_DETAILS("episodeDetails", "episode_details"),
        GROUPING("grouping", null, 2, null);

        public static final Companion Companion = new Companion(null);

        private final String analyticsValue;

        public static final class Companion {
            private Companion() {
                // This code is intentionally left empty.
            }

            /**
             * Linear scan in declaration order with exact, case-sensitive comparison:
             * "episodeDetails" yields EPISODE_DETAILS, while "Episode" yields UNKNOWN.
             */
            public final Type fromString(String str) {
                for (Type type : Type.values()) {
                    if (Intrinsics.areEqual(type.getValue(), str)) {
                        return type;
                    }
                }
                return Type.UNKNOWN;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private final String value;

        Type(String str, String str2) {
            this.value = str;
            this.analyticsValue = str2;
        }

        public final String getAnalyticsValue() {
            return this.analyticsValue;
        }

        public final String getValue() {
            return this.value;
        }

        // Without an explicit analytics value (bit 2 set), the value itself is used.
        Type(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Every call here passes mask 2, so for USER 2 & 2 = 2 is non-zero and the analytics
            // value becomes "user".
            this(str, (i & 2) != 0 ? str : str2);
        }
    }

    /**
     * A Realm-managed proxy subclass hooks into its object context here; a plain instance skips
     * the call and keeps all fields null.
     */
    public DiscoverCategoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            return;
        }

    }

    public final Integer getBadgeNumber() {
        return realmGet$badgeNumber();
    }

    public final Boolean getDoHideWithSponsorships() {
        return realmGet$doHideWithSponsorships();
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final String getImageUrl() {
        return realmGet$imageUrl();
    }

    public final String getPrimaryText() {
        return realmGet$primaryText();
    }

    public final String getSecondaryText() {
        return realmGet$secondaryText();
    }

    public final String getType() {
        return realmGet$type();
    }

    /**
     * Parses on every call and never returns null: a missing or unrecognised type becomes
     * Type.UNKNOWN.
     */
    public final Type getTypeEnum() {
        return Type.Companion.fromString(realmGet$type());
    }

    public final User getUser() {
        return this.user;
    }

    public final void setBadgeNumber(Integer num) {
        realmSet$badgeNumber(num);
    }

    public final void setDoHideWithSponsorships(Boolean bool) {
        realmSet$doHideWithSponsorships(bool);
    }

    public final void setId(Integer num) {
        realmSet$id(num);
    }

    public final void setImageUrl(String str) {
        realmSet$imageUrl(str);
    }

    public final void setPrimaryText(String str) {
        realmSet$primaryText(str);
    }

    public final void setSecondaryText(String str) {
        realmSet$secondaryText(str);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void setUser(User user) {
        this.user = user;
    }

    /**
     * These bodies touch only the backing fields. A managed proxy subclass overrides them, so the
     * public accessors must call them rather than read the fields.
     */
    @Override
    public Integer realmGet$badgeNumber() {
        return this.badgeNumber;
    }

    @Override
    public Boolean realmGet$doHideWithSponsorships() {
        return this.doHideWithSponsorships;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public String realmGet$primaryText() {
        return this.primaryText;
    }

    @Override
    public String realmGet$secondaryText() {
        return this.secondaryText;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$badgeNumber(Integer num) {
        this.badgeNumber = num;
    }

    @Override
    public void realmSet$doHideWithSponsorships(Boolean bool) {
        this.doHideWithSponsorships = bool;
    }

    @Override
    public void realmSet$id(Integer num) {
        this.id = num;
    }

    @Override
    public void realmSet$imageUrl(String str) {
        this.imageUrl = str;
    }

    @Override
    public void realmSet$primaryText(String str) {
        this.primaryText = str;
    }

    @Override
    public void realmSet$secondaryText(String str) {
        this.secondaryText = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }
}

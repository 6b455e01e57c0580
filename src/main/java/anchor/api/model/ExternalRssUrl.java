/*
 * A Realm-stored external RSS URL entry with a display name, host, pending flag and url. As in
 * ActivityTextPart, the public accessors go through realmGet$ and realmSet$, so a Realm proxy can
 * back them with the database while an unmanaged instance uses its fields. The nested Host enum
 * lists known host values, but the stored host is a plain string.
 */
package anchor.api.model;

import io.realm.RealmObject;
import io.realm.anchor_api_model_ExternalRssUrlRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExternalRssUrl extends RealmObject implements anchor_api_model_ExternalRssUrlRealmProxyInterface {

    /**
     * Each constant carries the lowercase string that matches the host field. Compare with
     * getValue, because the enum name SPOTIFY differs in case.
     */
    public enum Host {
        SPOTIFY("spotify");

        private final String value;

        Host(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


    private String displayName;
    /**
     * Stored as a String rather than a Host, so any value can be set and nothing checks it against
     * the enum.
     */
    private String host;
    /**
     * Boxed Boolean read through isPending; an unset value is null.
     */
    private Boolean isPending;
    private String url;

    public ExternalRssUrl() {
        // Only a Realm proxy gets its object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter calls its realmGet$ method rather than reading the field, so on a managed
     * proxy it returns database values.
     */
    public final String getDisplayName() {
        return realmGet$displayName();
    }

    public final String getHost() {
        return realmGet$host();
    }

    public final Boolean isPending() {
        return realmGet$isPending();
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public final void setHost(String host) {
        realmSet$host(host);
    }

    public final void setPending(Boolean pending) {
        realmSet$isPending(pending);
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public String realmGet$host() {
        return this.host;
    }

    @Override
    public Boolean realmGet$isPending() {
        return this.isPending;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$host(String host) {
        this.host = host;
    }

    @Override
    public void realmSet$isPending(Boolean isPending) {
        this.isPending = isPending;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}

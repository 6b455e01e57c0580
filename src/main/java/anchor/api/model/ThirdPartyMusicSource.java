/*
 * Holds four string values for a third-party music track as a Realm-persisted object. The public
 * final getters and setters send every read and write through the realmGet$/realmSet$ accessors.
 * When Realm manages the object, its proxy subclass overrides those accessors so access reaches
 * the stored row. An unmanaged instance falls back to the private fields.
 */
package anchor.api.model;

import io.realm.anchor_api_model_ThirdPartyMusicSourceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ThirdPartyMusicSource extends RealmObject implements anchor_api_model_ThirdPartyMusicSourceRealmProxyInterface {
    private String iTunesRefUrl;
    private String trackId;
    private String trackUrl;
    private String type;
    /**
     * A Realm proxy gets its object context injected here, before any accessor is used. A plain
     * instance skips this step.
     */
    public ThirdPartyMusicSource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters and setters are final, so a subclass cannot bypass the accessor indirection.
     * Only the realmGet$/realmSet$ methods can be overridden.
     */
    public final String getITunesRefUrl() {
        return realmGet$iTunesRefUrl();
    }

    public final String getTrackId() {
        return realmGet$trackId();
    }

    public final String getTrackUrl() {
        return realmGet$trackUrl();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setITunesRefUrl(String str) {
        realmSet$iTunesRefUrl(str);
    }

    public final void setTrackId(String str) {
        realmSet$trackId(str);
    }

    public final void setTrackUrl(String str) {
        realmSet$trackUrl(str);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    /**
     * These field-backed accessors serve unmanaged instances; a managed proxy overrides each of
     * them.
     */
    @Override
    public String realmGet$iTunesRefUrl() {
        return this.iTunesRefUrl;
    }

    @Override
    public String realmGet$trackId() {
        return this.trackId;
    }

    @Override
    public String realmGet$trackUrl() {
        return this.trackUrl;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$iTunesRefUrl(String str) {
        this.iTunesRefUrl = str;
    }

    @Override
    public void realmSet$trackId(String str) {
        this.trackId = str;
    }

    @Override
    public void realmSet$trackUrl(String str) {
        this.trackUrl = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }
}

/*
 * Persisted holder for three status strings of an episode: call to action, distribution status and
 * sponsorships status. Each public getter and setter forwards to its realmGet$/realmSet$ pair,
 * which reads or writes the backing field and which a Realm-managed proxy subclass overrides. The
 * strings are stored exactly as given, with no parsing or checks.
 */
package anchor.api.model;

import io.realm.anchor_api_model_EpisodeStatusRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class EpisodeStatus extends RealmObject implements anchor_api_model_EpisodeStatusRealmProxyInterface {
    private String episodeCallToAction;
    private String episodeDistributionStatus;
    private String episodeSponsorshipsStatus;

    /**
     * A managed proxy gets its object context injected here; a plain instance keeps all three
     * fields null until they are set.
     */
    public EpisodeStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            return;
        }

    }

    public final String getEpisodeCallToAction() {
        return realmGet$episodeCallToAction();
    }

    public final String getEpisodeDistributionStatus() {
        return realmGet$episodeDistributionStatus();
    }

    public final String getEpisodeSponsorshipsStatus() {
        return realmGet$episodeSponsorshipsStatus();
    }

    public final void setEpisodeCallToAction(String str) {
        realmSet$episodeCallToAction(str);
    }

    public final void setEpisodeDistributionStatus(String str) {
        realmSet$episodeDistributionStatus(str);
    }

    public final void setEpisodeSponsorshipsStatus(String str) {
        realmSet$episodeSponsorshipsStatus(str);
    }

    /**
     * Field-only bodies; the public accessors go through these so that a managed proxy's overrides
     * take effect.
     */
    @Override
    public String realmGet$episodeCallToAction() {
        return this.episodeCallToAction;
    }

    @Override
    public String realmGet$episodeDistributionStatus() {
        return this.episodeDistributionStatus;
    }

    @Override
    public String realmGet$episodeSponsorshipsStatus() {
        return this.episodeSponsorshipsStatus;
    }

    @Override
    public void realmSet$episodeCallToAction(String str) {
        this.episodeCallToAction = str;
    }

    @Override
    public void realmSet$episodeDistributionStatus(String str) {
        this.episodeDistributionStatus = str;
    }

    @Override
    public void realmSet$episodeSponsorshipsStatus(String str) {
        this.episodeSponsorshipsStatus = str;
    }
}

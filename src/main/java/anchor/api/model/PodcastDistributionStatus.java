/*
 * A Realm-stored record holding a single distribution state string. getState and setState go
 * through realmGet$state and realmSet$state so a Realm proxy can back the value with the database.
 */
package anchor.api.model;

import io.realm.RealmObject;
import io.realm.anchor_api_model_PodcastDistributionStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PodcastDistributionStatus extends RealmObject
        implements anchor_api_model_PodcastDistributionStatusRealmProxyInterface {

    /**
     * Free-form string; nothing here limits it to particular states.
     */
    private String state;

    public PodcastDistributionStatus() {
        // Only a Realm proxy instance gets its object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getState() {
        return realmGet$state();
    }

    public final void setState(String state) {
        realmSet$state(state);
    }

    @Override
    public String realmGet$state() {
        return this.state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }
}

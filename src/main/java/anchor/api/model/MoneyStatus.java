/*
 * Persisted set of three boxed flags about wallet access and Stripe connection, following the same
 * Realm accessor pattern as the other models. The named getters and setters forward to
 * realmGet$/realmSet$ methods, which touch the backing fields and which a managed proxy overrides.
 */
package anchor.api.model;

import io.realm.anchor_api_model_MoneyStatusRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MoneyStatus extends RealmObject implements anchor_api_model_MoneyStatusRealmProxyInterface {
    /**
     * Boxed so that each flag can be null when absent; a caller that unboxes a null flag to
     * boolean gets a NullPointerException.
     */
    private Boolean canAccessWallet;
    private Boolean isAllowedToConnectStripe;
    private Boolean isStripeConnected;

    /**
     * A managed proxy gets its object context injected here; a plain instance starts with all
     * three flags null.
     */
    public MoneyStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            return;
        }

    }

    public final Boolean getCanAccessWallet() {
        return realmGet$canAccessWallet();
    }

    public final Boolean isAllowedToConnectStripe() {
        return realmGet$isAllowedToConnectStripe();
    }

    public final Boolean isStripeConnected() {
        return realmGet$isStripeConnected();
    }

    /**
     * Setter names drop the "is" prefix that the fields and getters keep.
     */
    public final void setAllowedToConnectStripe(Boolean bool) {
        realmSet$isAllowedToConnectStripe(bool);
    }

    public final void setCanAccessWallet(Boolean bool) {
        realmSet$canAccessWallet(bool);
    }

    public final void setStripeConnected(Boolean bool) {
        realmSet$isStripeConnected(bool);
    }

    /**
     * These bodies only touch fields; a managed proxy overrides them, which is why the public
     * accessors route through them.
     */
    @Override
    public Boolean realmGet$canAccessWallet() {
        return this.canAccessWallet;
    }

    @Override
    public Boolean realmGet$isAllowedToConnectStripe() {
        return this.isAllowedToConnectStripe;
    }

    @Override
    public Boolean realmGet$isStripeConnected() {
        return this.isStripeConnected;
    }

    @Override
    public void realmSet$canAccessWallet(Boolean bool) {
        this.canAccessWallet = bool;
    }

    @Override
    public void realmSet$isAllowedToConnectStripe(Boolean bool) {
        this.isAllowedToConnectStripe = bool;
    }

    @Override
    public void realmSet$isStripeConnected(Boolean bool) {
        this.isStripeConnected = bool;
    }
}

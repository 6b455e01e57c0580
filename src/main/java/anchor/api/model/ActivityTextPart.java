/*
 * A Realm-managed text fragment with a bold flag. The public getters and setters call the
 * realmGet$ and realmSet$ methods instead of touching the fields. A Realm proxy subclass can
 * override those methods to read and write the database, while an unmanaged instance uses the two
 * fields.
 */
package anchor.api.model;

import io.realm.RealmObject;
import io.realm.anchor_api_model_ActivityTextPartRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityTextPart extends RealmObject implements anchor_api_model_ActivityTextPartRealmProxyInterface {

    private Boolean isBold;
    private String text;

    public ActivityTextPart() {
        // Injects the object context only when the object is a Realm proxy; a plain instance skips
        // this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getText() {
        return realmGet$text();
    }

    /**
     * Returns a Boolean, so an unset flag is null rather than false.
     */
    public final Boolean isBold() {
        return realmGet$isBold();
    }

    public final void setBold(Boolean bold) {
        realmSet$isBold(bold);
    }

    public final void setText(String text) {
        realmSet$text(text);
    }

    @Override
    public Boolean realmGet$isBold() {
        return this.isBold;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$isBold(Boolean isBold) {
        this.isBold = isBold;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}

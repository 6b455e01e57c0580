/*
 * Mutable description of a person that converts to an android.app.Person or a Bundle, with
 * identity decided by key when one is set.
 */
package app.core;

import android.app.Person;
import android.os.Bundle;

import java.util.Objects;

public final class PersonData {
    public CharSequence name;
    public String key;
    public String uri;
    public boolean isImportant = false;
    public boolean isBot = false;

    public final Person toPerson() {
        // The icon is always set to null, in both the Person and the Bundle.
        return new Person.Builder().setName(this.name).setIcon(null).setUri(this.uri).setKey(this.key).setBot(this.isBot).setImportant(this.isImportant).build();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        bundle.putBundle("icon", null);
        bundle.putString("uri", this.uri);
        bundle.putString("key", this.key);
        bundle.putBoolean("isBot", this.isBot);
        bundle.putBoolean("isImportant", this.isImportant);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonData)) {
            return false;
        }
        PersonData personData = (PersonData) obj;
        String str = this.key;
        // With no key on either side, equality falls back to name text, uri and both flags. If
        // only one side has a key, the keys differ and the result is false.
        if (str == null && personData.key == null) {
            return Objects.equals(Objects.toString(this.name), Objects.toString(personData.name)) && Objects.equals(this.uri, personData.uri) && Boolean.valueOf(this.isBot).equals(Boolean.valueOf(personData.isBot)) && Boolean.valueOf(this.isImportant).equals(Boolean.valueOf(personData.isImportant));
        }
        return Objects.equals(str, personData.key);
    }

    @Override
    public final int hashCode() {
        // This matches equals: a non-null key alone decides the hash, otherwise the same four
        // fallback fields do.
        if (this.key != null) {
            return this.key.hashCode();
        }
        return Objects.hash(Objects.toString(this.name), this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant));
    }
}

/*
 * Value object holding a domain, description and value, compared and hashed on those three strings
 * while the inherited name is fixed by the constructor.
 */
package app.core;

import java.util.Objects;

public final class Domain extends NamedSource {
    public final String domain;
    public final String description;
    public final String value;

    public Domain(String domain, String description, String value) {
        // Every instance passes the same literal name up to NamedSource.
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls1 = obj.getClass();
        // Requires an exact class match, then compares description, domain and value null-safely;
        // name plays no part.
        if (Domain.class == cls1) {
            Domain domainObj = (Domain) obj;
            if (!Objects.equals(this.description, domainObj.description)) {
                return false;
            }
            if (!Objects.equals(this.domain, domainObj.domain)) {
                return false;
            }
            return Objects.equals(this.value, domainObj.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        // Nulls hash as 0, and the hash uses the same three fields as equals, so equal domains
        // hash alike.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String value0 = this.value;
        return hashCode2 + (value0 != null ? value0.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // value is left out of the text.
        return this.name + ": domain=" + this.domain + ", description=" + this.description;
    }
}

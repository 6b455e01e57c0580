/*
 * Stateless marker: every instance equals every other and shares one fixed hash code.
 */
package app.core;

public final class EmptyMarker6 implements MarkerBase {

    
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyMarker6);
    }

    
    public int hashCode() {
        return -563556979;
    }
}

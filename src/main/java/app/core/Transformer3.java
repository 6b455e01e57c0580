/*
 * Single-method transformer interface that also redeclares equals for implementers.
 */
package app.core;

public interface Transformer3 {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}

/*
 * Contract for building a KotlinTypeBase node per ItemType and reporting whether enabled.
 */
package app.core;

public interface ListController {
    KotlinTypeBase buildNode(ItemType itemType);

    boolean isEnabled();
}

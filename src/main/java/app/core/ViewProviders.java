/*
 * Exposes three getters: one InteractionType and two PageInfo values.
 */
package app.core;

public interface ViewProviders {
    InteractionType getPrimary();
    PageInfo getSecondary();
    PageInfo getTertiary();
}

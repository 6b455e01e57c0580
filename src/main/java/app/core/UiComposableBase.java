/*
 * Abstract subclass of UiComposables that adds no members of its own.
 */
package app.core;

public abstract class UiComposableBase extends UiComposables {
}

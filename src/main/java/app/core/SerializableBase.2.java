package app.core;

import java.io.Serializable;

/**
 * Base for UiComposables subtypes that must also be Java-serializable.
 */
public abstract class SerializableBase extends UiComposables implements Serializable {
}

/*
 * An abstract base that makes UiComposables subclasses serializable and adds no members.
 */
package app.core;

import java.io.Serializable;

public abstract class SerializableBase extends UiComposables implements Serializable {
}

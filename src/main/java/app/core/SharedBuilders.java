/*
 * Holds one EventBuilder, created when the class loads and shared by every user of the field.
 */
package app.core;

public abstract class SharedBuilders {

    public static final EventBuilder sharedBuilder = new EventBuilder();
}

/*
 * Creates one NodeHolder around ComposeNode.DEFAULT during class initialization and shares it
 * through DEFAULT.
 */
package app.core;

public abstract class DefaultCache {
    public static final NodeHolder DEFAULT;

    static {
        ComposeNode nodeDef = ComposeNode.DEFAULT;
        DEFAULT = new NodeHolder(nodeDef);
    }
}

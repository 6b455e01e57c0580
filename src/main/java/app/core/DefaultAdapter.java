/*
 * Shared BaseTypeAdapter bound to Object.class; the constructor ignores its kind argument.
 */
package app.core;

public final class DefaultAdapter extends BaseTypeAdapter {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter(0);

    public DefaultAdapter(int kind) {
        super(Object.class);
    }
}

/*
 * Shared singleton implementing Tagged6; it declares no members besides INSTANCE.
 */
package app.core;

public final class DefaultPresenter implements Tagged6 {
    public static final DefaultPresenter INSTANCE = new DefaultPresenter();
}

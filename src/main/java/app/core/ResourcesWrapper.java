/*
 * Abstract ContextWrapper that starts with no base context. Its static check returns at once when
 * a context's resources are already WrappedResources.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesWrapper extends ContextWrapper {
    public static final Object MARKER = null;

    public static void verifyResources(Context context) {
        if (context.getResources() instanceof WrappedResources) {
            return;
        }
        context.getResources();
        int state = ResourceState.value;
    }

    protected ResourcesWrapper() {
        // With a null base, delegated Context calls throw NullPointerException until
        // attachBaseContext supplies a base.
        super(null);
    }
}

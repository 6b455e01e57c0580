/*
 * An abstract Resources subclass whose constructor passes null to the Resources superclass
 * constructor.
 */
package app.core;

import android.content.res.Resources;

public abstract class StubResources extends Resources {

    protected StubResources() {
        super(null);
    }

}

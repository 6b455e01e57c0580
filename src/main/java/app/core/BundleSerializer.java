/*
 * Turns a model into a Bundle and exposes the model's class and a Function1 from getUri.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

public interface BundleSerializer {
    Bundle serialize(Object model);

    Class getModelClass();

    Function1 getUri();
}

/*
 * Mutable holder for one Function1 callback, null until assigned.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public Function1 callback;
}

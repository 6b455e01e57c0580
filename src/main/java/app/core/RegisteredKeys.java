/*
 * Holds one process-wide mutable HashSet, shared by everyone who reads KEYS.
 */
package app.core;

import java.util.HashSet;

public final class RegisteredKeys {
    public static final HashSet KEYS = new HashSet();
}

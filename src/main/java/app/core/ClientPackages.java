/*
 * Holds a fixed, ordered, read-only list of three client package names for other code to match
 * against.
 */
package app.core;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ClientPackages {
    public static final List packageNames = ArraysKt.toList(new String[]{
            "com.spotify.music",
            "com.spotify.music.wear",
            "com.spotify.auto"
    });

}

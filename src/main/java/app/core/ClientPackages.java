package app.core;

import java.util.List;

public abstract class ClientPackages {
    /**
     * Fixed list of three application package names, in this order.
     */
    public static final List packageNames = CollectionUtils.toList(new String[]{
            "com.spotify.music",
            "com.spotify.music.wear",
            "com.spotify.auto"
    });

}

package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TextPropertyKeys {
    public static final JsonReader.Options audioTag;
    public static final JsonReader.Options clipTags;

    static {
        // Both key sets are built once at class load and shared by all users.
        audioTag = JsonReader.Options.of("a");
        clipTags = JsonReader.Options.of("fc", "sc", "sw", "t");
    }
}

/*
 * Prebuilt JsonReader.Options name sets for reading text animator and text property objects,
 * created once so that names are matched by index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TextPropertyKeys {
    public static final JsonReader.Options textAnimatorKeys;
    public static final JsonReader.Options textPropertyKeys;

    static {
        textAnimatorKeys = JsonReader.Options.of("a");
        textPropertyKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
    }
}

/*
 * Option set of JSON keys matched against while reading fields.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class FieldNames {
    public static final JsonReader.Options names = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}

package app.core;

import java.util.Locale;

/**
 * Loading the class runs the static block. Reading DEFAULT_VALUE alone does not, because it is a
 * compile-time constant.
 */
public abstract class LocaleConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // pseudo-locales are created here but not kept
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}

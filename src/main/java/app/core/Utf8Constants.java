/*
 * Shares one UTF-8 Charset in a static field. UTF-8 is always supported, so the lookup does not
 * fail.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class Utf8Constants {
    public static final Charset utf8 = Charset.forName("UTF-8");
}

package app.core;

/**
 * The string-template steps the callers share: each appends its pieces to the builder in the order
 * given and, except build, returns the finished string.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** value then suffix, e.g. a duration and its unit. */
    public static String appendLong(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** prefix, value, suffix; the builder stays open for more. */
    public static StringBuilder build(Object value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndClose(StringBuilder sb, String value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndFinish(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String append(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** text followed by what comes next, as the start of a longer message. */
    public static String start(String text, String next) {
        return text + next;
    }

    /** A builder holding text and then next, for the caller to go on appending. */
    public static StringBuilder concatBuilder(String text, String next) {
        return new StringBuilder(text).append(next);
    }
}

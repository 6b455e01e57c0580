/*
 * Holds three shared DelegatingHandler2 instances, each built once in the static initializer. Each
 * pairs a StyleKind with the StyleHandler of the same name, so PRIMARY uses the PRIMARY kind and
 * handler, and so on. All three pass 10 as the first constructor argument. As static finals they
 * are shared by every caller.
 */
package app.core;

public abstract class StyleConstants2 {
    public static final DelegatingHandler2 PRIMARY;
    public static final DelegatingHandler2 SECONDARY;
    public static final DelegatingHandler2 TERTIARY;

    static {
        StyleKind kindA = StyleKind.PRIMARY;
        StyleHandler handlerA = StyleHandler.PRIMARY;
        DelegatingHandler2 fallbackA = StyleDefaults.FALLBACK;
        PRIMARY = new DelegatingHandler2(10, kindA, handlerA);
        StyleKind kindB = StyleKind.SECONDARY;
        StyleHandler handlerB = StyleHandler.SECONDARY;
        SECONDARY = new DelegatingHandler2(10, kindB, handlerB);
        StyleKind kindC = StyleKind.TERTIARY;
        StyleHandler handlerC = StyleHandler.TERTIARY;
        TERTIARY = new DelegatingHandler2(10, kindC, handlerC);
    }
}

/*
 * Static assertion helpers. A failed check builds an AssertionError or a
 * RecoverableAssertionError, removes this class's own frames from its stack trace, calls
 * Logger.c() and throws it. Notes take the same path but are only reported, not thrown. Every path
 * reads its handler from the single DEFAULT instance.
 */
package app.core;

import com.spotify.base.java.logging.Logger;
import com.spotify.support.assertion.Assertion;

import java.util.ArrayList;

public final class Assertions {
    /**
     * The only instance; its handler is a ModelItem, which currentHandler's callers cast back on
     * every report.
     */
    public static final Assertions DEFAULT = new Assertions(new ModelItem(27));
    public final AssertionHandler handler;

    private Assertions(AssertionHandler assertionHandler) {
        this.handler = assertionHandler;
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Object failed null check");
    }

    @Deprecated
    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            failWithMessage(str);
        }
    }

    /**
     * Unlike failWithMessage, this takes the recoverable path, so the message ends up in a
     * RecoverableAssertionError.
     */
    public static void fail(String str) {
        failRecoverableMessage(str);
    }

    public static void failRecoverable(String str, Throwable th) {
        throwRecoverable(new Assertion.RecoverableAssertionError(str, th));
    }

    @Deprecated
    public static void checkTrue(String str, boolean z) {
        if (z) {
            return;
        }
        failWithMessage(Logger.d("%s", str));
    }

    public static void checkTrueFormat(boolean z, String str, Object... objArr) {
        if (z) {
            return;
        }
        failWithMessage(Logger.d(str, objArr));
    }

    private static AssertionHandler currentHandler() {
        return DEFAULT.handler;
    }

    /**
     * Logger.b() runs first. The error message is then built from Logger.d applied to the "%s"
     * pattern and str, and thrown through throwError.
     */
    public static void failWithMessage(String str) {
        Logger.b();
        throwError(new AssertionError(Logger.d("%s", str)));
    }

    private static void throwError(AssertionError assertionError) {
        trimStackTrace(assertionError);
        ((ModelItem) currentHandler()).getClass();
        Logger.c();
        throw assertionError;
    }

    private static void throwRecoverable(Assertion.RecoverableAssertionError assertion$RecoverableAssertionError) {
        trimStackTrace(assertion$RecoverableAssertionError);
        ((ModelItem) currentHandler()).getClass();
        Logger.c();
        throw assertion$RecoverableAssertionError;
    }

    private static void failRecoverableMessage(String str) {
        throwRecoverable(new Assertion.RecoverableAssertionError(Logger.d("%s", str)));
    }

    /**
     * The catch receives th itself and sneakyThrow rethrows it unchecked, so checked throwables
     * escape without a throws clause.
     */
    public static void rethrow(Throwable th) {
        try {
            ((ModelItem) currentHandler()).getClass();
            th.getMessage();
            throw th;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Keeps every frame whose class name is not exactly Assertions, in order, so the trace begins
     * at the caller. For example, [Assertions.throwError, Assertions.failWithMessage, Foo.run]
     * becomes [Foo.run].
     */
    private static void trimStackTrace(Throwable th) {
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : th.getStackTrace()) {
            if (!Assertions.class.getCanonicalName().equals(stackTraceElement.getClassName())) {
                arrayList.add(stackTraceElement);
            }
        }
        th.setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
    }

    public static void note(String str) {
        reportNote(new Assertion.Note(str));
    }

    /**
     * Trims and reports like throwRecoverable but never throws, so note() returns normally.
     */
    private static void reportNote(Assertion.Note assertion$Note) {
        trimStackTrace(assertion$Note);
        ((ModelItem) currentHandler()).getClass();
        Logger.c();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}

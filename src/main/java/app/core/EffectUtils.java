package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.collection.MutableScatterSet;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;
import android.text.Layout;
import android.view.ViewOutlineProvider;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import okhttp3.TlsVersion;

/**
 * Its members that need classes no file holds (the draggable and viewer sheets, the text trims, the effect
 * runners, the rect and locale helpers...) stand verbatim in EffectUtilsRest.java (left out); each comes back
 * here when what it names is in.
 */
public abstract class EffectUtils {

    /**
     * Maps a text offset to a line and resolves an offset sitting on a line boundary. With upstream true
     * the offset belongs to the earlier line, with upstream false to the later one.
     */
    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean upstream) {
        // Offsets at or before 0 are line 0, and offsets at or past the text length are the last
        // line. This also covers empty text, where the result is getLineCount() - 1.
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // Example with lines "ab\n" and "cd": offset 3 is the start of line 1. It gives line 0
        // when upstream is true and line 1 when upstream is false.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (!upstream) {
                    return lineForOffset;
                }
                // lineForOffset is at least 1 here: a line starting at offset with offset > 0 cannot be line
                // 0, so the result never drops below 0.
                return lineForOffset - 1;
            } else if (!upstream) {
                // An offset equal to the line end moves to the next line only when upstream is false.
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }

    public static boolean isUserUnlocked2(Context context) {
        // UserManager.isUserUnlocked needs API level 24.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Lets a checked exception escape without a throws clause: erasure turns the cast to T into a
     * no-op, so the original exception object is rethrown unchanged. It never returns normally.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
     * compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static TlsVersion parseTlsVersion(String javaName) {
        // Dispatches on String.hashCode first; equals then rejects another string with the same
        // hash. Matching is case-sensitive, and any unmatched name throws
        // IllegalArgumentException.
        switch (javaName.hashCode()) {
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }
}

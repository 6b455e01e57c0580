/*
 * Static helpers with no shared state: one builds the same link path under six fixed scheme and
 * host prefixes, one tests a byte's position in UTF-8, one collects values into either a bare
 * object or a growing ArrayList, and one maps a state's ordinal to a legacy index.
 */
package app.core;
import androidx.media3.common.util.Assertions;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import fm.anchor.android.R;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public abstract class PodcastUiHelpers {

    public static String[] buildDeepLinks(String path) {
        // Returns six strings in fixed prefix order, each prefix directly followed by the path
        // with no encoding or separator added; an empty path yields the bare prefixes.
        return CollectionsKt.asCollection(new String[]{"podcasterapp://".concat(path),
                "https://podcaster-test.links.example/".concat(path), "https://pod.links.example/".concat(path),
                "https://creator-test.links.example/".concat(path), "https://creator.links.example/".concat(path),
                "creatorapp://".concat(path)}).toArray(new String[0]);
    }

    public static boolean isNotUtf8Continuation(byte b) {
        // Java bytes are signed, so continuation bytes 0x80 to 0xBF read as -128 to -65; 0xBF is
        // -65 and gives false, while 0xC3 is -61 and gives true, as does any ASCII byte.
        return b > -65;
    }

    public static final Object appendElement(Object current, Object element) {
        // The first value is kept unwrapped, so a single element costs no list.
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        // A second value promotes the pair into a list; later values are appended to it in place.
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }

    public static final int toLegacyStateIndex(int state) {
        // Ordinal 0 maps to 3, 1 to 1, 2 to 2, and any other ordinal throws.
        int ordinal = BitUtils.ordinalOf(state);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return 2;
            }
            return 1;
        }
        return 3;
    }

}

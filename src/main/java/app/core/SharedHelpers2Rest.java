/*
 * Holds static helpers of several kinds that share only this class. A small binary codec writes a
 * key-value payload as a header, an entry count and typed entries, with toByteArray calling
 * writeDataValue once per entry. On the read side, checkDataHeader and then readDataValue consume
 * the same layout, and a marker string carries null elements of string arrays. Other helpers
 * format epoch dates through a caller-owned formatter cache, build and memoise a vector icon, turn
 * an analytics series into a selection state, map selections to items and look up a class loader
 * on a named background thread. Most of the rest are composables that follow the Compose
 * changed-bits protocol: each folds its parameters into dirty bits, skips when every slot reads as
 * unchanged, otherwise emits its UI, and then registers a restart lambda that holds its arguments.
 * Several call each other, for example StateBranchContent into PlaybackControls into
 * ConfirmActionRow, and ToggleSwitchWithColors into ToggleSwitch.
 */
package app.core;

import androidx.compose.material3.Shapes;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.s4p.analyticsadsrepository.model.Points;
import com.spotify.s4p.analyticsadsrepository.model.Series;
import com.spotify.s4p.analyticsadsrepository.model.SeriesEntry;

import fm.anchor.android.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

/**
 * SharedHelpers2's members that need classes no file holds, moved out of SharedHelpers2 verbatim; each goes back
 * when its names are in.
 */
public abstract class SharedHelpers2Rest extends SharedHelpers2 {
    /**
     * Static vector slots; each stays null until something assigns a built vector, and once set it
     * holds that one instance for every later reader in the process.
     */
    public static ImageVector cachedIconF;
    public static ImageVector cachedIconH;
    public static ImageVector cachedIconI;
    public static ImageVector cachedIconJ;
    public static ImageVector cachedIconK;


    /**
     * Formats epochMillis as a calendar date with the given pattern and locale, reusing formatters
     * from the caller's cache map, which this method fills but never evicts or clears.
     */
    public static String formatEpochDate(long epochMillis, String pattern, Locale locale, LinkedHashMap cache) {
        // Cache key is "P:" followed directly by the pattern and the language tag, so pattern "d
        // MMM" with locale en-US gives the key "P:d MMMen-US".
        String key = "P:" + pattern + locale.toLanguageTag();
        Object formatter = cache.get(key);
        if (formatter == null) {
            // Built only on a cache miss; DecimalStyle.of(locale) makes digits follow the locale's
            // decimal style, and the stored formatter is reused for every later call with the same
            // key.
            formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter);
        }
        // The instant is moved into ZoneHolder.zone and cut down to a LocalDate before formatting,
        // so the time of day is dropped; a pattern that asks for hour or minute fields makes
        // LocalDate.format throw UnsupportedTemporalTypeException.
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneHolder.zone).toLocalDate().format((DateTimeFormatter) formatter);
    }

    /**
     * Reads the two header shorts that toByteArray writes first, and must run before the entry
     * count and entries are read; a short stream ends in EOFException from readShort, a wrong
     * value in IllegalStateException.
     */
    public static final void checkDataHeader(DataInputStream dataInputStream) throws IOException {
        short readShort = dataInputStream.readShort();
        if (readShort != -21521) {
            throw new IllegalStateException(MiscHelpers.withNumber(readShort, "Magic number doesn't match: ").toString());
        } else {
            // The version is read only after the magic value matched, and only version 1 is
            // accepted.
            short readShort2 = dataInputStream.readShort();
            if (readShort2 != 1) {
                throw new IllegalStateException(MiscHelpers.withNumber(readShort2, "Unsupported version number: ").toString());
            }
        }
    }

    /**
     * Reads one value whose type byte the caller has already read and passes in; the codes mirror
     * writeDataValue: 0 null, 1–7 single boolean, byte, int, long, float, double and string, 8–14
     * arrays of the same kinds. The key that follows each value is not read here.
     */
    public static final Serializable readDataValue(DataInputStream dataInputStream, byte type) throws IOException {
        // Type 0 has no payload, so nothing is consumed from the stream.
        if (type == 0) {
            return null;
        }
        // One counter serves every array loop below; it can be shared because each branch returns
        // or throws and no two loops run in one call.
        int i = 0;
        if (type == 1) {
            return Boolean.valueOf(dataInputStream.readBoolean());
        }
        if (type == 2) {
            return Byte.valueOf(dataInputStream.readByte());
        }
        if (type == 3) {
            return Integer.valueOf(dataInputStream.readInt());
        }
        if (type == 4) {
            return Long.valueOf(dataInputStream.readLong());
        }
        if (type == 5) {
            return Float.valueOf(dataInputStream.readFloat());
        }
        if (type == 6) {
            return Double.valueOf(dataInputStream.readDouble());
        }
        // readUTF takes a two-byte length followed by modified UTF-8 bytes, the form writeUTF
        // produces.
        if (type == 7) {
            return dataInputStream.readUTF();
        }
        // Each array is a four-byte count followed by that many elements; for example type 10 with
        // count 2 consumes eight more bytes and returns two Integers. A negative count makes the
        // array allocation throw NegativeArraySizeException.
        if (type == 8) {
            int readInt = dataInputStream.readInt();
            Boolean[] boolArr = new Boolean[readInt];
            while (i < readInt) {
                boolArr[i] = Boolean.valueOf(dataInputStream.readBoolean());
                i++;
            }
            return boolArr;
        } else if (type == 9) {
            int readInt2 = dataInputStream.readInt();
            Byte[] bArr = new Byte[readInt2];
            while (i < readInt2) {
                bArr[i] = Byte.valueOf(dataInputStream.readByte());
                i++;
            }
            return bArr;
        } else if (type == 10) {
            int readInt3 = dataInputStream.readInt();
            Integer[] numArr = new Integer[readInt3];
            while (i < readInt3) {
                numArr[i] = Integer.valueOf(dataInputStream.readInt());
                i++;
            }
            return numArr;
        } else if (type == 11) {
            int readInt4 = dataInputStream.readInt();
            Long[] lArr = new Long[readInt4];
            while (i < readInt4) {
                lArr[i] = Long.valueOf(dataInputStream.readLong());
                i++;
            }
            return lArr;
        } else if (type == 12) {
            int readInt5 = dataInputStream.readInt();
            Float[] fArr = new Float[readInt5];
            while (i < readInt5) {
                fArr[i] = Float.valueOf(dataInputStream.readFloat());
                i++;
            }
            return fArr;
        } else if (type == 13) {
            int readInt6 = dataInputStream.readInt();
            Double[] dArr = new Double[readInt6];
            while (i < readInt6) {
                dArr[i] = Double.valueOf(dataInputStream.readDouble());
                i++;
            }
            return dArr;
        } else if (type == 14) {
            // String arrays are the only arrays that keep null elements: the writer stores each
            // null as the marker string, and this loop turns the marker back into null.
            int readInt7 = dataInputStream.readInt();
            String[] strArr = new String[readInt7];
            while (i < readInt7) {
                String readUTF = dataInputStream.readUTF();
                // Only array elements are compared with the marker; a single type-7 string is
                // returned as read, which matches the writer, since it sends a null single value
                // as type 0.
                if (Intrinsics.areEqual(readUTF, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    readUTF = null;
                }
                strArr[i] = readUTF;
                i++;
            }
            return strArr;
        } else {
            // Any code outside 0–14 stops the read with IllegalStateException, leaving the stream
            // part-way through the payload.
            throw new IllegalStateException(MiscHelpers.withNumber(type, "Unsupported type "));
        }
    }

    /**
     * Memo for createGroupActiveIcon; null until the first call builds the vector.
     */
    public static ImageVector cachedGroupActiveIcon;

    /**
     * Builds the vector on the first call and returns the stored instance afterwards. With no
     * lock, callers that race on the first call may each build one, and the last assignment is the
     * one kept.
     */
    public static final ImageVector createGroupActiveIcon() {
        ImageVector imageVector = cachedGroupActiveIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Named 16 by 16 vector with a 16 by 16 viewport, so every coordinate in the path below is
        // in that 16-unit space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.GroupActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
        int colorValue = Color2.value;
        // One solid brush fills the whole path, so the icon has a single colour.
        SolidBrush brush = new SolidBrush(ColorValue.base);
        // The path starts from the point given to ComposeBridge.startPath, and every later call
        // extends that same path object.
        PathBuilder path = ComposeBridge.startPath(4.538f, 7.513f);
        path.e(0.16f, -0.482f, 0.42f, -0.925f, 0.761f, -1.3f);
        path.e(0.072f, -0.079f, 0.159f, -0.139f, 0.237f, -0.21f);
        // The run of radii that starts here (0.667, 2.84, 2.8, 2.07, 2.12, 2.1, 2.8, then 0.666)
        // appears again twice further down with the same sequence, so changing one run usually
        // needs the matching change in the others.
        path.i(-0.2f, -0.113f);
        path.b(0.667f, 0.667f, false, true, -0.179f, -1.0f);
        path.i(0.232f, -0.278f);
        path.b(2.84f, 2.84f, false, false, 0.714f, -1.677f);
        path.b(2.8f, 2.8f, false, false, -0.106f, -0.937f);
        path.a(2.07f, 2.07f, false, false, 4.853f, 0.74f);
        path.b(2.12f, 2.12f, false, false, -2.415f, 0.508f);
        path.b(2.1f, 2.1f, false, false, -0.435f, 0.75f);
        path.b(2.8f, 2.8f, false, false, -0.106f, 0.937f);
        path.e(0.047f, 0.622f, 0.298f, 1.212f, 0.714f, 1.677f);
        path.i(0.232f, 0.278f);
        path.b(0.666f, 0.666f, false, true, -0.179f, 1.0f);
        path.i(-1.331f, 0.768f);
        path.a(2.67f, 2.67f, false, false, 0.0f, 8.968f);
        path.q(0.034f);
        path.g(4.347f);
        path.b(4.3f, 4.3f, false, true, 0.191f, -1.489f);
        path.k(10.134f, -0.856f);
        path.i(-1.331f, -0.768f);
        path.b(0.666f, 0.666f, false, true, -0.179f, -1.0f);
        path.i(0.232f, -0.278f);
        path.b(2.84f, 2.84f, false, false, 0.714f, -1.677f);
        path.b(2.8f, 2.8f, false, false, -0.106f, -0.937f);
        path.a(2.07f, 2.07f, false, false, 12.858f, 0.739f);
        path.b(2.12f, 2.12f, false, false, -2.415f, 0.508f);
        path.b(2.1f, 2.1f, false, false, -0.435f, 0.75f);
        path.b(2.8f, 2.8f, false, false, -0.106f, 0.937f);
        path.e(0.047f, 0.622f, 0.298f, 1.212f, 0.714f, 1.677f);
        path.i(0.232f, 0.278f);
        path.b(0.665f, 0.665f, false, true, -0.179f, 1.0f);
        path.i(-0.2f, 0.113f);
        path.e(0.078f, 0.071f, 0.165f, 0.131f, 0.237f, 0.21f);
        path.e(0.342f, 0.375f, 0.6f, 0.818f, 0.76f, 1.3f);
        path.e(0.15f, 0.48f, 0.214f, 0.984f, 0.186f, 1.487f);
        path.f(16.0f);
        path.q(-0.034f);
        path.b(2.67f, 2.67f, false, false, -1.328f, -2.308f);
        path.k(-4.0f, 6.0f);
        path.i(-1.331f, -0.769f);
        path.b(0.665f, 0.665f, false, true, -0.179f, -1.0f);
        path.i(0.232f, -0.278f);
        path.b(2.72f, 2.72f, false, false, 0.608f, -2.614f);
        path.b(2.1f, 2.1f, false, false, -0.435f, -0.75f);
        path.b(2.117f, 2.117f, false, false, -3.124f, 0.0f);
        path.b(2.1f, 2.1f, false, false, -0.435f, 0.75f);
        path.b(2.8f, 2.8f, false, false, -0.106f, 0.937f);
        path.e(0.047f, 0.622f, 0.298f, 1.212f, 0.714f, 1.677f);
        path.i(0.232f, 0.278f);
        path.b(0.666f, 0.666f, false, true, -0.179f, 1.0f);
        path.i(-1.331f, 0.769f);
        path.b(2.67f, 2.67f, false, false, -1.333f, 2.309f);
        path.p(15.0f);
        path.g(8.0f);
        path.q(-0.034f);
        path.b(2.67f, 2.67f, false, false, -1.333f, -2.305f);
        path.c();
        // All path commands end up in one path that is added with the solid brush; the builder is
        // used only once, in this call.
        ImageVectorBuilder.addPath(builder, path.a, brush);
        ImageVector build = builder.build();
        cachedGroupActiveIcon = build;
        return build;
    }

    /**
     * Resolves the string resource id held in action2.stringRes within the current composition;
     * DataPointDetails relies on it for both the title and the subtitle of a data point row.
     */
    public static final String resolveStringResource(Function0 action2, Composer composer) {
        // Every composer.X group opened here is closed by the composer.endReplaceGroup() below. An early
        // return between them would leave the group open.
        composer.startReplaceGroup(94282757);
        String text;
        // action2 is typed as Function0, so this test fails only for null. A null argument therefore
        // throws NoWhenBranchMatchedException instead of resolving a string.
        if (!(action2 instanceof Function0)) {
            throw new NoWhenBranchMatchedException();
        }
        text = ComposeUtils.stringResource(action2.stringRes, composer);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Never returns normally: it always throws SerializationException. A null serialName gives the
     * missing-discriminator message; otherwise the message names the subclass serial name and the
     * base class, and states what registration the subclass needs.
     */
    public static final void throwSubclassNotFound(String serialName, KTypeKey baseClass) {
        // Built once and used in both messages; a base class whose qualified name is a.Shape gives
        // "in the polymorphic scope of 'a.Shape'".
        String scope = "in the polymorphic scope of '" + baseClass.getQualifiedName() + "'";
        throw new SerializationException(serialName == null
                ? MiscHelpers.joinWith('.', "Class discriminator was missing and no default serializers were registered ", scope)
                : LayerRestorer.concatBuilder("Serializer for subclass '", serialName, "' is not found ", scope, ".\nCheck if class with serial name '")
                .append(serialName)
                .append("' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '")
                .append(serialName).append("' has to be '@Serializable', and the base class '").append(baseClass.getQualifiedName())
                .append("' has to be sealed and '@Serializable'.").toString());
    }

    /**
     * Serialises the payload as magic short, version short, entry count, then per entry a type
     * byte, the value and the key. For example the map {"k" to true} comes to 13 bytes: 8 of
     * header and count, then type, boolean, a two-byte UTF length and the single key byte.
     */
    public static byte[] toByteArray(ClipPayload payload) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // The inner handler closes the stream quietly on any throwable and rethrows it; only
        // IOException is caught here, so other failures reach the caller.
        try {
            byte[] byteArray;
            try {
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                HashMap values = payload.values;
                // The count goes first so that a reader knows how many type-value-key triples
                // follow the header.
                dataOutputStream.writeInt(values.size());
                // Entries are written in HashMap iteration order, so two equal maps can produce
                // different byte orders and a reader must not rely on position.
                Iterator it = values.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    writeDataValue(dataOutputStream, (String) entry.getKey(), entry.getValue());
                }
                // Pushes everything written so far into the byte array stream before its contents
                // are copied out below.
                dataOutputStream.flush();
                // Exactly 10240 bytes passes and 10241 fails. This IllegalStateException, like an
                // IllegalArgumentException from writeDataValue, is not an IOException, so it
                // escapes to the caller instead of producing the empty array.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CollectionUtilsHelper.closeQuietly(dataOutputStream, th);
                throw th;
            }
            // Closed only on success; the failure path closes through
            // CollectionUtilsHelper.closeQuietly instead.
            dataOutputStream.close();
            return byteArray;
        } catch (IOException e) {
            LogHelper.get().logError(DataConstants.DATA, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Writes one entry as a type byte, the value bytes and then the key, so a reader must consume
     * the value before the key. Codes 0–14 match those that readDataValue expects.
     */
    public static final void writeDataValue(DataOutputStream dataOutputStream, String key, Object value) throws IOException {
        int typeCode;
        // Null needs no payload: the type byte alone stands for it.
        if (value == null) {
            dataOutputStream.writeByte(0);
        } else if (value instanceof Boolean) {
            dataOutputStream.writeByte(1);
            dataOutputStream.writeBoolean(((Boolean) value).booleanValue());
        } else if (value instanceof Byte) {
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            dataOutputStream.writeByte(3);
            dataOutputStream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            dataOutputStream.writeByte(4);
            dataOutputStream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            dataOutputStream.writeByte(5);
            dataOutputStream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            dataOutputStream.writeByte(6);
            dataOutputStream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            dataOutputStream.writeByte(7);
            dataOutputStream.writeUTF((String) value);
        } else if (!(value instanceof Object[])) {
            Class<?> cls = value.getClass();
            throw new IllegalArgumentException("Unsupported value type " + Reflection.a.kotlinClass(cls).getQualifiedName());
        } else {
            // The array code is chosen from the exact runtime array class, not from the elements.
            Object[] objArr = (Object[]) value;
            Class<?> cls2 = objArr.getClass();
            ClassTypeProvider provider = Reflection.a;
            KTypeKey arrayType = provider.kotlinClass(cls2);
            // Because the class must match exactly, an Object[] that holds only Strings has no
            // code and is rejected, while a String[] gets code 14.
            if (arrayType.equals(provider.kotlinClass(Boolean[].class))) {
                typeCode = 8;
            } else if (arrayType.equals(provider.kotlinClass(Byte[].class))) {
                typeCode = 9;
            } else if (arrayType.equals(provider.kotlinClass(Integer[].class))) {
                typeCode = 10;
            } else if (arrayType.equals(provider.kotlinClass(Long[].class))) {
                typeCode = 11;
            } else if (arrayType.equals(provider.kotlinClass(Float[].class))) {
                typeCode = 12;
            } else if (arrayType.equals(provider.kotlinClass(Double[].class))) {
                typeCode = 13;
            } else if (arrayType.equals(provider.kotlinClass(String[].class))) {
                typeCode = 14;
            } else {
                // Unlike the non-array case, this message uses the simple class name.
                throw new IllegalArgumentException("Unsupported value type " + provider.kotlinClass(objArr.getClass()).getSimpleName());
            }
            // Code and length go before the elements, and the length is the array length including
            // null elements.
            dataOutputStream.writeByte(typeCode);
            dataOutputStream.writeInt(objArr.length);
            // Boxed arrays other than strings have no way to mark null, so a null element is
            // written as false, 0 or 0.0. For example Integer[]{1, null} reads back as {1, 0}.
            for (Object element : objArr) {
                if (typeCode == 8) {
                    Boolean bool = null;
                    if (element instanceof Boolean) {
                        bool = (Boolean) element;
                    }
                    dataOutputStream.writeBoolean(bool != null ? bool.booleanValue() : false);
                } else if (typeCode == 9) {
                    Byte b = null;
                    if (element instanceof Byte) {
                        b = (Byte) element;
                    }
                    dataOutputStream.writeByte(b != null ? b.byteValue() : (byte) 0);
                } else if (typeCode == 10) {
                    Integer num = null;
                    if (element instanceof Integer) {
                        num = (Integer) element;
                    }
                    dataOutputStream.writeInt(num != null ? num.intValue() : 0);
                } else if (typeCode == 11) {
                    Long l = null;
                    if (element instanceof Long) {
                        l = (Long) element;
                    }
                    dataOutputStream.writeLong(l != null ? l.longValue() : 0L);
                } else if (typeCode == 12) {
                    Float f = null;
                    if (element instanceof Float) {
                        f = (Float) element;
                    }
                    dataOutputStream.writeFloat(f != null ? f.floatValue() : 0.0f);
                } else if (typeCode == 13) {
                    Double d = null;
                    if (element instanceof Double) {
                        d = (Double) element;
                    }
                    dataOutputStream.writeDouble(d != null ? d.doubleValue() : 0.0d);
                } else if (typeCode == 14) {
                    String str2 = null;
                    if (element instanceof String) {
                        str2 = (String) element;
                    }
                    // null strings are stored as a marker value
                    if (str2 == null) {
                        str2 = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    dataOutputStream.writeUTF(str2);
                }
            }
        }
        // Every key goes through writeUTF last, so a key whose encoded form exceeds 65535 bytes
        // fails with UTFDataFormatException after its value was already written.
        dataOutputStream.writeUTF(key);
    }

    /**
     * Builds the selection state from the series entry named "automated_ads", if there is one,
     * plus the period, total and date range. series.entries must not be empty and its first entry
     * must have points, or CollectionsKt.first throws NoSuchElementException.
     */
    public static final ShowSelectionState buildSeriesState(Series series) {
        Object obj;
        // Linear search that stops at the first match; obj is left null when no entry has that
        // name.
        Iterator it = ((Iterable) series.entries).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            SeriesEntry seriesEntry = (SeriesEntry) obj;
            if (Intrinsics.areEqual(seriesEntry.name, "automated_ads")) {
                break;
            }
        }
        SeriesEntry adsEntry = (SeriesEntry) obj;
        String period = series.period;
        TimePeriod timePeriod = TimePeriod.WEEK;
        // Only "quarter" and "month" change the period; any other string, including "week", leaves
        // WEEK. A null period makes the String switch throw NullPointerException.
        switch (period) {
            case "quarter":
                timePeriod = TimePeriod.QUARTER;
                break;
            case "month":
                timePeriod = TimePeriod.MONTH;
                break;
            default:
                break;
        }
        // The total is formatted only from the ads entry; without one the range summary carries a
        // null total.
        String total = adsEntry != null ? UiHelpers7.formatNumber(Long.valueOf(adsEntry.total)) : null;
        List list = series.entries;
        // The range comes from the first entry, whatever its name, not from the ads entry, and it
        // uses the first and last points as listed rather than the smallest and largest dates.
        // Points dated 300, 100, 200 give start 300 and end 200.
        long start = ((Points) CollectionsKt.first(((SeriesEntry) CollectionsKt.first(list)).points)).date;
        long end = ((Points) CollectionsKt.last(((SeriesEntry) CollectionsKt.first(list)).points)).date;
        RangeSummary rangeSummary = new RangeSummary(start, end, total);
        SeriesPoints seriesPoints = null;
        if (adsEntry != null) {
            String interval = adsEntry.interval;
            // A missing interval string falls back to Interval.DAY; a present one goes through
            // IntervalParser.parse.
            Interval parsedInterval = interval != null ? IntervalParser.parse(interval) : Interval.DAY;
            List points = adsEntry.points;
            // The point count is the size of the points list, so an empty list gives 0.
            seriesPoints = new SeriesPoints(points, parsedInterval, points.size());
        }
        // Without an ads entry the section holds null points, but the range summary and period are
        // still filled.
        return new ShowSelectionState(rangeSummary, new SeriesSection(seriesPoints), timePeriod);
    }

    /**
     * Maps each selection to an item and collects the items into a set that keeps first-seen order
     * and drops items that compare equal.
     */
    public static Set toItemList(Set set) {
        Iterable<Selection> iterable = (Iterable) set;
        ArrayList arrayList = new ArrayList();
        for (Selection selection : iterable) {
            // A LinkedSelection keeps only the id of its linked entity; any other selection is
            // wrapped whole in a PlainItem.
            arrayList.add(selection instanceof LinkedSelection ? new LinkedItem(((LinkedEntity) ((LinkedSelection) selection).value).id) : new PlainItem(selection));
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * Synchronised on the class, so only one caller runs the lookup at a time. The result is kept
     * in classLoader, but a null result is not treated as done, so the next call repeats the whole
     * lookup.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            // A thread found or created by an earlier call is reused without searching again.
            Thread thread = dynamiteThread;
            ClassLoader loader = null;
            if (thread == null) {
                // The search starts from the thread group of the main looper's thread; if that
                // group is null no thread is found and the loader stays null.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Held across the enumerate-then-create steps, so the group and the thread are
                    // each looked up and, if absent, created under a single lock.
                    synchronized (Void.class) {
                        try {
                            // activeGroupCount is only an estimate, and enumerate fills the array
                            // with the groups that still exist, searching nested groups as well.
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup group = null;
                            for (int i = 0; i < activeGroupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    group = groups[i];
                                    break;
                                }
                            }
                            // Without an existing "dynamiteLoader" group, a new one is made under
                            // the main thread's group.
                            if (group == null) {
                                group = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = group.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            group.enumerate(threads);
                            // Searches the group's threads, nested ones included, for one named
                            // "GmsDynamite"; the first match wins.
                            for (int i = 0; i < activeCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            // Without a match, a new DynamiteThread is created in that group with
                            // its context class loader set to null and is started before its
                            // loader is read below.
                            if (thread == null) {
                                thread = new DynamiteThread(group, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            new StringBuilder(String.valueOf(e.getMessage()).length() + 39);
                        }
                    }
                }
                // Stored even when null, so the next call's check for a stored thread starts the
                // search again.
                dynamiteThread = thread;
            }
            if (thread != null) {
                // The context class loader is read while holding the thread's monitor; a
                // SecurityException leaves loader null.
                synchronized (thread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        String valueOf = String.valueOf(e2.getMessage());
                        new StringBuilder(valueOf.length() + 41);
                    }
                }
            }
            classLoader = loader;
        }
        return classLoader;
    }

    /**
     * Shows the empty-state screen with the title and body from EmptyStateDefaults, an action slot
     * built from onAction, and the caller's content slot.
     */
    public static final void EmptyStateContent(Function0 onAction, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1977487181);
        Modifier modifier2;
        // Every parameter has a three-bit slot in the changed bits: bits 1–3 for the first, 4–6
        // for the second, and so on. The mask 0x93 picks bits 0, 1, 4 and 7, and 146 (0x92) needs
        // bit 0 clear and bits 1, 4 and 7 set. Bit 1 comes from the 2 added when
        // composer.changedInstance(onAction) is false, and bit 4 from the forced 0x30. Bit 7 for content is
        // never computed here, so it must already be set in changed by the caller.
        if (((changed | (composer.changedInstance(onAction) ? 4 : 2) | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The body always lays out with Modifier.Companion, and that value, not the argument,
            // is what the restart lambda below receives.
            modifier2 = Modifier.Companion;
            ScreenComposables.emptyState(EmptyStateDefaults.title, modifier2, 0L, 0L, 0L, false,
                    ComposableLambdas.lambda(1731329305, new ComposeLambda4(5, onAction), composer), EmptyStateDefaults.body,
                    content, composer, 114819126, 60);
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda given to updateScope captures the arguments and changed, so a later recomposition
        // reruns this function with them.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeHelpers3(onAction, modifier2, content, changed, 16));
        }
    }

    /**
     * Lays out a full-width column with large spacing: a segmented row of items when there are at
     * least two, then the caller's content slot.
     */
    public static final void ImmutableListSection(ImmutableList items, Modifier modifier, Function1 onSelect, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(671668367);
        // The items slot is always computed here: 4 when composer.changedInstance reports a
        // change, 2 when it does not.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        // Bit 2 of defaults marks modifier as not supplied. Its slot is then set to 0x30 without a
        // check, and Modifier.Companion is substituted inside the body.
        int modifierDefault = defaults & 2;
        int dirty2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty2 = dirty | (composer.changedInstance(modifier) ? 32 : 16);
        }
        // onSelect is placed in the fourth slot (2048 or 1024). The third slot, bits 7–9, gets
        // nothing in this method.
        int dirty3 = dirty2 | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // Mask 0x2493 tests bit 0 and the low bit of slots one through five. Bits 1, 4 and 10 are
        // set above, but bits 7 and 13 come only from changed, so skipping needs the caller to
        // have set them.
        if ((dirty3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            ArrangementValue arrangement = Colors.a;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Colors.g(ThemeAccess.dimensions(composer).spacing.large), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR of its halves; a key of 0x100000002
            // gives 1 XOR 2, which is 3.
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColorPainterKt.Y(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are updated below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TypeChecks.update(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored again only on the composer.getInserting() path or when the value held by
            // composer.rememberedValue() differs from the newly folded hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // An empty group pair still takes a slot, so the group keys that follow stay in the
            // same place on every pass.
            composer.startReplaceGroup(1882169685);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1882172481);
            // The segmented row, and the callback it uses, appear only with two or more items. The
            // composer.startReplaceGroup(5004770) group is opened only inside this branch.
            if (items.size() > 1) {
                composer.startReplaceGroup(5004770);
                // The remembered callback is rebuilt only when onSelect's slot holds 2048 (0x800),
                // which happens when composer.changedInstance(onSelect) was true.
                int invalid = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (invalid != 0 || cached == empty) {
                    cached = new CallbackLambda(onSelect, 16);
                    composer.updateRememberedValue(cached);
                }
                Function1 callback = (Function1) cached;
                composer.endReplaceGroup();
                // Passes only the items slot (bits 1–3), so segmentedRow can skip on an unchanged
                // list.
                AppHelpers2.segmentedRow(items, null, callback, composer, dirty3 & 0xe, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1882177554);
            // The content slot gets a fixed 6 and no slot bits from this method.
            content.invoke(composer, Integer.valueOf(6));
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; every group and node opened after that
            // call must already be closed at this point.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SectionRestarter(items, modifier2, onSelect, content, changed, defaults));
        }
    }

    /**
     * Wraps the source's content in an OpenDialog and shows it through ConfirmActionRow with two
     * remembered callbacks built from the source and from onConfirm.
     */
    public static final void PlaybackControls(DialogSource source, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-1057590490);
        int dirty;
        // When the caller sent no slot for source, bit 8 of changed selects
        // composer.changedInstance over composer.changed for the comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        // Mask 0x13 covers only the force bit and two slots; 18 means both source and onConfirm
        // read as unchanged with the force bit clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new OpenDialog is made on every pass that does not skip, so ConfirmActionRow gets
            // a fresh object each time.
            OpenDialog dialog = new OpenDialog(source.content);
            composer.startReplaceGroup(-1633490746);
            // The confirm callback is rebuilt when source's slot is 4, or when bit 8 is set and
            // composer.changedInstance(source) is true, or when onConfirm's slot is 32.
            int sourceChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(source)) ? 0 : 1;
            int callbackBits = dirty & 0x70;
            int invalid = sourceChanged | (callbackBits == 32 ? 1 : 0);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid != 0 || cached == empty) {
                cached = new DialogCallback(source, onConfirm);
                composer.updateRememberedValue(cached);
            }
            Function1 confirm = (Function1) cached;
            composer.endReplaceGroup();
            // The second callback depends only on onConfirm, so it is rebuilt only when
            // onConfirm's slot is 32.
            composer.startReplaceGroup(5004770);
            int invalid2 = callbackBits == 32 ? 1 : 0;
            Object cached2 = composer.rememberedValue();
            if (invalid2 != 0 || cached2 == empty) {
                cached2 = new PermittedLevels2(onConfirm, 1);
                composer.updateRememberedValue(cached2);
            }
            Function1 dismiss = (Function1) cached2;
            composer.endReplaceGroup();
            // changed 8 and defaults 24 (8 | 16): defaults bit 8 makes ConfirmActionRow use
            // Modifier.Companion for the modifier and bit 16 a null footer.
            ConfirmActionRow(dialog, confirm, dismiss, null, null, composer, 8, 24);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter gets the original changed bits, so a rerun recomputes the slots from
            // the same starting point.
            recomposeScope.updateScope(new PairRestarter(changed, 20, source, onConfirm));
        }
    }

    /**
     * Chooses the UI for a screen state: PlaybackControls for ContentState, the loading slot for
     * LoadingState, and nothing for null.
     */
    public static final void StateBranchContent(ScreenState state, Function1 onConfirm, ComposableLambdaImpl loading, Composer composer, int changed) {
        composer.startRestartGroup(-1379616145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(loading) ? 256 : 128;
        }
        // Mask 0x93 with 146 needs all three slots unchanged and the force bit clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state instanceof ContentState) {
            composer.startReplaceGroup(1333785456);
            // Passes onConfirm's slot unchanged and leaves source's slot empty with bit 8 set, so
            // PlaybackControls compares the source with composer.changedInstance.
            PlaybackControls(((ContentState) state).source, onConfirm, composer, dirty & 0x70 | 8);
            composer.endReplaceGroup();
        } else if (state instanceof LoadingState) {
            composer.startReplaceGroup(1333787396);
            // Shifting right by 6 moves the loading slot from bits 7–9 to bits 1–3, the first-slot
            // position that LoadingSlot.show reads.
            LoadingSlot.show(dirty >> 6 & 0xe, loading, composer, false);
        } else {
            // Any other non-null state type ends the call with the throwable that
            // PathFactory.noBranchMatched returns.
            if (state != null) {
                throw PathFactory.noBranchMatched(1333784224, composer, false);
            }
            // A null state opens and closes an empty group and emits nothing.
            composer.startReplaceGroup(1333788467);
            composer.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleRestarter(state, onConfirm, loading, changed, 25));
        }
    }

    /**
     * Shows a modal bottom sheet for an OpenDialog, closes it on back press, and runs a launched
     * effect keyed on the dialog. Callers pass defaults 24 to leave out both modifier and footer.
     */
    public static final void ConfirmActionRow(DialogModel dialog, Function1 onConfirm, Function1 onDismiss, Modifier modifier, ComposableLambdaImpl footer, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-550108836);
        int dirty;
        // Same rule as in PlaybackControls: with no caller slot, bit 8 chooses
        // composer.changedInstance over composer.changed for the dialog.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(dialog) : composer.changedInstance(dialog)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // Bits 8 and 16 of defaults mark modifier and footer as not supplied. Their slots are
        // forced to 0xc00 and 0x6000, and the defaults, Modifier.Companion and null, are applied
        // inside the body.
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int footerDefault = defaults & 0x10;
        ComposableLambdaImpl footer2;
        if (footerDefault != 0) {
            dirty |= 0x6000;
            footer2 = footer;
        } else if ((changed & 0x6000) == 0) {
            footer2 = footer;
            dirty |= composer.changedInstance(footer) ? 16384 : 8192;
        } else {
            footer2 = footer;
        }
        // All five slots are set in this method or come from changed, so skipping needs every one
        // of them to read as unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (footerDefault != 0) {
                footer2 = null;
            }
            // The sheet's confirm-change rule is stored once and never rebuilt, because it depends
            // on no argument.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = SheetDefaults.allowAll;
                composer.updateRememberedValue(cached);
            }
            Function1 confirmChange = (Function1) cached;
            composer.endReplaceGroup();
            SheetState sheetState = SheetStates.remember(54, 0, composer, confirmChange);
            // Remembered outside any replace group, so the order of rememberedValue calls in this
            // method must stay the same on every pass or slots would be read back out of place.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            Flow coroutineScope = (Flow) cachedScope;
            boolean visible = sheetState.isVisible();
            composer.startReplaceGroup(-1746271574);
            // The back action is rebuilt when the scope or sheet state instance changes, or when
            // onDismiss's slot (bits 7–9) is 256.
            boolean refsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(sheetState);
            int dismissBits = dirty & 0x380;
            boolean invalidHide = refsChanged | dismissBits == 256;
            Object cachedHide = composer.rememberedValue();
            if (invalidHide || cachedHide == empty) {
                cachedHide = new HideSheetAction(coroutineScope, sheetState, onDismiss, 1);
                composer.updateRememberedValue(cachedHide);
            }
            Function0 onBack = (Function0) cachedHide;
            composer.endReplaceGroup();
            // The back handler is active only while the sheet is visible, so a back press with the
            // sheet hidden goes to other handlers.
            BackHandlers.backHandler(visible, onBack, composer, 0, 0);
            composer.startReplaceGroup(-1746271574);
            // The effect is rebuilt when the scope or sheet state changes, or when the dialog's
            // slot is 4, or when bit 8 is set and composer.changedInstance(dialog) is true.
            boolean invalidEffect = composer.changedInstance(coroutineScope) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(dialog)) | composer.changedInstance(sheetState);
            Object cachedEffect = composer.rememberedValue();
            if (invalidEffect || cachedEffect == empty) {
                cachedEffect = new DialogEffect(coroutineScope, dialog, sheetState, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            composer.endReplaceGroup();
            // Keyed on the dialog, so the effect is cancelled and relaunched whenever a different
            // dialog value arrives, including for dialog types that show no sheet.
            EffectHelpers.launchedEffect(dialog, composer, effect);
            // Only an OpenDialog shows the sheet; any other dialog value leaves just the back
            // handler and the effect.
            if (dialog instanceof OpenDialog) {
                composer.startReplaceGroup(5004770);
                // The dismiss-request callback is rebuilt only when onDismiss's slot is 256.
                int invalidDismiss = dismissBits != 256 ? 0 : 1;
                Object cachedDismiss = composer.rememberedValue();
                if (invalidDismiss != 0 || cachedDismiss == empty) {
                    cachedDismiss = new DismissLambda(onDismiss, 3);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismissRequest = (Function0) cachedDismiss;
                composer.endReplaceGroup();
                ComposableLambdaImpl sheetContent = ComposableLambdas.lambda(1002146888, new SheetContentLambda(dialog, onConfirm, coroutineScope, sheetState, onDismiss, footer2), composer);
                // Shifting right by 9 moves the modifier slot from bits 10–12 to bits 1–3, the
                // first-argument slot of bottomSheet.
                SheetComposables.bottomSheet(modifier2, onDismissRequest, sheetState, 0L, 0, 0.0F, null, sheetContent, composer, dirty >> 9 & 0xe | 0xc00000, 120);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DialogRestarter(dialog, onConfirm, onDismiss, modifier2, footer2, changed, defaults));
        }
    }

    /**
     * Lays out a full-width lazy list whose content is built from the header state and onClick,
     * padded with the theme's large spacing on top and the largest at the bottom.
     */
    public static final void ListTopSection(ListHeaderState state, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1040031786);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180 without a comparison, so the modifier never causes
        // a rerun.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier2;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            Spacing topSpacing = ThemeAccess.dimensions(composer).spacing;
            Spacing bottomSpacing = ThemeAccess.dimensions(composer).spacing;
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(modifier2, 0.0F, topSpacing.large, 0.0F,
                    bottomSpacing.largest, 5), 1.0F);
            composer.startReplaceGroup(-1633490746);
            // The list content is rebuilt when onClick's slot is 32 or when
            // composer.changedInstance reports a new state instance.
            boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInstance(state);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new HeaderListLambda(28, state, onClick);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            ScreenComposables.lazyList(listModifier, null, null, null, null, null, false, null, content, composer, 0, 510);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleRestarter(state, onClick, modifier2, changed, 27));
        }
    }

    /**
     * Stacks an optional header column above ListTopSection inside a full-width column centred by
     * Alignments.columnCenter.
     */
    public static final void HeaderWithContent(ListHeaderState state, Function1 onClick, Modifier modifier, Function3 header, Composer composer, int changed) {
        composer.startRestartGroup(-530826723);
        // Unlike most functions here, the slots for state, onClick and header are computed from
        // the composer without first checking changed; the modifier slot is forced to 0x180.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180 | (composer.changedInstance(header) ? 2048 : 1024);
        // Mask 0x493 tests the force bit and four slots: state, onClick, modifier and header.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical alignment = Alignments.columnCenter;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Colors.c, alignment, composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColorPainterKt.Y(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TypeChecks.update(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1911770043);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1911766464);
            // A null header emits nothing inside the replace group, which still opens and closes.
            if (header != null) {
                ColumnWrapper(header, composer, 0);
            }
            composer.endReplaceGroup();
            // Mask 0x7e forwards the state and onClick slots (bits 1–6) and passes a null
            // modifier, for which ListTopSection lays out with Modifier.Companion.
            ListTopSection(state, onClick, null, composer, dirty & 0x7e);
            composer.endNode();
        }
        Modifier modifier2 = modifier;
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new QuadRestarter(state, onClick, modifier2, header, changed, 21));
        }
    }

    /**
     * Shows a top bar titled from the email-preferences string, with one composable slot built
     * from onBack and another from state and onToggle.
     */
    public static final void PreferenceToolbar(EmailPrefsState state, Function1 onToggle, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1062457947);
        Modifier modifier2;
        // The three argument slots are computed here and the modifier slot is forced to 0xc00, so
        // the check passes only when state, onToggle and onBack are all unchanged.
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier base = Modifier.Companion;
            String title = ComposeUtils.stringResource(R.string.toolbar_title_email_prefs, composer);
            TextStyleSpec style = ThemeAccess.typography(composer).title;
            ScreenComposables.topBar(title, ThemeUtils.withInsets(base), 0L, 0L, style, ComposableLambdas.lambda(-1914264523, new ComposeLambda4(11, onBack), composer), null,
                    ComposableLambdas.lambda(-758329072, new PairLambda(19, state, onToggle), composer), composer, 102236160, 156);
            modifier2 = base;
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter takes its arguments in its own order, with changed first and onToggle
            // last, so this call must keep that order.
            recomposeScope.updateScope(new ToolbarRestarter(changed, 4, state, onBack, modifier2, onToggle));
        }
    }

    /**
     * Shows one list row titled from state.titleRes, with merged semantics, that toggles
     * unsubscribing from everything.
     */
    public static final void UnsubscribeAllRow(UnsubscribeState state, Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1858930308);
        Modifier modifier2;
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            String title = ComposeUtils.stringResource(state.titleRes, composer);
            RowStyle rowStyle = new RowStyle(null, 2, null, null, 27);
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            // The semantics block is remembered once, as it depends on no argument.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = SemanticsLambdas.rowSemantics;
                composer.updateRememberedValue(cached);
            }
            Function1 semantics = (Function1) cached;
            composer.endReplaceGroup();
            // Merges the row's child semantics, so accessibility services read the row as one
            // element.
            Modifier rowModifier = PermittedLevels.semantics(fill, true, semantics);
            composer.startReplaceGroup(274382504);
            // An enabled state shows the row as plain; otherwise the row carries the
            // unsubscribe-from-all accessibility text as its description.
            RowState rowState = state.enabled ? EnabledState.INSTANCE : new DescribedState(ComposeUtils.stringResource(R.string.unsubscribe_from_all_accessibility, composer));
            composer.endReplaceGroup();
            CommentsComposables.listRow(rowModifier, rowStyle, rowState, null, null, null, null, null, null, ComposableLambdas.lambda(-1277859085, new SingleLambda(11, state), composer),
                    ComposableLambdas.lambda(-1028580684, new TripleLambda(title, state, onToggle, 9), composer), null, null, ComposableLambdas.lambda(-280745481, new TextLambda(title, 2), composer),
                    composer, 64, 24630, 13304);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RowRestarter(state, onToggle, modifier2, changed, 4));
        }
    }

    /**
     * Renders a selectable row with the title slot and a switch, sized from the theme's top inset.
     * The modifier is always Modifier.Companion, and the fifth slot is filled by comparing null.
     */
    public static final void ToggleSwitch(boolean checked, Function0 onClick, ComposableLambdaImpl title, ValueState interactionSource, EnabledState enabledState, Function2 colors, Composer composer, int changed) {
        Modifier base = Modifier.Companion;
        composer.startRestartGroup(410096317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The modifier slot compares the fixed Modifier.Companion, so after the first pass it
            // always reads as unchanged.
            dirty |= composer.changed(base) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabledState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(colors) ? 8388608 : 4194304;
        }
        // Mask 0x492493 covers the force bit and eight slots; 0x492492 needs every slot's low bit
        // set and the force bit clear.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            EnabledState enabled = EnabledState.INSTANCE;
            // The default colour callback is remembered once and is combined with the caller's
            // colors in the ToggleHandler below.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            if (cached == empty) {
                cached = ComposeCallback.defaultAction;
                composer.updateRememberedValue(cached);
            }
            Function2 defaultColors = (Function2) cached;
            composer.endReplaceGroup();
            ToggleHandler handler = new ToggleHandler(5, defaultColors, null, colors);
            // The row is enabled only when enabledState equals EnabledState.INSTANCE, and clicking
            // it calls onClick.
            Modifier toggleModifier = ComposeBridge.selectable(app.core.ComposeBridge.sizeIn(base, 0.0F,
                    ThemeAccess.dimensions(composer).insets.top, 0.0F, 0.0F, 13), checked, interactionSource, null, Intrinsics.areEqual(enabledState, enabled), new RoleSpec(4), onClick);
            Spacing horizontal = ThemeAccess.dimensions(composer).spacing;
            Spacing vertical = ThemeAccess.dimensions(composer).spacing;
            // Horizontal padding uses spacing.larger and vertical padding uses spacing.medium, on
            // both sides of each axis.
            float horizontalPadding = horizontal.larger;
            float verticalPadding = vertical.medium;
            // The flags move three slots into toggleRow's positions: enabledState from bits 19–21
            // down to 16–18, checked from bits 1–3 up to 19–21, and interactionSource from bits
            // 16–18 up to 22–24.
            TogglesKt.toggleRow(toggleModifier, null, null, handler, new PaddingSpec(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), enabledState, checked, interactionSource, null, null,
                    ComposableLambdas.lambda(813509108, new ContentLambda(title, 8), composer), composer,
                    dirty >> 3 & 0x70000 | dirty << 18 & 0x380000 | dirty << 6 & 0x1c00000, 48, 1798);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ToggleRestarter(checked, onClick, title, interactionSource, enabledState, colors, changed, 5));
        }
    }

    /**
     * Adds the colour pair to ToggleSwitch: it remembers a colors callback built from the checked
     * and unchecked colours and takes the click action from item.action.
     */
    public static final void ToggleSwitchWithColors(boolean checked, DialogState item, ComposableLambdaImpl title, ValueState interactionSource, EnabledState enabledState, long checkedColor, long uncheckedColor, Composer composer, int changed) {
        Modifier base = Modifier.Companion;
        composer.startRestartGroup(-1937033379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(title) ? 256 : 128;
        }
        // Slots four to six are forced to 0x6000, 0x30000 and 0x180000 without a comparison; the
        // modifier slot compares the fixed Modifier.Companion.
        int dirty2 = 0x1b6000 | ((changed & 0xc00) == 0 ? dirty | (composer.changed(base) ? 2048 : 1024) : dirty);
        if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(checkedColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(uncheckedColor) ? 67108864 : 33554432;
        }
        ValueState source2;
        EnabledState enabled2;
        // Mask 0x2492493 with 0x2492492 needs all nine slots unchanged and the force bit clear.
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            source2 = interactionSource;
            enabled2 = enabledState;
        } else {
            // The defaults block decides between the caller's interactionSource and enabledState
            // and freshly chosen defaults, and it must close with endDefaults before any other
            // group opens.
            composer.startDefaults();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the given interactionSource and
            // enabledState are kept. Otherwise a remembered state and EnabledState.INSTANCE
            // replace them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                source2 = interactionSource;
                enabled2 = enabledState;
            } else {
                composer.startReplaceGroup(1849434622);
                Object cached = composer.rememberedValue();
                source2 = (ValueState) (cached == empty ? LayerRestorer.createState(composer) : cached);
                composer.endReplaceGroup();
                enabled2 = EnabledState.INSTANCE;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1633490746);
            // Rebuilds when either colour's slot reads as changed, or reads as unknown and
            // composer.changed agrees. For example, an unchecked slot of 0x4000000 forces a
            // rebuild, while 0x2000000 XOR 0x6000000 gives 0x4000000, which is not greater, so
            // that colour keeps the cache.
            int invalid = ((0xe000000 & dirty2 ^ 0x6000000) > 67108864 && composer.changed(uncheckedColor) || (dirty2 & 0x6000000) == 67108864 ? 1 : 0)
                    | (((0x1c00000 & dirty2 ^ 0xc00000) <= 8388608 || !composer.changed(checkedColor)) && (dirty2 & 0xc00000) != 8388608 ? 0 : 1);
            Object cachedColors = composer.rememberedValue();
            if (invalid != 0 || cachedColors == empty) {
                cachedColors = new ColorPairLambda(uncheckedColor, checkedColor);
                composer.updateRememberedValue(cachedColors);
            }
            Function2 colors = (Function2) cachedColors;
            composer.endReplaceGroup();
            // 0x3fff8e keeps bits 1–3 and 7–21 and drops item's slot (bits 4–6), because
            // ToggleSwitch receives item.action in that position. The colors slot is not
            // forwarded.
            ToggleSwitch(checked, item.action, title, source2, enabled2, colors, composer, dirty2 & 0x3fff8e);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter receives the resolved source and enabled state, so a rerun keeps the
            // values chosen in the defaults block.
            recomposeScope.updateScope(new ColoredToggleRestarter(checked, item, title, source2, enabled2, checkedColor, uncheckedColor, changed));
        }
    }

    /**
     * Draws a dot whose accessibility description is the connecting text; the modifier argument is
     * replaced by Modifier.Companion.
     */
    public static final void ConnectingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1074402018);
        // Slot bits are forced with 6, so only the force bit decides: the call can skip unless bit
        // 0 of changed is set.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            String description = ComposeUtils.stringResource(R.string.content_description_connecting_dot, composer);
            composer.startReplaceGroup(5004770);
            // The semantics block is rebuilt when the resolved string changes, for example after a
            // locale change.
            boolean invalid = composer.changed(description);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new DescriptionLambda(description, 1);
                composer.updateRememberedValue(cached);
            }
            Function1 semantics = (Function1) cached;
            composer.endReplaceGroup();
            // The dot's semantics are not merged, so the description stays on the dot itself.
            ImageDrawer.dot(0.0F, 0, 6, 0L, composer, PermittedLevels.semantics(modifier, false, semantics));
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierRestarter(modifier, changed, 9));
        }
    }

    /**
     * Shows a short label in a rounded, padded box whose accessibility text is replaced by the
     * description. defaults bit 4 means no modifier was supplied.
     */
    public static final void DetailRow(String text, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1032179254);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty2 = dirty | (composer.changedInstance(modifier) ? 256 : 128);
        }
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = base;
            }
            ContentColors contentColors = ThemeAccess.colors(composer).content;
            RoundedShape shape = Shapes.rounded(ThemeAccess.dimensions(composer).corners.small);
            Modifier background = app.core.ComposeBridge.background(base, contentColors.secondary, shape);
            Spacing horizontal = ThemeAccess.dimensions(composer).spacing;
            Spacing vertical = ThemeAccess.dimensions(composer).spacing;
            // The background and padding come first and the caller's modifier is appended inside
            // them, so it acts on the inner content, not on the box outline.
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(background, horizontal.small, vertical.tiny).then(modifier2);
            composer.startReplaceGroup(5004770);
            // The semantics are rebuilt only when the description's slot is 32.
            int invalid = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new DescriptionLambda(description, 2);
                composer.updateRememberedValue(cached);
            }
            Function1 semantics = (Function1) cached;
            composer.endReplaceGroup();
            // clearAndSetSemantics drops the label's own semantics, so screen readers hear only
            // the description.
            Modifier tagModifier = PermittedLevels.clearAndSetSemantics(padded, semantics);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxCenter, false);
            long compoundKey = composer.getCompoundKeyHash();
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColorPainterKt.Y(composer, tagModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TypeChecks.update(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Only the text's slot (bits 1–3) is forwarded, so the label can skip when the text is
            // unchanged.
            ButtonComponent.text(text, null, ThemeAccess.typography(composer).label, ThemeAccess.colors(composer).surface.text, null, 0, false, null, 0, null, composer, dirty2 & 0xe, 0, 2034);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TagRestarter(text, description, modifier2, changed, defaults));
        }
    }

    /**
     * Lays out one row of episode metadata: audio or video labels, explicit tag, lock icon,
     * trailer tag, date, a separator dot and duration. The modifier argument is replaced by
     * Modifier.Companion.
     */
    public static final void EpisodeDetailsBlock(boolean explicit, boolean audio, boolean video, boolean subscriberOnly, boolean trailer, String date, String duration, Modifier modifier, float iconSize, Composer composer, int changed) {
        composer.startRestartGroup(-331255671);
        // The seven value slots are always compared here; the modifier slot is forced static with
        // 0xc00000 and the icon size slot to 0x2000000, which reads as unchanged.
        int dirty = changed | (composer.changed(explicit) ? 4 : 2) | (composer.changed(audio) ? 32 : 16) | (composer.changed(video) ? 256 : 128) | (composer.changed(subscriberOnly) ? 2048 : 1024)
                | (composer.changed(trailer) ? 16384 : 8192) | (composer.changed(date) ? 131072 : 65536) | (composer.changed(duration) ? 1048576 : 524288) | 0x2c00000;
        Modifier modifier2;
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Mask 0xf1ffffff clears bits 25–27, the icon size slot, because the size may have
                // just been replaced by its default.
                dirty2 = dirty & 0xf1ffffff;
                modifier2 = modifier;
            } else {
                // On a fresh defaults pass, the icon size is always taken from the theme's small
                // icon size, so the size passed in is not used.
                iconSize = ThemeAccess.dimensions(composer).iconSizes.small;
                dirty2 = dirty & 0xf1ffffff;
                modifier2 = base;
            }
            composer.endDefaults();
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.paddingSymmetric(0.0F, ThemeAccess.dimensions(composer).spacing.small,
                    1, modifier2), 1.0F);
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = EpisodeSemantics.metadataRow;
                composer.updateRememberedValue(cached);
            }
            Function1 semantics = (Function1) cached;
            composer.endReplaceGroup();
            Modifier rowModifier = PermittedLevels.semantics(fill, true, semantics);
            Alignment.Horizontal alignment = Alignments.rowCenter;
            ArrangementValue arrangement = Colors.a;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Colors.g(ThemeAccess.dimensions(composer).spacing.small), alignment, composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColorPainterKt.Y(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TypeChecks.update(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            int showDot;
            // A dot follows the audio or video label only when none of explicit, subscriberOnly
            // and trailer is set. Audio with no tags gives icon, label, dot, date, dot, duration;
            // audio with explicit drops the first dot.
            if (!explicit && !subscriberOnly && !trailer) {
                showDot = 1;
            } else {
                showDot = 0;
            }
            composer.startReplaceGroup(-756197121);
            // Audio and video are checked independently, so both labels appear when both flags are
            // true.
            if (audio) {
                ButtonComponent.icon(AudioIcon.INSTANCE, new ContentDescription(ComposeUtils.stringResource(R.string.audio_episode, composer)), app.core.ComposeBridge.size(base, iconSize),
                        0L, 0L, false, composer, AudioIcon.flags, 56);
                String label = ComposeUtils.stringResource(R.string.audio_episode, composer);
                TextStyleSpec style = ThemeAccess.typography(composer).caption;
                ContentColors contentColors = ThemeAccess.colors(composer).content;
                ButtonComponent.text(label, app.core.ComposeBridge.padding(base, 0.0F, 0.0F, ThemeAccess.dimensions(composer).spacing.small, 0.0F, 11), style, contentColors.secondary,
                        null, 0, false, null, 0, null, composer, 0, 0, 2032);
                if (showDot != 0) {
                    ConnectingIndicator(null, composer, 0);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-756178982);
            if (video) {
                ButtonComponent.icon(VideoIcon.INSTANCE, new ContentDescription(ComposeUtils.stringResource(R.string.video_episode, composer)), app.core.ComposeBridge.size(base, iconSize),
                        0L, 0L, false, composer, VideoIcon.flags, 56);
                String label = ComposeUtils.stringResource(R.string.video_episode, composer);
                TextStyleSpec style = ThemeAccess.typography(composer).caption;
                ContentColors contentColors = ThemeAccess.colors(composer).content;
                ButtonComponent.text(label, app.core.ComposeBridge.padding(base, 0.0F, 0.0F, ThemeAccess.dimensions(composer).spacing.small, 0.0F, 11), style, contentColors.secondary,
                        null, 0, false, null, 0, null, composer, 0, 0, 2032);
                if (showDot != 0) {
                    ConnectingIndicator(null, composer, 0);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-756161217);
            if (explicit) {
                // The explicit tag gets a minimum width and height of iconSize through sizeIn.
                DetailRow(ComposeUtils.stringResource(R.string.episode_details_explicit_tag, composer),
                        ComposeUtils.stringResource(R.string.content_description_have_explicit_content, composer),
                        app.core.ComposeBridge.sizeIn(base, iconSize, iconSize, 0.0F, 0.0F, 12), composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-756150231);
            if (subscriberOnly) {
                LockIcon lockIcon = LockIcon.INSTANCE;
                ContentDescription lockDescription = new ContentDescription(ComposeUtils.stringResource(R.string.content_description_subscriber_only, composer));
                Modifier iconModifier = app.core.ComposeBridge.size(base, iconSize);
                ContentColors contentColors = ThemeAccess.colors(composer).content;
                int flags = LockIcon.flags | 0x30000;
                // The lock icon is tinted with the positive content colour; extra flag 0x30000
                // marks one more slot as static.
                ButtonComponent.icon(lockIcon, lockDescription, iconModifier, 0L, contentColors.positive, true, composer, flags, 8);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-756139070);
            if (trailer) {
                // defaults 4 makes DetailRow supply its own modifier for the trailer tag.
                DetailRow(ComposeUtils.stringResource(R.string.episode_details_trailer_tag, composer), ComposeUtils.stringResource(R.string.content_description_is_trailer, composer),
                        null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            TextStyleSpec dateStyle = ThemeAccess.typography(composer).caption;
            ContentColors dateColors = ThemeAccess.colors(composer).content;
            Spacing dateStart = ThemeAccess.dimensions(composer).spacing;
            Spacing dateEnd = ThemeAccess.dimensions(composer).spacing;
            // Shifting right by 15 moves the date slot from bits 16–18 to bits 1–3 for the text
            // call.
            ButtonComponent.text(date, app.core.ComposeBridge.padding(base, dateStart.small, 0.0F, dateEnd.small, 0.0F, 10), dateStyle, dateColors.secondary, null, 0, false,
                    null, 0, null, composer, dirty2 >> 15 & 0xe, 0, 2032);
            // This dot always appears between date and duration, whatever the flags.
            ConnectingIndicator(null, composer, 0);
            String durationDescription = ComposeUtils.stringResource(R.string.content_description_duration, composer);
            TextStyleSpec durationStyle = ThemeAccess.typography(composer).caption;
            ContentColors durationColors = ThemeAccess.colors(composer).content;
            Spacing durationStart = ThemeAccess.dimensions(composer).spacing;
            Spacing durationEnd = ThemeAccess.dimensions(composer).spacing;
            Modifier durationModifier = app.core.ComposeBridge.padding(base, durationStart.small, 0.0F, durationEnd.small, 0.0F, 10);
            composer.startReplaceGroup(5004770);
            // The duration's accessibility text is rebuilt only when the resolved description
            // string changes.
            boolean invalid = composer.changed(durationDescription);
            Object cachedDescription = composer.rememberedValue();
            if (invalid || cachedDescription == empty) {
                cachedDescription = new DescriptionLambda(durationDescription, 3);
                composer.updateRememberedValue(cachedDescription);
            }
            Function1 durationSemantics = (Function1) cachedDescription;
            composer.endReplaceGroup();
            // Shifting right by 18 moves the duration slot from bits 19–21 to bits 1–3.
            ButtonComponent.text(duration, PermittedLevels.semantics(durationModifier, false, durationSemantics), durationStyle, durationColors.secondary, null, 0, false, null, 0, null, composer, dirty2 >> 18 & 0xe, 0, 2032);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DetailsRestarter(explicit, audio, video, subscriberOnly, trailer, date, duration, modifier2, iconSize, changed));
        }
    }

    /**
     * Lays out the content slot in a full-width column with large spacing and start alignment.
     */
    public static final void ColumnWrapper(Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-505360392);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ArrangementValue arrangement = Colors.a;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Colors.g(ThemeAccess.dimensions(composer).spacing.large), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColorPainterKt.Y(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TypeChecks.update(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The content slot moves from bits 1–3 to 4–6, since the column scope takes the first
            // position; the scope gets slot bits 6, which read as static.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, dirty << 3 & 0x70 | 6);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SlotRestarter(changed, 18, content));
        }
    }

    /**
     * Shows an info sheet whose text is the subtitle followed by an underlined, accent-coloured
     * learn-more link, above three titled sections. changed comes first in the parameter list,
     * unlike the other composables here.
     */
    public static final void ImpressionsBottomSheet(int changed, Composer composer, Function0 onDismiss, Function0 onLearnMore, Modifier modifier) {
        composer.startRestartGroup(-112709130);
        // The onDismiss and onLearnMore slots are always compared; the modifier slot is forced
        // static with 0x180.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onLearnMore) ? 32 : 16) | 0x180;
        Modifier modifier2;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            String subtitle = ComposeUtils.stringResource(R.string.impressions_bottom_sheet_subtitle, composer);
            composer.startReplaceGroup(527378983);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            builder.append(subtitle);
            builder.append(" ");
            String learnMore = ComposeUtils.stringResource(R.string.learn_more, composer);
            ContentColors contentColors = ThemeAccess.colors(composer).content;
            TextDecorationValues underline = TextDecorationValues.UNDERLINE;
            long linkColor = contentColors.accent;
            SpanStyle2 spanStyle = new SpanStyle2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
            composer.startReplaceGroup(5004770);
            // Rebuilds the listener when onLearnMore's slot reads as changed (32), or reads as
            // unknown and composer.changed agrees; a slot of 16 keeps the cached listener.
            int invalid = (dirty & 0x70 ^ 0x30) > 32 && composer.changed(onLearnMore) || (dirty & 0x30) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new LinkClickLambda(0, onLearnMore);
                composer.updateRememberedValue(cached);
            }
            LinkListener listener = (LinkListener) cached;
            composer.endReplaceGroup();
            // Everything appended between pushLink and pop carries the link, so only the
            // learn-more text is clickable.
            int linkIndex = builder.pushLink(new ClickableLink(learnMore, linkStyles, listener));
            try {
                builder.append(context.getString(R.string.learn_more));
            } finally {
                // pop runs in finally, so the link is closed even if getString throws and the
                // builder is not left with an open span.
                builder.pop(linkIndex);
            }
            AnnotatedText text = builder.toAnnotated();
            composer.endReplaceGroup();
            List list = ListHelpers.listOf(new SectionInfo[]{new SectionInfo(R.string.impressions_home_section_bottom_sheet_title,
                    R.string.impressions_home_section_bottom_sheet_subtitle),
                    new SectionInfo(R.string.impressions_library_section_bottom_sheet_title,
                    R.string.impressions_library_section_bottom_sheet_subtitle),
                    new SectionInfo(R.string.impressions_search_section_bottom_sheet_title,
                    R.string.impressions_search_section_bottom_sheet_subtitle)});
            // Shifting left by 3 moves onDismiss's slot from bits 1–3 to 4–6; 0x188 adds bit 8 for
            // the content and a static third slot.
            InfoSheets.infoSheet(new BottomSheetContent(text, list), onDismiss, composer, dirty << 3 & 0x70 | 0x188);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SheetRestarter(onDismiss, onLearnMore, modifier2, changed, 1));
        }
    }

    /**
     * Shows a modal titled with the no-brand impressions title, the brand text, a subtext and a
     * description ending in a learn-more link; closing calls onDismiss.
     */
    public static final void ImpressionsModal(String brand, Function0 onDismiss, Function0 onLearnMore, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1302255820);
        // The brand slot is never compared here; bits 1–3 come only from changed, while onDismiss
        // and onLearnMore are compared and the modifier is forced static.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onLearnMore) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            // Moves onLearnMore's slot from bits 7–9 down to 4–6, so the link check below can use
            // the same mask as ImpressionsBottomSheet.
            int linkDirty = dirty >> 3 & 0x70 | 6;
            composer.startReplaceGroup(227456080);
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            AnnotatedBuilder builder = new AnnotatedBuilder();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            builder.append(ComposeUtils.stringResource(R.string.impressions_modal_description, composer));
            builder.append(" ");
            String learnMore = ComposeUtils.stringResource(R.string.learn_more, composer);
            ContentColors contentColors = ThemeAccess.colors(composer).content;
            TextDecorationValues underline = TextDecorationValues.UNDERLINE;
            long linkColor = contentColors.accent;
            SpanStyle2 spanStyle = new SpanStyle2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
            composer.startReplaceGroup(5004770);
            int invalid = (linkDirty & 0x70 ^ 0x30) > 32 && composer.changed(onLearnMore) || (linkDirty & 0x30) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == empty) {
                cached = new LinkClickLambda(1, onLearnMore);
                composer.updateRememberedValue(cached);
            }
            LinkListener listener = (LinkListener) cached;
            composer.endReplaceGroup();
            int linkIndex = builder.pushLink(new ClickableLink(learnMore, linkStyles, listener));
            try {
                builder.append(context.getString(R.string.learn_more));
            } finally {
                builder.pop(linkIndex);
            }
            AnnotatedText description = builder.toAnnotated();
            Integer title = R.string.impressions_title_no_brand;
            Integer subtext = R.string.impressions_modal_subtext;
            ModalContent content = new ModalContent(title, brand, null, null, subtext, false, null, description, 460);
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // The close callback is rebuilt only when onDismiss's slot is 32.
            int invalidClose = (dirty & 0x70) != 32 ? 0 : 1;
            Object cachedClose = composer.rememberedValue();
            if (invalidClose != 0 || cachedClose == empty) {
                cachedClose = new CloseLambda(1, onDismiss);
                composer.updateRememberedValue(cachedClose);
            }
            Function0 onClose = (Function0) cachedClose;
            composer.endReplaceGroup();
            ModalComposables.modal(content, modifier2, null, false, onClose, composer, 56, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new QuadRestarter(brand, onDismiss, onLearnMore, modifier2, changed, 28));
        }
    }

    /**
     * Shows the loading list at full width; its content block is remembered once and never
     * rebuilt.
     */
    public static final void LoadingBox(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1316807661);
        // The modifier slot is compared only when changed left it empty; skipping then needs bit 0
        // clear and the slot's low bit set.
        if ((((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = SemanticsLambdas.loadingContent;
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            ScreenComposables.lazyList(fill, null, null, null, null, null, false, null, content, composer, 805306368, 510);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SimpleRestarter(modifier, changed, 8));
        }
    }

    /**
     * Shows one placeholder row at full width using the shared placeholder content; the modifier
     * argument is replaced by Modifier.Companion.
     */
    public static final void PlaceholderSurface(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1596976165);
        Modifier modifier2;
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            RowStyle rowStyle = new RowStyle(null, 2, null, null, 27);
            CommentsComposables.listRow(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), rowStyle, null, null, null, null, null, null, null, null,
                    null, null, null, PlaceholderContent.row, composer, 64, 24576, 16380);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlaceholderRestarter(modifier2, changed, 0));
        }
    }

    /**
     * Shows one data point as a list row: resolved title, optional subtitle, optional icon and
     * value slots, and a click that reports the state to onClick.
     */
    public static final void DataPointDetails(DataPointState state, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-727679779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier2;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            IconSpec icon = state.icon;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            // The title goes through resolveStringResource, which throws for a null title, so
            // every state must carry one.
            String title = resolveStringResource(state.title, composer);
            composer.startReplaceGroup(-1633490746);
            // The click is rebuilt when onClick's slot is 32 or when composer.changedInstance
            // reports a new state instance.
            boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInstance(state);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new DataPointClick(6, onClick, state);
                composer.updateRememberedValue(cached);
            }
            Function0 click = (Function0) cached;
            composer.endReplaceGroup();
            DialogState item = new DialogState(title, click);
            composer.startReplaceGroup(779412842);
            ComposableLambdaImpl noContent = null;
            Function0 subtitle = state.subtitle;
            RowState rowState;
            // No subtitle leaves rowState null, and the row then falls back to
            // EnabledState.INSTANCE.
            if (subtitle == null) {
                rowState = null;
            } else {
                rowState = new DescribedState(resolveStringResource(subtitle, composer));
            }
            composer.endReplaceGroup();
            RowState rowState2 = rowState == null ? EnabledState.INSTANCE : rowState;
            composer.startReplaceGroup(779415797);
            // Leading and trailing slots exist only when the state has an icon or a value;
            // otherwise listRow gets null for them.
            ComposableLambdaImpl leading = icon != null ? ComposableLambdas.lambda(-243803057, new PairLambda(16, icon, state), composer) : null;
            composer.endReplaceGroup();
            composer.startReplaceGroup(779429347);
            Function0 value = state.value;
            ComposableLambdaImpl trailing = value != null ? ComposableLambdas.lambda(-1185631109, new SingleLambda(6, value), composer) : noContent;
            composer.endReplaceGroup();
            CommentsComposables.listRow(fill, null, rowState2, null, null, item, leading, null, null, trailing, null, null, null,
                    ComposableLambdas.lambda(-344643944, new SingleLambda(7, state), composer), composer, 0, 24576, 15194);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleRestarter(state, onClick, modifier2, changed, 28));
        }
    }

    /**
     * Draws the icon at the theme's medium icon size in the secondary content colour, with no
     * content description and enabled as given.
     */
    public static final void IconDisplay(IconSpec icon, boolean enabled, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1619873002);
        int dirty;
        if ((changed & 6) == 0) {
            // With no caller slot, bit 8 of changed chooses composer.changedInstance over
            // composer.changed for the icon.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(enabled) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier2;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier base = Modifier.Companion;
            Modifier iconModifier = app.core.ComposeBridge.size(base, ThemeAccess.dimensions(composer).iconSizes.medium);
            // Flags keep the icon slot, add 0x38, which holds bit 8 plus a static description
            // slot, and shift the enabled slot from bits 4–6 up to 16–18.
            ButtonComponent.icon(icon, NoContentDescription.INSTANCE, iconModifier, ThemeAccess.colors(composer).content.secondary, 0L, enabled, composer, dirty2 & 0xe | 0x38 | dirty2 << 12 & 0x70000, 16);
            modifier2 = base;
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new IconRestarter(icon, enabled, modifier2, changed, 2));
        }
    }

    /**
     * Clips the modifier to small rounded corners, paints the surface background and then the tint
     * drawing, inside a box.
     */
    public static final void ThemedIconTint(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1467506200);
        if ((((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier clipped = ClipHelpers.clip(modifier, Shapes.rounded(ThemeAccess.dimensions(composer).corners.small));
            SurfaceColor background = ThemeAccess.colors(composer).surface.background;
            ShapeValue shape = TogglesKt.defaultShape;
            BoxHelpers.box(ColorPainterKt.A(app.core.ComposeBridge.background(clipped, background.color, shape), DrawLambdas.tint), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SimpleRestarter(modifier, changed, 9));
        }
    }

    /**
     * Returns the error only when the holder's state is a FailedState whose error is an
     * ErrorResult; any other state or error type gives null.
     */
    public static ErrorResult findErrorResult(ResultHolder holder) {
        ResultState state = holder.state;
        FailedState failedState = state instanceof FailedState ? (FailedState) state : null;
        ResultError error = failedState != null ? failedState.error : null;
        if (error instanceof ErrorResult) {
            return (ErrorResult) error;
        }
        return null;
    }

    /**
     * Remembers a boolean state that starts false and a press effect that updates it from source,
     * keyed on source. Neither read is wrapped in a group of its own, so callers must call this in
     * the same position on every pass.
     */
    public static final MutableState rememberFlagState(ValueState source, Composer composer, int changed) {
        Object cached = composer.rememberedValue();
        EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (cached == empty) {
            cached = StateHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(cached);
        }
        MutableState flag = (MutableState) cached;
        // (changed & 0xe ^ 6) > 4 holds for a slot of 0 or one with bit 8 set. Only then is
        // composer.changed(source) consulted. Slot 0 gives 6 > 4, slot 2 gives 4 and slot 4 rebuilds
        // through the second test.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object cachedEffect = composer.rememberedValue();
        if (invalid != 0 || cachedEffect == empty) {
            // The effect is rebuilt with the same flag instance, so the flag's value survives a
            // change of source.
            cachedEffect = new PressEffect(source, flag, null);
            composer.updateRememberedValue(cachedEffect);
        }
        // Keyed on source, so a new source cancels the running effect and starts the rebuilt one.
        EffectHelpers.launchedEffect(source, composer, (Function2) cachedEffect);
        return flag;
    }
}

/*
 * Stores a list as UTF-8 JSON in a DataStore file named "ShowPermissions". Writing encodes the
 * list with a lazily created JsonCodec, and reading decodes the whole file back through the same
 * codec. Any read failure, including a null decode, surfaces as CorruptionException.
 * EmptyItems.INSTANCE is the initial value.
 */
package app.core;

import androidx.datastore.core.UncloseableOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public final class ShowPermissionsSerializer implements Factory2 {
    public final JsonProvider fileSource;
    public final Lazy jsonAdapter;
    /**
     * The value returned before anything has been stored.
     */
    public final EmptyItems defaultValue;

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    public ShowPermissionsSerializer(JsonProvider fileSource) {
        this.fileSource = fileSource;
        // The JSON codec is created on first use.
        jsonAdapter = LazyKt.lazy(new DispatchingCallable(19, this));
        defaultValue = EmptyItems.INSTANCE;
    }

    @Override
    public final void writeTo(Object showPermissions, UncloseableOutputStream output) throws IOException {
        // The value must be a List; any other type fails with ClassCastException before anything
        // is written.
        String json = ((JsonCodec) jsonAdapter.getValue()).toJson((List) showPermissions);
        byte[] bytes = json.getBytes(TextCharsets.UTF8);
        output.write(bytes);
    }

    @Override
    public final Object readFrom(FileInputStream input) throws CorruptionException {
        try {
            // Reads the whole stream into memory before decoding it.
            byte[] bytes = StreamBytes.readBytes(input);
            String json = TextCodec.decode(bytes);
            List fromJson = (List) ((JsonCodec) jsonAdapter.getValue()).fromJson(json);
            // A JSON null decodes to null and is turned into an error, so it is reported as
            // corruption like a parse failure.
            if (fromJson == null) {
                throw new IOException();
            }
            return fromJson;
        } catch (Throwable th) {
            throw new CorruptionException("Cannot read stored data", th);
        }
    }

    @Override
    public final String getFileName() {
        return "ShowPermissions";
    }
}

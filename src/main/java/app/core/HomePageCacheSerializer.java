/*
 * Converts the cached home page data to and from JSON for a DataStore-style store. The JSON
 * adapter is built lazily on its first read or write. A read that fails for any reason becomes a
 * CorruptionException.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.datastore.core.CorruptionException;

import com.spotify.s4p.homecacherepository.api.HomePageCache;

import java.io.FileInputStream;
import java.io.IOException;

public final class HomePageCacheSerializer implements Factory2 {
    public final JsonFactory source;
    public final Lazy jsonMapper;

    public HomePageCacheSerializer(JsonFactory source) {
        this.source = source;
        // The adapter is not built here; it is created on the first call that needs it.
        this.jsonMapper = LazyKt.lazy(new StateInit(14, this));
    }

    @Override
    public final Object getDefaultValue() {
        return new HomePageCache(null, null, null, 7, null);
    }

    @Override
    public final void writeTo(Object value, SwitchingOutputStream output) throws IOException {
        // The value is written as the UTF-8 bytes of its JSON form.
        output.write(((JsonAdapter) this.jsonMapper.getValue()).toJson((HomePageCache) value).getBytes(TextEncodings.UTF_8));
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) throws CorruptionException {
        try {
            // The whole stream is read into text before parsing.
            String readText = StreamUtils.readText(ByteStreams.readAll(fileInputStream));
            HomePageCache homePageCache = (HomePageCache) ((JsonAdapter) this.jsonMapper.getValue()).fromJson(readText);
            if (homePageCache != null) {
                return homePageCache;
            }
            // JSON that parses to null, such as the literal null, is treated as a failure.
            throw new IOException();
        } catch (Throwable e) {
            // Any error, whether from reading, parsing or a null result, becomes a
            // CorruptionException that keeps the cause.
            throw new CorruptionException("Cannot read stored data", e);
        }
    }

    @Override
    public final String getTypeName() {
        return "HomePageCache";
    }
}

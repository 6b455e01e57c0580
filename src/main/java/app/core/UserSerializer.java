/*
 * Converts a User to and from JSON bytes for a DataStore, with User.EMPTY as the default value.
 * The JSON converter is created lazily on first use, through an IndexedLambda bound to this
 * serializer. Any read failure, including a null parse result, is reported as a
 * CorruptionException.
 */
package app.core;

import androidx.datastore.core.UncloseableOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.datastore.core.CorruptionException;

import com.spotify.s4p.identity.models.User;

import java.io.FileInputStream;
import java.io.IOException;

public final class UserSerializer implements Factory2 {
   public final JsonFactory jsonFactory;
   public final User defaultValue;
   public final Lazy gsonLazy;

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final void writeTo(Object value, UncloseableOutputStream output) throws IOException {
      User user = (User) value;
      String json = ((JsonConverter)this.gsonLazy.getValue()).toJson(user);
      // The text is encoded with TextCharsets.DEFAULT_CHARSET before it is written.
      byte[] bytes = json.getBytes(TextCharsets.DEFAULT_CHARSET);
      output.write(bytes);
   }

   @Override
   public final Object readFrom(FileInputStream input) throws CorruptionException {
      try {
         byte[] bytes = StreamHelpers.readBytes(input);
         String json = StringHelpers.bytesToString(bytes);
         User user = (User)((JsonConverter)this.gsonLazy.getValue()).fromJson(json);
         // A null parse result becomes an IOException, so the catch below reports it like any
         // other read error.
         if (user != null) {
            return user;
         } else {
            throw (new IOException());
         }
      } catch (Throwable e) {
         throw (new CorruptionException("Cannot read stored data", e));
      }
   }

   @Override
   public final String getTypeName() {
      return "User";
   }

   public UserSerializer(JsonFactory jsonFactory) {
      super();
      this.jsonFactory = jsonFactory;
      // jsonFactory is assigned before this lambda is created and given this.
      IndexedLambda adapterFactory = new IndexedLambda(5, this);
      // Only wrapped here; the converter is built on the first call to getValue.
      this.gsonLazy = LazyKt.lazy(adapterFactory);
      this.defaultValue = User.EMPTY;
   }
}

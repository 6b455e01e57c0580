package app.core;

import android.net.Uri;
import androidx.media3.extractor.Extractor;

import java.util.Map;

/**
 * Maps a uri and its response headers to extractor instances.
 */
public interface UriResolver {

  /**
   * Returns new extractor instances for the given uri.
   */
  Extractor[] resolve(Uri uri, Map responseHeaders);
}

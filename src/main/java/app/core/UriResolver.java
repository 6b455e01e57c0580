package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Maps a uri and its response headers to extractor instances.
 */
public interface UriResolver {

  /**
   * Returns new extractor instances for the given uri.
   */
  ContainerExtractor[] resolve(Uri uri, Map responseHeaders);
}

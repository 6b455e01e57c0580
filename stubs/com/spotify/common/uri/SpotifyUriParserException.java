// Stand-in for the maker's URI library (com.spotify.common.uri.SpotifyUriParserException): a URI could not be parsed.
package com.spotify.common.uri;

public class SpotifyUriParserException extends RuntimeException {
  public SpotifyUriParserException(String message) {
    super(message);
  }
}

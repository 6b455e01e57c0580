// Stand-in for OpenTok (com.opentok.android.Stream): a participant's media stream in a session.
package com.opentok.android;

public class Stream {
  private final String streamId;
  private final String name;
  private final Connection connection;

  public Stream(String streamId, String name, Connection connection) {
    this.streamId = streamId;
    this.name = name;
    this.connection = connection;
  }

  public String getStreamId() {
    return streamId;
  }

  public Connection getConnection() {
    return connection;
  }
}

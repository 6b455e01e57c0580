// Stand-in for OpenTok (com.opentok.android.Connection): one participant's connection to a session.
package com.opentok.android;

import java.util.Date;

public class Connection {
  private final String connectionId;
  private final String data;
  private final Date creationTime;

  public Connection(String connectionId, String data, Date creationTime) {
    this.connectionId = connectionId;
    this.data = data;
    this.creationTime = creationTime;
  }

  public String getConnectionId() {
    return connectionId;
  }

  public String getData() {
    return data;
  }

  public Date getCreationTime() {
    return creationTime;
  }
}

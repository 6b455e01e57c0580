// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.Codec (not in the tree): the codecs of the
// native media stack, which can't load on the JVM, so none is listed.
package com.twilio.client.impl.useragent;

import com.twilio.client.impl.session.SessionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Codec {
  public enum Priority { DISABLED, LOWEST, NORMAL, HIGHEST }

  private final String codecId;
  private Priority priority = Priority.NORMAL;

  private Codec(String codecId) {
    this.codecId = codecId;
  }

  public static List<Codec> getAll() {
    return Collections.emptyList();
  }

  /** The codecs whose id starts with the given id. */
  public static List<Codec> get(String id) {
    List<Codec> found = new ArrayList<>();
    for (Codec codec : getAll()) {
      if (codec.codecId.startsWith(id)) {
        found.add(codec);
      }
    }
    return found;
  }

  public String getCodecId() { return codecId; }

  public void setPriority(Priority priority) throws SessionException {
    this.priority = priority;
  }
}

// Stand-in for Esperanto (com.spotify.esperanto.esperanto.MethodDescriptor): a method's request and response types.
package com.spotify.esperanto.esperanto;

public final class MethodDescriptor {
  public final String requestType;
  public final String responseType;
  public final String name;

  public MethodDescriptor(String requestType, String responseType, String name) {
    this.requestType = requestType;
    this.responseType = responseType;
    this.name = name;
  }
}

/*
 * Groups two argument-free exceptions; both extend Exception directly, not the sealed class.
 */
package com.spotify.s4p.commonui.tablayout.tabapi

public sealed class LoadingExceptions {
  public class SlowLoadingException : Exception()

  public class InfiniteLoadingException : Exception()
}

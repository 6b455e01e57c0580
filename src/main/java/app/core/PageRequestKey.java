/*
 * Item key wrapping a PageRequest. Equality and hashing delegate to the request, so two keys match
 * exactly when their requests are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PageRequestKey implements ItemKey {
  public final PageRequest request;

  public PageRequestKey(PageRequest request) {
    this.request = request;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PageRequestKey)) {
      return false;
    }
    PageRequestKey that = (PageRequestKey) o;
    if (!Intrinsics.areEqual(this.request, that.request)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return request.hashCode();
  }

}

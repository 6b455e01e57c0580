/*
 * Value holding per-request settings: three coroutine contexts, placeholder, error and fallback
 * factories, a size resolver, a scale and a precision. equals compares all nine fields, while
 * hashCode leaves out the three contexts; this stays consistent, because equal objects still hash
 * equally. toString labels each field and also prints fixed entries: a null file system and three
 * cache policies described from code 0.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDefinition {
  public final EmptyCoroutineContext interceptorContext;
  public final EmptyCoroutineContext fetcherContext;
  public final EmptyCoroutineContext decoderContext;
  public final FactoryFunction placeholderFactory;
  public final FactoryFunction errorFactory;
  public final FallbackFactory fallbackFactory;
  public final EventProcessor2 sizeResolver;
  public final ScaleMode scale;
  public final int precision;

  public RequestDefinition(
          EmptyCoroutineContext interceptorContext,
          EmptyCoroutineContext fetcherContext,
          EmptyCoroutineContext decoderContext,
          FactoryFunction placeholderFactory,
          FactoryFunction errorFactory,
          FallbackFactory fallbackFactory,
          EventProcessor2 sizeResolver,
          ScaleMode scale,
          int precision) {
    this.interceptorContext = interceptorContext;
    this.fetcherContext = fetcherContext;
    this.decoderContext = decoderContext;
    this.placeholderFactory = placeholderFactory;
    this.errorFactory = errorFactory;
    this.fallbackFactory = fallbackFactory;
    this.sizeResolver = sizeResolver;
    this.scale = scale;
    this.precision = precision;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestDefinition)) return false;
    RequestDefinition that = (RequestDefinition) other;
    if (!Intrinsics.areEqual(this.interceptorContext, that.interceptorContext)) return false;
    if (!Intrinsics.areEqual(this.fetcherContext, that.fetcherContext)) return false;
    if (!Intrinsics.areEqual(this.decoderContext, that.decoderContext)) return false;
    if (!Intrinsics.areEqual(this.placeholderFactory, that.placeholderFactory)) return false;
    if (!Intrinsics.areEqual(this.errorFactory, that.errorFactory)) return false;
    if (!Intrinsics.areEqual(this.fallbackFactory, that.fallbackFactory)) return false;
    if (!Intrinsics.areEqual(this.sizeResolver, that.sizeResolver)) return false;
    // Scale is compared by reference rather than with equals.
    if (this.scale != that.scale) return false;
    if (this.precision != that.precision) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each null field contributes 0; for example, null factories, null resolver, null scale and
    // precision 0 give a hash of 0.
    int result = (placeholderFactory != null ? placeholderFactory.hashCode() : 0);
    result = (result * 31) + (errorFactory != null ? errorFactory.hashCode() : 0);
    result = (result * 31) + (fallbackFactory != null ? fallbackFactory.hashCode() : 0);
    result = (result * 31) + (sizeResolver != null ? sizeResolver.hashCode() : 0);
    result = (result * 31) + (scale != null ? scale.hashCode() : 0);
    // Precision 0 contributes 0 instead of going through BitUtils.hash.
    result = (result * 31) + (precision != 0 ? BitUtils.hash(precision) : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The file system and the three cache policies are not stored fields, so they always print the
    // same fixed values.
    return ("Defined(" +
            "fileSystem=null, " +
            "interceptorCoroutineContext=" + interceptorContext + ", " +
            "fetcherCoroutineContext=" + fetcherContext + ", " +
            "decoderCoroutineContext=" + decoderContext + ", " +
            "memoryCachePolicy=" + LayerRestorer.describe(0) + ", " +
            "diskCachePolicy=" + LayerRestorer.describe(0) + ", " +
            "networkCachePolicy=" + LayerRestorer.describe(0) + ", " +
            "placeholderFactory=" + placeholderFactory + ", " +
            "errorFactory=" + errorFactory + ", " +
            "fallbackFactory=" + fallbackFactory + ", " +
            "sizeResolver=" + sizeResolver + ", " +
            "scale=" + scale + ", " +
            "precision=" + StringFormat.toPrecisionName(precision) +
            ")");
  }
}

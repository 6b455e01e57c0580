package anchor.api.model.analytics

/**
 * Data takes precedence when both are set. If both are null, error() throws IllegalStateException.
 */
fun <T> AnalyticsItem<T>.toSafe(): SafeAnalyticsItem<T> = when {
  this.data != null -> SafeAnalyticsItem.data(this.data)
  this.error != null -> SafeAnalyticsItem.error(this.error)
  else -> error("data and error can't both be null")
}

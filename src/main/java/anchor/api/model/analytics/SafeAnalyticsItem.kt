/*
 * Holds either a successful analytics payload or an AnalyticsError, never both, as a sealed
 * two-case result.
 */
package anchor.api.model.analytics

sealed class SafeAnalyticsItem<A> {
  class Data<A>(val data: A) : SafeAnalyticsItem<A>()

  class Error<A>(val error: AnalyticsError) : SafeAnalyticsItem<A>()

  companion object {
    fun <A> data(data: A): SafeAnalyticsItem<A> = Data(data)

    fun <A> error(error: AnalyticsError): SafeAnalyticsItem<A> = Error(error)
  }
}

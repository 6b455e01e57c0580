/*
 * Single-method callback that hands a changed time, as a Long, to its listener.
 */
package anchor.view.publishing.publishepisode

interface DateTimeDialogListener {
  fun onTimeChange(time: Long)
}

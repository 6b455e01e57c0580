/*
 * Names the allowed download rule values as plain String constants rather than an enum.
 */
package anchor.api.model

object DownloadRule {
  val NEVER_DOWNLOAD               = "neverDownload"
  val PRIORITIZE_DOWNLOADING_ON_WIFI  = "prioritizeDownloadingOnWifi"
  val PRIORITIZE_DOWNLOADING       = "prioritizeDownloading"
  val ALWAYS_DOWNLOAD              = "alwaysDownload"
}

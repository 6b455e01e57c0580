package app.core

/** Status of an episode upload, put by the upload workers into their output data as [value]. */
enum class EpisodeUploadStatus(val value: String) {
  READY_FOR_UPLOAD("ready_for_upload"),
  UPLOADING("uploading"),
  UPLOAD_PROGRESS("upload_progress"),
  UPLOAD_COMPLETED("upload_completed"),
  UPLOAD_FAILED("upload_failed"),
  BEGIN_PROCESSING("begin_processing"),
  BEGIN_PROCESSING_FAILED("begin_processing_failed"),
}

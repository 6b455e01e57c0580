/*
 * Bottom-sheet menu of video actions, typed by the Option enum. toOption turns each constant into
 * a titled, iconed Item.Option, and onCreateDialog adds a show listener to the dialog built by the
 * parent class.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.R
import listeners.DialogOnShowListener

class AudioSegmentOptionsDialog :
    AnchorBottomSheetDialogFragment<AudioSegmentOptionsDialog.Option>() {

  enum class Option {
    CREATE_VIDEO,
    EDIT_VIDEO,
    SHARE_VIDEO
  }

  override fun toOption(value: Option): Item.Option {
    // The when is exhaustive over Option, so a new constant will not compile until it gets a
    // branch. All three share one icon and differ only in title.
    return when (value) {
      Option.CREATE_VIDEO -> {
        Item.Option(title = getString(R.string.create_video), iconRes = R.drawable.ic_segment_export_video)
      }
      Option.EDIT_VIDEO -> {
        Item.Option(title = getString(R.string.edit_video), iconRes = R.drawable.ic_segment_export_video)
      }
      Option.SHARE_VIDEO -> {
        Item.Option(title = getString(R.string.share_video), iconRes = R.drawable.ic_segment_export_video)
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    // Installed before returning so it is in place when the dialog first shows.
    dialog.setOnShowListener(DialogOnShowListener(dialog))

    return dialog
  }

  companion object
}

package anchor.extensions

import anchor.BaseActivity
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.util.UUID

/**
 * Lets the user take a photo or choose one from the gallery, then hands its uri to [onPicked]
 * (written from its callers). Nothing is called when the user backs out.
 */
fun BaseActivity.showImagePicker(fragment: Fragment, onPicked: (Uri) -> Unit) {
    val dialog = ImagePickerDialog()
    dialog.sections = listOf(null to ImagePickerDialog.Option.values().toList())
    dialog.onOptionClick = { option ->
        dialog.dismiss()
        when (ImagePickerSwitchMap.OPTION[option.ordinal]) {
            1 -> takePhoto(onPicked)
            2 -> chooseFromGallery(onPicked)
        }
    }
    dialog.show(fragment.childFragmentManager, "image_picker")
}

fun BaseActivity.chooseFromGallery(onPicked: (Uri) -> Unit) {
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activityResultRegistry.register("image_picker_gallery_" + UUID.randomUUID(), ActivityResultContracts.GetContent()) { uri ->
        launcher?.unregister()
        uri?.let(onPicked)
    }
    launcher.launch("image/*")
}

fun BaseActivity.takePhoto(onPicked: (Uri) -> Unit) {
    // The camera app writes into a file of the cache's images folder, which the file provider shares.
    val file = File(File(cacheDir, "images").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    var launcher: ActivityResultLauncher<Uri>? = null
    launcher = activityResultRegistry.register("image_picker_camera_" + UUID.randomUUID(), ActivityResultContracts.TakePicture()) { saved ->
        launcher?.unregister()
        if (saved == true) onPicked(uri)
    }
    launcher.launch(uri)
}

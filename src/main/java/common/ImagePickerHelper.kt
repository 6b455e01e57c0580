package common

import anchor.BaseActivity
import anchor.extensions.chooseFromGallery
import anchor.extensions.takePhoto
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Picks an image with the camera or from the gallery; the picked image's uri is posted to [observable]. */
class ImagePickerHelper {

    private val picked = MutableLiveData<Uri>()
    val observable: LiveData<Uri> get() = picked

    fun takePhoto(activity: BaseActivity) = activity.takePhoto { picked.value = it }

    fun chooseFromPhone(activity: BaseActivity) = activity.chooseFromGallery { picked.value = it }
}

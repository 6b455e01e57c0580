package anchor.view.addsound

import anchor.BaseActivity
import androidx.fragment.app.Fragment

/**
 * The screen that hosts the audio library in its main_content container (written from
 * CreationAudioListView's use).
 */
open class LibraryActivity : BaseActivity() {

    /** The fragment this screen shows in the container [id], or null. */
    fun findFragmentById(id: Int): Fragment? = supportFragmentManager.findFragmentById(id)
}

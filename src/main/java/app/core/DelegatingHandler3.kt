package app.core

import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.Effects
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer
import com.spotify.s4p.identity.models.TermsOfServiceResponse
import com.spotify.s4p.identity.models.User
import com.spotify.s4p.pollrepository.model.PollDetailsResponse
import com.spotify.s4p.showonboardingrepository.model.LinkResponse
import java.io.IOException
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.min

/**
 * The constructors and members that need classes no file holds (with the interfaces they implement) stand
 * verbatim in DelegatingHandler3Rest.kt (left out); each comes back here when what it names is in.
 */
class DelegatingHandler3(@JvmField var delegate: Any?) {

    constructor() : this(null)

    fun sessionsEnabled(): Boolean? {
        val bundle: BaseBundle = delegate as Bundle
        // Null means the key is absent, as distinct from an explicit false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled")
        }
        return null
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // This overload of notifyViewVisibilityChanged needs API 27. Below that, nothing is
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    companion object {
        private val Float.compared: Int get() = java.lang.Float.compare(this, 0.0f)

        // Packs the end position into the upper 32 bits and the float bits into the lower 32 bits.
        private fun packResult(position: Int, value: Float): Long =
            (position.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

    }
}

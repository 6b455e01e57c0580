package anchor.view.rwf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import fm.anchor.android.databinding.RwfConnectionAlertBinding
import fm.anchor.android.R

/**
 * Inflates the connection alert card and binds its views.
 */
object RwfConnectionAlertInflater : (LayoutInflater, ViewGroup?, Boolean) -> RwfConnectionAlertBinding {
    /**
     * Create view and component references based on a given inflater,
     * group, and attached boolean.
     *
     * @param inflater Inflates the alert layout
     * @param group Parent view group used for layout parameters
     * @param attachedToParent Set to true if view will be attached to parent
     */
    override fun invoke (
            inflater: LayoutInflater,
            group: ViewGroup?,
            attachedToParent: Boolean
    ) : RwfConnectionAlertBinding = inflater.inflate(
            R.layout.rwf_connection_alert,
            group,
            false
    ).let { view: View ->
        if (attachedToParent) { group!!.addView(view) }
        // Inflating with attachToRoot false returns the layout root itself, not the parent, so it
        // can be cast. The root must be a CardView or this throws ClassCastException. When
        // attachedToParent is true, group must be non-null or addView throws.
        val cardView = view as CardView
        // bind fails at once when the text view is missing, naming its resource ID.
        RwfConnectionAlertBinding.bind(cardView)
    }
}

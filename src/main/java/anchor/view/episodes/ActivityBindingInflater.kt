/*
 * Inflates the podcast setup layout and builds its binding object by looking up each required
 * child view in a fixed order, going on only when the previous lookup succeeded. The class is
 * itself a no-argument function, so each call inflates a new view tree through the given
 * activity's layout inflater. A local id always holds the ID of the view being sought, so when a
 * lookup returns null the thrown exception can name that view's resource.
 */
package anchor.view.episodes

import anchor.widget.FitsSystemWindowRelativeLayout
import anchor.widget.NonSwipeableViewPager
import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import bindings.ViewLookup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.ActivitySetupPodcastBinding
import fm.anchor.android.R

class ActivityBindingInflater(
    private val activity: Activity
) : () -> ActivitySetupPodcastBinding {

    // Looks up every required child view; on the first missing one, fails with its resource name
    override fun invoke(): ActivitySetupPodcastBinding {
        // A null parent with attachToRoot false returns the layout's root unattached; that root is
        // later cast to FitsSystemWindowRelativeLayout, so the layout's root must be that type.
        val view = activity.layoutInflater.inflate(R.layout.activity_setup_podcast, null, false)
        // id is updated just before each lookup; if the error dismiss button is absent, id still
        // equals error_dismiss_button when the exception is built.
        var id = R.id.error_dismiss_button
        val errorDismissButton = ViewLookup.findChild(view, R.id.error_dismiss_button) as EncoreButton?
        if (errorDismissButton != null) {
            id = R.id.error_message
            val errorMessage = ViewLookup.findChild(view, R.id.error_message) as EncoreTextView?
            if (errorMessage != null) {
                id = R.id.error_message_subtitle
                val errorMessageSubtitle = ViewLookup.findChild(view, R.id.error_message_subtitle) as EncoreTextView?
                if (errorMessageSubtitle != null) {
                    id = R.id.error_view
                    val errorView = ViewLookup.findChild(view, R.id.error_view) as LinearLayout?
                    if (errorView != null) {
                        id = R.id.progress
                        // The progress indicator is only checked for presence and is not passed to
                        // the binding; if it is null, the failure reports progress.
                        if ((ViewLookup.findChild(view, R.id.progress) as CircularProgressIndicator?) != null) {
                            id = R.id.progress_view
                            val progressView = ViewLookup.findChild(view, R.id.progress_view) as RelativeLayout?
                            if (progressView != null) {
                                id = R.id.retry_button
                                val retryButton = ViewLookup.findChild(view, R.id.retry_button) as EncoreButton?
                                if (retryButton != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewLookup.findChild(view, R.id.toolbar) as Toolbar?
                                    if (toolbar != null) {
                                        id = R.id.view_pager
                                        val viewPager = ViewLookup.findChild(view, R.id.view_pager) as NonSwipeableViewPager?
                                        if (viewPager != null) {
                                            // Reached only when all nine lookups were non-null;
                                            // the argument order must match the binding
                                            // constructor's parameter order.
                                            return ActivitySetupPodcastBinding(
                                                view as FitsSystemWindowRelativeLayout,
                                                errorDismissButton,
                                                errorMessage,
                                                errorMessageSubtitle,
                                                errorView,
                                                progressView,
                                                retryButton,
                                                toolbar,
                                                viewPager)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control gets here only after a failed lookup, so id names that view, e.g. a missing
        // toolbar leaves id as R.id.toolbar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

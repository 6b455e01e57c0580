/*
 * Turns an inflated episode details layout into a FragmentEpisodeDetailsBinding by finding each
 * required child by id and casting it to its widget type. The lookups are nested in a fixed order,
 * and each one runs only after the previous view was found. The shared id variable is updated
 * before every lookup, so when the chain stops it still holds the id of the view that was missing.
 * The toolbar must be present, but it is not passed to the binding. The root passed in must itself
 * be a CoordinatorLayout, because it becomes the binding's root.
 */
package anchor.view.episodes

import anchor.widget.FitsSystemWindowConstraintLayout
import anchor.widget.MinimizedPlayer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentEpisodeDetailsBinding
import viewbinding.ViewLookup

object EpisodeDetailsBinder : (View) -> FragmentEpisodeDetailsBinding {

    /**
     * Returns only when all eleven lookups succeed; otherwise control falls through every closing
     * brace to the throw at the end.
     */
    override fun invoke(view: View): FragmentEpisodeDetailsBinding {

        // Holds the id currently looked up, so the error names the view that is missing.
        var id = R.id.episodeDetailsAppBarLayout
        // If a child exists under the id but is a different widget type, the nullable cast throws
        // ClassCastException instead of reaching the missing-view error.
        val appBarLayout = ViewLookup.findChildViewById(view, id) as AppBarLayout?
        if (appBarLayout != null) {

            id = R.id.episodeDetailsBackButton
            val backButton = ViewLookup.findChildViewById(view, id) as ImageView?
            if (backButton != null) {

                id = R.id.episodeDetailsCollapsingToolbarLayout
                val collapsingToolbarLayout = ViewLookup.findChildViewById(view, id) as CollapsingToolbarLayout?
                if (collapsingToolbarLayout != null) {

                    id = R.id.episodeDetailsHeaderContent
                    val headerContent = ViewLookup.findChildViewById(view, id) as FitsSystemWindowConstraintLayout?
                    if (headerContent != null) {

                        id = R.id.episodeDetailsOverflowButton
                        val overflowButton = ViewLookup.findChildViewById(view, id) as EncoreButton?
                        if (overflowButton != null) {

                            id = R.id.episodeDetailsShareButton
                            val shareButton = ViewLookup.findChildViewById(view, id) as EncoreButton?
                            if (shareButton != null) {

                                id = R.id.episodeDetailsTabLayout
                                val tabLayout = ViewLookup.findChildViewById(view, id) as TabLayout?
                                if (tabLayout != null) {

                                    id = R.id.episodeDetailsTitleCollapsed
                                    val titleCollapsed = ViewLookup.findChildViewById(view, id) as EncoreTextView?
                                    if (titleCollapsed != null) {

                                        id = R.id.episodeDetailsViewPager
                                        val viewPager = ViewLookup.findChildViewById(view, id) as ViewPager2?
                                        if (viewPager != null) {

                                            id = R.id.minimized_player
                                            val minimizedPlayer = ViewLookup.findChildViewById(view, id) as MinimizedPlayer?
                                            if (minimizedPlayer != null) {

                                                id = R.id.toolbar
                                                val toolbar = ViewLookup.findChildViewById(view, id) as Toolbar?
                                                if (toolbar != null) {

                                                    // A root of any other type throws ClassCastException
                                                    // here, even though every child was found.
                                                    val rootView = view as CoordinatorLayout
                                                    return FragmentEpisodeDetailsBinding(
                                                        rootView, appBarLayout, backButton, collapsingToolbarLayout,
                                                        headerContent, overflowButton, shareButton, tabLayout,
                                                        titleCollapsed, viewPager, minimizedPlayer
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached from whichever check failed first. For example, if the tab layout is
        // absent, id still holds episodeDetailsTabLayout, so the message names that resource.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}

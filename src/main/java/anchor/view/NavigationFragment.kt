/*
 * A fragment that hosts a stack of child fragments in its fragment_container, pushing screens onto
 * the child back stack and popping them off. Every show and push method goes through the companion
 * replaceFragment. A back stack listener is registered for each created view and removed when that
 * view is destroyed, and onShow is forwarded to the top child.
 */
package anchor.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import b0.ChildFragmentBackStackListener
import fm.anchor.android.R

open class NavigationFragment: BaseFragment(R.layout.fragment_navigation) {

  companion object {

    /** adds transitions when forwards = true */
    fun replaceFragment(parentFragment: NavigationFragment,
                        fragment: BaseFragment, forwards: Boolean = true) {
      // When a lookup for a null tag finds a fragment, this call only pops the back stack, and the
      // passed fragment is not added.
      if (parentFragment.childFragmentManager.findFragmentByTag(null) != null) {
        parentFragment.childFragmentManager.popBackStack()
      } else {
        val transaction = parentFragment.childFragmentManager.beginTransaction()
        // The four animations are enter, exit, pop enter and pop exit, so popping plays the
        // reverse slide. With forwards false, no animation is set.
        if (forwards) {
          transaction.setCustomAnimations(R.anim.translate_slide_in_from_right_anim,
                                          R.anim.translate_slide_out_to_left_anim,
                                          R.anim.translate_slide_in_from_left_anim,
                                          R.anim.translate_slide_out_to_right_anim)
        }
        // Using add rather than replace keeps earlier children under the new one, and the unnamed
        // back stack entry lets popBackStack remove it.
        transaction.add(R.id.fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
      }
    }
  }

  fun replaceFragment(fragment: BaseFragment, forwards: Boolean = true) = replaceFragment(this, fragment, forwards)

  fun push(fragment: BaseFragment) = replaceFragment(fragment)

  /** Shows an episode's details screen (details tab) inside this navigation stack. */
  fun showEpisode(myProfile: Boolean, episodeId: Int, userId: Int?) =
      push(anchor.view.episodes.EpisodeDetailsFragment.newInstance(myProfile, episodeId, userId, true, anchor.view.episodes.EpisodeDetailsTab.DETAILS))

  fun showFragment(fragment: BaseFragment) = push(fragment)

  /** Shows a user's profile inside this navigation stack. */
  fun showProfile(userId: Int) =
      push(anchor.view.otherprofile.UserProfileFragment().apply { arguments = Bundle().apply { putInt("USER_ID", userId) } })

  /** Shows a discover grouping inside this navigation stack. */
  fun showDiscoverGrouping(groupingId: Int, title: String) =
      push(anchor.view.discovergrouping.DiscoverGroupingFragment.newGroupingInstance(groupingId, title))

  fun addOnReadyListener(listener: () -> Unit) = runWhenViewCreated(listener)

  /**
   * Pops unless exactly one entry remains, which keeps the root screen. Returns true when a pop
   * was requested and false on a count of one or an exception. The pop itself runs asynchronously.
   */
  fun popChildFragment(): Boolean {
    try {
      if (childFragmentManager.backStackEntryCount != 1) {
        childFragmentManager.popBackStack()
        return true
      }
    } catch (e: Exception) {
    }
    return false
  }

  /**
   * The last fragment in the child manager's list, or null if the list is empty or the lookup
   * throws.
   */
  val currentFragment: Fragment? get() {
    return try {
      val fragments = childFragmentManager.fragments
      fragments.lastOrNull()
    } catch (e: Exception) {
      null
    }
  }

  private var backStackListener: ChildFragmentBackStackListener? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Any listener from an earlier view is removed first, so recreated views don't register
    // duplicates.
    backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
    val listener = ChildFragmentBackStackListener(this)
    backStackListener = listener
    childFragmentManager.addOnBackStackChangedListener(listener)
  }

  override fun onDestroyView() {
    backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
    backStackListener = null
    super.onDestroyView()
  }

  /**
   * Forwarded only when the top child is a BaseFragment.
   */
  override fun onShow() {
    (currentFragment as? BaseFragment)?.onShow()
  }
}

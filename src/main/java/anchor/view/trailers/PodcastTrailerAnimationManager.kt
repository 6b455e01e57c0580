/*
 * Runs the trailer screen's intro by sliding and fading views from the binding. Each wrapper makes
 * its views targets of one Visibility transition and may hide them at once, so views given
 * INVISIBLE are hidden as soon as this manager is built. animate puts wrappers in one
 * TransitionSet, starts a delayed transition on recordView and then flips each target's visibility
 * so the set animates the change. onFinish callbacks chain the phases one after another.
 */
package anchor.view.trailers

import android.view.Gravity
import android.view.View
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import fm.anchor.android.databinding.FragmentRecordPodcastTrailerBinding

class PodcastTrailerAnimationManager(val binding: FragmentRecordPodcastTrailerBinding) {

    /**
     * Adds every view as a target of the transition and, when visibility is given, applies it
     * right away, before any animation runs.
     */
    class TransitionWrapper(val views: List<View>, val transition: Visibility, visibility: Int? = null) {
        init {
            for (v in views) {
                transition.addTarget(v)
                visibility?.let { v.visibility = visibility }
            }
        }
    }
    
    private val startSlide = TransitionWrapper(listOf(binding.mainContent), Slide(Gravity.TOP).apply { duration = 400 }, View.INVISIBLE)
    /**
     * Sets no visibility and relies on startSlide having hidden mainContent first; the 1000 ms
     * delay holds the content on screen before it slides out.
     */
    private val allSlide = TransitionWrapper(listOf(binding.mainContent), Slide(Gravity.TOP).apply { duration = 400; startDelay = 1_000L })
    private val toolbarSlide = TransitionWrapper(listOf(binding.trailerTutorialToolbar, binding.toolImport), Slide(Gravity.TOP).apply { duration = 400 }, View.INVISIBLE)
    /**
     * Starts once toolbarSlide ends: 400 + 0 = 400 ms.
     */
    private val fadeIn = TransitionWrapper(listOf(binding.fadeContent), Fade().apply { duration = 1_000L; startDelay = toolbarSlide.transition.duration + toolbarSlide.transition.startDelay }, View.INVISIBLE)
    /**
     * Starts after the fade: 1000 + 400 = 1400 ms.
     */
    private val titleSlide = TransitionWrapper(listOf(binding.titleText), Slide(Gravity.BOTTOM).apply { duration = 800; startDelay = fadeIn.transition.duration + fadeIn.transition.startDelay }, View.INVISIBLE)
    /**
     * Starts after the title: 800 + 1400 = 2200 ms.
     */
    private val importSlide = TransitionWrapper(listOf(binding.importContent), Slide(Gravity.BOTTOM).apply { duration = 800; startDelay = titleSlide.transition.duration + titleSlide.transition.startDelay }, View.INVISIBLE)
    /**
     * Based on titleSlide, not importSlide: 800 + 1400 + 200 = 2400 ms, so it begins while the
     * import slide is still running.
     */
    private val buttonSlide = TransitionWrapper(listOf(binding.buttonContainer), Slide(Gravity.BOTTOM).apply { duration = 800; startDelay = titleSlide.transition.duration + titleSlide.transition.startDelay + 200 }, View.INVISIBLE)

    fun animate(wrappers: Array<TransitionWrapper>, onFinish: (() -> Unit)? = null) {
        val transitions = TransitionSet()
        // A TransitionSet plays its children together by default, so each child's own startDelay
        // is what puts them in sequence.
        wrappers.forEach { transitions.addTransition(it.transition) }
        transitions.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                onFinish?.invoke()
            }
        })
        // Captures the current state of recordView. The visibility changes below become the end
        // state the set animates toward.
        TransitionManager.beginDelayedTransition(binding.recordView, transitions)
        // Toggling visibility after beginDelayedTransition lets the transitions animate the change
        wrappers.forEach { wrapper ->
            wrapper.views.forEach {
                // Anything not VISIBLE, including GONE, becomes VISIBLE, so animating the same
                // wrapper twice reverses it.
                it.visibility = if (it.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    fun animateMainContent() {
        animate(arrayOf(toolbarSlide, fadeIn, titleSlide, importSlide, buttonSlide))
    }

    /** After the shared-element entry: the toolbar, try and import texts and buttons come in. */
    fun animateTryAndImportText() = animateMainContent()

    /** Without a shared-element entry: the whole intro from the all-set content. */
    fun animateShortened() = startTransitionsFromAllSet()

    /**
     * Slides mainContent in and then out after the 1 s delay. When that ends, the toolbar, fade,
     * title, import and button phases run.
     */
    fun startTransitionsFromAllSet() {
        animate(arrayOf(startSlide)) {
            animate(arrayOf(allSlide)) {
                animateMainContent()
            }
        }
    }

}

/*
 * A bottom navigation bar with three tabs, a floating tools button over the middle tab and a
 * minimized player that slides up above the bar. Taps on tabs only report to onTabClickListener;
 * taps and long taps on the button first switch to the tools state. selectTab works out a FabState
 * from the chosen position and the minimized flag. It animates the button's icon and background
 * toward that state and dims the other tabs. The player's play state sets the minimized flag,
 * which turns the tools button from large to small.
 */
package anchor.widget

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import di.Injector
import di.dpToPx
import com.spotify.encoremobile.component.icons.IconPlus
import com.spotify.encoremobile.component.textview.EncoreTextView
import theme.ThemeAttrs
import fm.anchor.android.R
import fm.anchor.android.databinding.BottomNavBarLayoutBinding

class CollapsingBottomNavigation(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {

    /**
     * Receives the tapped tab; a tab tap on its own does not change which tab looks selected.
     */
    var onTabClickListener: ((Tab) -> Unit)? = null
    var onToolsTabLongClickListener: (() -> Unit)? = null
    val minimizedPlayerParent: View
    val minimizedPlayer: MinimizedPlayer
    private val toolsTabFabBackground: View
    private val toolsTabIcon: IconPlus
    private val profileTabImage: AnchorImageView
    private val profileBadge: ImageView
    private val profileMoneyBadge: ImageView
    /**
     * True while the player is slid up; selectTab reads it to choose SMALL over LARGE.
     */
    private var minimized = false
    /**
     * The running button transition, kept so the next state change can cancel it before starting
     * its own.
     */
    private var fabAnimator: AnimatorSet? = null
    /**
     * Starts as LARGE, so selecting the tools tab before anything else changes animates nothing;
     * only selectTab changes it.
     */
    private var fabState: FabState = FabState.LARGE
    var onMinimizedPlayerAnimationUpdate: ((Float) -> Unit)? = null

    /**
     * Position of the tools tab, matching the list order built in init.
     */
    private val toolsTabIndex = 1

    private var tabs = emptyList<Tab>()
    private val brightAccentColor = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.brightAccentTextBase))
    private val mutedAccentColor = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.mutedAccentTextBase))

    /**
     * Ratio of 56 dp to the scaled icon size; e.g. if that dimension were 84 dp, the button
     * shrinks to about 0.67.
     */
    private val smallFabScale = Injector.dpToPx(this, 56).toInt() / resources.getDimension(R.dimen.add_sound_tab_icon_scaled_size)
    /**
     * Downward offset applied in both the SMALL and TRANSPARENT states.
     */
    private val smallFabTranslationY = Injector.dpToPx(this, 20)

    /**
     * TRANSPARENT when another tab is chosen, LARGE for tools with no player shown, SMALL for
     * tools with the player shown.
     */
    enum class FabState {
        TRANSPARENT, LARGE, SMALL
    }

    private val toolsTab: Tab.Tools

    init {
        val binding = BottomNavBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        minimizedPlayerParent = binding.minimizedPlayerParent
        minimizedPlayer = binding.minimizedPlayer
        toolsTabFabBackground = binding.toolsTabFabBackground
        toolsTabIcon = binding.toolsTabIcon
        profileTabImage = binding.profileTabImage
        profileBadge = binding.profileTabBadge
        profileMoneyBadge = binding.profileTabMoneyBadge
        toolsTab = Tab.Tools(binding.toolsTab, binding.recordText)
        val tabs = listOf<Tab>(
            Tab.Analytics(binding.listenTab, binding.navBarAnalyticsTextView),
            toolsTab,
            Tab.YourPodcast(binding.profileTab, binding.navBarProfileTextView)
        )

        minimizedPlayer.onPlayStateChanged = { playing ->
            if (playing && !minimized) {
                minimized = true
                // Slides the player's parent up by the player's height and reports the animator's
                // value on each frame.
                minimizedPlayerParent.animate()
                    .setUpdateListener {
                        onMinimizedPlayerAnimationUpdate?.let { call -> call((it.animatedValue as Float)) }
                    }
                    .translationY(-minimizedPlayer.height.toFloat())
                    .setDuration(300)
                    .start()

                // Re-selects tools so the button moves between LARGE and SMALL; while another tab
                // is chosen the button stays transparent.
                if (fabState != FabState.TRANSPARENT) {
                    selectTab(toolsTabIndex, 150)
                }
            } else if (!playing && minimized) {
                minimized = false
                minimizedPlayerParent.animate()
                    .setUpdateListener {
                        onMinimizedPlayerAnimationUpdate?.let { call -> call((it.animatedValue as Float)) }
                    }
                    .translationY(0f)
                    .setDuration(300)
                    .start()

                if (fabState != FabState.TRANSPARENT) {
                    selectTab(toolsTabIndex, 150)
                }
            }
        }

        this.tabs = tabs
        // Tab taps only notify the listener and never call selectTab.
        tabs.forEach { tab -> tab.view.setOnClickListener { onTabClickListener?.let { listener -> listener(tab) } } }
        // The button selects tools with a 150 ms transition before it notifies the listener.
        toolsTabFabBackground.setOnClickListener { selectTab(toolsTabIndex, 150); onTabClickListener?.let { it(toolsTab) } }
        toolsTabFabBackground.setOnLongClickListener {
            selectTab(toolsTabIndex, 150)
            onToolsTabLongClickListener?.let { it() }
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /**
     * Each tab keeps only the root view of its slot; selection is shown through that view's alpha.
     */
    sealed class Tab(view: ViewGroup) {
        val view: View = view

        class YourPodcast(view: RelativeLayout, textView: EncoreTextView) : Tab(view)
        class Analytics(view: LinearLayout, textView: EncoreTextView) : Tab(view)
        class Tools(view: ConstraintLayout, textView: EncoreTextView) : Tab(view)
    }

    fun setProfileBadgeVisible(visible: Boolean) {
        profileBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProfileMoneyBadgeVisible(visible: Boolean) {
        profileMoneyBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun selectTab(position: Int, duration: Long) {
        // E.g. position 0 gives TRANSPARENT, and position 1 with the player shown gives SMALL.
        val fabState = when(position != toolsTabIndex) {
            true -> FabState.TRANSPARENT
            else -> if (minimized) {
                FabState.SMALL
            } else {
                FabState.LARGE
            }
        }

        // Animates only when the state changes; the tab alphas below are updated every time.
        if (this.fabState != fabState) {
            this.fabState = fabState
            fabAnimator?.cancel()
            val fabAnimator = AnimatorSet()

            // The icon drops to half alpha (127) while another tab is chosen.
            val alpha = if (this.fabState == FabState.TRANSPARENT) 127 else 255
            val alphaAnimation = PropertyValuesHolder.ofInt("imageAlpha", alpha)
            val yTranslation = if (this.fabState == FabState.LARGE) 0f else smallFabTranslationY
            val translationAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, yTranslation)
            val scale = if (this.fabState == FabState.LARGE) 1f else smallFabScale
            val scaleXAnimation = PropertyValuesHolder.ofFloat(View.SCALE_X, scale)
            val scaleYAnimation = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)

            val anim1 = ObjectAnimator.ofPropertyValuesHolder(toolsTabIcon, alphaAnimation, translationAnimation, scaleXAnimation, scaleYAnimation)

            val yTranslation2 = if (this.fabState == FabState.LARGE) 0f else smallFabTranslationY
            val translationAnimation2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, yTranslation2)
            // The background shrinks to 0 when transparent, while the icon stays at the small
            // scale.
            val scale2 = if (this.fabState == FabState.LARGE) 1f else if (this.fabState == FabState.TRANSPARENT) 0f else smallFabScale
            val scaleXAnimation2 = PropertyValuesHolder.ofFloat(View.SCALE_X, scale2)
            val scaleYAnimation2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale2)

            val anim2 = ObjectAnimator.ofPropertyValuesHolder(toolsTabFabBackground, translationAnimation2, scaleXAnimation2, scaleYAnimation2)

            // Colours run from bright to muted when leaving tools and back when entering; the
            // start colour is fixed, not read from the current one.
            val startColor = if (this.fabState == FabState.TRANSPARENT) brightAccentColor else mutedAccentColor
            val endColor = if (this.fabState == FabState.TRANSPARENT) mutedAccentColor else brightAccentColor

            val anim3 = ValueAnimator.ofObject(
                ArgbEvaluator(),
                startColor, endColor
            )
            // Only a GradientDrawable background is recoloured.
            anim3.addUpdateListener {
                val color = anim3.animatedValue as Int
                (toolsTabFabBackground.background as? GradientDrawable)?.setColor(color)
            }

            fabAnimator.playTogether(anim1, anim2, anim3)
            // The duration applies to all three animators in the set.
            fabAnimator.duration = duration
            fabAnimator.start()
            this.fabAnimator = fabAnimator

            // A hidden background stops taking taps and long taps.
            val visible = this.fabState == FabState.LARGE || this.fabState == FabState.SMALL
            toolsTabFabBackground.isLongClickable = visible
            toolsTabFabBackground.isClickable = visible
        }

        // Unchosen tabs go to half alpha, and the chosen tools tab is hidden in SMALL, e.g.
        // position 1 while minimized gives alphas 0.5, 0, 0.5.
        tabs.forEachIndexed { index, tab ->
            tab.view.alpha = if (index != position) {
                0.5f
            } else if (index == toolsTabIndex && this.fabState == FabState.SMALL) {
                0f
            } else {
                1f
            }
        }
    }

    /**
     * A duration of 0 jumps straight to the state with no visible transition.
     */
    fun setInitialTab(index: Int) = selectTab(index, 0)

    companion object {
        // Index 0 is the analytics tab in the order built in init.
        const val defaultTab = 0
    }
}

/*
 * Button that fades out and shrinks, or fades in and grows back, through animator sets built from
 * two motion-spec resources. It also plays one keyboard-tap haptic per touch sequence. hide and
 * show share currentAnimator: each cancels any running set before starting its own, so only the
 * latest call drives alpha and scale. Each set hands the caller's onEnd to FabAnimatorListener.
 */
package com.spotify.s4p.commonui.fab

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.spotify.encoremobile.component.buttons.EncoreButton
import fm.anchor.android.R
import kotlin.Function0
import com.google.android.material.animation.AnimatorSetCompat
import app.core.FabAnimatorListener
import com.google.android.material.animation.MotionSpec

/**
 * A modified [EncoreButton] that adds show and hide animations and touch haptics
 */
public class FabButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  EncoreButton(context, attrs, defStyleAttr) {

  // The resource lookup is nullable, so a null spec throws during construction.
  private val showMotionSpec: MotionSpec = MotionSpec.createFromResource(context,
      R.animator.fab_show_motion_spec)!!

  private val hideMotionSpec: MotionSpec = MotionSpec.createFromResource(context,
      R.animator.fab_hide_motion_spec)!!

  private var currentAnimator: AnimatorSet? = null

  private var hapticPerformed: Boolean = false

  public fun hide(onEnd: Function0<Unit>) {
    currentAnimator?.cancel()
    // Targets alpha 0 and scale 0.4. Each ObjectAnimator is given a single value, so it starts
    // from the view's current property; a hide that interrupts a show continues from
    // mid-animation.
    val set = createAnimatorSet(hideMotionSpec, 0f, 0.4f)
    set.addListener(FabAnimatorListener(this, onEnd, 0))
    set.setTarget(this)
    set.start()
    currentAnimator = set
  }

  public fun show(onEnd: Function0<Unit>) {
    currentAnimator?.cancel()
    val set = createAnimatorSet(showMotionSpec, 1f, 1f)
    set.addListener(FabAnimatorListener(this, onEnd, 1))
    set.setTarget(this)
    set.start()
    currentAnimator = set
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
        // DOWN or MOVE fires the haptic at most once, until another action value, such as UP or
        // CANCEL, resets the flag.
        if (!hapticPerformed) {
          performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
          hapticPerformed = true
        }
      }
      else -> {
        hapticPerformed = false
      }
    }
    return super.onTouchEvent(event)
  }

  public fun createAnimatorSet(spec: MotionSpec, alpha: Float, scale: Float): AnimatorSet {
    val animators = mutableListOf<Animator>()

    val opacity = ObjectAnimator.ofFloat(this, View.ALPHA, alpha)
    spec.getTiming("opacity").apply(opacity)
    animators.add(opacity)

    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, scale)
    spec.getTiming("scale").apply(scaleX)
    animators.add(scaleX)

    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, scale)
    spec.getTiming("scale").apply(scaleY)
    animators.add(scaleY)

    val set = AnimatorSet()
    // All three animators start at once. Opacity uses the spec's "opacity" timing, and both axes
    // share its "scale" timing.
    AnimatorSetCompat.playTogether(set, animators)
    return set
  }
}

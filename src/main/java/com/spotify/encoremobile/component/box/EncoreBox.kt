/*
 * A view container that reads its enabled flag and a disabled-state reason from styled attributes,
 * and refuses to be disabled unless that reason is non-blank. While disabled, it intercepts every
 * touch event so its children never receive one. It also hides all descendants from accessibility
 * services, blocks their focus and, on API 30 and above, exposes the reason as its state
 * description.
 */
package com.spotify.encoremobile.component.box

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.descendants
import fm.anchor.android.R
import p.eha
import p.my7
import p.v1
import p.zd3

@zd3
open class EncoreBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.encoreBoxStyle
) : my7(context, attrs, defStyleAttr) {

    /**
     * An accessibility state that indicates the reason for this component being disabled.
     */
    var disabledStateReason: String? = null

    init {
        val a = context.obtainStyledAttributes(attrs, eha.a, defStyleAttr, 0)
        // The reason must be read before setEnabled below, so that a box disabled in XML passes
        // the non-blank check.
        disabledStateReason = a.getString(1)
        val enabled = a.getBoolean(0, true)
        setEnabled(enabled)
        a.recycle()
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    final override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Skips any running state animation to its end state, so a freshly laid-out box shows its
        // final look at once.
        stateListAnimator?.jumpToCurrentState()
    }

    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            val reason = disabledStateReason
            if (reason.isNullOrBlank()) {
                throw v1(
                    """
                    |In order to provide an accessible experience for our users, it's required to provide the reason on why this
                    |component is disabled. It's possible to do this by using the XML attribute `app:disabledStateReason` or the
                    |Kotlin property `disabledStateReason`.""".trimMargin(),
                    4
                )
            }
        }
        super.setEnabled(enabled)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // An empty string clears the state description once the box is enabled again.
            stateDescription = if (isEnabled) "" else disabledStateReason
        }

        // Hide the content from accessibility services while the box is disabled
        descendants.forEach { child ->
            child.importantForAccessibility = if (isEnabled) {
                IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
        val descendantFocusability = if (enabled) {
            FOCUS_BEFORE_DESCENDANTS
        } else {
            BLOCK_DESCENDANTS
        }
        setDescendantFocusability(descendantFocusability)
    }
}

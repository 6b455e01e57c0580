package y1

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import anchor.view.transcription.EditTranscriptionView
import anchor.widget.LegacyBaseRecyclerViewAdapter
import androidx.core.view.children
import kotlin.math.abs

/** The transcription editor's word-row, list and playback listeners (written from EditTranscriptionView's calls). */

/** Opens the editor to insert words before the word at [index]. */
class InsertBeforeClickListener(private val view: EditTranscriptionView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = view.showInsertWords(index, false)
}

/** Opens the editor to insert words after the word at [index]. */
class InsertAfterClickListener(private val view: EditTranscriptionView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = view.showInsertWords(index, true)
}

/** Removes the word at [index] from the transcript and redraws the list. */
class DeleteClickListener(
    private val view: EditTranscriptionView,
    private val index: Int,
    private val adapter: LegacyBaseRecyclerViewAdapter<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index !in view.data.indices) return
        view.data.removeAt(index)
        view.dataChanged = true
        adapter.asAdapter.notifyDataSetChanged()
        view.updateWordButtons()
    }
}

/** Brings the tapped word to the list's centre. */
class WordClickListener(private val view: EditTranscriptionView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = view.scrollToWord(index)
}

/** Opens the editor on the word at [index]. */
class EditClickListener(private val view: EditTranscriptionView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = view.showEditWord(index)
}

/**
 * Each frame of the scroll animation moves the list a step toward the row of word [targetIndex]
 * (the row's middle to the list's centre); once it is there, or another word became the target,
 * the animation ends and the word buttons are shown again.
 */
class AnimationUpdateListener(
    private val view: EditTranscriptionView,
    private val animator: ValueAnimator,
    private val targetIndex: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (view.currentWord != targetIndex) {
            animator.cancel()
            return
        }
        val list = view.listView
        val row = list.children.firstOrNull { it.findViewById<View>(fm.anchor.android.R.id.word)?.tag == targetIndex }
        val distance = if (row != null) {
            (row.y + row.height / 2f - view.listCenter).toInt()
        } else {
            // The row is not laid out yet: move toward where it lies.
            val first = list.firstVisiblePosition - 1
            if (targetIndex < first) -view.regularHeight else view.regularHeight
        }
        if (row != null && abs(distance) <= 1) {
            animator.cancel()
            view.scrolling = false
            view.updateWordButtons()
            return
        }
        // A third of the way each frame, at least one pixel.
        val step = if (abs(distance) < 3) distance else distance / 3
        list.scrollListBy(step)
    }
}

/** After playback stops, shows the buttons of the current word. */
class PostDelayedRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, private val view: EditTranscriptionView) : Runnable {
    override fun run() = view.updateWordButtons()
}

/** One tick of the playback progress loop of tracker [trackerId]. */
class ProgressRunnable(private val view: EditTranscriptionView, private val trackerId: Long) : Runnable {
    override fun run() = view.postUpdate(trackerId)
}

/** After a scroll came to rest, shows the buttons of the current word. */
class ScrollDoneRunnable(private val view: EditTranscriptionView) : Runnable {
    override fun run() = view.updateWordButtons()
}

/** After playback completed, shows the buttons of the current word. */
class DelayedRunnable(private val view: EditTranscriptionView) : Runnable {
    override fun run() = view.updateWordButtons()
}

/** A finger on the list: the user scrolls, so a running scroll animation stops. */
class ListTouchListener(private val view: EditTranscriptionView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            view.setUserScrolling(true)
            view.currentAnimator?.cancel()
        }
        return false
    }
}

/** Steps to the next playback speed, shows its label and applies it to playback. */
class SpeedClickListener(private val view: EditTranscriptionView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.currentSpeedSetting = (view.currentSpeedSetting + 1) % view.speedSettings.size
        (v as? TextView)?.text = view.speedSettingsLabels[view.currentSpeedSetting]
        view.audioPlayer.setSpeed(view.speedSettings[view.currentSpeedSetting])
    }
}

/** The keyboard's done/enter key applies the open edit. */
class EditorActionListener(private val view: EditTranscriptionView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            view.currentEditAction.invoke()
            return true
        }
        return false
    }
}

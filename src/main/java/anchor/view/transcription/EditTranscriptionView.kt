/*
 * Shows a transcript as a vertical list of words and keeps the word under the list's center in
 * step with audio playback, with inline tools to edit the words. `data` feeds the adapter, which
 * puts a header before the words and a spacer after them. `togglePlay` starts audio at the current
 * word. A tracker id then drives a 10 ms `postUpdate` loop that maps the playback position to a
 * word and calls `scrollToWord`. The scroll listener enlarges cells near the center and snaps to
 * the nearest word when scrolling stops. The edit panel stores a `currentEditAction` that writes
 * its text back through `insertWords` or into a word.
 */
package anchor.view.transcription

import extensions.doAfterLayout
import androidx.core.view.children
import extensions.dpToPx
import a.setBottomMargin
import extensions.setLayoutHeight as setHeight

import anchor.api.TranscriptionWord
import anchor.api.model.Audio
import anchor.widget.LegacyBaseRecyclerViewAdapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import e.KeyboardHelper

import e0.RewindClickListener
import e0.StartOverClickListener

import fm.anchor.android.databinding.EditTranscriptionViewBinding

import anchor.persistence.RealmManager

import fm.anchor.android.R

import engine.SingleAudioPlayer

import anchor.extensions.viewBinding

import s0.PlayClickListener

import y1.AnimationUpdateListener
import y1.DelayedRunnable
import y1.DeleteClickListener
import y1.EditClickListener
import y1.EditorActionListener
import y1.InsertAfterClickListener
import y1.InsertBeforeClickListener
import y1.ListTouchListener
import y1.PostDelayedRunnable
import y1.ProgressRunnable
import y1.ScrollDoneRunnable
import y1.SpeedClickListener
import y1.WordClickListener

import kotlin.math.abs
import kotlin.math.max

class EditTranscriptionView
    @JvmOverloads
    constructor(context: Context) : FrameLayout(context) {

    val binding: EditTranscriptionViewBinding = viewBinding(EditTranscriptionViewBinding::inflate, true)
    private val playButton = binding.playButton
    val listView = binding.listView
    private val startOverView = binding.startOver
    private val progressBar = binding.progressBar
    val editPanel = binding.editPanel
    private val editInput = binding.editInput
    private val loadingProgress = binding.loadingProgress
    private val speedSettingView = binding.speedSetting

    // Adapter positions wrap the words: position 0 is the header, the last position is the footer,
    // and position p shows `data[p - 1]`. For example, 3 words give 5 items: the words sit at
    // positions 1 to 3 and the footer at 4.
    val adapter: LegacyBaseRecyclerViewAdapter<RecyclerView.ViewHolder> = object : LegacyBaseRecyclerViewAdapter<RecyclerView.ViewHolder>() {

        override fun getViewTypeCount(): Int {
            return 3
        }

        override fun getItemViewType(position: Int): Int {
            // The `when` branches are tried in order, so with empty data (2 items) position 0 is
            // the header and position 1 the footer.
            return when (position) {
                0 -> HEADER_VIEW_TYPE
                itemCount - 1 -> FOOTER_VIEW_TYPE
                else -> REGULAR_VIEW_TYPE
            }
        }

        override fun getItemCount(): Int {
            return data.size + 2
        }

        override fun getItemId(position: Int): Long {
            // The id is the position, so every id after an inserted word shifts by the number of
            // words inserted.
            return position.toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View

            if (viewType == HEADER_VIEW_TYPE) {
                view = LayoutInflater.from(context).inflate(R.layout.transcription_first_cell, null)
            } else if (viewType == FOOTER_VIEW_TYPE) {
                view = View(context)
                // The footer is half the list height plus two cells tall, so the last word can
                // still scroll up to the center. A 1000 px list with 100 px cells gives 500 + 200
                // = 700 px.
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listView.height / 2 + REGULAR_CELL_HEIGHT * 2)
                view.layoutParams = params
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.transcription_word_cell, null)
                val wordView = view.findViewById<TextView>(R.id.word)
                (wordView as View).setHeight(regularHeight - WORDS_SPACING * 2)
                wordView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_SIZE)

                // Horizontal padding is 30% of the cell height, e.g. 30 px for a 100 px cell.
                val offset = (regularHeight * 0.3).toInt()
                wordView.setPadding(offset, 0, offset, 0)

                // move the insert buttons to the edges of the word
                val insertBeforeView = view.findViewById<TextView>(R.id.insert_before)
                val insertAfterView = view.findViewById<TextView>(R.id.insert_after)
                // This is half the height a word gains at `FEATURED_WORD_SCALE`. For a 100 px cell
                // that is 100 * 0.1 / 2 = 5 px.
                val extraHeight: Float = (regularHeight * (FEATURED_WORD_SCALE - 1f)) / 2f

                val params1 = insertAfterView.layoutParams

                // Both insert buttons get this one bottom margin. It is the extra scaled height
                // plus the insert-after button's existing bottom margin, and the insert-before
                // button's own margin is not read.
                val insertViewOffset = (extraHeight + if (params1 is ViewGroup.MarginLayoutParams) {
                    params1.bottomMargin
                } else {
                    0
                }).toInt()

                insertAfterView.setBottomMargin(insertViewOffset)

                val params2 = insertBeforeView.layoutParams as? ViewGroup.MarginLayoutParams
                if (params2 != null) {
                    params2.bottomMargin = insertViewOffset
                }
                insertBeforeView.layoutParams = params2
            }

            return object : RecyclerView.ViewHolder(view) {}
        }

        // Header text depends on `editExistingTranscription` at bind time. Word cells are rebound
        // with their buttons hidden, and only `updateWordButtons` shows them again.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            if (position == 0) {
                val textView = itemView.findViewById<TextView>(R.id.header_text)
                textView.setText(if (editExistingTranscription) context.getString(R.string.edit_your_anchor_video) else context.getString(R.string.make_an_anchor_video))
                return
            }

            if (position == itemCount - 1) {
                return
            }

            val wordView = itemView.findViewById<TextView>(R.id.word)
            val scaleView = itemView.findViewById<View>(R.id.scale)

            // resize
            scaleView.setHeight(regularHeight)

            val deleteWordButton = itemView.findViewById<View>(R.id.delete_word)
            val editWordButton = itemView.findViewById<View>(R.id.edit_word)
            val insertWordBeforeButton = itemView.findViewById<TextView>(R.id.insert_before)
            val insertWordAfterButton = itemView.findViewById<TextView>(R.id.insert_after)

            insertWordBeforeButton.visibility = View.INVISIBLE
            insertWordAfterButton.visibility = View.INVISIBLE
            deleteWordButton.visibility = View.INVISIBLE
            editWordButton.visibility = View.INVISIBLE

            val word: String = data[position - 1].text

            wordView.text = word
            // The tag holds the word index. `moveToNearestWord`, `scrollToWord` and
            // `updateWordButtons` find cells by comparing this tag.
            wordView.tag = position - 1

            // Each listener is given the word index, not the adapter position.
            insertWordBeforeButton.setOnClickListener(InsertBeforeClickListener(this@EditTranscriptionView, position - 1))
            insertWordAfterButton.setOnClickListener(InsertAfterClickListener(this@EditTranscriptionView, position - 1))
            deleteWordButton.setOnClickListener(DeleteClickListener(this@EditTranscriptionView, position - 1, this))
            wordView.setOnClickListener(WordClickListener(this@EditTranscriptionView, position - 1))
            editWordButton.setOnClickListener(EditClickListener(this@EditTranscriptionView, position - 1))
        }

    }

    // Picks the visible word cell whose top edge is closest to the list center and selects the
    // word `directionDelta` before it, never going below 0. If that cell holds word 7, delta 0
    // targets 7 and delta +1 targets 6.
    fun moveToNearestWord(directionDelta: Int) {
        // At the very top of the list, scroll to the start instead of snapping to a word
        val firstVisiblePosition = listView.firstVisiblePosition
        // When the header is fully shown at the top, the list scrolls back to the start instead of
        // snapping to a word.
        if (firstVisiblePosition == 0 && listView.children.first().top == 0) {
            listView.smoothScrollToPosition(0)
            return
        }

        // Only word cells contain a view with id `scale`, so this filter drops the header and
        // footer.
        val batch = listView.children.filter { it.findViewById<View>(R.id.scale) != null }.toList()
        val nearestTranscriptViewToCenter = batch
            .minByOrNull { abs(it.y - listCenter) }
            ?: return
        val nearestWordPosition = nearestTranscriptViewToCenter.findViewById<View>(R.id.word).tag as Int

        val targetWordPosition = max(nearestWordPosition - directionDelta, 0)
        currentWord = targetWordPosition
        scrollToWord(targetWordPosition)
    }

    // Always 0, whatever the data.
    val currentStartWord: Int
        get() = 0

    // Half the list height in pixels: the reference line that words are centered on.
    val listCenter: Int
        get() = listView.height / 2

    var currentEndWord = 0
    // The first assignment, while `currentEndWord` is still 0, sets it to the last index (-1 for
    // an empty list). Each assignment also hides the loading spinner, shows the list and rebinds
    // every row.
    var data: MutableList<TranscriptionWord> = ArrayList()
        set(value) {
            field = value

            if (currentEndWord == 0) {
                currentEndWord = value.size - 1
            }

            loadingProgress.visibility = View.GONE
            listView.visibility = View.VISIBLE

            adapter.asAdapter.notifyDataSetChanged()
        }

    // -1 means no word is selected. `scrollToWord` sets this even for negative indices.
    var currentWord = -1
    var audio: Audio? = null
    var editExistingTranscription: Boolean = false

    // The stop branch resets `currentTrackerId` to 0, which ends any pending progress loop, then
    // refreshes the progress once. The play branch sets the speed from `currentSpeedSetting` and
    // starts at the current word's `from` time, or at 0 if the index is past the end. A word
    // starting at 2.35 s starts playback at 2350 ms.
    fun togglePlay() {
        audioPlayer.let {
            if (it.isPlaying) {
                it.stop()
                preferredWordIndex = null
                playButton.animateToPlay()
                currentTrackerId = 0
                updateProgress()
                postDelayed(PostDelayedRunnable(0, this), 100)
            } else {
                it.setSpeed(speedSettings[currentSpeedSetting])

                // With no selection, playback begins at word 0, because `scrollToWord` also sets
                // `currentWord`.
                if (currentWord < 0) {
                    scrollToWord(0)
                }
                val startSeconds = if (currentWord < data.size) data[currentWord].from else 0f
                if (currentWord < data.size) {
                    preferredWordIndex = currentWord
                }
                // `audio` must be set before playing.
                audioPlayer.play(audio!!, (startSeconds * 1000).toInt())
                // On each start, the duration is saved to the audio through `RealmManager`, and a
                // fresh tracker id from the clock starts a new progress loop. Any older loop still
                // pending then stops, because its id no longer matches.
                audioPlayer.onStarted = {
                    RealmManager.execute {
                        audio?.duration = audioPlayer.duration
                    }

                    currentTrackerId = System.currentTimeMillis()
                    val trackerId = currentTrackerId

                    postUpdate(trackerId)
                }
                playButton.animateToPause()
                updateWordButtons()
            }
        }
    }

    val layoutManager: LinearLayoutManager = LinearLayoutManager(listView.context, RecyclerView.VERTICAL, false)

    // Selects `index` and centers it. If no visible cell has that tag, or the cell lies too far
    // below center, the list first jumps to the row with `setSelectionFromTop`. A long animator
    // then drives the scroll through `AnimationUpdateListener`, and starting a new one cancels the
    // previous one.
    fun scrollToWord(index: Int) {
        currentWord = index

        if (index < 0) {
            return
        }

        val newView = listView.children.filter { view ->
            view.findViewById<View>(R.id.word)?.tag == index
        }.minByOrNull { abs(it.y + it.height / 2 - listCenter) }

        // The reference point is the center plus half a cell minus 5 dp. A cell whose middle is
        // more than one list height below that point counts as out of reach.
        if ((newView?.y ?: 0f) + (newView?.height ?: 0) / 2 - (listCenter + regularHeight / 2 - dpToPx(5)) > listView.height || newView == null) {
            // The row is `index + 1` because of the header. With 100 px cells, `maxHeight` is 450,
            // so a 1000 px list places the row at 500 - 225 + 100 = 375 px from the top.
            listView.setSelectionFromTop(index + 1, listCenter - maxHeight / 2 + regularHeight)
        }

        val targetIndex = currentWord

        val valueAnimator = ValueAnimator.ofInt(0, listView.height / 2) // really long, cancel when needed
        // A 1000 px list animates 0 to 500 over 5000 ms.
        valueAnimator.duration = (listView.height * 5).toLong()
        valueAnimator.interpolator = DecelerateInterpolator()

        // While this is true, `updateWordButtons` keeps every word's buttons hidden.
        scrolling = true
        valueAnimator.addUpdateListener(AnimationUpdateListener(this, valueAnimator, targetIndex))

        currentAnimator?.cancel()
        currentAnimator = valueAnimator
        valueAnimator.start()
    }

    // The height a centered cell's scale view grows to: 4.5 regular cells, e.g. 450 px for 100 px
    // cells.
    val maxHeight get() = (REGULAR_CELL_HEIGHT * 4.5).toInt()

    // Cell height in pixels from resources; `regularHeight` simply returns it.
    val REGULAR_CELL_HEIGHT = resources.getDimensionPixelSize(R.dimen.edit_transcription_cell_height)
    val regularHeight get() = REGULAR_CELL_HEIGHT

    val DEFAULT_TEXT_SIZE = resources.getDimension(R.dimen.edit_transcription_cell_text_size)
    // Words are drawn up to 10% larger as they approach the center.
    val FEATURED_WORD_SCALE = 1.1f
    val WORDS_SPACING = dpToPx(3).toInt()

    var didRewind = false
    // The word playback was started from. It stays the target while the position is inside its
    // from–to range, even if the timestamp lookup has already moved on.
    var preferredWordIndex: Int? = null
    var audioPlayer = SingleAudioPlayer()
    // 0 means no progress loop is running. Otherwise it holds the clock time of the latest
    // playback start.
    var currentTrackerId: Long = 0
    // `speedSettings` and `speedSettingsLabels` are parallel lists indexed by
    // `currentSpeedSetting`. The default index 1 selects 1x.
    val speedSettings = listOf(0.5f, 1f)
    val speedSettingsLabels = listOf("0.5x", "1x")
    var currentSpeedSetting = 1

    // Becomes true once any insert or edit changes the words.
    var dataChanged = false

    var scrolling = true

    // The progress bar works in milliseconds, while word times are in seconds. The current word is
    // the last one whose `from` is at or before the position. With starts 0, 0.4 and 0.9 s, a
    // position of 650 ms gives word 1; before the first word it gives -1 and nothing scrolls.
    fun updateProgress() {
        progressBar.max = audioPlayer.duration
        progressBar.secondaryProgress = audioPlayer.duration
        progressBar.progress = audioPlayer.position

        val currentTimeStamp = audioPlayer.position / 1000f
        val currentWordIndex = data.indexOfLast { currentTimeStamp >= it.from }
        val preferredWord = preferredWordIndex?.let { data[it] }

        // The preferred word wins only while the position is inside its range. It is cleared once
        // the timestamp lookup reaches it or the position leaves its range.
        val targetWord = if (preferredWord != null && currentTimeStamp >= preferredWord.from &&
            currentTimeStamp <= preferredWord.to) {
            val index = preferredWordIndex!!
            if (currentWordIndex >= index) {
                preferredWordIndex = null
            }
            index
        } else {
            preferredWordIndex = null
            currentWordIndex
        }

        // Playback only moves the selection forward, unless `didRewind` allows a single backward
        // jump, after which it is cleared.
        if (targetWord != -1 && targetWord != currentWord && (targetWord >= currentWord || didRewind)) {
            scrollToWord(targetWord)
            didRewind = false
        }
    }

    // Re-posts itself every 10 ms as long as `_trackerId` is still current. Stopping, finishing or
    // restarting changes the id and ends the loop.
    public fun postUpdate(_trackerId: Long) {
        if (currentTrackerId == _trackerId) {
            updateProgress()
            postDelayed(ProgressRunnable(this, _trackerId), 10)
        }
    }

    // If the current word's cell is not on screen, the method returns and every button keeps its
    // state. Otherwise only that cell shows its insert, edit and delete buttons, and only when
    // nothing is playing or scrolling and the list is not resting at the very top.
    fun updateWordButtons() {
        val currentView = listView.children.firstOrNull {
            it.findViewById<View>(R.id.word)?.tag == currentWord
        } ?: return

        val batch2 = listView.children.filter { it.findViewById<View>(R.id.scale) != null }.toList()
        batch2.forEach {
            val deleteWordButton = it.findViewById<View>(R.id.delete_word)
            val editWordButton = it.findViewById<View>(R.id.edit_word)
            val insertWordBeforeButton = it.findViewById<TextView>(R.id.insert_before)
            val insertWordAfterButton = it.findViewById<TextView>(R.id.insert_after)

            if (audioPlayer.isPlaying || scrolling || currentView != it
                || (listView.children.firstOrNull()?.top == 0 && listView.firstVisiblePosition == 0 )
            ) {
                insertWordBeforeButton.visibility = View.INVISIBLE
                insertWordAfterButton.visibility = View.INVISIBLE
                deleteWordButton.visibility = View.INVISIBLE
                editWordButton.visibility = View.INVISIBLE
            } else {
                insertWordBeforeButton.visibility = View.VISIBLE
                insertWordAfterButton.visibility = View.VISIBLE
                deleteWordButton.visibility = View.VISIBLE
                editWordButton.visibility = View.VISIBLE
            }
        }
    }

    // The first visible position at the last idle scroll state, used to tell the scroll direction.
    var lastVisibleItem = 0

    var currentAnimator: ValueAnimator? = null

    private var userScrolling = false
    // Cleared on every scroll state change.
    fun setUserScrolling(userISCrollingWithFinger: Boolean) {
        userScrolling = userISCrollingWithFinger
    }

    // Splits the text on spaces, drops blank pieces and gives each word an equal time slice. A
    // slice is the gap between the previous word's end and the following word's start, divided by
    // the full text length including spaces. For example, a 2.0–3.0 s gap with "hi there" (8
    // characters) gives 0.125 s per word: 2.0–2.125 and 2.125–2.25.
    fun insertWords(atIndex: Int, newSentence: String) {
        if (newSentence.isBlank()) {
            return
        }
        dataChanged = true
        val newWords = newSentence.split(" ").filter {
            !it.isBlank()
        }

        val previousWord = atIndex - 1
        val followingWord = atIndex

        // When appending at the end, the gap runs to the audio's duration, converted from ms to
        // seconds; a missing duration counts as 0.
        val audioDuration = if (atIndex >= data.size) {
            val durationValue = audio?.duration
            val duration = if (durationValue == null) {
                0
            } else {
                durationValue
            }
                duration.toFloat()/ 1000 // seconds
        } else {
            data[followingWord].from
        }

        var nextWordTiming = audioDuration
        if (previousWord >= 0) {
            nextWordTiming -= data[previousWord].to
        } else {
            nextWordTiming -= 0
        }

        val durationPerCharacter = nextWordTiming / newSentence.length
        var firstTimeStamp = if (previousWord >= 0) {
            data[previousWord].to
        } else {
            0f
        }
        data.addAll(atIndex, newWords.map {
            val lastTimeStamp = firstTimeStamp
            firstTimeStamp += durationPerCharacter
            TranscriptionWord(it, lastTimeStamp, firstTimeStamp)
        })
        adapter.asAdapter.notifyDataSetChanged()

        updateWordButtons()
    }

    // Replaced each time the edit panel opens, and run to commit the panel's text.
    var currentEditAction: () -> Unit = { }

    // Fades the panel out over 300 ms, makes it GONE when the fade ends and hides the keyboard.
    fun hideEditPanel() {
        val animate = editPanel.animate()
        animate.alpha(0f).duration = 300
        animate.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                editPanel.visibility = View.GONE
            }
        })
        animate.start()

        KeyboardHelper.hideKeyboard(editPanel)
    }

    fun showEditText() {
        editPanel.visibility = View.VISIBLE
        // The panel is made visible first so layout happens. The input is then sized like a
        // centered word and positioned on the list center. With an 84 px word area, the height is
        // 92 px and the input starts 46 px above center.
        editPanel.doAfterLayout {
            val size = ((REGULAR_CELL_HEIGHT - WORDS_SPACING * 2) * FEATURED_WORD_SCALE).toInt()
            editInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_SIZE * FEATURED_WORD_SCALE)
            editInput.setY(listCenter.toFloat() - size / 2f)
            (editInput as View).setHeight(size)
        }

        editPanel.alpha = 0f
        val animate = editPanel.animate()
        animate.alpha(1f).duration = 300
        // The empty listener replaces one left by `hideEditPanel` on this shared animator.
        // Otherwise an earlier hide's end callback could set the panel to GONE after this fade-in.
        animate.setListener(object : AnimatorListenerAdapter() {

        })
        animate.start()

        KeyboardHelper.showKeyboard(editInput)
    }

    // Inserting after word i adds the new words at i + 1; inserting before adds them at i. Blank
    // text changes nothing.
    fun showInsertWords(index: Int, insertAfter: Boolean) {
        showEditText()

        editInput.setText("")
        editInput.setSelection(editInput.getText().length)

        currentEditAction = {
            hideEditPanel()

            if (insertAfter) {
                val text = editInput.getText().toString()
                if (!text.isBlank()) {
                    dataChanged = true
                    insertWords(index + 1, text)
                }
            } else {
                insertWords(index, editInput.getText().toString())
            }
        }
    }

    // The first word typed replaces the word's text and keeps its timing. Any further words are
    // inserted after it, using `insertWords` timing. Editing word 4 to "big dog" makes word 4
    // "big" and places "dog" at index 5.
    fun showEditWord(index: Int) {
        showEditText()

        editInput.setText(data[index].text)
        editInput.setSelection(editInput.getText().length)

        currentEditAction = {
            hideEditPanel()

            val wordText = editInput.getText().toString()
            if (!wordText.isBlank()) {
                dataChanged = true
                val textToInsert = wordText.trim().split(" ")
                data[index].text = textToInsert[0]
                if (textToInsert.size > 1) {
                    val insertBefore = textToInsert.subList(1, textToInsert.size).joinToString(" ")
                    if (!insertBefore.isBlank()) {
                        dataChanged = true
                        insertWords(index + 1, insertBefore)
                    }
                }

                adapter.asAdapter.notifyDataSetChanged()
                updateWordButtons()
            }
        }
    }

    init {
        val rewindView = binding.rewind

        // The adapter is not attached to the list until the binding fields above are set.
        listView.setAdapter(adapter.asAdapter)

        layoutManager.reverseLayout = true

        playButton.visibility = View.VISIBLE

        playButton.setOnClickListener(PlayClickListener(2, this))
        startOverView.setOnClickListener(StartOverClickListener(2, this))
        listView.setOnTouchListener(ListTouchListener(this))
        rewindView.setOnClickListener(RewindClickListener(this, 1))
        speedSettingView.setOnClickListener(SpeedClickListener(this))

        listView.setOnScrollListener(object : AbsListView.OnScrollListener {

            // When scrolling stops, the list snaps to the nearest word. If the list moved back to
            // an earlier first position, it snaps to the word before that one. After 300 ms,
            // `ScrollDoneRunnable` runs; any other state marks the list as scrolling and hides the
            // buttons.
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    scrolling = false
                    val firstVisiblePosition = view.firstVisiblePosition
                    if (firstVisiblePosition >= lastVisibleItem) {
                        moveToNearestWord(0)
                    } else if (firstVisiblePosition < lastVisibleItem) {
                        moveToNearestWord(+1)
                    }
                    lastVisibleItem = firstVisiblePosition
                    postDelayed(ScrollDoneRunnable(this@EditTranscriptionView), 300)
                } else {
                    scrolling = true
                    updateWordButtons()
                }

                setUserScrolling(false)
            }

            // Only cells whose top is below the upper edge of the central band (center minus half
            // of `maxHeight`) are enlarged. The scale view's height depends on the cell's top
            // distance from center; word scale and alpha depend on the cell's middle. With 100 px
            // cells, a top 112.5 px below center gives factor 0.5 and height 100 + 350 * 0.5 = 275
            // px.
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                var totalScale = 0f
                for (child in listView.children) {
                    val delta = if (child.y > listCenter) child.y - listCenter else listCenter - child.y
                    val deltaHorizontal = abs(child.y + child.height / 2 - listCenter)
                    val scaleView = child.findViewById<View>(R.id.scale)
                    val scaleView2 = child.findViewById<View>(R.id.word)
                    val scaleViewEndPadding = child.findViewById<View>(R.id.delete_word)
                    val scaleViewEndPadding2 = child.findViewById<View>(R.id.edit_word)

                    if (scaleView != null && child.y > listCenter - maxHeight / 2f) {
                        val scaleValue = max(0f, (maxHeight / 2f - delta) / (maxHeight / 2f))

                        var newHeight = regularHeight + ((maxHeight - regularHeight) * scaleValue).toInt()
                        // Growth is trimmed so the cell never reaches past the band's lower edge,
                        // and never falls below the regular height.
                        if (child.y + newHeight > listCenter + maxHeight / 2) {
                            newHeight = max(regularHeight, newHeight - (child.y + newHeight - (listCenter + maxHeight / 2)).toInt())
                        }

                        if (newHeight != scaleView.height) {
                            scaleView.setHeight(newHeight)
                        }

                        val scaleValueHorizontal = max(0f, (maxHeight / 2f - deltaHorizontal) / (maxHeight / 2f))
                        // A word centered on the list gets scale 1.1 and alpha 1. At half a band
                        // away, it gets scale 1.05 and alpha 0.65.
                        val scaleValue2 = 1 + (FEATURED_WORD_SCALE - 1f) * scaleValueHorizontal
                        scaleView2.scaleY = scaleValue2
                        scaleView2.scaleX = scaleValue2

                        totalScale = scaleValue2
                        val todo = (scaleView2.width.toFloat() * totalScale / 2.0f)
                        // Delete and edit move out by 30 dp plus half the scaled word width, so
                        // they stay beside the word as it grows.
                        scaleViewEndPadding.translationX = -(this@EditTranscriptionView.dpToPx(30) + todo)
                        scaleViewEndPadding2.translationX = (this@EditTranscriptionView.dpToPx(30) + todo)
                        scaleView2.alpha = 0.3f + 0.7f * scaleValueHorizontal

                    } else if (scaleView != null && regularHeight != scaleView.height) {
                        scaleView2.scaleY = 1.0f
                        scaleView2.scaleX = 1.0f
                        scaleView2.alpha = 0.3f

                        scaleView.setHeight(regularHeight)
                    }
                }

                updateWordButtons()
            }
        })

        listView.setSelection(0)

        editPanel.setClickable(true)

        // Clearing the tracker id ends the progress loop. `DelayedRunnable` runs one second later.
        audioPlayer.onFinished = {
            currentTrackerId = 0
            playButton.animateToPlay()

            postDelayed(DelayedRunnable(this), 1000)
        }

        // A single-line input lets the keyboard's action key reach `EditorActionListener` instead
        // of adding a new line.
        editInput.setSingleLine()
        editInput.setOnEditorActionListener(EditorActionListener(this))
    }

    companion object {
        /**
         * The view types returned by `getItemViewType`.
         */
        private val HEADER_VIEW_TYPE = 0
        private val REGULAR_VIEW_TYPE = 1
        private val FOOTER_VIEW_TYPE = 2
    }

}

/*
 * A pill-styled button that moves between a plain label, a spinner, a retry icon and a success
 * icon. Each state method first calls setTextResId, which hides every icon, makes the button
 * clickable and restores the normal background tint. The state method then shows its own icon and
 * changes clickability or tint as needed. Label and colors are read once from XML attributes at
 * construction. showSuccess and showTempMessage post their callback one second later.
 */
package anchor.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import fm.anchor.android.databinding.SaveButtonBinding
import fm.anchor.android.R

class SaveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0, R.style.PillButton) {

    /**
     * Inflated with this view as parent, so the row's children are attached to the button. It is
     * declared before init because init sets the text and colors through it.
     */
    val binding = SaveButtonBinding.inflate(LayoutInflater.from(context), this)

    private var textResId = R.string.save

    @ColorRes
    private var backgroundColorResId = R.color.purpleColor

    @ColorRes
    private var retryColorResId = R.color.purpleColor

    init {
        attrs?.let {
            // Attributes are read by index into the SaveButton styleable array. Index 0 is the
            // background, 1 the label, 2 the text color and 3 the retry color.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SaveButton)
            backgroundColorResId = typedArray.getResourceId(0, backgroundColorResId)
            setSaveButtonBackgroundColorResId(backgroundColorResId)
            // If the attribute is missing, the default is the background just read, so retry looks
            // like the normal state unless it is set.
            retryColorResId = typedArray.getResourceId(3, backgroundColorResId)
            setTextColorResId(typedArray.getResourceId(2, R.color.text_white))
            textResId = typedArray.getResourceId(1, textResId)
            setTextResId(textResId)
            typedArray.recycle()
        }
    }

    private fun hideAllViews() {
        binding.saveButtonIconParent.visibility = View.GONE
        binding.saveButtonProgress.visibility = View.GONE
        binding.saveButtonRetryIcon.visibility = View.GONE
        binding.saveButtonSuccessIcon.visibility = View.GONE
    }

    /**
     * setTextResId runs first and makes the button clickable again, so disabling clicks must come
     * after it. A null label leaves only the spinner visible.
     */
    fun showProgress(@StringRes textResId: Int?) {
        setTextResId(textResId)

        val progressBar = binding.saveButtonProgress
        binding.saveButtonIconParent.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE

        isClickable = false
        setSaveButtonBackgroundColorResId(backgroundColorResId)
    }

    /**
     * Resets the button to its idle state with this label, no icon, clickable and the normal
     * background. With null the label view is hidden, for example when showProgress(null) shows
     * only a spinner.
     */
    fun setTextResId(@StringRes textResId: Int?) {
        val text = if (textResId != null) {
            resources.getString(textResId)
        } else {
            null
        }
        isClickable = true
        hideAllViews()
        binding.saveButtonText.text = text
        binding.saveButtonText.visibility = if (text == null) View.GONE else View.VISIBLE
        setSaveButtonBackgroundColorResId(backgroundColorResId)
    }

    /** Shows [text] as the label, resetting the button as [setTextResId] does. */
    fun setText(text: CharSequence?) {
        // Passing null runs the full reset and hides the label. The next two lines then show the
        // given text.
        setTextResId(null)
        binding.saveButtonText.text = text
        binding.saveButtonText.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /** Shows a message on the button for a second, unclickable, then runs [onDone]. */
    fun showTempMessage(@StringRes messageResId: Int, onDone: () -> Unit) {
        setTextResId(messageResId)
        // Set after setTextResId, which would otherwise leave the button clickable during the
        // message.
        isClickable = false
        // Runs on the view's handler 1000 ms later. The button stays unclickable until some later
        // state call resets it.
        postDelayed({ onDone() }, 1000L)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button is dimmed to 65% opacity. It is not hidden.
        alpha = if (enabled) 1.0f else 0.65f
    }

    /**
     * One color is applied to the label, the spinner and the retry icon. The success icon is not
     * tinted here.
     */
    fun setTextColorResId(@ColorRes resId: Int) {
        val color = ContextCompat.getColor(context, resId)
        binding.saveButtonText.setTextColor(color)
        val tintList = ColorStateList.valueOf(color)
        binding.saveButtonProgress.indeterminateTintList = tintList
        binding.saveButtonRetryIcon.imageTintList = tintList
    }

    private fun setSaveButtonBackgroundColorResId(@ColorRes resId: Int) {
        // Tints the background from the PillButton style, not a new drawable, so the pill shape is
        // kept.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resId))
    }

    /**
     * These forward to the static companion versions, so Java and Kotlin callers get the same
     * behavior.
     */
    fun showRetry(@StringRes textResId: Int) = showRetry(this, textResId)

    fun showSuccess(onSuccess: () -> Unit) = showSuccess(this, onSuccess)

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showRetry(saveButton: SaveButton, @StringRes textResId: Int) {
            saveButton.setTextResId(textResId)
            val retryIcon = saveButton.binding.saveButtonRetryIcon
            saveButton.binding.saveButtonIconParent.visibility = View.VISIBLE
            retryIcon.visibility = View.VISIBLE
            saveButton.setSaveButtonBackgroundColorResId(saveButton.retryColorResId)
        }

        @JvmStatic
        fun showSuccess(saveButton: SaveButton, onSuccess: () -> Unit) {
            saveButton.setTextResId(R.string.saved_to_profile)
            val successIcon = saveButton.binding.saveButtonSuccessIcon
            saveButton.binding.saveButtonIconParent.visibility = View.VISIBLE
            successIcon.visibility = View.VISIBLE
            saveButton.postDelayed(Runnable { onSuccess() },
                1000L
            )
            saveButton.isClickable = false
            saveButton.setSaveButtonBackgroundColorResId(saveButton.backgroundColorResId)
        }
    }
}

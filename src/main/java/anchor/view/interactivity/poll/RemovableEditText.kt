/*
 * Wraps an inflated input field and a remove button in a LinearLayout. Its text, hint and
 * removable flag are properties that read and write those child views directly, so the view keeps
 * no copy of its own. Inflating from XML reads the styleable attributes. The code-only constructor
 * runs that same path with null attributes, then sets a counter limit of 25 and the given counter
 * view id. The focus and remove callbacks pass this view back, so a parent holding several can
 * tell which one fired.
 */
package anchor.view.interactivity.poll

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import fm.anchor.android.databinding.RemovableEditTextBinding
import extensions.themedContext
import fm.anchor.android.R.styleable as Styleable

class RemovableEditText : LinearLayout {
    /**
     * Runs after super() in every constructor and before any constructor body, so the children are
     * attached before the attribute reads below assign through them.
     */
    val binding = RemovableEditTextBinding.inflate(
        LayoutInflater.from(context)
            .cloneInContext(context.themedContext()),
        this,
        true
    )

    /**
     * Backed only by the button's visibility; GONE also frees the button's space in the layout.
     */
    private var _isRemovable: Boolean
        get() = binding.removeButton.visibility == View.VISIBLE
        set(value) {
            binding.removeButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var text: CharSequence
        get() = binding.inputEditText.text.toString()
        set(text) {
            binding.inputEditText.setText(text)
        }

    private var _hint: CharSequence
        get() = binding.inputEditText.hint
        set(hint) {
            binding.inputEditText.hint = hint
        }

    constructor(
        context: Context,
        @IdRes counterViewId: Int,
    ) : this(context, null) {
        // With null attributes the reads in the other constructor give an empty hint and text,
        // removable true, counter 0 and id -1; these two calls then overwrite the counter with 25
        // and the id with counterViewId.
        setCounterMaxLength(25)
        setCounterViewId(counterViewId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttributeArray = context.obtainStyledAttributes(
            attrs, Styleable.RemovableEditText, 0, 0
        )

        // Indices are positions within the RemovableEditText styleable.
        _hint = styledAttributeArray.getString(1) ?: ""
        _isRemovable = styledAttributeArray.getBoolean(4, true)

        @IdRes val defaultId = -1
        text = styledAttributeArray.getString(0) ?: ""
        setCounterMaxLength(
            styledAttributeArray.getInt(2, 0)
        )
        setCounterViewId(
            styledAttributeArray.getResourceId(3, defaultId)
        )

        // Called only after every read, because a recycled array must not be used again.
        styledAttributeArray.recycle()
    }

    private fun setCounterMaxLength(counterMaxLength: Int) {
        binding.inputEditText.counterMaxLength = counterMaxLength
    }

    private fun setCounterViewId(@IdRes counterViewId: Int) {
        binding.inputEditText.counterViewId = counterViewId
    }

    fun setHint(hint: CharSequence) {
        this._hint = hint
    }

    fun setIsRemovable(isRemovable: Boolean) {
        this._isRemovable = isRemovable
    }

    fun setOnFocusChanged(onFocusChanged: (RemovableEditText, Boolean) -> Unit) {
        binding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(this, hasFocus)
        }
    }

    fun setOnRemoveClicked(onRemoveClicked: (RemovableEditText) -> Unit) {
        binding.removeButton.setOnClickListener {
            onRemoveClicked(this)
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.inputEditText.addTextChangedListener(watcher)
    }

    companion object {
        const val defaultValue = 0
    }
}

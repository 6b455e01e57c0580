/*
 * Wraps an inflated title, text field and subtitle layout into a form field that reads its setup
 * from XML attributes and checks its text on demand. The init block inflates the layout, makes
 * sure the three child views exist, binds them and applies the styled attributes. validate() runs
 * a required check, then the optional validator, and either calls setStateInvalid to show an error
 * outline and red subtitle, or restores the normal outline and subtitle. Subtitle click handling
 * is bound again through bindSubtitleClick when onClickSubtitle is set or validation succeeds,
 * because setStateInvalid clears it. Text, listener and input-connection calls go to the inner
 * EditText.
 */
package anchor.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.spotify.encoremobile.component.textview.EncoreTextView

import androidx.viewbinding.ViewBindings

import fm.anchor.android.databinding.ValidatedEditTextBinding

import fm.anchor.android.R

class ValidatedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Assigned once in init after the child-view checks; every later method reaches the views
     * through it.
     */
    private val binding: ValidatedEditTextBinding

    private var errorTitle: String
    /**
     * Shown as the subtitle when the validator rejects the text; if null, a rejection changes
     * nothing on screen, though validate() still returns false.
     */
    private var validationError: String?
    private var required = false
    /**
     * Put back as the subtitle after each successful validation; null hides the subtitle instead.
     */
    private var validSubtitle: String?

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so root becomes the only child
        // this constructor adds to the LinearLayout.
        val root = inflater.inflate(R.layout.validated_edit_text, this, false)
        addView(root)

        // Each of these three lookups throws through missingId, naming the absent view, before
        // bind() runs.
        val subtitle: EncoreTextView = ViewBindings.findChildViewById<EncoreTextView>(root, R.id.subtitle)
            ?: root.missingId(R.id.subtitle)

        val title: EncoreTextView = ViewBindings.findChildViewById<EncoreTextView>(root, R.id.title)
            ?: root.missingId(R.id.title)

        val contents: EditText = ViewBindings.findChildViewById<EditText>(root, R.id.validatedEditText)
            ?: root.missingId(R.id.validatedEditText)

        binding = ValidatedEditTextBinding.bind(root)

        // Each read names its attribute by its index in R.styleable.ValidatedEditText.
        val styleables = context.obtainStyledAttributes(
            attrs,
            R.styleable.ValidatedEditText,
            0, 0
        )

        // TYPE_NULL is also the default, so leaving android:inputType unset turns focus off for
        // the inner field.
        var inputType = styleables.getInt(R.styleable.ValidatedEditText_android_inputType, InputType.TYPE_NULL)
        if (inputType == InputType.TYPE_NULL) {
            contents.setFocusable(false)
        }

        contents.inputType = inputType
        contents.imeOptions = styleables.getInt(R.styleable.ValidatedEditText_android_imeOptions, EditorInfo.IME_ACTION_NEXT)

        contents.imeOptions = styleables.getInt(R.styleable.ValidatedEditText_android_imeOptions, EditorInfo.IME_ACTION_NEXT)

        title.text = styleables.getString(R.styleable.ValidatedEditText_title)
        contents.hint = styleables.getString(R.styleable.ValidatedEditText_android_hint)
        // Replaces any existing filters with a single length cap, which is 100 characters when
        // android:maxLength is absent.
        contents.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(styleables.getInt(R.styleable.ValidatedEditText_android_maxLength, 100))
        )
        validationError = styleables.getString(R.styleable.ValidatedEditText_validationError)
        // Falls back to the R.string.field text; validate() puts this value into the
        // required-field message.
        errorTitle = styleables.getString(R.styleable.ValidatedEditText_errorTitle) ?: context.getString(R.string.field)
        validSubtitle = styleables.getString(R.styleable.ValidatedEditText_validSubtitle)
        validSubtitle?.let {
            subtitle.text = it
            subtitle.visibility = View.VISIBLE
        }
        required = styleables.getBoolean(R.styleable.ValidatedEditText_required, false)

        // Every attribute read happens above this line; the TypedArray must not be used after it
        // is recycled.
        styleables.recycle()
    }

    var validator: ((String) -> Boolean)? = null

    /**
     * Makes the subtitle act like a link: purple at rest, the hyperlink color while pressed,
     * purple again on release.
     */
    fun bindSubtitleClick(function: () -> Unit) {
        val subtitle = binding.subtitle
        subtitle.setTextColor(ContextCompat.getColor(subtitle.context, R.color.text_purple))
        subtitle.setOnClickListener { function() }
        subtitle.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        subtitle.context,
                        R.color.hyperlink
                    )
                )
            }
            if (event.action == MotionEvent.ACTION_UP) {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        subtitle.context,
                        R.color.text_purple
                    )
                )
            }
            // Returning false leaves the touch unconsumed, so the click listener above still fires
            // on a tap.
            false
        })
    }

    var onClickSubtitle: (() -> Unit)? = null
        set(value) {
            // Binds right away; a null value still makes the subtitle purple and clickable, with a
            // tap that does nothing.
            bindSubtitleClick { value?.invoke() }
            field = value
        }

    /**
     * Checks run in order and the first failure returns false; for example, a required field with
     * empty text shows the required message even if the validator would accept it.
     */
    fun validate(): Boolean {
        if (required && binding.validatedEditText.text.isEmpty()) {
            setStateInvalid(context.getString(R.string.validated_error_text_required, errorTitle))
            return false
        }
        // The validator gets the text as a String, so an empty, non-required field still reaches
        // it.
        if (validator != null && !validator!!.invoke(binding.validatedEditText.text.toString())) {
            if (validationError != null) {
                setStateInvalid(validationError!!)
            }
            return false
        }
        // Success undoes what setStateInvalid did: normal outline, subtitle restored or hidden,
        // and click handling bound again.
        binding.validatedEditText.setBackgroundResource(R.drawable.rounded_rectangle_4dp_corners_with_outline)
        if (validSubtitle == null) {
            binding.subtitle.text = ""
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.text = validSubtitle
            binding.subtitle.visibility = View.VISIBLE
        }
        if (onClickSubtitle != null) {
            bindSubtitleClick(onClickSubtitle!!)
        } else {
            // Without a subtitle handler the subtitle goes back to the light base text color.
            binding.subtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_light_base
                )
            )
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.validatedEditText.typeface = Typeface.DEFAULT
    }

    /**
     * An empty message hides the subtitle but the red outline is still applied. The no-op click
     * and touch listeners stop an error subtitle from acting as a link until validate() succeeds
     * or onClickSubtitle is set again.
     */
    fun setStateInvalid(errorSubtitle: String) {
        binding.validatedEditText.setBackgroundResource(R.drawable.rounded_rectangle_4dp_corners_with_error_outline)
        if (errorSubtitle.isNotEmpty()) {
            binding.subtitle.text = errorSubtitle
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.visibility = View.GONE
        }
        binding.subtitle.setTextColor(
            ContextCompat.getColor(
                binding.subtitle.context,
                R.color.error_red
            )
        )
        binding.subtitle.setOnClickListener {}
        binding.subtitle.setOnTouchListener(OnTouchListener { _, _ ->
            false
        })
    }

    fun setEditorActionListener(function: () -> Unit) {
        binding.validatedEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
            function()
            // Returning false leaves the action unconsumed, so the field's default IME action
            // still runs after function.
            false
        })
    }

    companion object {
        private const val unsetId = 0
    }

    fun getText(): String {
        return binding.validatedEditText.text.toString()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection =
        binding.validatedEditText.onCreateInputConnection(outAttrs)

    /**
     * Goes to the inner field rather than this layout, so taps on the title or subtitle do not
     * reach l.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.validatedEditText.setOnClickListener(l)
    }

    /**
     * Only the inner field's focus changes reach l.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        binding.validatedEditText.onFocusChangeListener = l
    }

    fun setText(value: String) {
        binding.validatedEditText.setText(value)
    }

    /** Calls back with the whole text after each change. */
    fun onTextChanged(callback: (String) -> Unit) {
        // Fires after each change; a null Editable is passed on as an empty string.
        binding.validatedEditText.doAfterTextChanged { callback(it?.toString().orEmpty()) }
    }
}

// Fails the same way as a generated view binding when a required child view is missing
private fun View.missingId(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

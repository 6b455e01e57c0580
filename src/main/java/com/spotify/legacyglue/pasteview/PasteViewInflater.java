package com.spotify.legacyglue.pasteview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.spotify.encoremobile.component.textview.EncoreTextView;

import java.util.Locale;

import app.core.AppCompatViewInflater;
import app.core.CommentsHelpersKt;
import app.core.CompatAutoCompleteTextView;
import app.core.CompatButton;
import app.core.CompatCheckBox;
import app.core.CompatCheckedTextView;
import app.core.CompatImageButton;
import app.core.CompatImageView;
import app.core.CompatMultiAutoCompleteTextView;
import app.core.CompatRadioButton;
import app.core.CompatRatingBar;
import app.core.CompatSeekBar;
import app.core.CompatSpinner;
import app.core.CompatToggleButton;
import app.core.SupportedLocales;
import app.core.ViewConstructor;
import app.core.ViewConstructorRegistry;

/**
 * Inflater that asks ViewConstructorRegistry before building standard widgets. Each create method
 * passes the tag name to createView. It falls back to the superclass or a direct constructor only
 * when that returns null.
 */
@Keep
public class PasteViewInflater extends AppCompatViewInflater {
    @Override
    public CompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The constructor registered under this name must produce a CompatAutoCompleteTextView, or
        // this cast throws ClassCastException. The same holds for every create method below.
        CompatAutoCompleteTextView view = (CompatAutoCompleteTextView) this.createView(context, "AutoCompleteTextView", attrs);
        if(view == null) {
            view = super.createAutoCompleteTextView(context, attrs);
        }

        return view;
    }

    @Override
    public CompatButton createButton(Context context, AttributeSet attrs) {
        CompatButton view = (CompatButton) this.createView(context, "Button", attrs);
        if(view == null) {
            view = super.createButton(context, attrs);
        }

        return view;
    }

    @Override
    public CompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        CompatCheckBox view = (CompatCheckBox) this.createView(context, "CheckBox", attrs);
        if(view == null) {
            view = super.createCheckBox(context, attrs);
        }

        return view;
    }

    @Override
    public CompatCheckedTextView createCheckedTextView(Context context, AttributeSet attrs) {
        CompatCheckedTextView view = (CompatCheckedTextView) this.createView(context, "CheckedTextView", attrs);
        if(view == null) {
            view = super.createCheckedTextView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        AppCompatEditText view = (AppCompatEditText) this.createView(context, "EditText", attrs);
        if(view == null) {
            // Unlike most widgets here, this fallback constructs the view directly rather than
            // calling the superclass.
            view = new AppCompatEditText(context, attrs);
        }

        return view;
    }

    @Override
    public CompatImageButton createImageButton(Context context, AttributeSet attrs) {
        CompatImageButton view = (CompatImageButton) this.createView(context, "ImageButton", attrs);
        if(view == null) {
            view = super.createImageButton(context, attrs);
        }

        return view;
    }

    @Override
    public CompatImageView createImageView(Context context, AttributeSet attrs) {
        CompatImageView view = (CompatImageView) this.createView(context, "ImageView", attrs);
        if(view == null) {
            view = super.createImageView(context, attrs);
        }

        return view;
    }

    @Override
    public CompatMultiAutoCompleteTextView createMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        CompatMultiAutoCompleteTextView view = (CompatMultiAutoCompleteTextView) this.createView(context, "MultiAutoCompleteTextView", attrs);
        if(view == null) {
            view = new CompatMultiAutoCompleteTextView(context, attrs);
        }

        return view;
    }

    @Override
    public CompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        CompatRadioButton view = (CompatRadioButton) this.createView(context, "RadioButton", attrs);
        if(view == null) {
            view = super.createRadioButton(context, attrs);
        }

        return view;
    }

    @Override
    public CompatRatingBar createRatingBar(Context context, AttributeSet attrs) {
        CompatRatingBar view = (CompatRatingBar) this.createView(context, "RatingBar", attrs);
        if(view == null) {
            view = new CompatRatingBar(context, attrs);
        }

        return view;
    }

    @Override
    public CompatSeekBar createSeekBar(Context context, AttributeSet attrs) {
        CompatSeekBar view = (CompatSeekBar) this.createView(context, "SeekBar", attrs);
        if(view == null) {
            view = new CompatSeekBar(context, attrs);
        }

        return view;
    }

    @Override
    public CompatSpinner createSpinner(Context context, AttributeSet attrs) {
        CompatSpinner view = (CompatSpinner) this.createView(context, "Spinner", attrs);
        if(view == null) {
            view = new CompatSpinner(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        AppCompatTextView view = (AppCompatTextView) this.createView(context, "TextView", attrs);
        if(view == null) {
            view = new AppCompatTextView(context, attrs);
        }

        return view;
    }

    @Override
    public CompatToggleButton createToggleButton(Context context, AttributeSet attrs) {
        CompatToggleButton view = (CompatToggleButton) this.createView(context, "ToggleButton", attrs);
        if(view == null) {
            view = super.createToggleButton(context, attrs);
        }

        return view;
    }

    /**
     * Returns null for a name with no registered constructor, which is what triggers the fallbacks
     * in the create methods.
     */
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Custom constructors take precedence over the default table, so registering a name there
        // replaces the standard widget for that name.
        Object constructor = ViewConstructorRegistry.customViewConstructors.get(name);
        if(constructor == null) {
            constructor = ViewConstructorRegistry.viewConstructors.get(name);
        }

        if(constructor == null) {
            return null;
        }

        View view = ((ViewConstructor)constructor).construct(context, attrs, ((ViewConstructor)constructor).getConstructorArgs());
        // Only TextView instances get the paint change below; EncoreTextView instances are
        // returned untouched.
        if((view instanceof TextView) && !(view instanceof EncoreTextView)) {
            TextView textView = (TextView)view;
            Locale[] locales = SupportedLocales.LOCALES;
            // Only the first locale of the configuration decides; later locales in the list are
            // ignored.
            Locale locale = CommentsHelpersKt.createLocaleState(context.getResources().getConfiguration()).get(0);
            int count = SupportedLocales.LOCALES.length;
            int index;
            // If that language matches any supported locale, the view is returned as built, so the
            // paint change below applies only to other languages. Matching compares language
            // alone, not region or script.
            for(index = 0; index < count; ++index) {
                if(locale.getLanguage().equals(SupportedLocales.LOCALES[index].getLanguage())) {
                    return view;
                }
            }

            // ANTI_ALIAS_FLAG | SUBPIXEL_TEXT_FLAG, with hinting turned off
            Paint paint = textView.getPaint();
            // 129 is 1 + 128. OR-ing keeps whatever flags the paint already had.
            paint.setFlags(paint.getFlags() | 129);
            paint.setHinting(0);
        }

        return view;
    }
}

/*
 * Routes AppCompat's widget creation through two name-keyed constructor registries, and falls back
 * to stock AppCompat widgets when neither has an entry. Each create method asks createView for its
 * widget name. A null result means nothing is registered under that name, and the method then uses
 * either the superclass factory or a direct constructor. createView checks
 * ViewConstructorRegistry.customViewConstructors before viewConstructors, so a custom entry wins
 * over a standard one with the same name. Text views that createView builds, other than
 * EncoreTextView, get their paint adjusted when the device's first language is not among
 * SupportedLocales.LOCALES.
 */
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

import androidx.appcompat.app.AppCompatViewInflater;
import app.core.ComposableLambdas;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatToggleButton;
import app.core.SupportedLocales;
import app.core.ViewConstructor;
import app.core.ViewConstructorRegistry;

@Keep
public class PasteViewInflater extends AppCompatViewInflater {
    @Override
    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The constructor registered under this name must produce a AppCompatAutoCompleteTextView, or
        // this cast throws ClassCastException. The same holds for every create method below.
        AppCompatAutoCompleteTextView view = (AppCompatAutoCompleteTextView) this.createView(context, "AutoCompleteTextView", attrs);
        // The view is null only when no constructor is registered under "AutoCompleteTextView";
        // the superclass factory then builds the default widget.
        if(view == null) {
            view = super.createAutoCompleteTextView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        AppCompatButton view = (AppCompatButton) this.createView(context, "Button", attrs);
        if(view == null) {
            view = super.createButton(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        AppCompatCheckBox view = (AppCompatCheckBox) this.createView(context, "CheckBox", attrs);
        if(view == null) {
            view = super.createCheckBox(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatCheckedTextView createCheckedTextView(Context context, AttributeSet attrs) {
        AppCompatCheckedTextView view = (AppCompatCheckedTextView) this.createView(context, "CheckedTextView", attrs);
        if(view == null) {
            view = super.createCheckedTextView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        AppCompatEditText view = (AppCompatEditText) this.createView(context, "EditText", attrs);
        if(view == null) {
            // Unlike the superclass-based fallbacks, this one calls the AppCompatEditText
            // constructor directly. MultiAutoCompleteTextView, RatingBar, SeekBar, Spinner and
            // TextView use the same direct style.
            view = new AppCompatEditText(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatImageButton createImageButton(Context context, AttributeSet attrs) {
        AppCompatImageButton view = (AppCompatImageButton) this.createView(context, "ImageButton", attrs);
        if(view == null) {
            view = super.createImageButton(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatImageView createImageView(Context context, AttributeSet attrs) {
        AppCompatImageView view = (AppCompatImageView) this.createView(context, "ImageView", attrs);
        if(view == null) {
            view = super.createImageView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatMultiAutoCompleteTextView createMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        AppCompatMultiAutoCompleteTextView view = (AppCompatMultiAutoCompleteTextView) this.createView(context, "MultiAutoCompleteTextView", attrs);
        if(view == null) {
            view = new AppCompatMultiAutoCompleteTextView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        AppCompatRadioButton view = (AppCompatRadioButton) this.createView(context, "RadioButton", attrs);
        if(view == null) {
            view = super.createRadioButton(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatRatingBar createRatingBar(Context context, AttributeSet attrs) {
        AppCompatRatingBar view = (AppCompatRatingBar) this.createView(context, "RatingBar", attrs);
        if(view == null) {
            view = new AppCompatRatingBar(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatSeekBar createSeekBar(Context context, AttributeSet attrs) {
        AppCompatSeekBar view = (AppCompatSeekBar) this.createView(context, "SeekBar", attrs);
        if(view == null) {
            view = new AppCompatSeekBar(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
        AppCompatSpinner view = (AppCompatSpinner) this.createView(context, "Spinner", attrs);
        if(view == null) {
            view = new AppCompatSpinner(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        AppCompatTextView view = (AppCompatTextView) this.createView(context, "TextView", attrs);
        if(view == null) {
            // A fallback built here never passes through createView, so it keeps its default
            // paint; only registry-built text views can get the paint adjustment.
            view = new AppCompatTextView(context, attrs);
        }

        return view;
    }

    @Override
    public AppCompatToggleButton createToggleButton(Context context, AttributeSet attrs) {
        AppCompatToggleButton view = (AppCompatToggleButton) this.createView(context, "ToggleButton", attrs);
        if(view == null) {
            view = super.createToggleButton(context, attrs);
        }

        return view;
    }

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // A name present in both maps resolves to the customViewConstructors entry, because that
        // map is checked first.
        Object constructor = ViewConstructorRegistry.customViewConstructors.get(name);
        if(constructor == null) {
            constructor = ViewConstructorRegistry.viewConstructors.get(name);
        }

        if(constructor == null) {
            // Returning null tells each create method above to use its own fallback.
            return null;
        }

        // The constructor receives the context, the attrs and the extra arguments it carries from
        // getConstructorArgs.
        View view = ((ViewConstructor)constructor).construct(context, attrs, ((ViewConstructor)constructor).getConstructorArgs());
        // EncoreTextView instances skip the locale check and are returned unchanged. Every other
        // TextView subclass goes through it, including the AppCompat button, check box and edit
        // text types.
        if((view instanceof TextView) && !(view instanceof EncoreTextView)) {
            TextView textView = (TextView)view;
            Locale[] locales = SupportedLocales.LOCALES;
            // Only the first entry of the locale list built from the current configuration decides
            // the outcome; later preferred locales are ignored.
            Locale locale = ComposableLambdas.createLocaleState(context.getResources().getConfiguration()).get(0);
            int count = SupportedLocales.LOCALES.length;
            int index;
            // Matching compares language codes only, ignoring country and script. For example, a
            // first locale of en-GB matches any LOCALES entry whose language is "en", and the view
            // is returned with its paint untouched.
            for(index = 0; index < count; ++index) {
                if(locale.getLanguage().equals(SupportedLocales.LOCALES[index].getLanguage())) {
                    return view;
                }
            }

            // ANTI_ALIAS_FLAG | SUBPIXEL_TEXT_FLAG, with hinting turned off
            Paint paint = textView.getPaint();
            // The OR keeps any flags already set, so applying it again gives the same value; for
            // example, flags 1 become 129.
            paint.setFlags(paint.getFlags() | 129);
            paint.setHinting(0);
        }

        // Non-text views reach this return, as do text views whose language found no match and
        // whose paint was just changed.
        return view;
    }
}

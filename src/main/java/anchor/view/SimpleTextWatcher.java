package anchor.view;

import android.text.Editable;
import android.text.TextWatcher;

/**A small helper interface with empty default bodies, so a watcher only needs to implement the methods it uses*/
public interface SimpleTextWatcher extends TextWatcher {
    @Override
    void afterTextChanged(Editable s);

    @Override
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    void onTextChanged(CharSequence newText, int start, int before, int count);

    /**
     * Empty bodies for Java implementers to call from their overrides. The interface methods stay
     * abstract, so each one must still be implemented.
     */
    final class DefaultImpls {
        public static void beforeTextChanged(SimpleTextWatcher simpleTextWatcher, CharSequence s, int start, int count, int after) {
        }

        public static void afterTextChanged(SimpleTextWatcher simpleTextWatcher, Editable s) {
        }

        public static void onTextChanged(SimpleTextWatcher simpleTextWatcher, CharSequence newText, int start, int before, int count) {
        }
    }

}

/*
 * Input filter that routes text typed or set into a TextView through EmojiManager, depending on
 * the manager's state at each call. In states 0 and 3 it only registers a watcher and lets the
 * text through unchanged. In state 1 it processes the inserted range and returns the result in its
 * place.
 */
package app.core;

import androidx.compose.runtime.State;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiWatcher watcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        CharSequence source = charSequence;
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }

        EmojiManager emojiManager = EmojiManager.getInstance();
        int state = emojiManager.getState();

        switch (state) {
            case 0:
            case 3:
                EmojiManager manager = EmojiManager.getInstance();
                // One watcher is created lazily and reused, so repeated filter calls register the
                // same object.
                if (watcher == null) {
                    watcher = new EmojiWatcher(textView, this);
                }
                manager.registerWatcher(watcher);
                return source;
            case 1:
                // Text being set back into the view unchanged is passed through as is.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return source;
                }
                // Only the inserted range [i, i2) is processed; for source "hello" with i=1 and
                // i2=3, the manager sees "el".
                if (i != 0 || i2 != source.length()) {
                    source = source.subSequence(i, i2);
                }
                CharSequence result = EmojiManager.getInstance().process(0, source.length(), 0, source);
                return result;
            case 2:
                return source;
            default:
                return source;
        }
    }
}

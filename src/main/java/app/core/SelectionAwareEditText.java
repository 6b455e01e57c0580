/*
 * An EditText that reports each selection change to an optional callback as the selected text
 * together with its start and end. Out-of-range or failed reads are reported as empty text. On
 * Samsung devices at API 33 or later, the input connection is wrapped in a
 * DelegatingInputConnection.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

public final class SelectionAwareEditText extends AppCompatEditText {
    public SelectionCallback selectionChanged;

    public SelectionCallback getSelectionChanged() {
        return this.selectionChanged;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        // A null connection from the superclass is turned into an IllegalArgumentException instead
        // of being returned.
        if (inputConnection == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Lower-casing with Locale.US keeps the comparison independent of the device's default
        // locale.
        if (Build.MANUFACTURER.toLowerCase(Locale.US).equals("samsung") && Build.VERSION.SDK_INT >= 33) {
            return new DelegatingInputConnection(this, (ConnectionWrapper) inputConnection);
        }
        return inputConnection;
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        SelectionCallback callback = this.selectionChanged;
        if (callback != null) {
            MixedHandler handler = (MixedHandler) callback;
            // The text is read from the view stored in the handler's secondary field, not from
            // this view.
            Editable text = ((SelectionAwareEditText) handler.secondary).getText();
            Object emptyRange = IntRange.EMPTY;
            int length = text != null ? text.length() : 0;
            // The range is 0 to length inclusive, so last equals the text length. For "abc", last
            // is 3, and selStart 1 with selEnd 3 passes the check and yields "bc".
            NumberProgression range = new IntRange(0, length, 1);
            String str;
            if (text != null) {
                try {
                    Editable selectable;
                    if (text.length() > 0) {
                        int last = range.last;
                        if (selStart <= last && selStart >= 0 && selEnd <= last && selEnd >= 0) {
                            selectable = text;
                        } else {
                            selectable = null;
                        }
                    } else {
                        selectable = null;
                    }
                    if (selectable != null) {
                        // Taking the min and max lets a backward selection, where start is after
                        // end, still produce the text between the two points.
                        str = text.subSequence(Math.min(selStart, selEnd), Math.max(selStart, selEnd)).toString();
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    LogTreeRegistry.defaultEntry.log("Error getting selected text: " + e + " range: " + range + ", start: " + selStart + ", end: " + selEnd);
                    str = "";
                }
            } else {
                str = "";
            }
            ((Function1) handler.primary).invoke(new FontFamily2(str, selStart, selEnd));
        }
    }

    public void setSelectionChanged(SelectionCallback selectionChanged) {
        this.selectionChanged = selectionChanged;
    }

    public SelectionAwareEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

/*
 * Input connection for a SelectionAwareEditText that passes most IME calls straight to an
 * EditorConnection delegate. commitText is handled here when the committed text carries
 * SuggestionSpan marks. In that case it writes into the view's Editable itself, places the cursor
 * and copies the suggestion spans onto the inserted range. commitContent reaches the delegate only
 * on API 25 and above. getEditable and getExtractedText are answered locally rather than by the
 * delegate.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.style.SuggestionSpan;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;

public final class DelegatingInputConnection extends BaseInputConnection {

	public final EditorConnection delegate;
	public final SelectionAwareEditText view;

	public DelegatingInputConnection(final SelectionAwareEditText view, final EditorConnection delegate) {

		// Passing true marks the target as a full editor, so BaseInputConnection's default
		// handling works on the view's Editable.
		super(view, true);
		this.view = view;
		this.delegate = delegate;
	}

	@Override
	public boolean beginBatchEdit() {

		return this.delegate.beginBatchEdit();
	}

	@Override
	public boolean clearMetaKeyStates(final int states) {

		return this.delegate.clearMetaKeyStates(states);
	}

	@Override
	public boolean commitCompletion(final CompletionInfo text) {

		return this.delegate.commitCompletion(text);
	}

	@Override
	public boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle opts) {

		// InputConnection.commitContent exists only from API 25 (N_MR1); on older releases the
		// base implementation answers instead of the delegate.
		return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) ? this.delegate.commitContent(inputContentInfo, flags, opts) : super.commitContent(inputContentInfo, flags, opts));
	}

	@Override
	public boolean commitCorrection(final CorrectionInfo correctionInfo) {

		return this.delegate.commitCorrection(correctionInfo);
	}

	@Override
	public boolean commitText(final CharSequence text, final int newCursorPosition) {

		// This local path runs only when the text is Spanned and has at least one SuggestionSpan;
		// all other text goes to the delegate below.
		if ((text instanceof Spanned) && ((Spanned)text).getSpans(0, ((Spanned)text).length(), SuggestionSpan.class).length != 0) {

			int composingSpanStart = BaseInputConnection.getComposingSpanStart(this.view.getEditableText());
			int composingSpanEnd = BaseInputConnection.getComposingSpanEnd(this.view.getEditableText());

			// The composing span can be reported back to front, so the ends are swapped to keep
			// start <= end for replace.
			if (composingSpanEnd < composingSpanStart) {
				final int tmp = composingSpanStart;
				composingSpanStart = composingSpanEnd;
				composingSpanEnd = tmp;
			}

			int setSelection;
			int selectionStart;
			int selectionEnd = 0;
			// With no composing region, the current selection is replaced; negative selection ends
			// are clamped to 0 and swapped into order.
			if (composingSpanStart == -1 || composingSpanEnd == -1) {

				selectionStart = Selection.getSelectionStart(this.view.getEditableText());
				selectionEnd = Selection.getSelectionEnd(this.view.getEditableText());

				if (selectionStart < 0) {
					selectionStart = 0;
				}

				if (selectionEnd < 0) {
					selectionEnd = 0;
				}

				if (selectionEnd < selectionStart) {
					final int tmp = selectionStart;
					selectionStart = selectionEnd;
					selectionEnd = tmp;
				}

				setSelection = selectionStart;

			} else {

				// Composing spans are removed before the replace so the committed text is not left
				// marked as still being composed.
				BaseInputConnection.removeComposingSpans(this.view.getEditableText());

				setSelection = composingSpanStart;
				selectionEnd = composingSpanEnd;
				selectionStart = composingSpanStart;
			}

			this.view.getEditableText().replace(selectionStart, selectionEnd, text);
			// selectionEnd now points just past the inserted text, for example inserting "hello"
			// at 4 gives 9.
			selectionEnd = selectionStart + text.length();

			// Cursor rule: values <= 0 count back from the start of the insert and values > 0
			// count from its end. With the insert at 4..9, a value of 0 puts the cursor at 4, 1
			// puts it at 9, and 2 at 10.
			if (newCursorPosition <= 0) {
				setSelection = selectionStart + newCursorPosition;
			} else {
				setSelection = (selectionEnd - 1) + newCursorPosition;
			}

			// The computed cursor is clamped into 0..length so setSelection never gets an offset
			// outside the text.
			if (setSelection > this.view.getEditableText().length()) {
				setSelection = this.view.getEditableText().length();
			} else if (setSelection < 0) {
				setSelection = 0;
			}

			Selection.setSelection(this.view.getEditableText(), setSelection);

			// Span offsets are relative to the committed text, so each one is shifted by
			// selectionStart to land on the inserted range, keeping its original flags.
			for (final SuggestionSpan suggestionSpan : ((Spanned)text).getSpans(0, text.length(), SuggestionSpan.class)) {

				final int spanStart = ((Spanned)text).getSpanStart(suggestionSpan);
				final int spanEnd = ((Spanned)text).getSpanEnd(suggestionSpan);
				final int spanFlags = ((Spanned)text).getSpanFlags(suggestionSpan);

				final int editableTextEndPos = this.view.getEditableText().length();

				// Make sure there is space for entire range of characters for the SuggestionSpan marking
				if (editableTextEndPos >= selectionStart + spanEnd) {
					this.view.getEditableText().setSpan(suggestionSpan, spanStart + selectionStart, spanEnd + selectionStart, spanFlags);
				}
			}

			return true;
		}

		// Plain text and Spanned text without suggestion spans are committed by the delegate.
		return this.delegate.commitText(text, newCursorPosition);
	}

	@Override
	public boolean deleteSurroundingText(final int leftLength, final int rightLength) {

		return this.delegate.deleteSurroundingText(leftLength, rightLength);
	}

	@Override
	public boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {

		return this.delegate.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
	}

	@Override
	public boolean endBatchEdit() {

		return this.delegate.endBatchEdit();
	}

	@Override
	public boolean finishComposingText() {

		return this.delegate.finishComposingText();
	}

	@Override
	public int getCursorCapsMode(final int reqModes) {

		return this.delegate.getCursorCapsMode(reqModes);
	}

	@Override
	public Editable getEditable() {

		// Returns the view's own Editable, so BaseInputConnection helpers and the span handling in
		// commitText act on the same buffer the view shows.
		return this.view.getEditableText();
	}

	@Override
	public ExtractedText getExtractedText(final ExtractedTextRequest request, final int flags) {

		// Always null, so no extracted text is offered for any request.
		return null;
	}

	@Override
	public CharSequence getSelectedText(final int flags) {

		return this.delegate.getSelectedText(flags);
	}

	@Override
	public CharSequence getTextAfterCursor(final int length, final int flags) {

		return this.delegate.getTextAfterCursor(length, flags);
	}

	@Override
	public CharSequence getTextBeforeCursor(final int position, final int flags) {

		return this.delegate.getTextBeforeCursor(position, flags);
	}

	@Override
	public boolean performContextMenuAction(final int id) {

		return this.delegate.performContextMenuAction(id);
	}

	@Override
	public boolean performEditorAction(final int actionCode) {

		return this.delegate.performEditorAction(actionCode);
	}

	@Override
	public boolean performPrivateCommand(final String action, final Bundle data) {

		return this.delegate.performPrivateCommand(action, data);
	}

	@Override
	public boolean reportFullscreenMode(final boolean enabled) {

		return this.delegate.reportFullscreenMode(enabled);
	}

	@Override
	public boolean requestCursorUpdates(final int cursorUpdateMode) {

		return this.delegate.requestCursorUpdates(cursorUpdateMode);
	}

	@Override
	public boolean setComposingRegion(final int start, final int end) {

		return this.delegate.setComposingRegion(start, end);
	}

	@Override
	public boolean setComposingText(final CharSequence text, final int newCursorPosition) {

		return this.delegate.setComposingText(text, newCursorPosition);
	}

	@Override
	public boolean setSelection(final int start, final int end) {

		return this.delegate.setSelection(start, end);
	}
}

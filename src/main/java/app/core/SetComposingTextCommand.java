/*
 * Applies a composing-text edit to a TextEditBuffer. The new text replaces the current
 * composition, or the selection when there is none, and becomes the new composition if it is
 * non-empty. The cursor is then placed relative to the inserted text and clamped to the buffer.
 * Equality, hash and toString use only the plain text and the cursor position, not any
 * annotations.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements TextEditCommand {

  public final AnnotatedString buffer;

  public final int newCursorPosition;

  public SetComposingTextCommand(final String text, final int newCursorPosition) {
    super();
    this.buffer = ComposeBridge.annotatedString(text);
    this.newCursorPosition = newCursorPosition;
  }

  @Override
  public void applyTo(final TextEditBuffer buffer) {
    int cursorPosition = -1;
    boolean hasComposition;
    int start;
    if (buffer.compositionStart != -1) {
      hasComposition = true;
    } else {
      hasComposition = false;
    }

    // A compositionStart of -1 marks that no composition is active.
    if (hasComposition) {
      start = buffer.compositionStart;
      buffer.replace(this.buffer.getText(), start, buffer.compositionEnd);
      // Empty text sets no new composition range.
      if (this.buffer.getText().length() > 0) {
        buffer.setComposition(start, this.buffer.getText().length() + start);
      }
    } else {
      start = buffer.selectionStart;
      buffer.replace(this.buffer.getText(), start, buffer.selectionEnd);
      if (this.buffer.getText().length() > 0) {
        buffer.setComposition(start, this.buffer.getText().length() + start);
      }
    }

    // The cursor is only known when the selection is collapsed.
    if (buffer.selectionStart == buffer.selectionEnd) {
      cursorPosition = buffer.selectionEnd;
    }

    start = this.newCursorPosition;
    // A positive newCursorPosition counts from the end of the inserted text, and zero or negative
    // from its start. E.g. with "abc" inserted at 5 and the cursor at 8, a value of 1 gives 8, 2
    // gives 9, 0 gives 5 and -1 gives 4, all clamped to 0 through the buffer length.
    cursorPosition = UiHelpers5.coerceInInt(start > 0 ? cursorPosition + start - 1 : cursorPosition + start - this.buffer.getText().length(), 0, ((GapTextBuffer) buffer.textBuffer).length());
    buffer.setSelection(cursorPosition, cursorPosition);
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetComposingTextCommand)) {
      return false;
    }
    String text = this.buffer.getText();
    String otherText = ((SetComposingTextCommand)other).buffer.getText();
    if (!Intrinsics.areEqual(text, otherText)) {
      return false;
    }
    return this.newCursorPosition == ((SetComposingTextCommand)other).newCursorPosition;
  }

  @Override
  public int hashCode() {
    int result = this.buffer.getText().hashCode();
    result = result * 31 + this.newCursorPosition;
    return result;
  }

  @Override
  public String toString() {
    return "SetComposingTextCommand(text='" + this.buffer.getText() + "', newCursorPosition=" + this.newCursorPosition + ')';
  }
}

package app.core;

/**
 * Deletes code points around the selection, so a surrogate pair counts as one unit and is never
 * split.
 */
public final class DeleteSurroundingCodePointsCommand implements TextEditCommand {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   /**
    * Both lengths must be non-negative; zero deletes nothing on that side.
    */
   public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      boolean valid;
      if(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if(!valid) {
         ArgumentErrors.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor
               + " respectively.");
      }
   }

   @Override
   public final void apply(TextEditBuffer buffer) {
      int afterStep = 0;
      int iBefore = 0;
      // Counts chars before the cursor, treating a surrogate pair as one code point.
      for(int beforeStep = 0; beforeStep < this.lengthBeforeCursor; beforeStep++) {
         int count = iBefore + 1;
         int cursor = buffer.selectionStart;
         // Stops at the start of the text, so a count larger than what is available deletes
         // everything before the cursor. Example: selectionStart 1 with lengthBeforeCursor 3 gives
         // iBefore 1.
         if(cursor <= count) {
            iBefore = cursor;
            break;
         }

         char lead = buffer.charAt(cursor - count - 1);
         char trail = buffer.charAt(buffer.selectionStart - count);
         // A surrogate pair adds 2 chars. Example: for "a" followed by one pair, selectionStart 3
         // and one code point, the chars at 1 and 2 form a pair, so iBefore is 2.
         if(Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
            iBefore += 2;
         } else {
            iBefore = count;
         }
      }

      int iAfter = 0;
      for(; afterStep < this.lengthAfterCursor; afterStep++) {
         int count = iAfter + 1;
         int nextCount = buffer.selectionEnd + count;
         EditableText text = (EditableText)buffer.text;
         // At the end of the text, the count clamps to the chars left after selectionEnd.
         if(nextCount >= text.length()) {
            iAfter = text.length() - buffer.selectionEnd;
            break;
         }

         char lead = buffer.charAt(buffer.selectionEnd + count - 1);
         char trail = buffer.charAt(buffer.selectionEnd + count);
         if(Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
            iAfter += 2;
         } else {
            iAfter = count;
         }
      }

      // The range after the cursor is deleted first; selectionStart is read only after that
      // deletion, for the second delete.
      int end = buffer.selectionEnd;
      buffer.delete(end, iAfter + end);
      int start = buffer.selectionStart;
      buffer.delete(start - iBefore, start);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeleteSurroundingCodePointsCommand)) {
         return false;
      } else {
         DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand)other;
         if(this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      return CommonHelpers.appendField(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
            .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
   }
}

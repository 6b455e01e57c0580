/*
 * Cursor-movement engine for a text field. It captures the delegate's annotated text and selection
 * once at construction. Each move method then computes a target offset from the text or the
 * layout, passes it with the current cursor end to AppHelpers3Rest.computeSelectionRange,
 * collapses the working selection to the returned start, and stores any nonzero hint in anchor.
 * horizontalState.cachedX carries the x position across up and down moves, while horizontal and
 * line-edge moves reset it to NaN. With empty text, no method changes selection.
 */
package app.core;

import androidx.compose.ui.text.TextRangeKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

public final class TextCursor {
   /**
    * Set from the last nonzero hint returned by computeSelectionRange, or to 1 after
    * commitSelection; it starts at 0.
    */
   public int anchor;
   public final TextDelegate textDelegate;
   public final TextLayoutResult layoutResult;
   public final boolean singleLine;
   /**
    * Used by findVerticalTarget as the page height; NaN turns page moves into no-ops.
    */
   public final float desiredX;
   /**
    * Its cachedX is NaN when no column is remembered.
    */
   public final HorizontalCursor horizontalState;
   public final StyledText annotatedText;
   public final AffinityPair cursorAdapter;
   /**
    * Working selection packed as a long: the high 32 bits hold the start and the low 32 bits the
    * end, which every move reads as the cursor offset.
    */
   public long selection;
   /**
    * Plain-string copy of the annotated text taken at construction; no method refreshes it.
    */
   public final String text;

   public TextCursor(TextDelegate textDelegate, TextLayoutResult layoutResult, boolean singleLine, float desiredX, HorizontalCursor horizontalState) {
      this.textDelegate = textDelegate;
      this.layoutResult = layoutResult;
      this.singleLine = singleLine;
      this.desiredX = desiredX;
      this.horizontalState = horizontalState;

      // Read the delegate's state outside of the current snapshot's observers.
      Snapshot current = ProcessingHelper.getCurrentSnapshot();
      Function1 readObserver;
      if (current != null) {
         readObserver = current.getReadObserver();
      } else {
         readObserver = null;
      }

      // Detaches the current snapshot so its observers do not record the two reads below. The
      // finally block restores the snapshot and its observer even if a read throws.
      Snapshot previous = ProcessingHelper.detachSnapshot(current);

      try {
         this.annotatedText = textDelegate.getAnnotatedText();
         this.cursorAdapter = textDelegate.getCursorAdapter();
      } finally {
         ProcessingHelper.restoreSnapshot(current, previous, readObserver);
      }

      this.selection = this.annotatedText.selection;
      this.text = this.annotatedText.text.toString();
   }

   /**
    * If the captured selection spans text, the delegate commits it. If it was collapsed, the text
    * between its start and the working cursor end is replaced with an empty string; for example, a
    * captured cursor at 4 and a working end of 9 clear offsets 4 to 9. Afterwards selection is
    * reread from the delegate and anchor is set to 1.
    */
   public final void commitSelection() {
      if (this.text.length() > 0) {
         StyledText annotated = this.annotatedText;
         boolean collapsed = TextRange.isCollapsed(annotated.selection);
         TextDelegate delegate = this.textDelegate;
         if (!collapsed) {
            delegate.commit();
         } else {
            long range = TextRangeKt.TextRange((int) (annotated.selection >> 32), (int) (this.selection & 0xffffffffL));
            boolean multiLine = !this.singleLine;
            TextDelegate.replaceRange$default(this.textDelegate, "", range, multiLine, 4);
         }

         this.selection = delegate.getAnnotatedText().selection;
         this.anchor = 1;
      }
   }

   /**
    * Returns true when there is no layout, or when the bidi run direction at the cursor end is 1;
    * any other value gives false.
    */
   public final boolean isRtlAtCursor() {
      boolean rtl = true;
      TextLayoutResult layout = this.layoutResult;
      if (layout != null) {
         long current = this.selection;
         if (layout.getBidiRunDirection((int) (current & 0xffffffffL)) != 1) {
            rtl = false;
         }
      }

      return rtl;
   }

   public final int moveVertically(TextLayoutResult layout, int lines) {
      long current = this.selection;
      int offset = (int) (current & 0xffffffffL);
      HorizontalCursor cursor = this.horizontalState;
      // The first vertical move records the cursor's left edge as the column. Later moves reuse
      // it, so a run of up and down presses keeps the same x even across shorter lines.
      if (Float.isNaN(cursor.cachedX)) {
         cursor.cachedX = layout.getLineBounds(offset).left;
      }

      int line = layout.layout.lineForOffset(offset) + lines;
      if (line < 0) {
         return Integer.MIN_VALUE;
      } else {
         TextLayout textLayout = layout.layout;
         if (line >= textLayout.lineCount) {
            return Integer.MAX_VALUE;
         } else {
            // One pixel below the line top puts the query point inside the target line rather than
            // on its border with the line above.
            float y = textLayout.lineTop(line) + 1;
            float x = cursor.cachedX;
            // At the line edge in the reading direction, snap to the line's end.
            if (this.isRtlAtCursor() && x >= layout.getLineRight(line) || !this.isRtlAtCursor() && x <= layout.getLineLeft(line)) {
               return textLayout.offsetOf(line, true);
            }

            // Query point packed with x in the high 32 bits and y in the low 32 bits, both as raw
            // float bits.
            return textLayout.getOffsetForPosition((long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y));
         }
      }
   }

   /**
    * Shifts the cursor's line box by desiredX times pages and returns the offset under the shifted
    * box. It reads the selection captured at construction, not the working one. With no layout, or
    * with a NaN desiredX, it returns the original cursor end.
    */
   public final int findVerticalTarget(int pages) {
      long current = this.annotatedText.selection;
      int offset = (int) (current & 0xffffffffL);
      TextLayoutResult layout = this.layoutResult;
      if (layout != null) {
         float pageHeight = this.desiredX;
         if (!Float.isNaN(pageHeight)) {
            // For example, desiredX 200 and pages -1 move the box up by 200.
            Rect2 rect = layout.getLineBounds(offset).translate(0.0F, pageHeight * pages);
            TextLayout textLayout = layout.layout;
            float top = rect.top;
            float lineBottom = textLayout.lineBottom(textLayout.lineForVerticalPosition(top));
            float topDistance = Math.abs(top - lineBottom);
            float bottom = rect.bottom;
            // The edge nearer to the found line's bottom decides the query point: top-left when the
            // bottom is closer (most of the box lies on the found line), bottom-left otherwise.
            if (topDistance > Math.abs(bottom - lineBottom)) {
               return textLayout.getOffsetForPosition(rect.getTopLeft());
            }

            long left = Float.floatToRawIntBits(rect.left);
            // Bottom-left query point, packed with x high and y low.
            return textLayout.getOffsetForPosition(Float.floatToRawIntBits(bottom) & 0xffffffffL | left << 32);
         }
      }

      return offset;
   }

   /**
    * Moves one line down at the cached column. Past the last line, or with no layout, the
    * MAX_VALUE sentinel clears the column and is clamped below to the text length, so the cursor
    * lands at the end of the text.
    */
   public final void moveDown() {
      TextLayoutResult layout = this.layoutResult;
      int target;
      if (layout != null) {
         target = this.moveVertically(layout, 1);
      } else {
         target = Integer.MAX_VALUE;
      }

      if (target == Integer.MAX_VALUE) {
         this.horizontalState.cachedX = Float.NaN;
      }

      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         int length = text.length();
         // computeSelectionRange returns the new cursor start in its high 32 bits and a hint in
         // its low 32 bits.
         long range = AppHelpers3Rest.computeSelectionRange(target > length ? length : target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         // Collapses the selection to the returned start; a selection already collapsed at that
         // start is left as it is.
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         // A zero hint keeps the previous anchor.
         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Page-style move down using findVerticalTarget(1); the cached column is neither read nor
    * cleared.
    */
   public final void moveDownLine() {
      if (this.text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(this.findVerticalTarget(1), offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Moves forward to KeyCodeRegistry.nextGraphemeBoundary of the cursor end, with the same
    * collapse-and-hint update as moveDown.
    */
   public final void moveWordForward() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(KeyCodeRegistry.nextGraphemeBoundary(offset, text), offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Target is ResultKt.findLineEnd searched from the selection's larger end. If that search
    * returns the larger end itself, a second search starts one past it, so repeated calls keep
    * moving. At the end of the text, no extra step is taken.
    */
   public final void moveToNextGrapheme() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (0xffffffffL & current);
         int target = ResultKt.findLineEnd(text, TextRange.max(current));
         // Already at that boundary: step past it and search again.
         if (target == TextRange.max(this.selection) && target != text.length()) {
            target++;
            target = ResultKt.findLineEnd(text, target);
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Target is the first line-end boundary past the cursor, taken from the low half of
    * getLineEndRange; without a layout it is the text end.
    */
   public final void moveToLineEnd() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         TextLayoutResult layout = this.layoutResult;
         int target;
         if (layout != null) {
            int position = offset;
            while (true) {
               StyledText annotated = this.annotatedText;
               if (position >= annotated.text.length()) {
                  target = annotated.text.length();
                  break;
               }

               // Clamps the query index to the last character, because the cursor may sit at text
               // length.
               int clamped = text.length() - 1;
               if (position <= clamped) {
                  clamped = position;
               }

               long boundary = layout.getLineEndRange(clamped);
               target = (int) (boundary & 0xffffffffL);
               // A boundary that is not past the position means the cursor already sits at this
               // line's end, so the scan moves one character on. For example, a cursor at 10 with
               // boundary 10 checks position 11 next.
               if (target > position) {
                  break;
               }

               position++;
            }
         } else {
            target = text.length();
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Moves back to KeyCodeRegistry.previousGraphemeBoundary of the cursor end.
    */
   public final void moveToPreviousGrapheme() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(KeyCodeRegistry.previousGraphemeBoundary(offset, text), offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Target is ResultKt.findLineStart searched from the selection's smaller end. When the cursor
    * is already at that result and not at offset 0, the search runs again from one before it.
    */
   public final void moveToPreviousWord() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (0xffffffffL & current);
         int target = ResultKt.findLineStart(text, TextRange.min(current));
         // Already at that boundary: step before it and search again.
         if (target == TextRange.min(this.selection) && target != 0) {
            target--;
            target = ResultKt.findLineStart(text, target);
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Scans backward from the cursor for the first position whose getLineEndRange start lies before
    * that position. If none is found down to offset 1, or there is no layout, the target is 0.
    */
   public final void moveToLineStart() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         int target = 0;
         TextLayoutResult layout = this.layoutResult;
         if (layout != null) {
            for (int position = offset; position > 0; position--) {
               int clamped = text.length() - 1;
               if (position <= clamped) {
                  clamped = position;
               }

               long boundary = layout.getLineEndRange(clamped);
               int boundaryStart = (int) (boundary >> 32);
               if (boundaryStart < position) {
                  target = boundaryStart;
                  break;
               }
            }
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Jumps to the text end.
    */
   public final void moveToEnd() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(text.length(), offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Jumps to offset 0.
    */
   public final void moveToStart() {
      this.horizontalState.cachedX = Float.NaN;
      if (this.text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(0, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Target is textLayout.offsetOf for the line holding the selection's larger end; without a
    * layout it falls back to the text end.
    */
   public final void moveToVisualLineEnd() {
      this.horizontalState.cachedX = Float.NaN;
      String text = this.text;
      if (text.length() > 0) {
         long current = this.selection;
         int offset = (int) (0xffffffffL & current);
         TextLayoutResult layout = this.layoutResult;
         int target;
         if (layout != null) {
            int max = TextRange.max(current);
            TextLayout textLayout = layout.layout;
            target = textLayout.offsetOf(textLayout.lineForOffset(max), true);
         } else {
            target = text.length();
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Target is the start of the line holding the selection's smaller end, or 0 without a layout.
    */
   public final void moveToVisualLineStart() {
      this.horizontalState.cachedX = Float.NaN;
      if (this.text.length() > 0) {
         long current = this.selection;
         int offset = (int) (0xffffffffL & current);
         TextLayoutResult layout = this.layoutResult;
         int target;
         if (layout != null) {
            int min = TextRange.min(current);
            target = layout.getLineStart(layout.layout.lineForOffset(min));
         } else {
            target = 0;
         }

         long range = AppHelpers3Rest.computeSelectionRange(target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Mirror of moveDown. Above the first line, the MIN_VALUE sentinel clears the column and is
    * clamped to 0, which sends the cursor to the start.
    */
   public final void moveUp() {
      TextLayoutResult layout = this.layoutResult;
      int target;
      if (layout != null) {
         target = this.moveVertically(layout, -1);
      } else {
         target = Integer.MIN_VALUE;
      }

      if (target == Integer.MIN_VALUE) {
         this.horizontalState.cachedX = Float.NaN;
      }

      if (this.text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(target < 0 ? 0 : target, offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Page-style move up using findVerticalTarget(-1).
    */
   public final void moveUpLine() {
      if (this.text.length() > 0) {
         long current = this.selection;
         int offset = (int) (current & 0xffffffffL);
         long range = AppHelpers3Rest.computeSelectionRange(this.findVerticalTarget(-1), offset, this.textDelegate);
         int start = (int) (range >> 32);
         int hint = ComposeHelpers3.lowInt(range);
         if (start != offset || !TextRange.isCollapsed(this.selection)) {
            this.selection = TextRangeKt.TextRange(start, start);
         }

         if (hint != 0) {
            this.anchor = hint;
         }
      }
   }

   /**
    * Rebuilds selection from the start of the selection captured at construction to the working
    * cursor end; for example, a captured start of 3 and a cursor end of 8 give the range 3 to 8.
    */
   public final void collapseSelection() {
      if (this.text.length() > 0) {
         long annotatedSelection = this.annotatedText.selection;
         this.selection = TextRangeKt.TextRange((int) (annotatedSelection >> 32), (int) (this.selection & 0xffffffffL));
      }
   }
}

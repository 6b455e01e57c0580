package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.ActionMode;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.HandwritingGesture;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public abstract class ComposeUiHelpers {
    /**
     * Turns one span entry into styling on the builder. A StyleSpanEntry becomes a SpanStyleSpec
     * with weight and/or italic style over its start..end range. A UrlSpanEntry becomes a URL
     * annotation plus an underline over the same range. Any other entry type throws
     * NoWhenBranchMatchedException, so a new SpanEntry subtype needs its own branch here.
     */
    public static final void applySpanEntry(SpanEntry entry, AnnotatedTextBuilder builder, FontConfig fontConfig) {
        if (entry instanceof StyleSpanEntry) {
            StyleSpanEntry styleEntry = (StyleSpanEntry) entry;
            // getStyle returns Typeface style flags: 1 is bold, 2 italic and 3 bold plus italic.
            // Any other value, such as 0 for normal, builds a SpanStyleSpec with no weight, style
            // or family, and that empty style is still added over the span's range.
            int style = styleEntry.span.getStyle();
            SpanStyleSpec spanStyle;
            if (style != 1) {
                GenericFontFamily defaultFamily = TextFontFamily.DEFAULT;
                if (style != 2) {
                    if (style != 3) {
                        spanStyle = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65535);
                    } else {
                        // Bold plus italic sets both the weight and the italic style, and uses the
                        // default generic font family rather than the family from fontConfig.
                        TextFontWeight bold = TextFontWeight.BOLD;
                        TextFontStyle italic = new TextFontStyle(1);
                        spanStyle = new SpanStyleSpec(0L, 0L, bold, italic, null, defaultFamily, null, 0L, null, null, null, 0L,
                                null, null, 65491);
                    }
                } else {
                    // Italic alone sets only the italic style, again with the default generic
                    // family.
                    TextFontStyle italic = new TextFontStyle(1);
                    spanStyle = new SpanStyleSpec(0L, 0L, null, italic, null, defaultFamily, null, 0L, null, null, null, 0L, null,
                            null, 65495);
                }
            } else {
                // Plain bold is the only case whose family comes from fontConfig; the italic and
                // bold-italic cases use TextFontFamily.DEFAULT.
                TextFontWeight bold = TextFontWeight.BOLD;
                TextFontFamily family = fontConfig.fontFamily;
                spanStyle = new SpanStyleSpec(0L, 0L, bold, null, null, family, null, 0L, null, null, null, 0L, null, null, 65499);
            }
            // The style covers exactly the original span's start..end, so character offsets in the
            // builder must match those of the Spanned the entries came from.
            builder.addStyle(spanStyle, styleEntry.start, styleEntry.end);
            return;
        }
        if (!(entry instanceof UrlSpanEntry)) {
            throw new NoWhenBranchMatchedException();
        }
        UrlSpanEntry urlEntry = (UrlSpanEntry) entry;
        URLSpan span = urlEntry.span;
        // The URL is read twice: once as the annotation's stored string and once wrapped in a
        // UrlTarget, so both carry the same text.
        String url = span.getURL();
        String target = span.getURL();
        // The link annotation is appended straight to the builder's annotations list and covers
        // the same start..end as the underline added below.
        ArrayList annotations = builder.annotations;
        UrlTarget urlTarget = new UrlTarget(target);
        int start = urlEntry.start;
        int end = urlEntry.end;
        annotations.add(new AnnotationRange(start, end, urlTarget, url));
        TextDecorationKind underline = TextDecorationKind.UNDERLINE;
        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439),
                start, end);
    }

    /**
     * Returns a new array two slots longer, with key at index and value at index + 1. Elements
     * before index keep their positions, and those from index onward shift right by two. Example:
     * [k0, v0, k1, v1] with index 2 gives [k0, v0, key, value, k1, v1]. An even index keeps keys
     * at even positions and values at odd ones.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        ArrayCopies.copyIntoDefault(0, index, 6, array, result);
        // Copies array[index..length) into result starting at index + 2, which opens the two-slot
        // gap that key and value fill below.
        ArrayCopies.copyInto(index + 2, index, array.length, array, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Inverse of insertPair: returns a copy two slots shorter that lacks the pair at index and
     * index + 1, with later elements moved down by two. Example: [k0, v0, k1, v1] with index 0
     * gives [k1, v1]. An array shorter than two elements makes the new size negative, and the
     * allocation throws NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayCopies.copyIntoDefault(0, index, 6, array, result);
        // Copies array[index + 2..length) into result starting at index, which closes the gap left
        // by the removed pair.
        ArrayCopies.copyInto(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Reports the editor contents to an input method as a full snapshot. The snapshot holds the
     * whole text from offset 0, selection bounds unpacked from the packed selection value, and the
     * single-line flag only when the text has no newline.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotatedText.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // A partialStartOffset of -1 tells the input method that text holds the complete content
        // rather than a changed slice.
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = SelectionRange.start(selection);
        text.selectionEnd = SelectionRange.end(selection);
        // ExtractedText flag 1 is FLAG_SINGLE_LINE. For example, "abc" gets 1, while "a\nb" gets
        // 0.
        text.flags = !StringChecks.containsChar(value.annotatedText.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Prepares sql, runs it with a single step and closes the statement. If step throws, the
     * statement and the exception go to closeFinally before the exception propagates. Any
     * throwable, including checked ones from prepare or close, leaves through sneakyThrow
     * unwrapped, so callers see the original exception type.
     */
    public static final void executeSql(SqlConnection connection, String sql) {
        try {
            SqlStatement statement = connection.prepare(sql);
            try {
                statement.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Running in finally ensures the statement reaches closeFinally even though
                    // throw e always leaves the block.
                    Closeables.closeFinally(statement, e);
                }
            }
            // This line is reached only after step succeeded. The failure path has already handed
            // the statement to closeFinally and left the block, so close is not called twice.
            statement.close();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies Java's rules
            // that every path ends in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a handwriting gesture by falling back to plain text. It first flushes pending
     * changes, drops any highlight, commits the editing state and notifies listeners, then inserts
     * the gesture's fallback text. It returns 3, the failed gesture result, when the gesture has
     * no fallback text, and 5, the fallback result, after inserting it.
     */
    public static int applyFallbackToDelegate(TextDelegate textDelegate, HandwritingGesture gesture) {
        TextFieldState textFieldState = textDelegate.state;
        textFieldState.editing.changeTracker().flush();
        EditingState editingState = textFieldState.editing;
        // Clearing the highlight before the commit means the committed state and the following
        // notification carry no highlight range.
        editingState.highlight = null;
        textDelegate.commitEdit(editingState);
        TextFieldState.notifyChanged(textFieldState, true, 1);
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        // The highlight is cleared and committed even when no fallback text exists, so a failed
        // gesture still resets that state.
        TextDelegate.insertText(textDelegate, fallbackText, false, 12);
        return 5;
    }

    /**
     * Same fallback rule as applyFallbackToDelegate, for an input path driven by edit commands. No
     * fallback text returns 3. Otherwise the text is committed through the callback with new
     * cursor position 1, which in commitText terms places the cursor after the inserted text, and
     * 5 is returned.
     */
    public static int applyFallbackText(HandwritingGesture gesture, EditCommandCallback callback) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        callback.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    /**
     * Builds a flexible type from two bounds. When both bounds are equal it returns the lower
     * bound itself, so an identical pair never becomes a FlexibleKotlinType.
     */
    public static final UnwrappedKotlinType flexibleType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleKotlinType(lowerBound, upperBound);
    }

    /**
     * Lists the measurables of a node's children. Each child's lookahead measurable is used when
     * isLookaheadMeasuring says the node is in a lookahead pass, and its regular measurable
     * otherwise. The choice is made once for the node, applies to every child, and keeps child
     * order; the list is presized from the child vector's size.
     */
    public static final ArrayList childMeasurables(LayoutMeasurable measurable) {
        // The measurable must be a LayoutNodeWrapper; any other LayoutMeasurable fails with
        // ClassCastException.
        UiLayoutNode node = ((LayoutNodeWrapper) measurable).layoutNode();
        boolean lookahead = isLookaheadMeasuring(node);
        Collection collection;
        Collection children = collection = node.children();
        ChildrenList childList;
        ArrayList list = new ArrayList<>(((NodeVector) (childList = (ChildrenList) collection).vector).size);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            UiLayoutNode child = (UiLayoutNode) childList.get(i);
            list.add(lookahead ? child.lookaheadMeasurable() : child.measurable());
        }
        return list;
    }

    /**
     * Returns, in list order, the items of span for which predicate returns true. The predicate's
     * result is cast to Boolean and unboxed, so a non-Boolean result throws ClassCastException and
     * a null result throws NullPointerException.
     */
    public static final ArrayList filterItems(ListSpan span, UnaryCallback predicate) {
        ArrayList list = new ArrayList<>();
        for (ListItemSpan item : (ArrayList<ListItemSpan>) span.items) {
            if ((Boolean) predicate.invoke(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Collects each ListSpan attached anywhere between 0 and the text's length that the predicate
     * accepts, in the order getSpans returns them. Spans of other types are not requested at all.
     */
    public static final ArrayList filterSpans(Spanned spanned, UnaryCallback predicate) {
        ArrayList list = new ArrayList<>();
        Object[] spans = spanned.getSpans(0, spanned.length(), ListSpan.class);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            ListSpan span = (ListSpan) spans[i];
            if ((Boolean) predicate.invoke(span)) {
                list.add(span);
            }
        }
        return list;
    }

    /**
     * Builds the prefix drawn before a list item. List-type ordinal 0 yields a numbered marker
     * from position; for example, position 3 gives "3. ". Ordinal 1 yields a bullet followed by a
     * space, and any other ordinal throws NoWhenBranchMatchedException. A null position is an
     * error only in the numbered case, where it throws IllegalArgumentException.
     */
    public static final String listMarker(int listType, Integer position) {
        int kind = CommonHelpers.ordinal(listType);
        if (kind != 0) {
            if (kind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return "\u2022 ";
        }
        if (position != null) {
            String marker = position + ". ";
            if (marker != null) {
                return marker;
            }
        }
        throw new IllegalArgumentException("Position can't be null for ordered lists.");
    }

    /**
     * Collects the text-measurement settings of a TextView: paint, direction heuristic, break
     * strategy and hyphenation frequency. From API 28 the platform's own params object is wrapped
     * directly. Below that, the same values are rebuilt from the view's settings.
     */
    public static TextMetricsSpec textMetricsParams(AppCompatTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextMetricsSpec(view.getTextMetricsParams());
        }
        // A TextPaint built from the view's paint is a copy, so later changes to the spec's paint
        // do not alter the view.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields are measured left-to-right, whatever the layout or text direction.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtl = 1;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(view.getTextLocale())
                        .getDigitStrings()[0].codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Layout direction 1 is right-to-left. rtl only affects the default branch below,
                // where it chooses the fallback of the first-strong heuristic.
                if (view.getLayoutDirection() != 1) {
                    rtl = 0;
                }
                // Text direction values follow View's constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong-LTR, which keeps the initial FIRSTSTRONG_LTR, and 7
                // first-strong-RTL. Any other value, including inherit (0) and first-strong (1),
                // uses first-strong with an RTL fallback only in a right-to-left layout.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtl != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextMetricsSpec(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Turns the edit form into a save event. An invalid form only turns on its error display and
     * returns without calling onSave. On the valid path the metadata comes from the form's current
     * values, except showUri, extraData and extraText, which the form does not supply and which
     * are copied from the editor's existing details.
     */
    public static final void saveDetails(UnaryCallback onSave, EditorState editorState, PodcastDetails podcastDetails) {
        if (!podcastDetails.isValid()) {
            Boolean showErrors = Boolean.TRUE;
            podcastDetails.showErrors.setValue(showErrors);
            return;
        }
        // unchanged is true only when the form's status equals the UnchangedStatus singleton; it
        // travels in the event next to the new metadata.
        boolean unchanged = Intrinsics.areEqual(podcastDetails.status(), UnchangedStatus.INSTANCE);
        String imageUrl = podcastDetails.imageUrl();
        String summary = podcastDetails.summary();
        String authorName = podcastDetails.authorName();
        String colorHex = podcastDetails.colorHex();
        String websiteUrl = podcastDetails.website().value;
        String homeUrl = podcastDetails.homePage().value;
        boolean explicit = podcastDetails.isExplicit();
        PodcastMetadata details = editorState.details;
        String showUri = details.showUri;
        PublishStatus status = podcastDetails.status();
        // The cover spec pairs the cover source and image URL with the save mode. The same image
        // URL also travels separately in the event, next to the form's cover image.
        CoverArtSpec cover = new CoverArtSpec(podcastDetails.coverSource(), podcastDetails.imageUrl(), podcastDetails.saveMode());
        PodcastMetadata metadata;
        metadata = new PodcastMetadata(status, summary, authorName, colorHex, websiteUrl, homeUrl, explicit, showUri,
                details.extraData, details.extraText, cover);
        onSave.invoke(new SaveDetailsEvent(unchanged, podcastDetails.coverImage, imageUrl, metadata));
    }

    /**
     * Sets or clears the highlight on the text field's editing state. A collapsed range clears it,
     * using the same flush, clear, commit and notify steps as applyFallbackToDelegate. Otherwise
     * the range is mapped into transformed-text coordinates, checked, clamped to the buffer and
     * stored with its kind, and then listeners are notified.
     */
    public static void highlightRange(TextDelegate textDelegate, long range, int kind) {
        if (SelectionRange.collapsed(range)) {
            TextFieldState textFieldState = textDelegate.state;
            textFieldState.editing.changeTracker().flush();
            EditingState editingState = textFieldState.editing;
            editingState.highlight = null;
            textDelegate.commitEdit(editingState);
            TextFieldState.notifyChanged(textFieldState, true, 1);
            return;
        }
        // Mapping happens before the empty check below, so a range that was non-empty before
        // mapping can still end up empty or reversed and throw.
        long mapped = textDelegate.mapToTransformed(range);
        TextFieldState textFieldState = textDelegate.state;
        textFieldState.editing.changeTracker().flush();
        EditingState editingState = textFieldState.editing;
        // The packed range keeps start in the high 32 bits and end in the low 32 bits. For
        // example, start 2 and end 5 pack to 0x0000000200000005.
        int start = (int) (mapped >> 32);
        int end = (int) (mapped & 0xffffffffL);
        // A reversed or empty mapped range throws IllegalArgumentException with both bounds in the
        // message. Example: mapped 5..5 throws, while 2..5 passes.
        if (start >= end) {
            String message = Messages.rangeError(start, "Do not set reversed or empty range: ", end, " > ");
            throw new IllegalArgumentException(message);
        }
        TextBuffer buffer = editingState.buffer;
        // Clamping keeps the stored range inside the buffer; for example, 2..50 on a 10-character
        // buffer becomes 2..10. A range lying wholly past the end, such as 12..15, clamps to
        // 10..10.
        int clampedStart = MiscHelpers.clamp(start, 0, buffer.length());
        int clampedEnd = MiscHelpers.clamp(end, 0, buffer.length());
        HighlightKind highlightKind = new HighlightKind(kind);
        long packed = StateHelpers.packRange(clampedStart, clampedEnd);
        SelectionRange selection = new SelectionRange(packed);
        // The highlight is stored as a pair of kind and clamped range, replacing any earlier
        // highlight. Unlike the collapsed branch, no commit is made before notifying.
        editingState.highlight = new ValuePair(highlightKind, selection);
        TextFieldState.notifyChanged(textFieldState, true, 1);
    }

    /**
     * Converts a single-bit inset type flag to its bit position, from 1 giving 0 up to 512 giving
     * 9; for example, 16 gives 4. Combined flags such as 3, zero, and any other value throw
     * IllegalArgumentException, so callers must pass one type at a time.
     */
    public static int insetTypeIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type != 512) {
                                                throw new IllegalArgumentException(Messages.withValue(type,
                                                        "type needs to be >= FIRST and <= LAST, type="));
                                            }
                                            return 9;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Extracts the 5-bit slice of hash that starts at bit shift, a value from 0 to 31. Example:
     * hash 0x47 with shift 5 gives 0x47 >> 5 = 2, masked to 2. The shift keeps the sign, but the
     * mask drops the copied sign bits, so negative hashes still give 0..31.
     */
    public static final int indexSegment(int hash, int shift) {
        return hash >> shift & 0x1f;
    }

    public static final void invalidateNode(NodeModifier node) {
        ModifierNodes.requireLayoutNode(node).invalidate();
    }

    /**
     * Decides from the ordinal of a node's layout state whether the node is being measured in
     * lookahead. Ordinals 0 and 2 mean no, and 1 and 3 mean yes. Ordinal 4 defers to the parent's
     * answer, recursing upward until a decisive state is found. A node in state 4 with no parent
     * throws IllegalArgumentException, and any ordinal above 4 throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean isLookaheadMeasuring(UiLayoutNode node) {
        int state = CommonHelpers.ordinal(node.layoutDelegate.state);
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return false;
                }
                if (state != 3) {
                    if (state != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UiLayoutNode parent = node.parent();
                    if (parent == null) {
                        throw new IllegalArgumentException("no parent for idle node");
                    }
                    return isLookaheadMeasuring(parent);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Formats template by replacing each "%s", in order, with the next argument, and tolerates
     * count mismatches. Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x", 1, 2) gives "x [1,
     * 2]". A null template becomes "null" through String.valueOf. Only "%s" is recognised; any
     * other specifier stays as literal text.
     */
    public static String lenientFormat(String template, Object... args) {
        String format = String.valueOf(template);
        int argIndex = 0;
        // Each argument is turned into its string in place, so the caller's array is overwritten
        // with strings. A null argument becomes "null".
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
                    arg = CommonHelpers.concatBuilder("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int length = format.length();
        // The capacity guesses 16 characters per argument on top of the template length; the
        // StringBuilder grows if that is too small.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // The search starts after the previous placeholder, so text an argument put into the
            // builder is never scanned for "%s".
            int indexOf = format.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append(format, templateStart, indexOf);
            builder.append(args[argIndex]);
            templateStart = indexOf + 2;
        }
        // The rest of the template after the last used placeholder is copied unchanged, including
        // any unmatched "%s".
        builder.append(format, templateStart, format.length());
        // Arguments left over after the placeholders run out are appended in square brackets,
        // separated by ", ", so no argument is dropped.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Deletes the text covered by range in one compound edit. The cursor is placed at the range's
     * end, then the range's length in characters is removed before it. Example: range 3..7 puts
     * the cursor at 7 and deletes 4 characters, positions 3 to 6. With adjust, the range first
     * goes through NodeHelpers.adjustRange against the text.
     */
    public static void deleteRange(long range, AnnotatedText text, boolean adjust, EditCommandCallback callback) {
        if (adjust) {
            range = NodeHelpers.adjustRange(range, text);
        }
        int end;
        // The end is the low 32 bits of the packed range. A collapsed selection there gives
        // DeleteSurroundingTextCommand its anchor, and it counts backwards from it.
        SetSelectionCommand setSelection = new SetSelectionCommand(end = (int) (0xffffffffL & range), end);
        int length = SelectionRange.length(range);
        // Both commands travel in one CompoundEditCommand, so the callback receives the selection
        // move and the deletion together, in this order.
        EditCommand[] commands = {setSelection, new DeleteSurroundingTextCommand(length, 0)};
        callback.invoke(new CompoundEditCommand(commands));
    }

    /**
     * Makes the distance from the view's top to its first baseline equal height. API 28 and later
     * use the platform setter. Older releases set the top padding to height plus the font's top,
     * or plus its ascent when font padding is off. Example: height 40 with top -30 gives top
     * padding 10. When height does not exceed that metric's magnitude, the padding is left
     * unchanged.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        Checks.nonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(height);
            return;
        }
        // The metrics come from the view's current paint, so a later change to text size or
        // typeface needs another call.
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // top is negative, so height + top is height minus the space above the baseline that the
        // font itself already takes.
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Sets the space from the last baseline to the view's bottom through the bottom padding, on
     * every API level. bottom, or descent without font padding, is positive, so the padding
     * becomes height - bottom; for example, height 20 with descent 8 gives 12. A height not larger
     * than that metric leaves the padding unchanged.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        Checks.nonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Plays the Lottie composition loaded from a raw resource, fitted and centred inside modifier.
     * animationRes is set to the confetti resource whenever defaults are evaluated. It keeps the
     * caller's value only on the path where bit 0 of changed is set and the defaults are still
     * valid.
     */
    public static final void ConfettiAnimation(int animationRes, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1882557497);
        // dirty marks modifier as changed (4) or unchanged (2) in the first slot and forces bits
        // on for the second slot. The mask 0x13 keeps bit 0 and the low bit of both slots, and 18
        // means both slots read unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed | 0x10;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the defaults block is
            // skipped and the incoming animationRes is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
            } else {
                flags = dirty & ~0x70;
                animationRes = R.raw.setupshow_done_confetti_anim;
            }
            composer.endDefaults();
            // rememberComposition keeps the loaded composition across recompositions for this
            // resource spec. flags << 3 & 0x70 moves modifier's bits into the second slot, where
            // animation takes its modifier argument.
            LottieViews.animation(LottieLoaders.rememberComposition(new RawResourceSpec(animationRes), composer).getValue(), modifier, 0,
                    Alignments.ALIGN_CENTER, ContentScales.FIT, composer, flags << 3 & 0x70, 2047996);
        }
        // A non-null scope gets an object holding this call's arguments, so the composer can run
        // the function again by itself when state it read changes.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(modifier, animationRes, changed, 19));
        }
    }

    /**
     * Builds a simple Kotlin type for constructor with the given arguments, attributes and
     * nullability. The plain case, with no attributes, no arguments, not nullable and a
     * declaration descriptor present, reuses that descriptor's default type. Otherwise a member
     * scope is chosen by the kind of classifier, and createSimpleType assembles the type with a
     * RefinedTypeFactory over the same inputs.
     */
    public static SimpleKotlinType simpleType(List arguments, TypeAttributes attributes, TypeConstructorRef constructor,
            boolean nullable) {
        SimpleKotlinType type;
        if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.declarationDescriptor() != null) {
            type = constructor.declarationDescriptor().defaultType();
        } else {
            ClassifierRef classifier = constructor.declarationDescriptor();
            MemberScopeRef scope;
            // A type parameter's members are those of its own default type.
            if (classifier instanceof TypeParameterRef) {
                scope = ((TypeParameterRef) classifier).defaultType().memberScope();
            } else if (classifier instanceof ClassRef) {
                int mode = ModuleChecks.MODE;
                // The classifier's module goes through ModuleChecks.check before any class scope
                // is built.
                ModuleChecks.check(DescriptorModules.moduleOf(classifier));
                TypeRefiner refiner = TypeRefiner.DEFAULT;
                boolean empty = arguments.isEmpty();
                RefinableClassRef refinable = null;
                // With no arguments the class's unsubstituted member scope is used. A
                // RefinableClassRef is first asked for a refined scope, and the plain one is used
                // if that returns null.
                if (empty) {
                    ClassRef classRef = (ClassRef) classifier;
                    if (classRef instanceof RefinableClassRef) {
                        refinable = (RefinableClassRef) classRef;
                    }
                    if (refinable != null) {
                        scope = refinable.refinedUnsubstitutedScope(refiner);
                        if (scope == null) {
                            scope = classRef.unsubstitutedMemberScope();
                        }
                    } else {
                        scope = classRef.unsubstitutedMemberScope();
                    }
                } else {
                    ClassRef classRef = (ClassRef) classifier;
                    // With arguments, a substitution built from the constructor and the arguments
                    // gives the substituted member scope. The refined scope is again preferred
                    // when the class is refinable and returns one.
                    TypeSubstitution substitution = SubstitutionFactory.INSTANCE.create(constructor, arguments);
                    if (classRef instanceof RefinableClassRef) {
                        refinable = (RefinableClassRef) classRef;
                    }
                    if (refinable != null) {
                        scope = refinable.refinedMemberScope(substitution, refiner);
                        if (scope == null) {
                            scope = classRef.memberScopeFor(substitution);
                        }
                    } else {
                        scope = classRef.memberScopeFor(substitution);
                    }
                }
            } else if (classifier instanceof TypeAliasRef) {
                // A type alias gets an error scope carrying the alias's name instead of a real
                // member scope.
                scope = ErrorScopes.create(4, true, ((NamedDeclaration) (TypeAliasRef) classifier).getName().value);
            } else {
                // A null or unknown classifier is accepted only for an intersection constructor,
                // whose scope is built from its supertypes. Anything else throws
                // IllegalStateException naming both the classifier and the constructor.
                if (!(constructor instanceof IntersectionConstructor)) {
                    throw new IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + constructor);
                }
                scope = ScopeFactory.intersectionScope("member scope for intersection type",
                        ((IntersectionConstructor) constructor).supertypes);
            }
            type = createSimpleType(attributes, constructor, arguments, nullable, scope,
                    new RefinedTypeFactory(arguments, attributes, constructor, nullable));
        }
        return type;
    }

    /**
     * Shows the chosen date range as "start - end" in a full-width box, with placeholder text for
     * missing dates. It exposes one accessibility description instead of the visible text. A
     * remembered DateTextFormatter formats each present date twice: once for display and once in
     * its accessibility form (the true flag).
     */
    public static final void DateRangeHeader(Long start, Long end, Locale locale, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-614178120);
        Modifier resolvedModifier;
        // The masked flags equal 1170 only when start, end and locale all report unchanged and bit
        // 0 of changed is clear. Only then, and only while the composer is skipping, is the body
        // skipped. Modifier's slot is forced on by 0xc00.
        if (((changed | (composer.changed(start) ? 4 : 2) | (composer.changed(end) ? 32 : 16)
                | (composer.changedInstance(locale) ? 256 : 128) | 0xc00) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // The placeholder strings are the display fallbacks; the no-date string is also the
            // spoken fallback for either date.
            String startText = ComposeUtils.string(R.string.poll_create_date_picker_start_placeholder, composer);
            String endText = ComposeUtils.string(R.string.poll_create_date_picker_end_placeholder, composer);
            String noDateDescription = ComposeUtils.string(R.string.poll_create_date_picker_no_date_content_description,
                    composer);
            composer.startReplaceGroup(1849434622);
            // The formatter is remembered with no keys, so one instance serves every recomposition
            // at this call site.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                DatePickerColorsFactory colorsFactory = DatePickerColorsFactory.INSTANCE;
                remembered = new DateTextFormatter();
                composer.updateRememberedValue(remembered);
            }
            DateTextFormatter formatter = (DateTextFormatter) remembered;
            composer.endReplaceGroup();
            // A null date, or a date the formatter cannot format (null result), leaves the
            // placeholder text in place.
            if (start != null) {
                String formatted = formatter.format(start.longValue(), locale, false);
                if (formatted != null) {
                    startText = formatted;
                }
            }
            if (end != null) {
                String formatted = formatter.format(end.longValue(), locale, false);
                if (formatted != null) {
                    endText = formatted;
                }
            }
            String startDescription;
            // The start description falls back to the no-date text. The end description reuses
            // that variable, so it ends up as either the formatted end date or the no-date text.
            if (start == null || (startDescription = formatter.format(start.longValue(), locale, true)) == null) {
                startDescription = noDateDescription;
            }
            if (end != null) {
                String endDescription = formatter.format(end.longValue(), locale, true);
                if (endDescription != null) {
                    noDateDescription = endDescription;
                }
            }
            // Both descriptions fill one formatted string, which becomes the box's only semantics
            // through clearAndSet, replacing the child text's own semantics.
            String description = ComposeUtils.getFormattedString(R.string.poll_create_date_range_picker_dates_content_descrtiption,
                    new Object[]{startDescription, noDateDescription}, composer);
            BoxAlignment center = Alignments.CENTER_BOX;
            // The box fills the width and takes top padding from the spacing insets; the incoming
            // modifier is not part of this chain.
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(resolvedModifier,
                    ThemeTokens.spacing(composer).insets.top, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            composer.startReplaceGroup(5004770);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the description text changes or nothing
            // was remembered yet.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas(description, 26);
                composer.updateRememberedValue(semanticsBlock);
            }
            UnaryCallback semantics = (UnaryCallback) semanticsBlock;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifiers.clearAndSet(filled, semantics);
            // Node emission follows Compose's layout pattern. It reuses or creates a UI node, then
            // pushes the measure policy, composition locals, compound key hash and materialized
            // modifier into it, emits children and closes with endNode. The other layouts in this
            // class repeat this sequence.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeHelpers.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a redundant update on reuse.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextComponents.text(startText + " - " + endText, null, ThemeTokens.typography(composer).label, 0L, null, 0, false, null,
                    0, null, composer, 0, 0, 2042);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateHeaderLambdas(start, end, locale, resolvedModifier, changed, 25));
        }
    }

    /**
     * Builds a simple type around an already known member scope. Non-empty attributes wrap the
     * result in an AnnotatedKotlinType; empty attributes return it bare.
     */
    public static final SimpleKotlinType simpleTypeWithScope(List arguments, MemberScopeRef scope, TypeAttributes attributes,
            TypeConstructorRef constructor, boolean nullable) {
        SimpleKotlinTypeImpl type = new SimpleKotlinTypeImpl(constructor, arguments, nullable, scope,
                new RefinedTypeFactory(arguments, scope, attributes, constructor, nullable));
        if (attributes.isEmpty()) {
            return type;
        }
        return new AnnotatedKotlinType(type, attributes);
    }

    /**
     * Draws the options control of a podcast card according to options: nothing for
     * MoreOptionsHidden, an edit icon button for MoreOptionsEdit, and a menu for MoreOptionsSetup.
     * Any other state throws from invalidGroup. The edit button's click lambda is remembered and
     * rebuilt only when onSelect reported a change.
     */
    public static final void MoreOptionsSection(MoreOptionsState options, UnaryCallback onSelect, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-788718540);
        // options is compared by value with changed, onSelect by instance, and modifier's slot is
        // forced on by 0x180.
        int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16) | 0x180;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            // The hidden case closes the restart group itself, registers its own restart object
            // and returns. The shared endRestartGroup after the branches therefore runs only for
            // the edit and setup cases, and for the skipped path.
            if (options.equals(MoreOptionsHidden.INSTANCE)) {
                composer.startReplaceGroup(1052258234);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new OptionsRestartLambdas(changed, 28, options, onSelect));
                    return;
                }
                return;
            }
            if (options.equals(MoreOptionsEdit.INSTANCE)) {
                composer.startReplaceGroup(1052323055);
                ButtonStyle buttonStyle = ButtonStyles.secondary(composer);
                String label = ComposeUtils.string(R.string.podcast_edit_details_description, composer);
                composer.startReplaceGroup(5004770);
                // (dirty & 0x70) == 32 means onSelect reported changed, which forces a new
                // ClickLambdas.
                int invalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerSlots.EMPTY) {
                    remembered = new ClickLambdas(onSelect, 26);
                    composer.updateRememberedValue(remembered);
                }
                // The action pairs the localized edit-details label with the remembered click
                // lambda, and the button uses the secondary style and the edit icon.
                Buttons.iconButton(CommonHelpers.labeledAction(composer, false, label, (Action) remembered), modifier, null,
                        buttonStyle, null, ButtonIcons.EDIT, composer, 12582960, 116);
                composer.endReplaceGroup();
            } else {
                if (!options.equals(MoreOptionsSetup.INSTANCE)) {
                    throw ComposeErrors.invalidGroup(-2044266814, composer, false);
                }
                composer.startReplaceGroup(1052840631);
                // The menu's content lambda is remembered through LambdaFactory and built from
                // onSelect.
                Menus.menu(4, LambdaFactory.rememberLambda(-1706191199, new MenuContentLambdas(onSelect, 16), composer),
                        composer, 54);
                composer.endReplaceGroup();
            }
        }
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambdas(options, onSelect, resolvedModifier, changed, 13));
        }
    }

    /**
     * Creates the concrete simple type with the given scope and refined-type factory, and wraps it
     * in AnnotatedKotlinType only when attributes is non-empty. simpleType uses this for every
     * case except the plain default type.
     */
    public static final SimpleKotlinType createSimpleType(TypeAttributes attributes, TypeConstructorRef constructor,
            List arguments, boolean nullable, MemberScopeRef scope, UnaryCallback refinedFactory) {
        SimpleKotlinTypeImpl type = new SimpleKotlinTypeImpl(constructor, arguments, nullable, scope, refinedFactory);
        if (attributes.isEmpty()) {
            return type;
        }
        return new AnnotatedKotlinType(type, attributes);
    }

    /**
     * Shows the unsaved-changes dialog with onSave and onDiscard as its two actions. The flags
     * passed on keep onDiscard's bits in the second slot and move onSave's bits from the first
     * slot to the third, matching changesDialog's parameter order of type, onDiscard, onSave.
     */
    public static final void UnsavedChangesDialog(Action onSave, Action onDiscard, Composer composer, int changed) {
        composer.startRestartGroup(1195917372);
        int dirty = (composer.changedInstance(onSave) ? 4 : 2) | changed | (composer.changedInstance(onDiscard) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogHelpers.changesDialog(ChangesDialogType.UNSAVED_CHANGES, onDiscard, onSave, composer,
                    dirty & 0x70 | 6 | dirty << 6 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambdas(onSave, onDiscard, changed, 3));
        }
    }

    /**
     * Always throws android's SQLException, with text such as "Error code: 5, message: busy". A
     * null message leaves just "Error code: 5".
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("Error code: " + code);
        if (message != null) {
            builder.append(", message: ".concat(message));
        }
        String text = builder.toString();
        throw new SQLException(text);
    }

    /**
     * Horizontal pager that snaps pages to the centre. When defaults are evaluated it fills in
     * zero padding and spacing, vertical centring, a remembered fling behavior, remembered
     * PagerKeys, the default arrangement, a remembered overscroll and scrolling enabled. It then
     * hands everything to NodeHelpers.pagerContent. The restart block stores the resolved values,
     * so a rerun reuses them rather than the original arguments.
     */
    public static final void HorizontalPagerLayout(PagerController state, Modifier modifier, EdgePadding contentPadding,
            float spacing, VerticalAlignment alignment, FlingBehaviorSpec flingBehavior, boolean scrollEnabled,
            UnaryCallback itemKey, PagerKeys keys, ArrangementSpec arrangement, OverscrollSpec overscroll,
            ComposableContent content, Composer composer, int changed) {
        SnapPositions snap = SnapPositions.CENTER;
        composer.startRestartGroup(1860873769);
        int unchanged = 2;
        int dirty;
        // A slot is compared only when the caller left its bits at zero; for example, state is
        // compared only when bits 1 and 2 of changed are both clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changed(snap) ? 2048 : 1024;
        }
        // Slots for arguments that are not compared here get fixed bit patterns ORed in, so they
        // never block skipping.
        int dirty3 = ((0xc00000 & changed) == 0 ? 0x5b6000 | dirty2 : 0x1b6000 | dirty2) | 0x36000000;
        int dirtyExtra = (composer.changedInstance(itemKey) ? 4 : unchanged) | 0x6590;
        VerticalAlignment resolvedAlignment;
        PagerKeys resolvedKeys;
        ArrangementSpec resolvedArrangement;
        OverscrollSpec resolvedOverscroll;
        EdgePadding resolvedPadding;
        FlingBehaviorSpec resolvedFling;
        // The body runs when shouldExecute accepts. Its inputs are whether any masked slot differs
        // from the all-unchanged pattern and bit 0 of the flags.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirty3 & 1)) {
            composer.startDefaults();
            int flags;
            int extraFlags;
            // Bit 0 of changed with still-valid defaults means the caller's values stand: defaults
            // are skipped, and the incoming padding, fling, keys, arrangement and overscroll are
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedAlignment = alignment;
                resolvedKeys = keys;
                resolvedArrangement = arrangement;
                resolvedOverscroll = overscroll;
                flags = dirty3 & 0xfe3fffff;
                extraFlags = dirtyExtra & ~0x1c70;
                resolvedPadding = contentPadding;
                resolvedFling = flingBehavior;
            } else {
                float zero = 0;
                resolvedPadding = new EdgePadding(zero, zero, zero, zero);
                spacing = 0;
                resolvedAlignment = Alignment.Companion.getCenterVertically();
                int stateFlags = dirty3 & 0xe | 0x30000;
                ScrollSignal signal = new ScrollSignal();
                DecaySpec decay = DecayFactory.rememberDecay(composer);
                Object springDefaults = SpringDefaults.INSTANCE;
                SpringSpec spring = EffectHelpers.spring(0.0F, 400.0F, (float) 1, 1);
                DensityValue density = (DensityValue) composer.consume(CompositionLocals.DENSITY);
                LayoutDirectionValue direction = (LayoutDirectionValue) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                // The fling behavior is keyed on state, the decay, the spring, the scroll signal,
                // the density and the layout direction's ordinal. A change in any of them builds a
                // new SnapProvider and FlingBehaviorSpec.
                boolean inputsChanged = ((stateFlags & 0xe ^ 6) > 4 && composer.changed(state) || (stateFlags & 6) == 4)
                        | composer.changed(decay) | composer.changed(spring) | composer.changed(signal);
                boolean anyChanged = composer.changed(density) | inputsChanged | composer.changedInt(direction.ordinal());
                Object remembered = composer.rememberedValue();
                SlotMarker empty = ComposerSlots.EMPTY;
                if (anyChanged || remembered == empty) {
                    // SnapLayoutInfo holds the pager state and layout direction that SnapProvider
                    // reads together with the scroll signal.
                    SnapLayoutInfo layoutInfo = new SnapLayoutInfo(4);
                    layoutInfo.state = state;
                    layoutInfo.direction = direction;
                    SnapProvider provider = new SnapProvider(state, layoutInfo, signal);
                    float threshold = PagerDefaults.THRESHOLD;
                    FlingBehaviorSpec created = new FlingBehaviorSpec(provider, decay, spring);
                    composer.updateRememberedValue(created);
                    remembered = created;
                }
                resolvedFling = (FlingBehaviorSpec) remembered;
                flags = dirty3 & 0xfe3fffff;
                int keyFlags = dirty3 & 0xe | 0x1b0;
                int keysChanged = (keyFlags & 0xe ^ 6) > 4 && composer.changed(state) || (keyFlags & 6) == 4 ? 1 : 0;
                Object rememberedKeys = composer.rememberedValue();
                // PagerKeys are rebuilt only when state reports a change or nothing was remembered
                // yet.
                if (keysChanged != 0 || rememberedKeys == empty) {
                    rememberedKeys = new PagerKeys(state);
                    composer.updateRememberedValue(rememberedKeys);
                }
                resolvedKeys = (PagerKeys) rememberedKeys;
                resolvedArrangement = ArrangementSpec.DEFAULT;
                // The overscroll comes from a remember helper, so it persists across
                // recompositions at this call site.
                resolvedOverscroll = OverscrollFactory.rememberOverscroll(composer);
                extraFlags = dirtyExtra & ~0x1c70;
                scrollEnabled = true;
            }
            composer.endDefaults();
            // The shifts and masks regroup this function's slot bits into pagerContent's two flag
            // words, because its parameter order differs from this signature.
            int shiftedRight = flags >> 6;
            int shiftedLeft = flags << 12;
            NodeHelpers.pagerContent(modifier, state, resolvedPadding, resolvedFling, scrollEnabled, resolvedOverscroll, spacing,
                    resolvedKeys, itemKey, resolvedAlignment, resolvedArrangement, content, composer,
                    flags >> 3 & 0xe | 0x6000 | flags << 3 & 0x70 | flags & 0x380 | flags >> 18 & 0x1c00
                    | shiftedRight & 0x380000 | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    flags >> 9 & 0xe | 0xc00 | extraFlags << 6 & 0x380 | 0xe000 & shiftedRight | 0x1b0000);
        } else {
            // When skipped, the caller's arguments are kept, so the restart block below reruns
            // with them unchanged.
            composer.skipToGroupEnd();
            resolvedPadding = contentPadding;
            resolvedAlignment = alignment;
            resolvedFling = flingBehavior;
            resolvedKeys = keys;
            resolvedArrangement = arrangement;
            resolvedOverscroll = overscroll;
        }
        // The pager hands its arguments to the scope through a PagerRestartBlock assigned to
        // updateBlock, not through updateScope as the other composables do.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            PagerRestartBlock block = new PagerRestartBlock();
            block.state = state;
            block.modifier = modifier;
            block.contentPadding = resolvedPadding;
            block.spacing = spacing;
            block.alignment = resolvedAlignment;
            block.flingBehavior = resolvedFling;
            block.scrollEnabled = scrollEnabled;
            block.itemKey = itemKey;
            block.keys = resolvedKeys;
            block.arrangement = resolvedArrangement;
            block.overscroll = resolvedOverscroll;
            block.content = content;
            block.changed = changed;
            scope.updateBlock = block;
        }
    }

    /**
     * Returns a MappedList over list and mapper when list is RandomAccess, and a
     * MappedSequentialList otherwise. The result's access pattern thus follows the backing list's.
     */
    public static AbstractList mappedList(List list, ListMapper mapper) {
        if (list instanceof RandomAccess) {
            return new MappedList(list, mapper);
        }
        return new MappedSequentialList(list, mapper);
    }

    /**
     * Builds a request and treats bits of defaults as "use the default": bit value 4 nulls key and
     * bit value 8 nulls options. Example: defaults 12 drops both, and defaults 4 drops only key.
     * source and kind always pass through.
     */
    public static ResolvedRequest createRequest(RequestSource source, RequestKind kind, String key, RequestOptions options,
            int defaults) {
        String resolvedKey = (defaults & 4) != 0 ? null : key;
        RequestOptions resolvedOptions = (defaults & 8) != 0 ? null : options;
        return new ResolvedRequest(source, kind, resolvedKey, resolvedOptions);
    }

    /**
     * Reads a long as an unsigned 64-bit value and converts it to double. The top 53 bits are
     * shifted down without sign, converted exactly and scaled back by 2048, and the low 11 bits
     * are then added, so only the final addition rounds. Example: -1L, which is 2^64 - 1 unsigned,
     * gives (2^53 - 1) * 2048 + 2047, which rounds to 2^64.
     */
    public static final double unsignedToDouble(long value) {
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Top bar for the notification preferences screen, padded below the status bar. It has a
     * navigation icon that calls onBack and an actions slot built from prefs and onPrefChanged.
     * The skip test compares prefs by value and both callbacks by instance.
     */
    public static final void NotificationPrefsToolbar(NotificationPrefs prefs, UnaryCallback onPrefChanged, Action onBack,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(487302139);
        Modifier resolvedModifier;
        if (((changed | (composer.changed(prefs) ? 4 : 2) | (composer.changedInstance(onPrefChanged) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            String title = ComposeUtils.string(R.string.notification_prefs_toolbar_title, composer);
            TextStyleSpec style = ThemeTokens.typography(composer).label;
            // Both slot lambdas are remembered through LambdaFactory, so the bar gets stable
            // content objects across recompositions.
            MiscHelpers.topBar(title, InsetHelpers.statusBarsPadding(base), 0L, 0L, style,
                    LambdaFactory.rememberLambda(-862041119, new IconLambdas(19, onBack), composer), null,
                    LambdaFactory.rememberLambda(-1436799706, new ActionLambdas(9, (Object) prefs, (Object) onPrefChanged), composer),
                    composer, 102236160, 156);
            resolvedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateHeaderLambdas(changed, 21, prefs, onBack, resolvedModifier, onPrefChanged));
        }
    }

    /**
     * On API 26 and later, returns the callback held inside an ActionModeCallbackWrapper, so
     * callers get back what they passed to wrapActionModeCallback. Any other callback, or any
     * callback on older releases, is returned unchanged.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26
                ? ((ActionModeCallbackWrapper) callback).wrapped : callback;
    }

    /**
     * One row for a notification preference. It is a full-width list row with semantics applied
     * with the true flag, leading content from pref, a title slot built from the title, pref and
     * onToggle, and a trailing slot built from the title. The row style is a modified copy of the
     * one in the RowStyle composition local.
     */
    public static final void NotificationPreferenceRow(NotificationPref pref, UnaryCallback onToggle, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1211424972);
        Modifier resolvedModifier;
        if (((changed | (composer.changedInstance(pref) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | 0x180) & 0x93)
                == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            String title = ComposeUtils.string(pref.titleRes, composer);
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The semantics block is a constant, so it is remembered once, without keys.
            if (remembered == ComposerSlots.EMPTY) {
                remembered = SemanticsDefaults.ROW_SEMANTICS;
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback semantics = (UnaryCallback) remembered;
            composer.endReplaceGroup();
            ListRows.listRow(SemanticsModifiers.semantics(filled, true, semantics),
                    RowStyle.copy((RowStyle) composer.consume(RowStyleLocals.LOCAL), 1, null, 27), null, null, null, null, null,
                    null, null, LambdaFactory.rememberLambda(-911873213, new LeadingLambdas(23, pref), composer),
                    LambdaFactory.rememberLambda(1559906820, new TitleLambdas(title, pref, onToggle, 22), composer), null,
                    null, LambdaFactory.rememberLambda(385312327, new TrailingLambdas(title, 8), composer), composer, 64, 24630,
                    13308);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambdas(pref, onToggle, resolvedModifier, changed, 9));
        }
    }

    /**
     * Returns the pinned items followed by the items whose index lies in first..last inclusive,
     * all sorted by index. Example: items with indices 0 to 9, range 3..5 and one pinned item at
     * index 8 give indices 3, 4, 5, 8. If items is empty, the shared empty list is returned even
     * when pinned is not.
     */
    public static final List visibleItemsInRange(int first, int last, ArrayList items, List pinned) {
        if (items.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        Collection pinnedItems = (Collection) pinned;
        ArrayList result = new ArrayList<>(pinnedItems);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LazyItem item = (LazyItem) items.get(i);
            int index = item.getIndex();
            if (first <= index && index <= last) {
                result.add(item);
            }
        }
        CollectionHelpers.sortWith(result, Comparators.BY_INDEX);
        return result;
    }

    /**
     * Card describing a podcast during setup. It is a full-width, scrollable, padded column with a
     * vertical gradient background. It holds a header, then a row with the options control, the
     * share button and the deeplink button, each present only when its data is.
     */
    public static final void PodcastSetupCard(PodcastCardState card, UnaryCallback onAction, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-200483334);
        int dirty;
        // card is compared by value only when the caller left its bits clear, and onAction is
        // compared by instance; modifier's slot is forced by 0x180.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(card) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            // The gradient has three stops: the surface background at 0 and at 0.1, then the
            // card's accent colour at 15% alpha at 1. The tint therefore starts below the top
            // tenth of the card.
            ValuePair[] stops = new ValuePair[3];
            Float firstStop = 0.0F;
            SurfaceColors firstSurface = ThemeTokens.colors(composer).surface;
            androidx.compose.ui.graphics.Color firstColor = ComposeBridge.color(firstSurface.background);
            stops[0] = new ValuePair(firstStop, firstColor);
            Float secondStop = 0.1F;
            SurfaceColors secondSurface = ThemeTokens.colors(composer).surface;
            androidx.compose.ui.graphics.Color secondColor = ComposeBridge.color(secondSurface.background);
            stops[1] = new ValuePair(secondStop, secondColor);
            Float lastStop = 1.0F;
            long tint = ComposeBridge.withAlpha(0.15F, card.accentColor);
            androidx.compose.ui.graphics.Color lastColor = ComposeBridge.color(tint);
            stops[2] = new ValuePair(lastStop, lastColor);
            // The order is background, then padding, then vertical scroll, so the gradient covers
            // the padded area and the content scrolls inside it.
            Modifier scrolled = ScrollHelpers.verticalScroll(app.core.ComposeBridge.padding(
                    app.core.ComposeBridge.background(filled, SlotMarker.verticalGradient(stops), null, 6),
                    ThemeTokens.spacing(composer).scale.medium), ScrollHelpers.rememberScrollState(composer), 14);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(ThemeTokens.spacing(composer).scale.small), Alignment.Companion.getStart(), composer, 0);
            int hash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeHelpers.updateNode(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.updateNode(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeHelpers.updateNode(materialized, composer, setModifier);
            MoreOptionsSetup setup = MoreOptionsSetup.INSTANCE;
            MoreOptionsState options = card.options;
            // In the setup state the card shows SetupRequiredHeader; every other state shows
            // PodcastInfoHeader. dirty2 & 0xe passes card's change bits into the callee's first
            // slot.
            if (options.equals(setup)) {
                composer.startReplaceGroup(69276844);
                SetupRequiredHeader(card, null, composer, dirty2 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(69332179);
                PodcastInfoHeader(card, null, composer, dirty2 & 0xe);
                composer.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row gets the base modifier. The node constructor and the policy, locals,
            // key-hash and modifier setters fetched for the column are reused for this second
            // node.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(rowPolicy, composer, setPolicy);
            NodeHelpers.updateNode(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeHelpers.updateNode(rowModifier, composer, setModifier);
            MoreOptionsHidden hidden = MoreOptionsHidden.INSTANCE;
            // visibleOptions is null for the hidden state, which leaves MoreOptionsSection out
            // entirely.
            MoreOptionsState visibleOptions = !options.equals(hidden) ? options : null;
            composer.startReplaceGroup(-1301959607);
            SlotMarker empty = ComposerSlots.EMPTY;
            if (visibleOptions != null) {
                composer.startReplaceGroup(-1633490746);
                // The select lambda closes over both onAction and card, so it is rebuilt when
                // either reported a change.
                int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new SelectionLambdas(21, onAction, card);
                    composer.updateRememberedValue(remembered);
                }
                UnaryCallback onSelect = (UnaryCallback) remembered;
                composer.endReplaceGroup();
                MoreOptionsSection(options, onSelect, null, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1301941082);
            String shareUrl = card.shareUrl;
            // The share button appears only for a non-null shareUrl, and the deeplink button only
            // for a non-null deeplink.
            if (shareUrl != null) {
                boolean optionsHidden = options.equals(hidden);
                composer.startReplaceGroup(-1301939063);
                Modifier shareModifier;
                // When the options control is also shown, the share button gets extra padding from
                // the large spacing token; when options are hidden it uses the base modifier
                // unpadded.
                if (optionsHidden) {
                    shareModifier = resolvedModifier;
                } else {
                    shareModifier = app.core.ComposeBridge.padding(resolvedModifier,
                            ThemeTokens.spacing(composer).scale.large, 0.0F, 0.0F, 0.0F, 14);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int invalid = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new ClickLambdas(onAction, 28);
                    composer.updateRememberedValue(remembered);
                }
                Action onShare = (Action) remembered;
                composer.endReplaceGroup();
                ShareButton(0, shareUrl, composer, onShare, shareModifier);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1301926728);
            String deeplink = card.deeplink;
            if (deeplink != null) {
                composer.startReplaceGroup(5004770);
                int invalid = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new LinkLambdas(onAction, 7);
                    composer.updateRememberedValue(remembered);
                }
                UnaryCallback onOpen = (UnaryCallback) remembered;
                composer.endReplaceGroup();
                DeeplinkButton(0, deeplink, composer, onOpen, null);
            }
            composer.endReplaceGroup();
            // The two endNode calls close the row first and then the column, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardLambdas(card, onAction, resolvedModifier, changed, 29));
        }
    }

    /**
     * On API 26 and 27 only, wraps a non-null callback in an ActionModeCallbackWrapper bound to
     * the view. Callbacks that are already wrapped, null and all other API levels pass through
     * unchanged, so a callback is never wrapped twice.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    /**
     * Header for a configured podcast. It is a column with the title in body style and overflow
     * mode 2, followed by a row of subtitles when the first subtitle is non-empty. A dot separator
     * and the second subtitle appear inside that row only when the second is non-empty too, so a
     * lone second subtitle is never shown.
     */
    public static final void PodcastInfoHeader(PodcastCardState card, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-54852872);
        Modifier resolvedModifier;
        // card is compared only when the caller left its bits clear, and modifier's slot is forced
        // by 0x30. Skipping thus depends on card alone and bit 0 of changed.
        if (((((changed & 6) == 0 ? changed | (composer.changed(card) ? 4 : 2) : changed) | 0x30) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(ThemeTokens.spacing(composer).scale.tiny), Alignment.Companion.getStart(), composer, 0);
            int hash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeHelpers.updateNode(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.updateNode(localMap, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeHelpers.updateNode(materialized, composer, setModifier);
            TextStyleSpec bodyStyle = ThemeTokens.typography(composer).body;
            TextColors textColors = ThemeTokens.colors(composer).text;
            OverflowMode overflow = new OverflowMode(2);
            TextComponents.text(card.title, null, bodyStyle, textColors.primary, null, 0, false, overflow, 0, null, composer, 0, 0,
                    1778);
            composer.startReplaceGroup(1159628372);
            SubtitleParts subtitles = card.subtitles;
            // The row and its node exist only for a non-empty first subtitle; otherwise the column
            // holds just the title.
            if (subtitles.first.length() > 0) {
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                        app.core.ComposeBridge.spacedBy(ThemeTokens.spacing(composer).scale.small), centerVertically, composer, 48);
                int rowHash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.updateNode(rowPolicy, composer, setPolicy);
                NodeHelpers.updateNode(rowLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
                }
                NodeHelpers.updateNode(rowModifier, composer, setModifier);
                TextStyleSpec captionStyle = ThemeTokens.typography(composer).caption;
                TextComponents.text(subtitles.first, null, captionStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                composer.startReplaceGroup(-1023695569);
                if (subtitles.second.length() > 0) {
                    Separators.dot(0.0F, 0, 3, ThemeTokens.colors(composer).text.primary, composer, null);
                    TextStyleSpec secondCaptionStyle = ThemeTokens.typography(composer).caption;
                    TextComponents.text(subtitles.second, null, secondCaptionStyle, 0L, null, 0, false, null, 0, null, composer, 0,
                            0, 2042);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            resolvedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambdas(card, resolvedModifier, changed, 0));
        }
    }

    /**
     * Derives a split name from an APK file name in a splits directory. An optional "_digits"
     * suffix and ".apk" are stripped. "base-master" and "base-main" give "", and other "base-"
     * names become "config." names, e.g. "base-xxhdpi.apk" gives "config.xxhdpi". For the rest,
     * each "-" becomes ".config." and then ".config.master" or ".config.main" is removed:
     * "feature-master_2.apk" gives "feature", and "feature-xxhdpi.apk" gives
     * "feature.config.xxhdpi". Non-APK files throw IllegalArgumentException.
     */
    public static String splitNameFromFile(File file) {
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        // The pattern removes ".apk" together with an optional underscore-and-digits suffix just
        // before it, so "x_12.apk" and "x.apk" both reduce to "x".
        String name = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (!name.equals("base-master") && !name.equals("base-main")) {
            if (name.startsWith("base-")) {
                return name.replace("base-", "config.");
            }
            return name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        }
        return "";
    }

    /**
     * Vertical column that holds PodcastSetupCard for setupState's card, followed by the caller's
     * content slot.
     */
    public static final void PodcastSetupSection(PodcastSetupState setupState, ComposableContent content,
            UnaryCallback onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1153015748);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(setupState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // onAction's slot is compared by instance, and modifier's slot is forced by 0xc00;
        // setupState and content are compared only when the caller left their bits clear.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onAction) ? 256 : 128) : dirty) | 0xc00;
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeHelpers.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Shifting right by 3 moves onAction's bits into PodcastSetupCard's second slot (mask
            // 0x70) and content's bits into the first slot that Slots.content reads (mask 0xe).
            int shifted = dirty2 >> 3;
            PodcastSetupCard(setupState.card, onAction, null, composer, shifted & 0x70);
            Slots.content(shifted & 0xe, content, composer, true);
        }
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdas(setupState, content, false, onAction, resolvedModifier, changed, 9));
        }
    }

    /**
     * Header shown while setup is still required: the fixed setup-required title in title style,
     * followed by the card's first subtitle in caption style. The second subtitle is not shown
     * here.
     */
    public static final void SetupRequiredHeader(PodcastCardState card, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(434951573);
        Modifier resolvedModifier;
        if (((((changed & 6) == 0 ? changed | (composer.changed(card) ? 4 : 2) : changed) | 0x30) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(ThemeTokens.spacing(composer).scale.tiny), Alignment.Companion.getStart(), composer, 0);
            int hash = DialogHelpers.hashToInt(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeHelpers.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyleSpec titleStyle = ThemeTokens.typography(composer).title;
            TextColors textColors = ThemeTokens.colors(composer).text;
            TextComponents.text(ComposeUtils.string(R.string.podcast_setup_required_title, composer), null, titleStyle,
                    textColors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
            SubtitleParts subtitles = card.subtitles;
            TextStyleSpec captionStyle = ThemeTokens.typography(composer).caption;
            TextComponents.text(subtitles.first, null, captionStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
            composer.endNode();
            resolvedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambdas(card, resolvedModifier, changed, 1));
        }
    }

    /**
     * Entry point for the date picker. It builds a DatePickerPalette from theme colours and then,
     * only when visible is true, shows DatePickerModeDialog if singleDate is true and
     * DateRangeInputDialog otherwise. When visible is false nothing is drawn, though the palette
     * is still built.
     */
    public static final void DateRangePickerDialog(Locale locale, long minDate, long startDate, long endDate, int year,
            boolean visible, boolean singleDate, Action onDismiss, BinaryCallback onConfirm, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-978429453);
        // Every argument except modifier is compared here, each in its own 3-bit slot from 0xe up
        // to 0xe000000, and modifier's slot is forced by 0x30000000.
        int dirty = changed | (composer.changedInstance(locale) ? 4 : 2) | (composer.changedLong(minDate) ? 32 : 16)
                | (composer.changedLong(startDate) ? 256 : 128) | (composer.changedLong(endDate) ? 2048 : 1024)
                | (composer.changedInt(year) ? 16384 : 8192) | (composer.changedBoolean(visible) ? 131072 : 65536)
                | (composer.changedBoolean(singleDate) ? 1048576 : 524288)
                | (composer.changedInstance(onDismiss) ? 8388608 : 4194304)
                | (composer.changedInstance(onConfirm) ? 67108864 : 33554432) | 0x30000000;
        Modifier resolvedModifier;
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            DatePickerColorsFactory colorsFactory = DatePickerColorsFactory.INSTANCE;
            ColorToken container = ThemeTokens.colors(composer).surface.base;
            // Accent overlays at three strengths, 0.3, 0.5 and 0.7 alpha, feed different slots of
            // the palette.
            long faintOverlay = ComposeBridge.withAlpha(0.3F, ThemeTokens.colors(composer).accent.overlay);
            TextColors todayText = ThemeTokens.colors(composer).text;
            TextColors selectedText = ThemeTokens.colors(composer).text;
            TextColors headlineText = ThemeTokens.colors(composer).text;
            long strongOverlay = ComposeBridge.withAlpha(0.7F, ThemeTokens.colors(composer).accent.overlay);
            TextColors navigationText = ThemeTokens.colors(composer).text;
            AccentColors accent = ThemeTokens.colors(composer).accent;
            TextColors titleText = ThemeTokens.colors(composer).text;
            TextColors weekdayText = ThemeTokens.colors(composer).text;
            TextColors subheadText = ThemeTokens.colors(composer).text;
            long mediumOverlay = ComposeBridge.withAlpha(0.5F, ThemeTokens.colors(composer).accent.overlay);
            DatePickerPalette palette = DatePickerColorsFactory.colors(container.color, titleText.primary, headlineText.primary,
                    subheadText.secondary, navigationText.primary, weekdayText.secondary, strongOverlay, mediumOverlay,
                    selectedText.primary, accent.main, todayText.primary, faintOverlay, composer, 0);
            if (visible) {
                if (singleDate) {
                    composer.startReplaceGroup(1552429061);
                    // The flag word keeps the first five slots, locale to year, through dirty &
                    // 0xfffe, which also clears bit 0. It shifts onDismiss down 6 bits and
                    // onConfirm down 3 bits, because the callee drops visible and singleDate and
                    // puts palette before onConfirm.
                    DatePickerModeDialog(locale, minDate, startDate, endDate, year, onDismiss, palette, onConfirm, null, composer,
                            0x70000 & dirty >> 6 | dirty & 0xfffe | 0x1c00000 & dirty >> 3);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1552763334);
                    DateRangeInputDialog(locale, minDate, startDate, endDate, year, onDismiss, palette, onConfirm, composer,
                            0x1c00000 & dirty >> 3 | (0x70000 & dirty >> 6 | dirty & 0xfffe) | 0x6000000);
                    composer.endReplaceGroup();
                }
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerDialogRestart(locale, minDate, startDate, endDate, year, visible, singleDate, onDismiss,
                    onConfirm, resolvedModifier, changed));
        }
    }

    /**
     * Range picker dialog. The first composition creates a RangePickerState spanning year to year
     * + 10, with bounds from year and minDate, displayed at startDate and with an initial
     * selection of startDate..endDate. A derived value tracks the state, and the confirm lambda is
     * built from onConfirm and that derived value.
     */
    public static final void DateRangeInputDialog(Locale locale, long minDate, long startDate, long endDate, int year,
            Action onDismiss, DatePickerPalette palette, BinaryCallback onConfirm, Composer composer, int changed) {
        Modifier base = Modifier.Companion;
        composer.startRestartGroup(500286070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(locale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(minDate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(startDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(endDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(year) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(palette) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(base) ? 67108864 : 33554432;
        }
        // Skipping needs all nine slots unchanged: 0x2492493 keeps bit 0 and each slot's low bit,
        // and 38347922 is that pattern with bit 0 clear.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            YearRange yearRange = new YearRange(year, year + 10, 1);
            SelectableDateBounds bounds = new SelectableDateBounds(year, 0, minDate);
            Long selectionStart = startDate;
            Long selectionEnd = endDate;
            Long displayedMonth = startDate;
            EdgePadding headlinePadding = RangePickerDefaults.HEADLINE_PADDING;
            // Both the state and the derived selection are remembered without keys, so later
            // changes to startDate, endDate, year or locale do not reset an open picker.
            composer.startReplaceGroup(1849434622);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == ComposerSlots.EMPTY) {
                RangePickerState created = new RangePickerState(displayedMonth, yearRange, bounds, locale);
                created.startState = StateHelpers.mutableState(null);
                created.endState = StateHelpers.mutableState(null);
                // The start and end states are created empty and then filled through setSelection,
                // so the range goes through the state's own setter rather than being written
                // directly.
                created.setSelection(selectionStart, selectionEnd);
                created.modeState = StateHelpers.mutableState(new DisplayModeValue(0));
                rememberedState = created;
                composer.updateRememberedValue(rememberedState);
            }
            RangePickerState pickerState = (RangePickerState) rememberedState;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSlots.EMPTY) {
                remembered = StateHelpers.derivedState(new PickerStateLambdas(28, pickerState));
                composer.updateRememberedValue(remembered);
            }
            DerivedValue selection = (DerivedValue) remembered;
            composer.endReplaceGroup();
            // The flag word moves onDismiss's bits (>> 15) into the dialog's first slot and the
            // base modifier's bits (>> 18) into its third slot; the rest are fixed patterns.
            DialogComponents.datePickerDialog(onDismiss,
                    LambdaFactory.rememberLambda(1664301192, new ConfirmLambdas(onConfirm, selection, 0), composer), base,
                    LambdaFactory.rememberLambda(-1727745526, new IconLambdas(22, onDismiss), composer), null, 0.0F, null, null,
                    LambdaFactory.rememberLambda(-160813729, new TitleLambdas(pickerState, palette, locale, 28), composer),
                    composer, dirty >> 15 & 0xe | 0x6000c30 | dirty >> 18 & 0x380);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputDialogRestart(locale, minDate, startDate, endDate, year, onDismiss, palette, onConfirm,
                    changed));
        }
    }

    /**
     * Single-date picker. It opens on endDate and allows only dates from the later of minDate and
     * startDate onward. The derived selection is computed from startDate and the picker state, and
     * the confirm lambda passes through onConfirm.
     */
    public static final void DatePickerModeDialog(Locale locale, long minDate, long startDate, long endDate, int year,
            Action onDismiss, DatePickerPalette palette, BinaryCallback onConfirm, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1014259280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(locale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(minDate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(startDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(endDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(year) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(palette) ? 1048576 : 524288;
        }
        int dirty2 = 0x6000000
                | ((0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 8388608 : 4194304) : dirty);
        Modifier resolvedModifier;
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // Example: minDate 100 and startDate 250 give a lower bound of 250, so no date before
            // startDate can be chosen.
            long max = Math.max(minDate, startDate);
            YearRange yearRange = new YearRange(year, year + 10, 1);
            SelectableDateBounds bounds = new SelectableDateBounds(year, 1, max);
            Long selectedDate = endDate;
            Long displayedMonth = endDate;
            float elevation = SinglePickerDefaults.ELEVATION;
            composer.startReplaceGroup(1849434622);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == ComposerSlots.EMPTY) {
                // The picker state is remembered without keys, so endDate and the bounds only seed
                // it in the first composition.
                rememberedState = new SinglePickerState(selectedDate, displayedMonth, yearRange, 0, bounds, locale);
                composer.updateRememberedValue(rememberedState);
            }
            SinglePickerState pickerState = (SinglePickerState) rememberedState;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSlots.EMPTY) {
                remembered = StateHelpers.derivedState(new RangeStateLambdas(1, startDate, pickerState));
                composer.updateRememberedValue(remembered);
            }
            DerivedValue selection = (DerivedValue) remembered;
            composer.endReplaceGroup();
            DialogComponents.datePickerDialog(onDismiss,
                    LambdaFactory.rememberLambda(479687746, new ConfirmLambdas(onConfirm, selection, 1), composer),
                    resolvedModifier, LambdaFactory.rememberLambda(471688772, new IconLambdas(23, onDismiss), composer), null,
                    0.0F, null, null,
                    LambdaFactory.rememberLambda(-773606695, new ActionLambdas(14, pickerState, palette), composer), composer,
                    dirty2 >> 15 & 0xe | 0x6000c30 | dirty2 >> 18 & 0x380);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModeDialogRestart(locale, minDate, startDate, endDate, year, onDismiss, palette, onConfirm,
                    resolvedModifier, changed));
        }
    }

    /**
     * Podcast details editor. A PodcastDetails form is remembered, seeded from editorState's
     * details and current edit with errors hidden, and rebuilt whenever editorState reports a
     * change. The form's status and error flag choose at most one dialog, a back handler is
     * installed, and a scaffold shows a top bar and body that share the form, onSave and
     * editorState.
     */
    public static final void PodcastDetailsScreen(EditorState editorState, PodcastMetadata metadata, Modifier modifier,
            UnaryCallback onSave, Composer composer, int changed) {
        composer.startRestartGroup(-1231839688);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(editorState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(metadata) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            boolean stateChanged = composer.changed(editorState);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            PodcastMetadata details = editorState.details;
            // A new editorState replaces the form, and every field's unsaved value with it. The
            // metadata argument is captured only when the form is built.
            if (stateChanged || remembered == empty) {
                MutableValue summaryState = StateHelpers.mutableState(details.summary);
                MutableValue authorState = StateHelpers.mutableState(details.authorName);
                MutableValue colorState = StateHelpers.mutableState(details.colorHex);
                MutableValue websiteState = StateHelpers.mutableState(details.websiteUrl);
                MutableValue homeState = StateHelpers.mutableState(details.homeUrl);
                MutableValue explicitState = StateHelpers.mutableState(details.explicit);
                MutableValue statusState = StateHelpers.mutableState(details.status);
                MutableValue editState = StateHelpers.mutableState(editorState.currentEdit);
                CoverArtSpec cover = details.cover;
                MutableValue coverSourceState = StateHelpers.mutableState(cover.source);
                MutableValue coverUrlState = StateHelpers.mutableState(cover.imageUrl);
                MutableValue saveModeState = StateHelpers.mutableState(cover.saveMode);
                MutableValue showErrorsState = StateHelpers.mutableState(Boolean.FALSE);
                String extraText = details.extraText;
                remembered = new PodcastDetails(summaryState, authorState, colorState, websiteState, homeState, explicitState,
                        statusState, editState, coverSourceState, coverUrlState, metadata, saveModeState, extraText,
                        showErrorsState);
                composer.updateRememberedValue(remembered);
            }
            PodcastDetails podcastDetails = (PodcastDetails) remembered;
            composer.endReplaceGroup();
            PublishStatus status = podcastDetails.status();
            int errorKind;
            // Only an ErrorStatus carries an error kind; every other status counts as no error
            // (0).
            if (status instanceof ErrorStatus) {
                errorKind = ((ErrorStatus) status).errorKind;
            } else {
                errorKind = 0;
            }
            ChangesDialogType dialogType = ChangesDialogType.NONE;
            // Error ordinal 1 shows the metadata-update dialog when the save mode is
            // SAVE_COVER_ART_AND_METADATA, and the general dialog otherwise. Ordinals 3, 4 and 5
            // show the general dialog, and other errors show none. With no error, a form that is
            // showing errors asks about unsaved changes.
            if (errorKind != 0) {
                int kind = CommonHelpers.ordinal(errorKind);
                ChangesDialogType general = ChangesDialogType.GENERAL;
                if (kind != 1) {
                    if (kind == 3 || kind == 4 || kind == 5) {
                        dialogType = general;
                    }
                } else if (podcastDetails.saveMode() == CoverSaveMode.SAVE_COVER_ART_AND_METADATA) {
                    dialogType = ChangesDialogType.METADATA_UPDATE;
                } else {
                    dialogType = general;
                }
            } else if ((Boolean) podcastDetails.showErrors.getValue()) {
                dialogType = ChangesDialogType.UNSAVED_CHANGES;
            }
            // Dialog ordinal 2 gets UnsavedChangesDialog with save and discard actions, and
            // ordinal 3 emits only an empty group. Every other type goes through changesDialog
            // with a dismiss action built from the form.
            int ordinal = dialogType.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    composer.startReplaceGroup(-1534312992);
                    composer.startReplaceGroup(5004770);
                    boolean detailsChanged = composer.changedInstance(podcastDetails);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (detailsChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new DetailsLambdas(podcastDetails, 1);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Action onDismiss = (Action) rememberedDismiss;
                    composer.endReplaceGroup();
                    DialogHelpers.changesDialog(dialogType, onDismiss, null, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1535040748);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1534964488);
                composer.startReplaceGroup(-1746271574);
                // The save lambda is rebuilt when the form, editorState or onSave changes; (dirty2
                // & 0x1c00) == 2048 is onSave reporting a change.
                boolean saveInputsChanged = composer.changedInstance(podcastDetails) | (dirty2 & 0x1c00) == 2048
                        | composer.changedInstance(editorState);
                Object rememberedSave = composer.rememberedValue();
                if (saveInputsChanged || rememberedSave == empty) {
                    rememberedSave = new SaveLambdas(onSave, editorState, podcastDetails);
                    composer.updateRememberedValue(rememberedSave);
                }
                Action onConfirmSave = (Action) rememberedSave;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean detailsChanged = composer.changedInstance(podcastDetails);
                Object rememberedDiscard = composer.rememberedValue();
                if (detailsChanged || rememberedDiscard == empty) {
                    rememberedDiscard = new DetailsLambdas(podcastDetails, 0);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                Action onDiscard = (Action) rememberedDiscard;
                composer.endReplaceGroup();
                UnsavedChangesDialog(onConfirmSave, onDiscard, composer, 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1746271574);
            // The back action is keyed on the same three inputs as the save action, so both stay
            // bound to the current form and callback.
            boolean backInputsChanged = (dirty2 & 0x1c00) == 2048
                    | (composer.changedInstance(podcastDetails) | composer.changedInstance(editorState));
            Object rememberedBack = composer.rememberedValue();
            if (backInputsChanged || rememberedBack == empty) {
                rememberedBack = new SaveLambdas(podcastDetails, editorState, onSave, 1);
                composer.updateRememberedValue(rememberedBack);
            }
            Action onBack = (Action) rememberedBack;
            composer.endReplaceGroup();
            EffectHelpers.backHandler(false, onBack, composer, 0, 1);
            // The scaffold's top bar and body lambdas are remembered through LambdaFactory and
            // close over the form, onSave and editorState; the body also gets the original
            // details.
            ScaffoldComponents.scaffold(InsetHelpers.statusBarsPadding(base),
                    LambdaFactory.rememberLambda(1382541564, new SectionLambdas(podcastDetails, onSave, editorState, 24),
                            composer), null, null, null, 0, 0L, 0L, null,
                    LambdaFactory.rememberLambda(1344435271, new BodyLambdas(podcastDetails, onSave, editorState, details, 16),
                            composer), composer, 805306416, 508);
            resolvedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdas(editorState, metadata, resolvedModifier, onSave, changed, 13));
        }
    }

    /**
     * Share button built on a copy of the tertiary button style whose content padding keeps only
     * the top and bottom values. The same accessibility string serves as its description and
     * inside its ShareLabel.
     */
    public static final void ShareButton(int changed, String shareUrl, Composer composer, Action onShare,
            Modifier modifier) {
        composer.startRestartGroup(1476709558);
        int dirty = (composer.changed(shareUrl) ? 4 : 2) | changed | (composer.changedInstance(onShare) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonStyle tertiary = ButtonStyles.tertiary(composer);
            float zero = 0;
            PaddingSpec padding = tertiary.contentPadding;
            float top = padding.top();
            float bottom = padding.bottom();
            EdgePadding edgePadding = new EdgePadding(zero, top, zero, bottom);
            ButtonStyle buttonStyle = new ButtonStyle(edgePadding, zero, tertiary.colors, tertiary.shape, tertiary.border,
                    tertiary.textStyle);
            // The flags move shareUrl's bits to the second slot (<< 3), modifier's from the third
            // to the fifth (<< 6), and onShare's from the second to the eighth (<< 18), following
            // shareButton's parameter order.
            ShareButtons.shareButton((Context) composer.consume(AndroidCompositionLocals_androidKt.b), shareUrl,
                    ComposeUtils.string(R.string.podcast_share_a11y, composer),
                    new ShareLabel(ComposeUtils.string(R.string.podcast_share_a11y, composer)), modifier, null, buttonStyle,
                    onShare, composer, dirty << 3 & 0x70 | dirty << 6 & 0xe000 | dirty << 18 & 0x1c00000, 32);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareRestart(shareUrl, onShare, modifier, changed));
        }
    }

    /**
     * Shows a menu whose content lambda is built from onSelect. Only onSelect is compared before
     * skipping, because the first slot is forced by 6.
     */
    public static final void MoreOptionsMenu(int changed, Composer composer, UnaryCallback onSelect,
            Modifier modifier) {
        composer.startRestartGroup(393927276);
        if (((changed | 6 | (composer.changedInstance(onSelect) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            Menus.menu(7, LambdaFactory.rememberLambda(742802719, new MenuContentLambdas(onSelect, 23), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuRestart(modifier, onSelect, changed, 3));
        }
    }

    /**
     * Menu like MoreOptionsMenu, but its content is built from menuState together with onSelect,
     * and both are compared before skipping.
     */
    public static final void PollOptionsMenu(PollMenuState menuState, UnaryCallback onSelect, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(695126760);
        if ((((composer.changed(menuState) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16) | 0x180) & 0x93)
                == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            Menus.menu(7, LambdaFactory.rememberLambda(257220123, new PollMenuLambdas(9, menuState, onSelect), composer),
                    composer, 54);
        }
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PollMenuRestart(menuState, onSelect, resolvedModifier, changed, 1));
        }
    }

    /**
     * Link button built on a copy of the tertiary style whose padding keeps only top and bottom.
     * It is labelled with the deeplink accessibility string and uses the link icon. Its click
     * lambda closes over deeplink and onOpen.
     */
    public static final void DeeplinkButton(int changed, String deeplink, Composer composer, UnaryCallback onOpen,
            Modifier modifier) {
        composer.startRestartGroup(-140639434);
        int dirty = (composer.changed(deeplink) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            ButtonStyle tertiary = ButtonStyles.tertiary(composer);
            float zero = 0;
            PaddingSpec padding = tertiary.contentPadding;
            float top = padding.top();
            float bottom = padding.bottom();
            EdgePadding edgePadding = new EdgePadding(zero, top, zero, bottom);
            ButtonStyle buttonStyle = new ButtonStyle(edgePadding, zero, tertiary.colors, tertiary.shape, tertiary.border,
                    tertiary.textStyle);
            String label = ComposeUtils.string(R.string.podcast_deeplink_a11y, composer);
            composer.startReplaceGroup(-1633490746);
            // (dirty & 0xe) == 4 means deeplink changed and (dirty & 0x70) == 32 means onOpen
            // changed; either forces a new click lambda.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerSlots.EMPTY) {
                remembered = new DeeplinkLambdas(8, deeplink, onOpen);
                composer.updateRememberedValue(remembered);
            }
            LinkButtons.linkButton(CommonHelpers.labeledAction(composer, false, label, (Action) remembered), resolvedModifier, null,
                    buttonStyle, null, ButtonIcons.LINK, composer, 196656, 20);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeeplinkRestart(deeplink, onOpen, resolvedModifier, changed));
        }
    }

    /**
     * Text button with the date picker's negative label and the cancel icon, wired to onCancel.
     * Only onCancel is compared; modifier's slot is forced by 0x30.
     */
    public static final void CancelButton(int changed, Composer composer, Action onCancel, Modifier modifier) {
        composer.startRestartGroup(-787632143);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onCancel) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Buttons.textButton(new ButtonAction(
                    ComposeUtils.string(R.string.poll_create_date_picker_negative_button_action_label, composer), onCancel),
                    base, null, null, null, null, DialogButtonIcons.CANCEL, composer, dirty & 0x70 | 0xc00000, 124);
            modifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CancelRestart(onCancel, modifier, changed, 7));
        }
    }

    /**
     * Confirm button for the picker. A null selection gives an ErrorButtonState carrying the
     * invalid-input message, and any non-null selection gives EnabledButtonState. The click lambda
     * closes over selection and onConfirm and is rebuilt when either changes.
     */
    public static final void ConfirmButton(ValuePair selection, BinaryCallback onConfirm, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1172500219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            composer.startReplaceGroup(-1491273005);
            ButtonState buttonState = selection == null
                    ? new ErrorButtonState(ComposeUtils.string(R.string.poll_create_date_picker_invalid_input, composer))
                    : EnabledButtonState.INSTANCE;
            composer.endReplaceGroup();
            String label = ComposeUtils.string(R.string.poll_create_date_picker_positive_button_action_label, composer);
            composer.startReplaceGroup(-1633490746);
            int invalid = ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x70) != 32 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerSlots.EMPTY) {
                remembered = new ConfirmClickLambdas(12, selection, onConfirm);
                composer.updateRememberedValue(remembered);
            }
            Buttons.textButton(CommonHelpers.labeledAction(composer, false, label, (Action) remembered), resolvedModifier,
                    buttonState, null, null, null, DialogButtonIcons.CONFIRM, composer, dirty2 >> 3 & 0x70 | 0xc00000, 120);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmRestart(selection, onConfirm, resolvedModifier, changed, 4));
        }
    }

    /**
     * Full-width row for managing notifications, padded and drawn on a rounded elevated
     * background. It has fixed leading, title and trailing slots and a click action labelled with
     * the title. That action's lambda is rebuilt only when onClick reports a change.
     */
    public static final void ManageNotificationsRow(int changed, Composer composer, UnaryCallback onClick,
            Modifier modifier) {
        composer.startRestartGroup(-365504885);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        Modifier resolvedModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier padded = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F),
                    ThemeTokens.spacing(composer).scale.medium);
            ColorToken elevated = ThemeTokens.colors(composer).surface.elevated;
            CornerShape shape = Shapes.rounded(ThemeTokens.spacing(composer).corners.medium);
            Modifier withBackground = app.core.ComposeBridge.background(padded, elevated.color, shape);
            RowStyle rowStyle = RowStyle.copy((RowStyle) composer.consume(RowStyleLocals.LOCAL), 2, null, 27);
            String title = ComposeUtils.string(R.string.manage_push_notifications_title, composer);
            composer.startReplaceGroup(5004770);
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerSlots.EMPTY) {
                remembered = new ClickLambdas(onClick, 15);
                composer.updateRememberedValue(remembered);
            }
            ListRows.listRow(withBackground, rowStyle, null, null, null,
                    CommonHelpers.labeledAction(composer, false, title, (Action) remembered), null, null, null,
                    NotificationRowSlots.LEADING, NotificationRowSlots.TITLE, null, null, NotificationRowSlots.TRAILING, composer,
                    64, 24630, 13276);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotificationsRestart(resolvedModifier, onClick, changed));
        }
    }

    /**
     * Completion screen for a new show. A centred column holds a formatted title naming the show,
     * a rounded 200-size cover image with an icon placeholder, the show name, the details in the
     * secondary text colour and a fixed description. Each text's semantics block is a constant
     * remembered once.
     */
    public static final void ShowDoneContent(String imageUri, String showName, String showDetails, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2106302470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showDetails) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // All four arguments are compared, including modifier, which this screen applies to its
        // outer column.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Modifier columnModifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), ThemeTokens.spacing(composer).scale.huge), 0.0F,
                    ThemeTokens.spacing(composer).scale.extra, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeHelpers.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier titleModifier = app.core.ComposeBridge.padding(base, 0.0F, 0.0F, 0.0F,
                    ThemeTokens.spacing(composer).scale.extra, 7);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                remembered = SemanticsBlocks.TITLE_SEMANTICS;
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback titleSemantics = (UnaryCallback) remembered;
            composer.endReplaceGroup();
            Modifier titleWithSemantics = SemanticsModifiers.semantics(titleModifier, false, titleSemantics);
            TextComponents.text(ComposeUtils.getFormattedString(R.string.show_done_title, new Object[]{showName}, composer),
                    titleWithSemantics, ThemeTokens.typography(composer).title, 0L, new TextAlignValue(3), 0, false, null, 0, null,
                    composer, 0, 0, 2024);
            Modifier imageModifier = app.core.ComposeBridge.size(ModifierNodes.clip(base,
                    Shapes.rounded(ThemeTokens.spacing(composer).corners.medium)), 200);
            AccentColors accent = ThemeTokens.colors(composer).accent;
            long placeholderTint = ComposeBridge.withAlpha(0.6F, ThemeTokens.colors(composer).surface.elevated.color);
            ImagePlaceholder placeholder = Placeholders.iconPlaceholder(R.drawable.encore_icon_podcasts_24, accent.icon,
                    placeholderTint, composer, 4);
            // The cover URI is parsed on every composition and the image's aspect ratio comes from
            // the current dimensions theme.
            ImageComponents.asyncImage(Uri.parse(imageUri),
                    app.core.ComposeBridge.aspectRatio(imageModifier, ThemeTokens.DIMENSIONS.current().ratio), null,
                    placeholder, null, null, composer, 48, 232);
            TextStyleSpec headingStyle = ThemeTokens.typography(composer).heading;
            Modifier nameFilled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            SpacingScale topScale = ThemeTokens.spacing(composer).scale;
            SpacingScale bottomScale = ThemeTokens.spacing(composer).scale;
            Modifier nameModifier = app.core.ComposeBridge.padding(nameFilled, 0.0F, topScale.huge, 0.0F,
                    bottomScale.tiny, 5);
            composer.startReplaceGroup(1849434622);
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = SemanticsBlocks.NAME_SEMANTICS;
                composer.updateRememberedValue(rememberedName);
            }
            UnaryCallback nameSemantics = (UnaryCallback) rememberedName;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe passes showName's change bits as the text's first slot; the details
            // text uses dirty >> 6 the same way for showDetails.
            TextComponents.text(showName, SemanticsModifiers.semantics(nameModifier, false, nameSemantics), headingStyle, 0L,
                    new TextAlignValue(3), 0, false, null, 0, null, composer, dirty >> 3 & 0xe, 0, 2024);
            TextStyleSpec captionStyle = ThemeTokens.typography(composer).caption;
            TextColors textColors = ThemeTokens.colors(composer).text;
            Modifier detailsFilled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                rememberedDetails = SemanticsBlocks.SUBTITLE_SEMANTICS;
                composer.updateRememberedValue(rememberedDetails);
            }
            UnaryCallback detailsSemantics = (UnaryCallback) rememberedDetails;
            composer.endReplaceGroup();
            Modifier detailsModifier = SemanticsModifiers.semantics(detailsFilled, false, detailsSemantics);
            TextAlignValue centered = new TextAlignValue(3);
            TextComponents.text(showDetails, detailsModifier, captionStyle, textColors.secondary, centered, 0, false, null, 0, null,
                    composer, dirty >> 6 & 0xe, 0, 2016);
            String description = ComposeUtils.string(R.string.show_done_description, composer);
            TextStyleSpec descriptionStyle = ThemeTokens.typography(composer).description;
            TextComponents.text(description,
                    app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 0.0F,
                    ThemeTokens.spacing(composer).scale.extra, 0.0F, 0.0F, 13), descriptionStyle, 0L, new TextAlignValue(3), 0,
                    false, null, 0, null, composer, 0, 0, 2024);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdas(imageUri, showName, showDetails, modifier, changed, 16));
        }
    }

    /**
     * Settings section: a padded, full-width column holding a menu whose content is built from
     * onToggle and the current enabled value, followed by a bottom spacer.
     */
    public static final void SettingsToggleSection(int changed, Composer composer, UnaryCallback onToggle,
            Modifier modifier, boolean enabled) {
        composer.startRestartGroup(-2027471199);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Horizontal padding from the spacing insets is applied to the incoming modifier, then
            // medium top and large bottom padding, and finally full width.
            Modifier horizontalPadded = app.core.ComposeBridge.paddingSymmetric(
                    ThemeTokens.spacing(composer).insets.horizontal, 0.0F, 2, modifier);
            SpacingScale topScale = ThemeTokens.spacing(composer).scale;
            SpacingScale bottomScale = ThemeTokens.spacing(composer).scale;
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(
                    horizontalPadded, 0.0F, topScale.medium, 0.0F, bottomScale.large, 5), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeHelpers.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Menus.menu(4, LambdaFactory.rememberLambda(-2107322364, new ToggleLambdas(onToggle, enabled, 0), composer), composer,
                    54);
            InsetHelpers.bottomSpacer(null, composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(enabled, onToggle, modifier, changed));
        }
    }

    /**
     * Instance hooks left to subclasses; none of the static helpers in this class calls them.
     */
    public abstract boolean accepts(ParseInput input);

    public abstract Object extract(ParseInput input);

    public abstract void setMode(int mode);

    public abstract void applyTypeface(Typeface typeface, boolean enabled);

    /**
     * Generic erasure turns the cast into a no-op, so any throwable, checked or not, is rethrown
     * as is. The RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

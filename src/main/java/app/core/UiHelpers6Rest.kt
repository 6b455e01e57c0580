/*
 * Gathers unrelated helpers around an abstract typeface factory. The class loads fonts by copying
 * a stream or resource to a temporary file, and it picks the closest weight and italic match. Its
 * companion holds independent functions with no shared state: pointer-change tests, bounds checks
 * on positions packed into Long values, scrollbar offset, range and extent for a list, copying
 * parameter descriptors, escaping bytes, and reading a font file's meta table into a
 * MetadataTable. Other functions turn draft and analytics models into request bodies and UI
 * models. Several composables drive the Composer by hand, using restart groups, remembered values
 * keyed on changed inputs, and layout nodes created or reused in a fixed order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Parcelable
import android.graphics.RenderNode
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.spotify.s4p.episodesrepository.model.CoverArt
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateBody
import com.spotify.s4p.subscriptionsrepository.model.Points
import com.spotify.s4p.subscriptionsrepository.model.Series
import com.spotify.s4p.subscriptionsrepository.model.SeriesEntry
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsError
import com.spotify.s4p.subscriptionsrepository.model.SubsKpi
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiData
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiEngagement
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiEngagementData
import com.spotify.s4p.subscriptionsrepository.model.SubscriptionLineChart
import com.spotify.s4p.subscriptionsrepository.model.SubscriptionLineChartData
import fm.anchor.android.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply createFromFamilyEntry and createFromFontInfo. The open methods here do the
 * file-based loading and the style matching, and a subclass may override them.
 */
abstract class UiHelpers6Rest {
    /**
     * Writes the whole stream to a temporary file from FontFiles.tempFile and loads that path. It
     * returns null when no temporary file can be made, when the copy reports failure, or when
     * loading throws a RuntimeException.
     */
    open fun createFromStream(context: Context, stream: InputStream): Typeface? {
        val tmpFile: File = FontFiles.tempFile(context) ?: return null
        try {
            if (!FontFiles.copyStreamToFile(tmpFile, stream)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit once the file exists, including a successful load, so no call
            // leaves a temporary font behind.
            tmpFile.delete()
        }
    }

    /**
     * Uses the same temporary-file route as createFromStream, but the bytes come from the resource
     * resourceId.
     */
    open fun createFromResources(context: Context, res: Resources, resourceId: Int, path: String?, style: Int): Typeface? {
        val tmpFile: File = FontFiles.tempFile(context) ?: return null
        try {
            if (!FontFiles.copyResourceToFile(tmpFile, res, resourceId)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Scores every entry against the style flags and returns the entry with the lowest score, or
     * null for an empty array. Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks
     * for italic.
     */
    open fun findBestMatch(fonts: Array<FontEntry>, style: Int): FontEntry? {
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance is doubled, so any weight difference of at least 1 costs 2 or more
            // and outweighs the single point for a wrong italic setting. Example with style 3: a
            // weight 700 upright font scores 0*2+1 = 1, while a weight 600 italic font scores
            // 100*2+0 = 200, so the upright bold wins.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.italic == italic) 0 else 1)
            // The strict comparison keeps the earliest entry when two fonts tie on score.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Each concrete subclass must provide this; nothing in this class calls it.
     */
    abstract fun createFromFamilyEntry(context: Context, entry: FontFamilyEntry, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontEntry>, style: Int): Typeface?
    companion object {
        // Returns the movement since the previous event as a packed offset from OffsetMath.minus.
        // A consumed change yields 0 only when isVertical is false; in the vertical case the delta
        // is returned even if the change was consumed.
        @JvmStatic
        fun getVisibleOffset(info: PointerChange, isVertical: Boolean): Long {
            val previous = info.previousPosition
            val delta = OffsetMath.minus(info.position, previous)
            if (!isVertical && info.isConsumed()) {
                return 0L
            }
            return delta
        }

        // The pointer position and itemSize hold float bits, with x or width in the high 32 bits
        // and y or height in the low 32 bits, while containerSize's halves are read as plain ints.
        // Example: in a container 100 by 200 with position x = -5, a type 0 pointer is outside
        // because -5 < -0. A type 1 pointer with item width 10 stays inside because -5 is not
        // below -10.
        @JvmStatic
        fun isOutsideBounds(info: PointerChange, containerSize: Long, itemSize: Long): Boolean {
            // Only pointers of type 1 extend the bounds by the padding
            val signedMultiplier = if (info.type == 1) 1 else 0
            val packedOffset = info.position
            // Float.fromBits reinterprets the bits of the high half; the integer value is not
            // converted numerically.
            val offsetX = Float.fromBits((packedOffset shr 32).toInt())
            val offsetY = Float.fromBits((packedOffset and 0xffffffffL).toInt())
            val paddingWidth = Float.fromBits((itemSize shr 32).toInt())
            val multiplier = signedMultiplier.toFloat()
            val sizeWidth = paddingWidth * multiplier
            val sizeHeight = Float.fromBits((itemSize and 0xffffffffL).toInt()) * multiplier
            // The comparisons are strict, so a point exactly on a widened edge counts as inside.
            // The non-short-circuit or evaluates all four tests.
            return (offsetX > (containerSize shr 32).toInt() + sizeWidth) or (offsetX < -sizeWidth) or
                (offsetY < -sizeHeight) or (offsetY > (containerSize and 0xffffffffL).toInt() + sizeHeight)
        }

        // True only on the change where the pointer goes from up to down; consumption is not
        // checked.
        @JvmStatic
        fun isFullyVisible(info: PointerChange): Boolean {
            return info.pressed && !info.previousPressed
        }

        // True only on the change where the pointer goes from down to up.
        @JvmStatic
        fun isPartiallyVisible(info: PointerChange): Boolean {
            return !info.pressed && info.previousPressed
        }

        // Tests the same up-to-down transition as isFullyVisible, but only while nothing has
        // consumed the change.
        @JvmStatic
        fun isFullyHidden(info: PointerChange): Boolean {
            return !info.isConsumed() && info.pressed && !info.previousPressed
        }

        // Returns 0 when the layout manager has no children, the list has no items, or either edge
        // child is missing. Without smooth scrolling, the offset is the number of items before the
        // visible block, counted from the end when reverseLayout is set. With smooth scrolling,
        // that number is multiplied by the average pixel size of the laid-out items, and the first
        // child's distance past the start padding is added.
        @JvmStatic
        fun computeScrollOffsetRange(state: ListState, layoutOrientationHelper: EdgeHelper, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.e, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.v() == 0 || state.itemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            val minPosition = Math.min(androidx.recyclerview.widget.e.H(startChild), androidx.recyclerview.widget.e.H(endChild))
            val maxPosition = Math.max(androidx.recyclerview.widget.e.H(startChild), androidx.recyclerview.widget.e.H(endChild))
            // Example: with 50 items and visible children at positions 10 and 14, normal layout
            // gives 10 items before, and reverse layout gives 50 - 14 - 1 = 35.
            val itemsBefore = if (reverseLayout) {
                Math.max(0, state.itemCount() - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            val laidOutArea = Math.abs(layoutOrientationHelper.decoratedEnd(endChild) - layoutOrientationHelper.decoratedStart(startChild)).toFloat()
            val itemRange = Math.abs(androidx.recyclerview.widget.e.H(startChild) - androidx.recyclerview.widget.e.H(endChild)) + 1
            // Example: children at positions 10 to 14 spanning 500 pixels average 100 pixels each.
            // With 10 items before, start padding 0 and the first child starting at -30, the
            // result is round(10 * 100 + 30) = 1030.
            return Math.round(itemsBefore * (laidOutArea / itemRange) + (layoutOrientationHelper.startAfterPadding() - layoutOrientationHelper.decoratedStart(startChild)))
        }

        // Uses the same guards as computeScrollOffsetRange, so the three scroll values share one
        // unit: item counts when smooth scrolling is off, and pixels when it is on.
        @JvmStatic
        fun computeScrollRange(state: ListState, layoutOrientationHelper: EdgeHelper, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.e, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.v() == 0 || state.itemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return state.itemCount()
            }
            val laidOutArea = (layoutOrientationHelper.decoratedEnd(endChild) - layoutOrientationHelper.decoratedStart(startChild)).toFloat()
            val laidOutRange = Math.abs(androidx.recyclerview.widget.e.H(startChild) - androidx.recyclerview.widget.e.H(endChild)) + 1
            // Estimates the pixel length of the whole list from the visible average and truncates
            // the result. Example: 500 pixels over 5 items with 50 items in the list gives 2500.
            return (laidOutArea / laidOutRange * state.itemCount()).toInt()
        }

        // Without smooth scrolling, the extent is the number of items between the two edge
        // children, inclusive. With smooth scrolling, it is the pixels those children span, capped
        // at totalSpace(), so a partly hidden child cannot push the extent past that space.
        @JvmStatic
        fun computeScrollExtent(state: ListState, layoutOrientationHelper: EdgeHelper, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.e, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.v() == 0 || state.itemCount() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return Math.abs(androidx.recyclerview.widget.e.H(startChild) - androidx.recyclerview.widget.e.H(endChild)) + 1
            }
            val laidOutArea = layoutOrientationHelper.decoratedEnd(endChild) - layoutOrientationHelper.decoratedStart(startChild)
            return Math.min(layoutOrientationHelper.totalSpace(), laidOutArea)
        }

        // Builds one new ValueParam per zipped pair and attaches each copy to owner. The type
        // comes from the old list's element, and every other attribute comes from the new
        // collection's parameter. Every zipped item must be a ValuePair of TypeRef and ValueParam,
        // or the casts throw ClassCastException.
        @JvmStatic
        fun mergeItems(old: List<*>, newList: Collection<*>, owner: ParameterOwner): ArrayList<ValueParam> {
            old.size
            newList.size
            val zipped = CollectionOps.zip(old as Iterable<*>, newList as Iterable<*>)
            val capacity = CollectionSizes.sizeOrDefault(zipped, 10)
            val destination = ArrayList<ValueParam>(capacity)
            for (item in zipped) {
                val pair = item as ValuePair
                val local = pair.first as TypeRef
                val param = pair.second as ValueParam
                val index = param.index
                val annotations = param.annotations()
                val name = param.getName()
                val declaresDefault = param.declaresDefault()
                // A vararg element type is kept only for parameters that already had one. It is
                // recomputed from the type taken from the old list, through the owner module's
                // built-ins, rather than copied.
                val varargType = if (param.varargElementType != null) {
                    DescriptorLookup.module(owner).builtIns().arrayElementType(local)
                } else {
                    null
                }
                val source = param.source()
                val isCrossinline = param.isCrossinline
                val isNoinline = param.isNoinline
                destination.add(ValueParam(owner, null, index, annotations, name, local, declaresDefault, isCrossinline, isNoinline, varargType, source))
            }
            return destination
        }

        // Produces a C-style escaped string. Quotes and the backslash get a leading backslash, and
        // the listed control bytes get their letter escapes. Printable ASCII from 32 to 126 is
        // copied as is, and every other byte becomes a backslash followed by three octal digits.
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val value = bytes.byteAt(index)
                when (value.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toInt().toChar())
                        } else {
                            // Octal escape of the byte
                            builder.append('\\')
                            // The shifts and masks make negative bytes print as their unsigned
                            // value. Example: byte -1 gives the digits 3, 7, 7, so it becomes
                            // \377, and byte 0 becomes \000.
                            builder.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                            builder.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                            builder.append(((value.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        // Reads the theme dimensions inside its own replace group. It returns medium spacing for
        // start and bottom, large spacing for top, and the horizontal inset for end, passed in
        // that start, top, end, bottom order.
        @JvmStatic
        fun currentPaddingValues(composer: Composer): PaddingSpec {
            composer.startReplaceGroup(1003627255)
            val start = AppTheme.dimensions(composer).spacing
            val top = AppTheme.dimensions(composer).spacing
            val end = AppTheme.dimensions(composer).insets
            val bottom = AppTheme.dimensions(composer).spacing
            val paddingValues = PaddingSpec(start.medium, top.large, end.horizontal, bottom.medium)
            composer.endReplaceGroup()
            return paddingValues
        }

        // Finds the nearest LazyScope up the supertype chain. Each step takes the first supertype
        // that is not Any and whose classifier has kind 1 or 3 in DescriptorLookup; later
        // supertypes at that level are never examined. If that class's staticScope is a LazyScope
        // it is returned. Otherwise the search repeats from that class, and null is returned once
        // no qualifying supertype remains.
        @JvmStatic
        fun findInheritedScope(entity: ClassEntity): LazyScope? {
            val iterator = entity.defaultType().typeConstructor().supertypes().iterator()
            var scope: LazyScope?
            var superEntity: ClassEntity?
            while (true) {
                val hasNext = iterator.hasNext()
                // Resetting scope on every pass keeps it null until the staticScope check below
                // assigns it.
                scope = null
                if (!hasNext) {
                    superEntity = null
                    break
                }
                // Each supertype is cast to TypeRef, so an element of any other type throws.
                val type = iterator.next() as TypeRef
                if (TypeChecks.isAny(type)) {
                    continue
                }
                val classifier = type.typeConstructor().declaration()
                if (DescriptorLookup.hasKind(classifier, 1) || DescriptorLookup.hasKind(classifier, 3)) {
                    superEntity = classifier as ClassEntity
                    break
                }
            }
            if (superEntity == null) {
                return null
            }
            val memberScope = superEntity.staticScope()
            if (memberScope is LazyScope) {
                scope = memberScope
            }
            if (scope == null) {
                return findInheritedScope(superEntity)
            }
            return scope
        }

        // Tells the layout node behind the handle to compute its measurements again.
        @JvmStatic
        fun invalidateNode(node: NodeHandle) {
            NodeLookup.requireLayoutNode(node).invalidateMeasurements()
        }

        // Walks a big-endian table directory to the table tagged 'meta', then through that table's
        // entries to the first entry with one of the two accepted ids. It returns a MetadataTable
        // over that entry's little-endian payload. A missing table, a missing entry, or more than
        // 100 tables throws IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(source: MappedByteBuffer): MetadataTable {
            // Working on a duplicate leaves the caller's position and byte order untouched while
            // this code seeks and switches order.
            val buffer = source.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // The table count is read as an unsigned 16-bit value. The limit of 100 bounds how far
            // the record loop can walk.
            val tableCount = buffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            var entryIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                // Each directory record takes 16 bytes: the tag, 4 skipped bytes, the table
                // offset, and 4 more skipped bytes.
                val tag = buffer.int
                (buffer as Buffer).position(buffer.position() + 4)
                // Masking keeps offsets at or above 2^31 positive instead of turning them
                // negative.
                metaOffset = buffer.int.toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // 1835365473 is the tag of the 'meta' table
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            // metaOffset is an absolute file position. The relative skip lands exactly on it, and
            // the 12 header bytes of the table are then passed over.
            if (metaOffset != -1L) {
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                // Entries follow as 12-byte records: the id, a data offset, and a third int that
                // is read only to advance the position.
                val entryCount = buffer.int.toLong() and 0xffffffffL
                while (entryIndex < entryCount) {
                    val id = buffer.int
                    // The data offset counts from the start of the meta table, so the seek below
                    // adds metaOffset to it.
                    val dataOffset = buffer.int.toLong() and 0xffffffffL
                    buffer.int
                    // Entries with other ids are skipped. A match returns at once, so only the
                    // first accepted entry is ever used.
                    if (1164798569 != id && 1701669481 != id) {
                        entryIndex++
                        continue
                    }
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // Reads switch to little-endian here. The order stays set on the buffer stored
                    // in the table, so later reads through MetadataTable use the same order.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int is an offset from the current position to the root. The vtable
                    // starts at the root minus the signed int stored at the root, and its size is
                    // the short at that start. Example: at position 1000, a root offset of 12
                    // gives root 1012; if 1012 holds 8, vtableStart is 1004.
                    val rootOffset = buffer.getInt(buffer.position())
                    val rootPosition = buffer.position() + rootOffset
                    table.buffer = buffer
                    table.position = rootPosition
                    val vtableStart = rootPosition - buffer.getInt(rootPosition)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            // Reached when there is no meta table, or when none of its entries has an accepted id.
            throw IOException("Cannot read metadata.")
        }

        // Returns the remembered ToggleState and builds a new one only on first use or when text,
        // enabled or the resolved flag changes. Bit 8 of defaults means flag was omitted, so null
        // is used instead. value is read only when a new state is built, so changing value alone
        // keeps the old state.
        @JvmStatic
        fun rememberToggleState(text: String, enabled: Boolean, value: Int, flag: Boolean?, composer: Composer, defaults: Int): ToggleState {
            composer.startReplaceGroup(186569157)
            var currentFlag = flag
            if ((defaults and 8) != 0) {
                currentFlag = null
            }
            composer.startReplaceGroup(-1746271574)
            val invalid = composer.changed(text) or composer.changedBoolean(enabled) or composer.changed(currentFlag)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerMarkers.EMPTY) {
                remembered = ToggleState(text, enabled, currentFlag, value)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as ToggleState
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            return state
        }

        // Picks one message in a fixed priority: saving, then publishing, then a published draft
        // with an empty title or description, then unmet requirements, and otherwise no changes.
        // It returns a reason for every draft and never a value that means enabled.
        @JvmStatic
        fun getSaveButtonDisabledReason(state: EditorState): Int {
            val draft = state.draft
            val status = draft.saveStatus
            if (status is SavingStatus) {
                return R.string.save_button_disabled_reason_saving
            }
            if (status is PublishingStatus) {
                return R.string.save_button_disabled_reason_publishing
            }
            // For published drafts, the empty-field check comes before meetsRequirements. Example:
            // a published draft with a title and an empty description gets the
            // published-requirements message even if meetsRequirements() is true.
            if (draft.publishState == PublishState.PUBLISHED) {
                val title: CharSequence? = draft.title
                if (title == null || title.length == 0) {
                    return R.string.save_button_disabled_reason_published_requirements
                }
                val description: CharSequence? = draft.description
                if (description == null || description.length == 0) {
                    return R.string.save_button_disabled_reason_published_requirements
                }
            }
            if (!draft.meetsRequirements()) {
                return R.string.save_button_disabled_reason_requirements_not_met
            }
            return R.string.save_button_disabled_reason_no_changes
        }

        // Searches every EntryKind value in order for a key equal to entry.kind(). The first match
        // wins, and no match gives UNKNOWN.
        @JvmStatic
        fun toEntryKind(entry: RemoteEntry): EntryKind {
            val kinds = EntryKind.values()
            var match: EntryKind? = null
            for (candidate in kinds) {
                if (candidate.key == entry.kind()) {
                    match = candidate
                    break
                }
            }
            if (match == null) {
                return EntryKind.UNKNOWN
            }
            return match
        }

        // Matching is exact and case-sensitive. "week" maps to WEEK, and so does every
        // unrecognised value, such as "Month".
        @JvmStatic
        fun parseGranularity(value: String): Granularity {
            val fallback = Granularity.WEEK
            return when (value) {
                "week" -> fallback
                "year" -> Granularity.YEAR
                "month" -> Granularity.MONTH
                "quarter" -> Granularity.QUARTER
                else -> fallback
            }
        }

        // Builds the update request from a draft. The HTML description replaces the plain one only
        // when it is non-empty and differs from it.
        @JvmStatic
        fun toEpisodeDetailsBody(draft: EpisodeDraft, duration: Double?, durationMillis: Double?): EpisodeDetailsBody {
            val description = draft.description
            val htmlDescription = draft.htmlDescription
            val resolvedDescription = if (description != htmlDescription && htmlDescription != null && htmlDescription.length > 0) htmlDescription else description
            var season: String? = draft.seasonNumber
            // Blank season and episode strings become null, so they skip parsing and are sent as
            // null.
            if (TextChecks.isBlank(season)) {
                season = null
            }
            val seasonNumber: Int? = if (season != null) NumberParsing.parseInt(season) else null
            var episode: String? = draft.episodeNumber
            if (TextChecks.isBlank(episode)) {
                episode = null
            }
            val episodeNumber: Int? = if (episode != null) NumberParsing.parseInt(episode) else null
            // A millisecond duration takes precedence over duration and is converted to seconds.
            // Example: 90500.0 becomes 90.5.
            val resolvedDuration: Double? = if (durationMillis != null) durationMillis / 1000.0 else duration
            // When the draft has no explicit choice, null is sent rather than false.
            val explicit: Boolean? = if (draft.hasExplicitChoice) draft.isExplicit else null
            // The fifth argument is always null here.
            val body = EpisodeUpdateBody(
                draft.title, resolvedDescription, draft.episodeType, resolvedDuration, null, explicit,
                draft.allowComments, draft.isTrailer, seasonNumber, episodeNumber, draft.isBonus, draft.isPaidOnly
            )
            return EpisodeDetailsBody(draft.episodeId, body)
        }

        // Maps the target type and the cleared flag to one of six actions, and ignores value when
        // cleared is true. A target of any other type throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toUploadAction(target: UploadTarget, cleared: Boolean, value: String): UploadAction {
            if (target is AudioTarget) {
                if (cleared) {
                    return AudioCleared
                }
                return AudioSelected(value)
            }
            if (target is VideoTarget) {
                if (cleared) {
                    return VideoCleared
                }
                return VideoSelected(value)
            }
            if (target !is ArtworkTarget) {
                throw NoWhenBranchMatchedException()
            }
            if (cleared) {
                return ArtworkCleared
            }
            return ArtworkSelected(value)
        }

        // Missing data gives value 0.0, count 0 and an UNKNOWN trend. hasError depends only on
        // engagement.error, so one result can carry both data and an error flag.
        @JvmStatic
        fun toEngagementUiModel(engagement: SubsKpiEngagement): EngagementKpi {
            val data: SubsKpiEngagementData? = engagement.data
            val value = if (data != null) data.value else 0.0
            val count = if (data != null) data.count else 0
            val trendKey = data?.trend
            val trend = if (trendKey != null) parseTrend(trendKey) else TrendDirection.UNKNOWN
            val hasError = engagement.error != null
            return EngagementKpi(value, count, trend, hasError)
        }

        // Missing data gives the string "0" and an UNKNOWN trend. The error flag is passed as
        // false regardless of what kpi holds.
        @JvmStatic
        fun toKpiUiModel(kpi: SubsKpi): KpiValue {
            val data: SubsKpiData? = kpi.data
            return KpiValue(
                if (data != null) data.value else "0",
                if (data != null) parseTrend(data.trend) else TrendDirection.UNKNOWN,
                false
            )
        }

        // Uses the same first-match search as toEntryKind; a value that matches no key gives
        // UNKNOWN.
        @JvmStatic
        fun parseTrend(value: String?): TrendDirection {
            val trends = TrendDirection.values()
            var match: TrendDirection? = null
            for (candidate in trends) {
                if (candidate.key == value) {
                    match = candidate
                    break
                }
            }
            if (match == null) {
                return TrendDirection.UNKNOWN
            }
            return match
        }

        // Wraps identifier() unchanged in a new EntryId.
        @JvmStatic
        fun toEntryId(entry: RemoteEntry): EntryId {
            val creator: Parcelable.Creator<EntryId> = EntryId.CREATOR
            return EntryId(entry.identifier())
        }

        // An error with code "not_enough_data" gives NotEnoughDataChart, and any other error gives
        // FailedChart. data is read only when error is null. In that case, each series becomes a
        // SeriesGroup holding one PlatformSeries per entry plus the list of platform kinds
        // present.
        @JvmStatic
        fun toChartState(chart: SubscriptionLineChart, kind: ChartKind): ChartState {
            val error: SubsAnalyticsError? = chart.error
            if ((if (error != null) error.code else null) == "not_enough_data") {
                return NotEnoughDataChart(kind)
            }
            if (error != null) {
                return FailedChart(kind)
            }
            val data: SubscriptionLineChartData = chart.data
            val granularity = parseGranularity(data.granularity)
            val seriesList: Iterable<Series> = data.series
            val groups = ArrayList<SeriesGroup>(CollectionSizes.sizeOrDefault(seriesList, 10))
            for (series in seriesList) {
                val entries: Iterable<SeriesEntry> = series.entries
                val platformSeries = ArrayList<PlatformSeries>(CollectionSizes.sizeOrDefault(entries, 10))
                for (entry in entries) {
                    val platform = entry.platform
                    // The condition reduces to platform != "other_platforms". Only that exact
                    // string maps to OFF_PLATFORM; every other value, including unknown ones, maps
                    // to the on-platform kind.
                    val kindOfPlatform = if (platform == "spotify" || platform != "other_platforms") PlatformKind.SPOTIFY else PlatformKind.OFF_PLATFORM
                    val points: Iterable<Points> = entry.points
                    val chartPoints = ArrayList<ChartPoint>(CollectionSizes.sizeOrDefault(points, 10))
                    // Points get consecutive indexes from 0 in source order. The negative check
                    // fires only if the counter overflows Int.
                    var index = 0
                    for (point in points) {
                        val next = index + 1
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val pointValue: Double = point.value.toDouble()
                        val timestamp = point.timestamp
                        chartPoints.add(ChartPoint(index, timestamp, pointValue, null))
                        index = next
                    }
                    val intervalKey = entry.interval
                    // An entry without an interval defaults to Interval.DAY.
                    val interval = if (intervalKey != null) TimeUnits.parseInterval(intervalKey) else Interval.DAY
                    platformSeries.add(PlatformSeries(kindOfPlatform, chartPoints, interval))
                }
                // Lists each platform kind at most once, with the on-platform kind first, whatever
                // the order of the entries.
                val platforms = ListBuilders.newBuilder()
                if (platformSeries.any { it.platform == PlatformKind.SPOTIFY }) {
                    platforms.add(PlatformKind.SPOTIFY)
                }
                if (platformSeries.any { it.platform == PlatformKind.OFF_PLATFORM }) {
                    platforms.add(PlatformKind.OFF_PLATFORM)
                }
                val builtPlatforms = ListBuilders.build(platforms)
                // Each series parses its own granularity, which can differ from the chart-level
                // value passed to LoadedChart.
                val seriesGranularity = parseGranularity(series.granularity)
                groups.add(SeriesGroup(seriesGranularity, platformSeries, builtPlatforms))
            }
            return LoadedChart(groups, granularity, kind)
        }

        // Seeds a builder with the settings and module of JsonFormat.DEFAULT, lets builderAction
        // change them, and builds a JsonPrinter from the builder's final values.
        @JvmStatic
        fun createJsonPrinter(builderAction: Action1): JsonPrinter {
            val defaults = JsonFormat.DEFAULT
            val builder = JsonFormatBuilder()
            val settings = defaults.config
            builder.encodeDefaults = settings.encodeDefaults
            builder.ignoreUnknownKeys = settings.ignoreUnknownKeys
            builder.isLenient = settings.isLenient
            builder.allowStructuredMapKeys = settings.allowStructuredMapKeys
            val defaultIndent = settings.prettyPrintIndent
            builder.prettyPrintIndent = defaultIndent
            builder.classDiscriminator = settings.classDiscriminator
            builder.namingMode = settings.namingMode
            builder.allowSpecialFloats = settings.allowSpecialFloats
            builder.serializersModule = defaults.module
            builderAction.invoke(builder)
            // After builderAction runs, the indent must still equal the four-space string, or
            // IllegalArgumentException is thrown. The action may therefore change any copied
            // setting except this one.
            if (builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val configuration = JsonSettings(
                builder.encodeDefaults,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.ignoreUnknownKeys,
                builder.prettyPrintIndent,
                builder.classDiscriminator,
                builder.allowSpecialFloats,
                builder.namingMode
            )
            return JsonPrinter(configuration, builder.serializersModule)
        }

        // Emits the banner content only while state.visible is true. When the caller left a
        // parameter's slot in changed at zero, the composer is asked about that parameter. The
        // higher bit (4, 32, 256, 2048 or 16384) is set for a change, and the lower one otherwise.
        @JvmStatic
        fun ToggleBanner(state: ToggleState, title: String?, onClick: Action1, subtitle: String?, modifier: ModifierChain, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1345606815)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            // Bit 0x10 of defaults means modifier was omitted. The modifier then gets fixed bits
            // without a composer check, and BaseModifier.EMPTY is used when the body runs.
            val modifierDefault = defaults and 0x10
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            val currentModifier: ModifierChain
            // The body is skipped only when the masked bits match the fixed pattern and the
            // composer allows skipping. The restart scope then receives the modifier as passed.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = if (modifierDefault != 0) BaseModifier.EMPTY else modifier
                // When state is not visible, nothing is emitted, but the restart scope is still
                // updated below.
                if (state.visible) {
                    RevealContainer.show(11, ComposableLambdas.remember(-1209189297, CapturedBlock(currentModifier, title, subtitle, onClick, state, 21), composer), composer, 54)
                }
            }
            // The restart lambda receives the resolved modifier and the original changed and
            // defaults, so recomposing only this function repeats the call with the same inputs.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ToggleBannerRestart(state, title, onClick, subtitle, currentModifier, changed, defaults))
            }
        }

        // Draws content on a surface and, when anchorOffset is specified, positions it from the
        // anchor. anchor and anchorOffset are compared through the composer, and content is
        // compared by instance. The modifier, shape, color and elevation slots get fixed bits
        // instead of composer checks.
        @JvmStatic
        fun PopupSurface(anchor: TooltipAnchor, modifier: BaseModifier, anchorOffset: Long, shape: ShapeSpec, contentColor: Long, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: ComposableBlock, composer: Composer, changed: Int) {
            var currentContentColor = contentColor
            var currentContainerColor = containerColor
            var currentTonal = tonalElevation
            var currentShadow = shadowElevation
            composer.startRestartGroup(1407069716)
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(anchorOffset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            var dirty2 = (if ((0x30000 and changed) == 0) dirty or 0x10000 else dirty) or 0xd80000
            if ((0x6000000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }
            val currentModifier: BaseModifier
            val currentShape: ShapeSpec
            if ((0x2492493 and dirty2) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentShape = shape
            } else {
                composer.startDefaults()
                val empty = BaseModifier.EMPTY
                val flags: Int
                // Bit 1 of changed with valid defaults means the defaults were resolved in an
                // earlier pass, so all passed values are kept.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                    currentShape = shape
                    flags = dirty2 and 0x7fc00.inv()
                } else {
                    currentShape = ShapeTokens.resolve(3, composer)
                    currentContentColor = ColorTokens.resolve(4, composer)
                    currentContainerColor = ColorTokens.resolve(6, composer)
                    flags = dirty2 and 0x7fc00.inv()
                    currentTonal = 0f
                    currentShadow = 0f
                    currentModifier = empty
                }
                composer.endDefaults()
                composer.startReplaceGroup(-333850415)
                val surfaceModifier: ModifierChain
                // 9205357640488583168L marks an unspecified offset
                if (anchorOffset != 9205357640488583168L) {
                    val density = composer.consume(UiLocals.density) as PixelDensity
                    val configuration = composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration
                    // The offset is compared through the composer only when the caller's bits
                    // leave its state open. A caller bit pattern of 256 counts as changed on its
                    // own.
                    val invalid = composer.changed(density) or composer.changedInstance(configuration) or composer.changedLong(currentContainerColor) or
                        ((((flags and 0x380) xor 0x180) > 256 && composer.changedLong(anchorOffset)) || (flags and 0x180) == 256)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposerMarkers.EMPTY) {
                        val color = currentContainerColor
                        remembered = PopupPositioner(density, configuration, color, anchorOffset)
                        currentContainerColor = color
                        composer.updateRememberedValue(remembered)
                    }
                    val positioner = remembered as Action2
                    surfaceModifier = app.core.drawBehindOf(empty, DrawBlock(22, positioner, anchor)).then(currentModifier)
                } else {
                    surfaceModifier = currentModifier
                }
                composer.endReplaceGroup()
                // The content is wrapped in a remembered SurfaceContent together with the content
                // color resolved above.
                val surfaceContent = ComposableLambdas.remember(1430116975, SurfaceContent(currentContentColor, content, 2, 0.toByte()), composer)
                val shifted = flags shr 6
                SurfaceBox.render(surfaceModifier, currentShape, currentContainerColor, 0L, currentTonal, currentShadow, null, surfaceContent, composer, (0xe000 and shifted) or 0xc00000 or (shifted and 0x70000), 72)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PopupSurfaceRestart(anchor, currentModifier, anchorOffset, currentShape, currentContentColor, currentContainerColor, currentTonal, currentShadow, content, changed))
            }
        }

        // Lays out a column with a pull indicator above the content and drives a PullState from
        // nested scroll. The refreshing flag comes from state.phase. PullState is created once per
        // coroutine scope and is kept current through a side effect instead of being rebuilt.
        @JvmStatic
        fun PullToRefreshBox(state: RefreshModel, onRefresh: Action0, modifier: ModifierChain, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(2073846941)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRefresh)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.EMPTY
                }
                val phase = state.phase
                // isEnabled is true only while the phase is REFRESHING. It is handed to
                // PullStateSync and is one of the keys for rebuilding it.
                val isEnabled = phase.getValue() == RefreshPhase.REFRESHING
                val refreshThreshold = 140f
                composer.startReplaceGroup(-1633490746)
                // The wrapped refresh callback is rebuilt when onRefresh's bits in dirty read as
                // changed, or when state is a different instance.
                val refreshChanged = ((dirty and 0x70) == 32) or composer.changedInstance(state)
                var rememberedRefresh = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (refreshChanged || rememberedRefresh === empty) {
                    rememberedRefresh = CallbackAdapter(17, onRefresh, state)
                    composer.updateRememberedValue(rememberedRefresh)
                }
                val currentOnRefresh = rememberedRefresh as Action0
                composer.endReplaceGroup()
                val refreshTriggerUnit = RefreshDefaults.indicatorDistance
                if (refreshThreshold.compareTo(0f) <= 0) {
                    throw IllegalArgumentException("The refresh trigger must be greater than zero!")
                }
                // The coroutine scope is remembered once with no keys, so it survives every
                // recomposition of this call.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = EffectHelpers.rememberScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                // rememberLatest lets PullState reach the newest callback, even though PullState
                // itself is rebuilt only when scope changes.
                val latestOnRefresh = ComposeUtils.rememberLatest(currentOnRefresh, composer)
                val refreshingOffset = FloatHolder()
                val thresholdOffset = FloatHolder()
                val density = composer.consume(UiLocals.density) as PixelDensity
                // refreshingOffset holds refreshThreshold in pixels, and thresholdOffset holds
                // RefreshDefaults.indicatorDistance in pixels, both at the current density.
                refreshingOffset.value = density.toPx(refreshThreshold)
                thresholdOffset.value = density.toPx(refreshTriggerUnit)
                val scopeChanged = composer.changed(scope)
                var rememberedState = composer.rememberedValue()
                if (scopeChanged || rememberedState === empty) {
                    rememberedState = PullState(scope, latestOnRefresh, thresholdOffset.value, refreshingOffset.value)
                    composer.updateRememberedValue(rememberedState)
                }
                val pullState = rememberedState as PullState
                val syncChanged = composer.changedInstance(pullState) or composer.changedBoolean(isEnabled) or
                    composer.changedFloat(refreshingOffset.value) or composer.changedFloat(thresholdOffset.value)
                var rememberedSync = composer.rememberedValue()
                // PullStateSync is rebuilt when pullState, isEnabled or either pixel value
                // changes, and it is handed to EffectHelpers.sideEffect with the holders it should
                // push into pullState.
                if (syncChanged || rememberedSync === empty) {
                    val update = PullStateSync()
                    rememberedSync = update
                    update.state = pullState
                    update.refreshing = isEnabled
                    update.refreshingOffset = refreshingOffset
                    update.thresholdOffset = thresholdOffset
                    composer.updateRememberedValue(rememberedSync)
                }
                EffectHelpers.sideEffect(rememberedSync as Action0, composer)
                val realDistancePulled = pullState.distancePulled()
                val dragMultiplier = pullState.multiplierState
                // Dividing the raw pulled distance by the drag multiplier gives the value that
                // keys the launched effect and feeds the indicator.
                val effectiveDistancePulled: Float = realDistancePulled / dragMultiplier.floatValue()
                composer.startReplaceGroup(-1633490746)
                val effectChanged = composer.changedInstance(pullState) or composer.changedInstance(state)
                var rememberedEffect = composer.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    rememberedEffect = PullProgressEffect(pullState, state, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val progressEffect = rememberedEffect as Action2
                composer.endReplaceGroup()
                EffectHelpers.launchedEffect(effectiveDistancePulled, composer, progressEffect)
                // The column fills the available size and routes nested scroll to the onPull and
                // onRelease of PullState through the two references.
                val filledModifier = app.core.fillMaxSize(currentModifier, 1.0f)
                val pullReference = PullReference(1, pullState, PullState::class.java, "onPull", "onPull\$material(F)F", 0, 0)
                val releaseReference = ReleaseReference(2, pullState, PullState::class.java, "onRelease", "onRelease\$material(F)F", 4, 1)
                val scrollModifier = androidx.compose.ui.input.nestedscroll.a.a(filledModifier, NestedScrollBridge(pullReference, releaseReference, 0), null)
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(composer, scrollModifier)
                // Each layout node is created when inserting and reused otherwise. It then gets
                // its measure policy, composition locals, key hash and modifier, in that order.
                // The key hash is rewritten only when inserting or when it differs from the
                // remembered one.
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(columnPolicy, composer, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(columnLocals, composer, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(columnModifier, composer, setModifier)
                ComposeHelpers.indicator(phase.getValue() as RefreshPhase, pullState.distancePulled() / dragMultiplier.floatValue(), null, composer, 0)
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // The weighted box fills whatever space the indicator leaves, and content is
                // composed inside it with the box scope.
                val weightElement = LayoutWeightElement(1.0f, true)
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(composer, weightElement)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(boxPolicy, composer, setMeasurePolicy)
                updaterSet(boxLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                updaterSet(boxModifier, composer, setModifier)
                content.invoke(app.core.boxScope, composer, ((dirty shr 6) and 0x70) or 6)
                // The two endNode calls close the box and then the column, matching the two
                // startReusableNode calls.
                composer.endNode()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PullRefreshRestart(state, onRefresh, currentModifier, content, changed, defaults, 12, false))
            }
        }

        // Builds a full-width, horizontally padded surface box with a medium shape that centers a
        // column holding the completion text and a primary continue button. Only onClick is
        // compared through the composer, and the low bits of dirty are forced to 6. When the body
        // runs, it lays out from BaseModifier.EMPTY rather than from modifier.
        @JvmStatic
        fun SetupCompletedContent(changed: Int, composer: Composer, onClick: Action0, modifier: BaseModifier) {
            composer.startRestartGroup(1156530476)
            val dirty = changed or 6 or (if (composer.changedInstance(onClick)) 32 else 16)
            val currentModifier: BaseModifier
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = BaseModifier.EMPTY
                // Horizontal padding and full width go on the outer box, and vertical padding goes
                // on the inner column, so the background covers the padded area.
                val containerModifier = app.core.fillMaxWidth(app.core.paddingSymmetric(AppTheme.dimensions(composer).spacing.regular, 0.0f, 2, currentModifier), 1.0f)
                val surfaceColors = AppTheme.colors(composer).surface
                val shape = ShapeDefaults.medium
                val backgroundModifier = app.core.background(containerModifier, surfaceColors.background, shape)
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(composer, backgroundModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(boxPolicy, composer, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(boxLocals, composer, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(boxModifier, composer, setModifier)
                val paddedModifier = app.core.paddingSymmetric(0.0f, AppTheme.dimensions(composer).spacing.regular, 1, currentModifier)
                val columnPolicy = ColumnLayouts.columnPolicy(spacedBy(AppTheme.dimensions(composer).spacing.regular), Alignment.CenterHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(composer, paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, setMeasurePolicy)
                updaterSet(columnLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                updaterSet(columnModifier, composer, setModifier)
                TextViews.label(
                    ComposeUtils.string(R.string.episode_setup_completed, composer), null, AppTheme.typography(composer).body,
                    AppTheme.colors(composer).content.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034
                )
                val buttonStyle = ButtonStyles.PRIMARY
                val clickKind = ClickKinds.CONTINUE
                composer.startReplaceGroup(5004770)
                // The click callback is rebuilt only when onClick's slot in dirty reads exactly
                // 32.
                val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
                var rememberedClick = composer.rememberedValue()
                if (onClickChanged != 0 || rememberedClick === ComposerMarkers.EMPTY) {
                    rememberedClick = ClickCallback(0, onClick)
                    composer.updateRememberedValue(rememberedClick)
                }
                // ClickHandlers.remember wraps the callback with the CONTINUE click kind before it
                // reaches the button.
                Buttons.primary(
                    ClickHandlers.remember(composer, false, clickKind, rememberedClick as Action0), buttonStyle,
                    null, null, null, null, null, null, null, ButtonContents.setupDone, composer, 0, 6, 1020
                )
                composer.endNode()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SetupCompletedRestart(currentModifier, onClick, changed, 7))
            }
        }

        // Repeats item count times in a column that fills the available size, with optional
        // scrolling, optional dividers and a bottom gap. An omitted modifier (defaults bit 2)
        // becomes EMPTY, and an omitted scrollable (bit 0x10) becomes true.
        @JvmStatic
        fun RepeatedItems(item: ComposableBlock, modifier: ModifierChain, count: Int, showDividers: Boolean, scrollable: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-600162303)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(item)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(count)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showDividers)) 2048 else 1024)
            }
            val scrollDefault = defaults and 0x10
            var currentScrollable = scrollable
            if (scrollDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(currentScrollable)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val empty = BaseModifier.EMPTY
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                if (scrollDefault != 0) {
                    currentScrollable = true
                }
                val filledModifier = app.core.fillMaxSize(currentModifier, 1.0f)
                composer.startReplaceGroup(-1230346789)
                // The scroll state is remembered inside its own replace group, so turning
                // scrollable on or off changes only that group.
                val columnModifierBase = if (currentScrollable) ComposeHelpers.scrollable(filledModifier, ComposeHelpers.rememberScroll(composer), 14) else filledModifier
                composer.endReplaceGroup()
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(composer, columnModifierBase)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Uses the same node setup sequence as PullToRefreshBox: the key hash is written
                // only when inserting or when it has changed.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    applyKeyHash(hash, composer, hash, setKeyHash)
                }
                updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(692894069)
                // A count of 0 or less emits no items, but the bottom spacer is still added.
                for (index in 0 until count) {
                    // Wrapping the optional divider in a group keeps each iteration's slot
                    // structure the same whether or not the divider is drawn.
                    composer.startReplaceGroup(692895096)
                    // A divider goes before every item except the first, so n items get n - 1
                    // dividers.
                    if (showDividers && index != 0) {
                        ComposeUtils.divider(0, 5, AppTheme.colors(composer).surface.border.color, composer, null, false)
                    }
                    composer.endReplaceGroup()
                    // Each item receives only its own change bits from dirty.
                    item.invoke(composer, dirty and 0xe)
                }
                composer.endReplaceGroup()
                Spacers.spacer(composer, app.core.height(empty, AppTheme.dimensions(composer).sizes.bottomGap))
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RepeatedItemsRestart(item, currentModifier, count, showDividers, currentScrollable, changed, defaults))
            }
        }

        // Pairs StandardPackages.absoluteRoot with item as a SimpleName. buildCachePath and
        // buildDataPath do the same under their own roots.
        @JvmStatic
        fun buildAbsolutePath(item: String): QualifiedId {
            val root = StandardPackages.absoluteRoot
            val relativePath = SimpleName.of(item)
            return QualifiedId(root, relativePath)
        }

        @JvmStatic
        fun buildCachePath(item: String): QualifiedId {
            val root = StandardPackages.cacheRoot
            val relativePath = SimpleName.of(item)
            return QualifiedId(root, relativePath)
        }

        // Produces the name, then the mapped parameter types joined with no separator inside
        // parentheses, then the descriptor of the return type, in the shape name(PQ)R.
        @JvmStatic
        fun getMethodSignature(method: Method): String {
            return method.name + ArrayJoin.joinToString(method.parameterTypes, "", "(", ")", TypeDescriptors.MAPPER, 24) +
                ClassDescriptors.descriptorOf(method.returnType)
        }

        // Builds a value-to-key map sized for the entry count, with at least 16 buckets. When two
        // keys share a value, the later key in iteration order wins.
        @JvmStatic
        fun invertMap(map: LinkedHashMap<*, *>) {
            val iterable: Iterable<Map.Entry<*, *>> = map.entries
            val capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(iterable, 10))
            val initialCapacity = if (capacity < 16) 16 else capacity
            val inverted = LinkedHashMap<Any?, Any?>(initialCapacity)
            for (entry in iterable) {
                val key = entry.key
                inverted.put(entry.value, key)
            }
        }

        // Appends the short name of StandardPackages.suffixId to item and places the result in
        // suffixId's package.
        @JvmStatic
        fun concatPath(item: SimpleName): QualifiedId {
            val suffix = StandardPackages.suffixId
            val packagePath = suffix.packagePath
            val relativePath = SimpleName.of(item.asString() + suffix.shortName().asString())
            return QualifiedId(packagePath, relativePath)
        }

        @JvmStatic
        fun buildDataPath(item: String): QualifiedId {
            val root = StandardPackages.dataRoot
            val relativePath = SimpleName.of(item)
            return QualifiedId(root, relativePath)
        }

        // Prefixes "U" to item's short name under the absolute root. Example: the short name Foo
        // yields UFoo.
        @JvmStatic
        fun buildUploadPath(item: QualifiedId): QualifiedId {
            val root = StandardPackages.absoluteRoot
            val relativePath = SimpleName.of("U" + item.shortName().asString())
            return QualifiedId(root, relativePath)
        }

        // Returns at once when the lifecycle is already at least STARTED. Otherwise it suspends
        // until a StartedObserver resumes the cancellable call. lifecycle must be a
        // LifecycleHostImpl, or the cast throws.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: LifecycleHost) {
            if ((lifecycle as LifecycleHostImpl).currentState.isAtLeast(LifecycleLevel.STARTED)) {
                return
            }
            // The holder lets the finally block reach the observer that is registered inside the
            // suspend lambda.
            val observerHolder = ObjectHolder()
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val call = SuspendedCall(1, ContinuationIntercept.intercepted(continuation))
                    call.initCancellability()
                    val observer = StartedObserver(1, call)
                    observerHolder.value = observer
                    lifecycle.addObserver(observer)
                    call.getResult()
                }
            } finally {
                // Removal runs on resume, cancellation or failure. If no observer was registered,
                // the holder is null and no removal happens.
                val observer = observerHolder.value as StateObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }
}

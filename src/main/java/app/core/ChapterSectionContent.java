/*
 * Renders the chapters part of an episode details screen as a composable lambda that takes a
 * Composer and a changed-flags int; the variant set by the constructor picks what is drawn.
 * Variants 0 and 1 delegate straight to other composables. Variant 2 builds a full-width column
 * with a title, a description with an inline learn-more link, and one row per chapter with a
 * spoken duration. Variants 3 and 4 feed error-page content. Each callback handed down wraps
 * onEvent and is remembered in the composition, so it is rebuilt only when onEvent changes and
 * children see a stable instance between recompositions.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.util.ArrayList;

public final class ChapterSectionContent extends Lambda implements Function2 {
    // Selects which composable content invoke() renders.
    public final int variant;
    /**
     * Read by every variant; only variant 2 iterates it as ChapterItem values.
     */
    public final ImmutableList chapters;
    /**
     * Sink for user actions; each variant wraps it in its own remembered callback objects.
     */
    public final Function1 onEvent;

    /**
     * Builds variant 0, which forwards chapters and onEvent to the header renderer.
     */
    public ChapterSectionContent(int i, Function1 onEvent, ImmutableList chapters) {
        super(2);
        this.variant = 0;
        this.chapters = chapters;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit voidResult = Unit.INSTANCE;
        // Compose keeps this sentinel in a slot that has never been written, so comparing against
        // it separates first composition from recomposition.
        EmptySentinel empty = Composer.Companion.getEmpty();
        final ImmutableList chapters = this.chapters;
        Function1 onEvent = this.onEvent;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 ignores the incoming flags and always calls the renderer, passing the
                // lowest changed bit, the bit Compose reads as a forced recomposition.
                EpisodeDetailsHeader.render(chapters, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return voidResult;
            case 1:
                Composer composer2 = (Composer) obj;
                // Low two bits equal to 2 mean no parameter changed; with a skipping composer the
                // whole body is skipped and the previous output kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return voidResult;
                }
                // The stored callback is reused unless onEvent changed or the slot is still empty,
                // so the renderer gets the same instance across recompositions and is not
                // invalidated needlessly.
                composer2.startReplaceGroup(5004770);
                boolean changed = composer2.changed(onEvent);
                Object callback = composer2.rememberedValue();
                if (changed || callback == empty) {
                    callback = new DeferredCallback(onEvent, 9);
                    composer2.updateRememberedValue(callback);
                }
                Function0 action = (Function0) callback;
                composer2.endReplaceGroup();
                AudioUtils.render(chapters, action, null, composer2, 0);
                return voidResult;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier noModifier = Modifier.Companion;
                    // Full width plus symmetric vertical padding of the small spacing step forms
                    // the column's modifier.
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                    Modifier paddedColumn = app.core.ComposeBridge.paddingSymmetric(0.0f, AppTheme.dimensions(composer3).spacing.small, 1, fullWidth);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_MIN, composer3, 0);
                    // Folds the 64-bit compound key into an int by xoring its high and low halves;
                    // for example, 0x0000000100000002 becomes 3.
                    long keyHash = composer3.getCompoundKeyHash();
                    int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, paddedColumn);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node. On first insertion a new node is created from the
                    // constructor, otherwise the existing node is reused; the endNode call at the
                    // bottom of this branch closes it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Each node property is written only when its value differs, which keeps
                    // recomposition cheap.
                    TypeChecks.setIfChanged(columnPolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(localMap, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is reapplied on insertion or when the remembered value no
                    // longer matches the current hash.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHashInt))) {
                        ComposeBridge.applyKeyHash(keyHashInt, composer3, keyHashInt, setKeyHash);
                    }
                    TypeChecks.setIfChanged(materialized, composer3, ComposeUiNode.Companion.getSetModifier());
                    SpacingScale spacing2 = AppTheme.dimensions(composer3).spacing;
                    SpacingScale spacing3 = AppTheme.dimensions(composer3).spacing;
                    SpacingScale spacing4 = AppTheme.dimensions(composer3).spacing;
                    Modifier titleModifier = androidx.compose.foundation.a.g(3, app.core.ComposeBridge.padding(noModifier, spacing2.large, spacing3.small, 0.0f, spacing4.medium, 4));
                    SettingsMainItemVM3.showText(ComposeUtils.getStringResource(R.string.episode_details_chapters_title, composer3), titleModifier, AppTheme.typography(composer3).title, 0L, null, 0, false, null, 0, null, composer3, 0, 0, 2040);
                    Modifier bottomPadded = app.core.ComposeBridge.padding(noModifier, 0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer3).spacing.small, 7);
                    Modifier descriptionModifier = androidx.compose.foundation.a.g(3, app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer3).spacing.large, 0.0f, 2, bottomPadded));
                    // The link callback is built in two stages: onEvent is wrapped once, then that
                    // wrapper is wrapped again for the link. Each stage is remembered and keyed on
                    // its own input, so a new onEvent rebuilds both.
                    composer3.startReplaceGroup(5004770);
                    Function1 function12 = this.onEvent;
                    boolean changed2 = composer3.changed(function12);
                    Object objL = composer3.rememberedValue();
                    if (changed2 || objL == empty) {
                        objL = new CallbackWrapper(function12, 21);
                        composer3.updateRememberedValue(objL);
                    }
                    Function1 function13 = (Function1) objL;
                    composer3.endReplaceGroup();
                    // Groups the annotated-string build, which itself remembers a callback.
                    composer3.startReplaceGroup(-25311531);
                    Object[] objArr = new Object[1];
                    String stringResource = ComposeUtils.getStringResource(R.string.episode_details_chapters_learn_more, composer3);
                    objArr[0] = stringResource;
                    String formattedString = ComposeUtils.getFormattedString(R.string.episode_details_chapters_description, objArr, composer3);
                    // The formatted description must contain the learn-more text, because its
                    // index splits the string into prefix, link and suffix. For "Tap Learn more to
                    // read" with the link "Learn more", linkStart is 4 and linkEnd is 14, giving
                    // the prefix "Tap " and the suffix " to read".
                    int linkStart = TextSearch.indexOf(formattedString, stringResource, 0, false, 6);
                    int linkEnd = stringResource.length() + linkStart;
                    TextDecorations underline = TextDecorations.UNDERLINE;
                    long linkColor = AppTheme.colors(composer3).text.secondary;
                    SpanStyleSpec linkStyle = new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                    AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                    builder.append(formattedString.subSequence(0, linkStart));
                    composer3.startReplaceGroup(5004770);
                    boolean changed3 = composer3.changed(function13);
                    Object objL2 = composer3.rememberedValue();
                    if (changed3 || objL2 == empty) {
                        objL2 = new CallbackWrapper(function13, 22);
                        composer3.updateRememberedValue(objL2);
                    }
                    Function1 function14 = (Function1) objL2;
                    composer3.endReplaceGroup();
                    // Only the learn-more span becomes a link, underlined in the secondary text
                    // colour; clicks on it go through the remembered link callback.
                    LinkAppender.appendLink(builder, stringResource, "https://support.spotify.com/us/creators/article/episode-chapters/", linkStyle, function14);
                    builder.append(formattedString.subSequence(linkEnd, formattedString.length()));
                    AnnotatedString description = builder.build();
                    composer3.endReplaceGroup();
                    SettingsMainItemVM3.showAnnotatedText(description, descriptionModifier, AppTheme.typography(composer3).body, AppTheme.colors(composer3).text.secondary, null, null, 0, false, null, 0, null, null, composer3, 0, 0, 4080);
                    composer3.startReplaceGroup(1177040699);
                    // One row per chapter; the loop sits in its own group, separate from the fixed
                    // title and description.
                    for (final ChapterItem chapterItem : (Iterable<ChapterItem>) chapters) {
                        final int hours = chapterItem.hours;
                        composer3.startReplaceGroup(1004140545);
                        ArrayList arrayList = new ArrayList<>();
                        // Each optional duration part has its own group because the plural lookup
                        // inside it is a composable call made only under a condition. The group
                        // keeps later slots aligned when that condition flips.
                        composer3.startReplaceGroup(-1388573203);
                        if (hours > 0) {
                            arrayList.add(ComposeUtils.getPluralString(R.plurals.duration_hours_accessibility, hours, new Object[]{Integer.valueOf(hours)}, composer3));
                        }
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(-1388569611);
                        final int minutes = chapterItem.minutes;
                        if (minutes > 0) {
                            arrayList.add(ComposeUtils.getPluralString(R.plurals.duration_minutes_accessibility, minutes, new Object[]{Integer.valueOf(minutes)}, composer3));
                        }
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(-1388565752);
                        final int seconds = chapterItem.seconds;
                        // Seconds are also added when nothing else was, so a zero-length chapter
                        // still reads as a seconds count. For example, 1 h 0 m 5 s yields the
                        // hours and seconds phrases, while 0 h 0 m 0 s yields only the
                        // zero-seconds phrase.
                        if (seconds > 0 || arrayList.isEmpty()) {
                            arrayList.add(ComposeUtils.getPluralString(R.plurals.duration_seconds_accessibility, seconds, new Object[]{Integer.valueOf(seconds)}, composer3));
                        }
                        composer3.endReplaceGroup();
                        // Parts are joined by the localized separator with a space on each side,
                        // so three parts read "A sep B sep C".
                        String durationDescription = CollectionsKt.joinToString(arrayList, " " + ComposeUtils.getStringResource(R.string.duration_and_separator, composer3) + " ", null, null, null, 62);
                        composer3.endReplaceGroup();
                        SpacingScale spacing6 = AppTheme.dimensions(composer3).spacing;
                        SpacingScale spacing7 = AppTheme.dimensions(composer3).spacing;
                        float horizontal = spacing6.large;
                        float vertical = spacing7.tiny;
                        // Both sides get the same padding: large horizontally, tiny vertically.
                        PaddingValues mosaicPadding = app.core.ComposeBridge.paddingValues(horizontal, vertical, horizontal, vertical);
                        DisplayState displayState = new DisplayState(1, null, 1, mosaicPadding, null, null, 0, null, 498);
                        // Remembered with no key, so the default semantics function is stored once
                        // and kept for the life of this slot.
                        composer3.startReplaceGroup(1849434622);
                        Object objL3 = composer3.rememberedValue();
                        if (objL3 == empty) {
                            objL3 = SemanticsDefaults.EMPTY;
                            composer3.updateRememberedValue(objL3);
                        }
                        Function1 semantics = (Function1) objL3;
                        composer3.endReplaceGroup();
                        // The row merges its children's semantics into one node, so accessibility
                        // services read the chapter as a single item. The spoken duration built
                        // above goes into the row's content lambda together with the chapter.
                        MosaicPropsDefaults.render(androidx.compose.foundation.a.g(3, new AppendedSemanticsElement(true, semantics)), displayState, null, null, null, null, null, null, null, ComposableLambdas.rememberMemoized(-1336878836, new ComposableLambda8(24, durationDescription, chapterItem), composer3), null, null, null, ComposableLambdas.rememberMemoized(899744784, new ContentLambda3(16, chapterItem), composer3), composer3, 64, 24582, 15356);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                }
                return voidResult;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same column-node setup as variant 2, but the column has no modifier of its
                    // own.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_MIN, composer4, 0);
                    long keyHash2 = composer4.getCompoundKeyHash();
                    int keyHashInt2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    TypeChecks.setIfChanged(columnPolicy2, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(localMap2, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHashInt2))) {
                        ComposeBridge.applyKeyHash(keyHashInt2, composer4, keyHashInt2, setKeyHash2);
                    }
                    TypeChecks.setIfChanged(materialized2, composer4, ComposeUiNode.Companion.getSetModifier());
                    // Three callbacks wrap onEvent, each recreated only when onEvent changes. They
                    // fill the second, third and fifth arguments of the error element, and the
                    // fourth is left null.
                    composer4.startReplaceGroup(5004770);
                    boolean changed4 = composer4.changed(onEvent);
                    Object objL4 = composer4.rememberedValue();
                    if (changed4 || objL4 == empty) {
                        objL4 = new BoundCallback(onEvent, 13);
                        composer4.updateRememberedValue(objL4);
                    }
                    Function0 action3 = (Function0) objL4;
                    boolean changed5 = Strings2.changedInGroup(5004770, composer4, onEvent, false);
                    Object objL5 = composer4.rememberedValue();
                    if (changed5 || objL5 == empty) {
                        objL5 = new EpisodeCallbackFactory(onEvent, 17);
                        composer4.updateRememberedValue(objL5);
                    }
                    Function1 function15 = (Function1) objL5;
                    boolean changed6 = Strings2.changedInGroup(5004770, composer4, onEvent, false);
                    Object objL6 = composer4.rememberedValue();
                    if (changed6 || objL6 == empty) {
                        objL6 = new EpisodeCallbackFactory(onEvent, 18);
                        composer4.updateRememberedValue(objL6);
                    }
                    Function1 function16 = (Function1) objL6;
                    composer4.endReplaceGroup();
                    FullPageErrorElement.show(chapters, action3, function15, null, function16, composer4, 0, 8);
                    composer4.endNode();
                }
                return voidResult;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return voidResult;
                }
                // Like variant 3 but with no surrounding column and only two callbacks; the fifth
                // argument stays null.
                composer5.startReplaceGroup(5004770);
                boolean changed7 = composer5.changed(onEvent);
                Object objL7 = composer5.rememberedValue();
                if (changed7 || objL7 == empty) {
                    objL7 = new BoundCallback(onEvent, 14);
                    composer5.updateRememberedValue(objL7);
                }
                Function0 action22 = (Function0) objL7;
                boolean changed8 = Strings2.changedInGroup(5004770, composer5, onEvent, false);
                Object objL8 = composer5.rememberedValue();
                if (changed8 || objL8 == empty) {
                    objL8 = new EpisodeCallbackFactory(onEvent, 19);
                    composer5.updateRememberedValue(objL8);
                }
                Function1 function17 = (Function1) objL8;
                composer5.endReplaceGroup();
                FullPageErrorElement.show(chapters, action22, function17, null, null, composer5, 0, 24);
                return voidResult;
        }
    }

    /**
     * Builds variant 2, the full chapters list with title and description.
     */
    public ChapterSectionContent(Function1 onEvent, ImmutableList chapters) {
        super(2);
        this.variant = 2;
        this.onEvent = onEvent;
        this.chapters = chapters;
    }

    /**
     * The variant is taken as given; any value outside 0 to 3 runs the default branch.
     */
    public ChapterSectionContent(ImmutableList chapters, Function1 onEvent, int variant, byte marker) {
        super(2);
        this.variant = variant;
        this.chapters = chapters;
        this.onEvent = onEvent;
    }
}

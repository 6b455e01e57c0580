/*
 * Renders one row of a lazy list. From the index it receives, n looks up the row's element in
 * items, then branches on kind and then on that element's enum ordinal or runtime subtype to
 * choose the composable that draws it. extra carries the screen state each branch reads. onAction
 * is wrapped into remembered callbacks that the row composables invoke. Every branch runs the same
 * change-flag prologue, skips its body when shouldExecute refuses, and brackets its output in
 * startReplaceGroup and endReplaceGroup pairs that must stay balanced on every path.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.List;

// Lazy-list item content; kind selects which screen's rows are rendered.
public final class SectionContentLambda implements ComposableFunction4 {
    /**
     * Values 0 to 7 pick a branch in n. Any other value, negative included, falls to the default
     * branch, which renders LanguageOption rows.
     */
    public final int kind;
    /**
     * The element type read at the row index depends on kind: SectionType for 0, 1, 3 and 5,
     * ListItem for 2 and 4, PanelItem for 6, PollOption for 7, and LanguageOption otherwise. Kinds
     * 0, 2 and 4 cast it to ArrayList rather than List, so for those kinds it must be an
     * ArrayList. An index outside its bounds throws from get.
     */
    public final Object items;
    /**
     * The context is cast to a different type in each branch: SerializedPayload,
     * PlayerStateParcel, SectionContext, PlayerStateKey, ToggleContext, SectionState, ListWrapper,
     * PollOption or LanguageOption. A wrong type throws only when a row that reads it renders.
     */
    public final Object extra;
    /**
     * Passed into every callback the branches build, and used there as a remember key. A different
     * function instance makes each keyed callback be rebuilt on the next composition instead of
     * keeping the old handler.
     */
    public final Function1 onAction;

    /**
     * Stores the four inputs as they are. i becomes kind and so fixes the branch n takes for every
     * row.
     */
    public SectionContentLambda(List list, Object obj, Function1 br, int i) {
        this.kind = i;
        this.items = list;
        this.extra = obj;
        this.onAction = br;
    }

    /**
     * Called per row with the item scope, the row index, the Composer and the change flags; the
     * index and flags arrive boxed as Number. Every path returns Unit, since a row renders only
     * through calls on the Composer. A cast of an element or of extra to the wrong type throws
     * from here.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // This is the Composer's empty sentinel. A slot that reads back as this object has never
        // been written, so each remember block below compares against it to create its callback on
        // first composition even when no key changed.
        EmptyMarker composer = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function1 br = this.onAction;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.extra;
        Object obj6 = this.items;
        // Each case repeats the same prologue on its own locals before reading row data; only the
        // work after shouldExecute differs between kinds.
        switch (this.kind) {
            case 0:
                ItemKey item = (ItemKey) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Record which parameters changed so the group can be skipped when nothing did.
                if ((intValue2 & 6) == 0) {
                    // Bits 1 and 2 hold the item parameter's state. If the caller left them zero,
                    // changed(item) is asked and writes 4 for different or 2 for same. If the
                    // caller already set them, that answer is kept and the Composer is not asked.
                    intValue2 |= composer2.changed(item) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    // The index uses the same scheme in bits 4 and 5: 32 when it changed, 16 when
                    // it did not.
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 keeps bits 0, 1, 4 and 7, and the result equals 146 only when
                // both parameters read same, bit 7 is set and bit 0 is clear. Example: incoming
                // flags 128 with an unchanged item and a new index give 128|2|32 = 162; masked,
                // that is 130, not 146, so the body runs with parametersChanged true. With the
                // index also unchanged the flags are 128|2|16 = 146, and shouldExecute may skip.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    SectionType sectionType = (SectionType) ((ArrayList) obj6).get(intValue);
                    // Outer replace group for the row body. Each ordinal then opens its own group
                    // with a distinct key, so when an index switches to another section type its
                    // old slots are replaced rather than reused by an unrelated row.
                    composer2.startReplaceGroup(578404949);
                    int ordinal = sectionType.ordinal();
                    // The cast happens before the ordinal switch. So in kind 0 every executed row,
                    // including ordinals that draw nothing, needs extra to be a SerializedPayload.
                    SerializedPayload serializedPayload = (SerializedPayload) obj5;
                    // Dispatches on the enum's ordinal, not on named constants. Reordering or
                    // inserting SectionType constants therefore changes which row each value
                    // draws. Only ordinals 21 to 24 draw anything here.
                    switch (ordinal) {
                        case 21:
                            composer2.startReplaceGroup(578451417);
                            composer2.startReplaceGroup(-1633490746);
                            // Uses | rather than ||, so both changed calls run every time. Each
                            // call reads and updates its own slot, and skipping one would shift
                            // every slot read after it.
                            boolean changed = composer2.changed(br) | composer2.changedInstance(serializedPayload);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == composer) {
                                // ListenerCallback tagged 0 captures the payload and the handler
                                // current at creation. It is replaced only when onAction changes
                                // or a different payload instance arrives.
                                rememberedValue = new ListenerCallback(0, serializedPayload, br);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            Function0 function0 = (Function0) rememberedValue;
                            composer2.endReplaceGroup();
                            // The location row gets the remembered click callback plus a content
                            // lambda memoized under its own key. The age and gender rows below
                            // pass null for the click parameter, so they build no callback at all.
                            UiHelpers5.ActionButton(R.string.geographic_location_title, 0, false, function0, ComposableLambdas.rememberMemoized(-1560522212, new SectionItemLambda(0, serializedPayload, br), composer2), composer2, 24576, 6);
                            composer2.endReplaceGroup();
                            break;
                        case 22:
                            composer2.startReplaceGroup(579102200);
                            UiHelpers5.ActionButton(R.string.age_title, 0, false, null, ComposableLambdas.rememberMemoized(397602693, new SectionItemLambda(1, serializedPayload, br), composer2), composer2, 24576, 14);
                            composer2.endReplaceGroup();
                            break;
                        case 23:
                            composer2.startReplaceGroup(579390438);
                            UiHelpers5.ActionButton(R.string.gender_title, 0, false, null, ComposableLambdas.rememberMemoized(-1246346076, new SectionItemLambda(2, serializedPayload, br), composer2), composer2, 24960, 10);
                            composer2.endReplaceGroup();
                            break;
                        case 24:
                            // Ordinal 24 needs two callbacks: a Function1 keyed on onAction, and a
                            // Function0 whose reuse follows BitUtils.rememberCaptured. They are
                            // read from the Composer's slots in this order, which must not change.
                            composer2.startReplaceGroup(579758129);
                            composer2.startReplaceGroup(5004770);
                            boolean changed2 = composer2.changed(br);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed2 || rememberedValue2 == composer) {
                                rememberedValue2 = new ForwardingCallback(br, 9);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Function1 function1 = (Function1) rememberedValue2;
                            boolean captured = BitUtils.rememberCaptured(5004770, composer2, br, false);
                            Object rememberedValue3 = composer2.rememberedValue();
                            if (captured || rememberedValue3 == composer) {
                                rememberedValue3 = new ValueCallback(br, 16);
                                composer2.updateRememberedValue(rememberedValue3);
                            }
                            Function0 function02 = (Function0) rememberedValue3;
                            composer2.endReplaceGroup();
                            // PlaceholderRow takes the no-argument callback before the
                            // one-argument callback.
                            UiUtils3.PlaceholderRow(0, composer2, function02, function1, null);
                            composer2.endReplaceGroup();
                            break;
                        // Any other SectionType draws nothing but still opens and closes a group,
                        // which keeps the slot layout the same for that row.
                        default:
                            composer2.startReplaceGroup(580102787);
                            composer2.endReplaceGroup();
                            break;
                    }
                    composer2.endReplaceGroup();
                } else {
                    // Taken when shouldExecute allows skipping. The Composer keeps the row's
                    // earlier output and slots as they were.
                    composer2.skipToGroupEnd();
                }
                // Returned on both the executed and the skipped path.
                return unit;
            case 1:
                ItemKey item2 = (ItemKey) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(item2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(intValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    SectionType sectionType2 = (SectionType) ((List) obj6).get(intValue3);
                    composer3.startReplaceGroup(836733257);
                    int ordinal2 = sectionType2.ordinal();
                    // Kind 1 accepts any List. Its extra is a PlayerStateParcel cast before the
                    // switch, so every executed row of this kind needs that type.
                    PlayerStateParcel playerStateParcel = (PlayerStateParcel) obj5;
                    switch (ordinal2) {
                        // Ordinals 11 to 14 draw rows here. Only ordinal 11 gets a click callback,
                        // a ProviderLambda2 tagged 0 that is rebuilt when onAction or the parcel
                        // instance changes.
                        case 11:
                            composer3.startReplaceGroup(836681703);
                            composer3.startReplaceGroup(-1633490746);
                            boolean changed3 = composer3.changed(br) | composer3.changedInstance(playerStateParcel);
                            Object rememberedValue3 = composer3.rememberedValue();
                            if (changed3 || rememberedValue3 == composer) {
                                rememberedValue3 = new ProviderLambda2(0, playerStateParcel, br);
                                composer3.updateRememberedValue(rememberedValue3);
                            }
                            Function0 function03 = (Function0) rememberedValue3;
                            composer3.endReplaceGroup();
                            UiHelpers5.ActionButton(R.string.geographic_location_title, 2, false, function03, ComposableLambdas.rememberMemoized(-1093757404, new ComposeBlockLambda(0, playerStateParcel, br), composer3), composer3, 24624, 4);
                            composer3.endReplaceGroup();
                            break;
                        case 12:
                            composer3.startReplaceGroup(837794696);
                            // The platforms row passes no animation spec and no label. The age and
                            // gender rows below add the spotify_only label and pass fadeSpec and
                            // slideSpec respectively.
                            UiUtils3.InfoSheetRow(R.string.audience_section_title_platforms, null, 2, null, null, null, null, null, null, false, ComposableLambdas.rememberMemoized(-976558881, new ComposeBlockLambda(1, playerStateParcel, br), composer3), composer3, 384, 432, 2042);
                            composer3.endReplaceGroup();
                            break;
                        case 13:
                            composer3.startReplaceGroup(838851176);
                            UiUtils3.InfoSheetRow(R.string.age_title, null, 2, AnimationSpecs3.fadeSpec, null, null, Integer.valueOf(R.string.spotify_only), null, null, false, ComposableLambdas.rememberMemoized(-1300567264, new ComposeBlockLambda(2, playerStateParcel, br), composer3), composer3, 24960, 384, 3946);
                            composer3.endReplaceGroup();
                            break;
                        case 14:
                            composer3.startReplaceGroup(840278478);
                            UiUtils3.InfoSheetRow(R.string.gender_title, null, 2, AnimationSpecs3.slideSpec, null, null, Integer.valueOf(R.string.spotify_only), null, null, false, ComposableLambdas.rememberMemoized(-1624575647, new ComposeBlockLambda(3, playerStateParcel, br), composer3), composer3, 24960, 384, 3946);
                            composer3.endReplaceGroup();
                            break;
                        default:
                            composer3.startReplaceGroup(841604317);
                            composer3.endReplaceGroup();
                            break;
                    }
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                ItemKey item3 = (ItemKey) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer4.changed(item3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer4.changed(intValue5) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    ListItem listItem = (ListItem) ((ArrayList) obj6).get(intValue5);
                    composer4.startReplaceGroup(-819307182);
                    // Kind 2 dispatches on runtime subtype rather than ordinal. The tests run in
                    // the order FormattedTimeRange, ToggleItem, PlaceholderItem, ClipsItem, so an
                    // object matching more than one takes the first.
                    if (listItem instanceof FormattedTimeRange) {
                        composer4.startReplaceGroup(1081950371);
                        FormattedTimeRange formattedTimeRange = (FormattedTimeRange) listItem;
                        composer4.startReplaceGroup(5004770);
                        boolean changed4 = composer4.changed(br);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changed4 || rememberedValue4 == composer) {
                            rememberedValue4 = new CallbackWrapper(br, 5);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        Function1 function12 = (Function1) rememberedValue4;
                        composer4.endReplaceGroup();
                        // Time-range rows get a CallbackWrapper tagged 5, remembered against
                        // onAction alone since it captures nothing else.
                        TimeRangeSection.showTimeRange(formattedTimeRange, function12, null, composer4, 8);
                        composer4.endReplaceGroup();
                    } else {
                        boolean isToggle = listItem instanceof ToggleItem;
                        // extra is cast to SectionContext only after the time-range test, so
                        // time-range rows render whatever type extra has.
                        SectionContext sectionContext = (SectionContext) obj5;
                        if (isToggle) {
                            composer4.startReplaceGroup(-819067801);
                            ToggleItem toggleItem = (ToggleItem) listItem;
                            // An enabled toggle shows ImpressionSourcesSection with no callback. A
                            // disabled one shows FindYourContentPrompt with a CallbackWrapper
                            // tagged 6. Both read sectionContext.enabled.
                            if (toggleItem.enabled) {
                                composer4.startReplaceGroup(-819027966);
                                MiscHelpers2.ImpressionSourcesSection(toggleItem, sectionContext.enabled, null, composer4, 0);
                                composer4.endReplaceGroup();
                            } else {
                                composer4.startReplaceGroup(-818848042);
                                boolean z3 = sectionContext.enabled;
                                composer4.startReplaceGroup(5004770);
                                boolean changed5 = composer4.changed(br);
                                Object rememberedValue5 = composer4.rememberedValue();
                                if (changed5 || rememberedValue5 == composer) {
                                    rememberedValue5 = new CallbackWrapper(br, 6);
                                    composer4.updateRememberedValue(rememberedValue5);
                                }
                                Function1 function13 = (Function1) rememberedValue5;
                                composer4.endReplaceGroup();
                                ComposeHelper.FindYourContentPrompt(toggleItem, z3, function13, null, composer4, 0);
                                composer4.endReplaceGroup();
                            }
                            composer4.endReplaceGroup();
                        } else if (listItem instanceof PlaceholderItem) {
                            composer4.startReplaceGroup(1081974715);
                            composer4.startReplaceGroup(5004770);
                            boolean changed6 = composer4.changed(br);
                            Object rememberedValue6 = composer4.rememberedValue();
                            if (changed6 || rememberedValue6 == composer) {
                                rememberedValue6 = new CallbackWrapper(br, 7);
                                composer4.updateRememberedValue(rememberedValue6);
                            }
                            Function1 function14 = (Function1) rememberedValue6;
                            // Like ordinal 24 of kind 0, the placeholder row remembers a
                            // one-argument and then a no-argument callback, in fixed order, inside
                            // the group keyed 5004770.
                            boolean captured6 = BitUtils.rememberCaptured(5004770, composer4, br, false);
                            Object rememberedValue7 = composer4.rememberedValue();
                            if (captured6 || rememberedValue7 == composer) {
                                rememberedValue7 = new FetchLambda(br, 11);
                                composer4.updateRememberedValue(rememberedValue7);
                            }
                            Function0 function04 = (Function0) rememberedValue7;
                            composer4.endReplaceGroup();
                            UiUtils3.PlaceholderRow(0, composer4, function04, function14, null);
                            composer4.endReplaceGroup();
                        } else {
                            // A ListItem of any other type, and a null element, reaches this
                            // throw. The exception comes from PathFactory.unsupportedItem, called
                            // with this branch's group key.
                            if (!(listItem instanceof ClipsItem)) {
                                throw PathFactory.unsupportedItem(1081949393, composer4, false);
                            }
                            composer4.startReplaceGroup(-818140777);
                            // Clips rows render only while the section context is enabled;
                            // otherwise their group stays empty. The clip's own enabled flag is
                            // passed on separately.
                            if (sectionContext.enabled) {
                                ClipsItem clipsItem = (ClipsItem) listItem;
                                boolean z4 = clipsItem.enabled;
                                composer4.startReplaceGroup(5004770);
                                boolean changed7 = composer4.changed(br);
                                Object rememberedValue8 = composer4.rememberedValue();
                                if (changed7 || rememberedValue8 == composer) {
                                    rememberedValue8 = new CallbackWrapper(br, 8);
                                    composer4.updateRememberedValue(rememberedValue8);
                                }
                                Function1 function15 = (Function1) rememberedValue8;
                                composer4.endReplaceGroup();
                                UiHelpers9.ClipsSectionContent(clipsItem, z4, null, function15, composer4, 0);
                            }
                            composer4.endReplaceGroup();
                        }
                    }
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                ItemKey item4 = (ItemKey) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer5.changed(item4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer5.changed(intValue7) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    SectionType sectionType3 = (SectionType) ((List) obj6).get(intValue7);
                    composer5.startReplaceGroup(-6558455);
                    int ordinal3 = sectionType3.ordinal();
                    // Kind 3 draws rows for ordinals 11, 13 and 14 only. Ordinal 12, which kind 1
                    // draws as the platforms row, falls to the empty default here.
                    PlayerStateKey playerStateKey = (PlayerStateKey) obj5;
                    switch (ordinal3) {
                        case 11:
                            composer5.startReplaceGroup(-4125235);
                            LocationStats location = playerStateKey.allocator.location;
                            boolean spotifyOnly = playerStateKey.spotifyOnly;
                            // When spotifyOnly is set, the row gets both the spotify_only label
                            // and its section's animation spec; when it is clear, both are null.
                            // Spacing between children comes from the theme gap, read through the
                            // current Composer.
                            Integer integer = spotifyOnly ? Integer.valueOf(R.string.spotify_only) : null;
                            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                            SpacedArrangement spacing = app.core.ComposeBridge.spacedBy(AppTheme.themeOf(composer5).palette.gap);
                            // The location content lambda captures the key, the handler and the
                            // location stats. The age and gender lambdas below capture only their
                            // stats object and a tag, so those rows get no handler.
                            UiUtils3.InfoSheetRow(R.string.geographic_location_title, null, 2, spotifyOnly ? EpisodeAudienceSpecs.locationSpec : null, null, spacing, integer, null, null, false, ComposableLambdas.rememberMemoized(-2124243641, new LocationSectionLambda(playerStateKey, br, location, 8), composer5), composer5, 384, 432, 1834);
                            composer5.endReplaceGroup();
                            break;
                        case 13:
                            composer5.startReplaceGroup(-5365979);
                            AgeStats trackGroup = playerStateKey.trackGroup;
                            boolean spotifyOnly2 = playerStateKey.spotifyOnly;
                            Integer integer2 = spotifyOnly2 ? Integer.valueOf(R.string.spotify_only) : null;
                            Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                            SpacedArrangement spacing2 = app.core.ComposeBridge.spacedBy(AppTheme.themeOf(composer5).palette.gap);
                            UiUtils3.InfoSheetRow(R.string.episode_audience_tab_age_section_header, null, 2, spotifyOnly2 ? EpisodeAudienceSpecs.ageSpec : null, null, spacing2, integer2, null, null, false, ComposableLambdas.rememberMemoized(-1828200856, new StatsContentLambda(29, trackGroup), composer5), composer5, 384, 384, 3882);
                            composer5.endReplaceGroup();
                            break;
                        case 14:
                            composer5.startReplaceGroup(-6597237);
                            GenderStats format = playerStateKey.format;
                            boolean spotifyOnly3 = playerStateKey.spotifyOnly;
                            Integer integer3 = spotifyOnly3 ? Integer.valueOf(R.string.spotify_only) : null;
                            Arrangement.Horizontal arrangement3 = Arrangement.INSTANCE.getStart();
                            SpacedArrangement spacing3 = app.core.ComposeBridge.spacedBy(AppTheme.themeOf(composer5).palette.gap);
                            UiUtils3.InfoSheetRow(R.string.episode_audience_tab_gender_section_header, null, 2, spotifyOnly3 ? EpisodeAudienceSpecs.genderSpec : null, null, spacing3, integer3, null, null, false, ComposableLambdas.rememberMemoized(-1077385281, new StatsContentLambda(28, format), composer5), composer5, 384, 384, 3882);
                            composer5.endReplaceGroup();
                            break;
                        default:
                            composer5.startReplaceGroup(-2428388);
                            composer5.endReplaceGroup();
                            break;
                    }
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                ItemKey item5 = (ItemKey) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer6.changed(item5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer6.changed(intValue9) ? 32 : 16;
                }
                if (composer6.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    ListItem listItem2 = (ListItem) ((ArrayList) obj6).get(intValue9);
                    composer6.startReplaceGroup(-1021560296);
                    // Kind 4 repeats kind 2's subtype order but uses callbacks tagged 17 and 18,
                    // and handles placeholders and clips differently.
                    if (listItem2 instanceof FormattedTimeRange) {
                        composer6.startReplaceGroup(1075426946);
                        FormattedTimeRange formattedTimeRange2 = (FormattedTimeRange) listItem2;
                        composer6.startReplaceGroup(5004770);
                        boolean changed8 = composer6.changed(br);
                        Object rememberedValue8 = composer6.rememberedValue();
                        if (changed8 || rememberedValue8 == composer) {
                            rememberedValue8 = new CallbackWrapper(br, 17);
                            composer6.updateRememberedValue(rememberedValue8);
                        }
                        Function1 function16 = (Function1) rememberedValue8;
                        composer6.endReplaceGroup();
                        TimeRangeSection.showTimeRange(formattedTimeRange2, function16, null, composer6, 8);
                        composer6.endReplaceGroup();
                    } else if (listItem2 instanceof ToggleItem) {
                        composer6.startReplaceGroup(1075433930);
                        ToggleItem toggleItem2 = (ToggleItem) listItem2;
                        // extra is read as a ToggleContext only inside this branch, so the other
                        // row types do not depend on its type.
                        boolean z5 = ((ToggleContext) obj5).enabled;
                        composer6.startReplaceGroup(5004770);
                        boolean changed9 = composer6.changed(br);
                        Object rememberedValue9 = composer6.rememberedValue();
                        if (changed9 || rememberedValue9 == composer) {
                            rememberedValue9 = new CallbackWrapper(br, 18);
                            composer6.updateRememberedValue(rememberedValue9);
                        }
                        Function1 function17 = (Function1) rememberedValue9;
                        composer6.endReplaceGroup();
                        ComposeHelper.FindYourContentPrompt(toggleItem2, z5, function17, null, composer6, 0);
                        composer6.endReplaceGroup();
                    } else if (listItem2 instanceof PlaceholderItem) {
                        // Placeholder items render nothing in this kind, though the keyed group is
                        // still opened and closed.
                        composer6.startReplaceGroup(-1021016216);
                        composer6.endReplaceGroup();
                    } else {
                        if (!(listItem2 instanceof ClipsItem)) {
                            throw PathFactory.unsupportedItem(1075425099, composer6, false);
                        }
                        composer6.startReplaceGroup(-1020884063);
                        // Unlike kind 2, clips rows here always render, with no callback and no
                        // context check.
                        ClipsItem clipsItem2 = (ClipsItem) listItem2;
                        SearchIcons24Cache.ClipsItemRow(clipsItem2, clipsItem2.enabled, null, composer6, 0);
                        composer6.endReplaceGroup();
                    }
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                ItemKey item6 = (ItemKey) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer7.changed(item6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer7.changed(intValue11) ? 32 : 16;
                }
                if (composer7.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    SectionType sectionType4 = (SectionType) ((List) obj6).get(intValue11);
                    composer7.startReplaceGroup(-133733345);
                    int ordinal4 = sectionType4.ordinal();
                    // Kind 5 reads SectionState for ordinals 4, 8, 9, 31 and 32. Each of these
                    // branches draws nothing when its field is null or, for 32, empty, but still
                    // closes its group.
                    SectionState sectionState = (SectionState) obj5;
                    switch (ordinal4) {
                        case 4:
                            composer7.startReplaceGroup(-133730773);
                            PageState pageState = sectionState.pageState;
                            if (pageState != null) {
                                composer7.startReplaceGroup(5004770);
                                boolean changed10 = composer7.changed(br);
                                Object rememberedValue10 = composer7.rememberedValue();
                                if (changed10 || rememberedValue10 == composer) {
                                    rememberedValue10 = new CallbackWrapper(br, 20);
                                    composer7.updateRememberedValue(rememberedValue10);
                                }
                                Function1 function18 = (Function1) rememberedValue10;
                                // Three callbacks are remembered in fixed order: the first depends
                                // only on onAction, and the next two also on the pageState
                                // instance. Those two are ForwardingCallback2 objects tagged 0 and
                                // 1.
                                boolean captured10 = BitUtils.rememberCaptured(-1633490746, composer7, br, false);
                                boolean changed11 = composer7.changedInstance(pageState) | captured10;
                                Object rememberedValue11 = composer7.rememberedValue();
                                if (changed11 || rememberedValue11 == composer) {
                                    rememberedValue11 = new ForwardingCallback2(br, pageState, 0);
                                    composer7.updateRememberedValue(rememberedValue11);
                                }
                                Function1 function19 = (Function1) rememberedValue11;
                                boolean changed12 = BitUtils.rememberCaptured(-1633490746, composer7, br, false) | composer7.changedInstance(pageState);
                                Object rememberedValue12 = composer7.rememberedValue();
                                if (changed12 || rememberedValue12 == composer) {
                                    rememberedValue12 = new ForwardingCallback2(br, pageState, 1);
                                    composer7.updateRememberedValue(rememberedValue12);
                                }
                                Function1 function110 = (Function1) rememberedValue12;
                                composer7.endReplaceGroup();
                                boolean expanded = sectionState.expanded;
                                // The sheet also receives the page arguments and the expanded
                                // flag. These are not remember keys, so a change to them
                                // recomposes the sheet without rebuilding the callbacks.
                                PodcastUiHelpers.PerformanceBottomSheet(pageState, sectionState.pageArgs, expanded, function18, function19, function110, null, null, composer7, 8);
                            }
                            composer7.endReplaceGroup();
                            break;
                        case 8:
                            composer7.startReplaceGroup(-131721973);
                            ChartData chartData = sectionState.chart;
                            if (chartData != null) {
                                composer7.startReplaceGroup(-1633490746);
                                boolean changed13 = composer7.changed(br) | composer7.changedInstance(sectionState);
                                Object rememberedValue13 = composer7.rememberedValue();
                                if (changed13 || rememberedValue13 == composer) {
                                    // ItemListBuilder captures the whole SectionState. It is
                                    // rebuilt when onAction changes or a different SectionState
                                    // instance arrives.
                                    rememberedValue13 = new ItemListBuilder(br, sectionState);
                                    composer7.updateRememberedValue(rememberedValue13);
                                }
                                Function1 function111 = (Function1) rememberedValue13;
                                composer7.endReplaceGroup();
                                AppHelpers2.StreamsSection(8, composer7, function111, chartData, null);
                            }
                            composer7.endReplaceGroup();
                            break;
                        case 9:
                            composer7.startReplaceGroup(-132674355);
                            ScreenError screenError = sectionState.error;
                            if (screenError != null) {
                                composer7.startReplaceGroup(-1633490746);
                                // Keyed with changed rather than changedInstance, so the callback
                                // is rebuilt whenever the error differs by equals, not only by
                                // identity.
                                boolean changed14 = composer7.changed(br) | composer7.changed(screenError);
                                Object rememberedValue14 = composer7.rememberedValue();
                                if (changed14 || rememberedValue14 == composer) {
                                    rememberedValue14 = new CallbackLambda(14, br, screenError);
                                    composer7.updateRememberedValue(rememberedValue14);
                                }
                                Function0 function0 = (Function0) rememberedValue14;
                                composer7.endReplaceGroup();
                                CommonUtilsKt.showKpiSection(0, screenError.message, composer7, function0, null);
                            }
                            composer7.endReplaceGroup();
                            break;
                        case 31:
                            composer7.startReplaceGroup(-132078566);
                            ScreenPlayback screenPlayback = sectionState.playback;
                            if (screenPlayback != null) {
                                // notLast is false only for the row whose index equals
                                // CollectionsKt.lastIndexOf of the list in use: DEFAULT_OPTIONS
                                // when expanded, otherwise options. The row index therefore has to
                                // match positions in that list, not only in items.
                                boolean notLast = intValue11 != CollectionsKt.lastIndexOf(sectionState.expanded ? SectionState.DEFAULT_OPTIONS : sectionState.options);
                                KeyedBase.RetentionSection(screenPlayback, sectionState.expanded, notLast, null, null, null, composer7, 8);
                            }
                            composer7.endReplaceGroup();
                            break;
                        case 32:
                            composer7.startReplaceGroup(-132348142);
                            // An empty entries list skips the video stats section entirely.
                            if (!sectionState.entries.isEmpty()) {
                                EffectUtils.VideoStatsSection(sectionState.entries, sectionState.expanded, null, composer7, 0);
                            }
                            composer7.endReplaceGroup();
                            break;
                        default:
                            composer7.startReplaceGroup(-131169708);
                            composer7.endReplaceGroup();
                            break;
                    }
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                ItemKey item7 = (ItemKey) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer8.changed(item7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer8.changed(intValue13) ? 32 : 16;
                }
                if (composer8.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    PanelItem panelItem = (PanelItem) ((List) obj6).get(intValue13);
                    composer8.startReplaceGroup(-543004049);
                    // Kind 6 picks the panel by subtype. Action items draw their handler's own
                    // Content inside a styled modifier, and setup items get SetupFlowCard with
                    // onAction.
                    if (panelItem instanceof ActionItem) {
                        composer8.startReplaceGroup(-542944964);
                        PanelAdapter handler = ((ActionItem) panelItem).handler;
                        // Full width, padding, background colour and corner radius are all read
                        // from AppTheme through the current Composer each time the row executes.
                        ModifierChain modifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.themeOf(composer8).palette.spacing);
                        ThemeColor background = AppTheme.colorsOf(composer8).palette.background;
                        CornerShape shape = ShapeDefaults.allCorners(AppTheme.themeOf(composer8).shapes.corner);
                        handler.Content(app.core.ComposeBridge.background(modifier, background.value, shape), composer8, 0);
                        composer8.endReplaceGroup();
                    } else if (panelItem instanceof SetupItem) {
                        composer8.startReplaceGroup(-542517629);
                        TypeFactory.SetupFlowCard((SetupItem) panelItem, br, null, composer8, 0);
                        composer8.endReplaceGroup();
                    } else {
                        // Every other PanelItem, including a null element, falls here and draws
                        // ManageNotifications.
                        composer8.startReplaceGroup(-542408478);
                        TypeFactory.ManageNotifications(0, composer8, br, null);
                        composer8.endReplaceGroup();
                    }
                    composer8.startReplaceGroup(-294589162);
                    // A themed surface follows the row whose index equals
                    // CollectionsKt.lastIndexOf of the ListWrapper's items. Its own group keeps
                    // the slot layout the same whether or not the surface draws.
                    if (intValue13 == CollectionsKt.lastIndexOf((List) ((ListWrapper) obj5).items)) {
                        ThemeUtils.ThemedSurface(null, composer8, 0);
                    }
                    composer8.endReplaceGroup();
                    composer8.endReplaceGroup();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                ItemKey item8 = (ItemKey) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer9.changed(item8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer9.changed(intValue15) ? 32 : 16;
                }
                if (composer9.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    PollOption pollOption = (PollOption) ((List) obj6).get(intValue15);
                    composer9.startReplaceGroup(609017179);
                    // An option counts as selected when its id equals extra's id.
                    // Intrinsics.areEqual treats two nulls as equal, so null ids on both sides
                    // select the row.
                    boolean selected = Intrinsics.areEqual(pollOption.id, ((PollOption) obj5).id);
                    PollUtils.CategoryButton(pollOption, this.onAction, null, selected, composer9, 0);
                    composer9.startReplaceGroup(712389289);
                    // The divider follows the button only when the option asks for it. It sits in
                    // its own group so that its presence does not shift other slots.
                    if (pollOption.showDivider) {
                        PollUtils.Divider(null, composer9, 0);
                    }
                    composer9.endReplaceGroup();
                    composer9.endReplaceGroup();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for kind 8 and above and for negative kinds. Here extra must be a
                // LanguageOption, and selection compares first values.
                ItemKey item9 = (ItemKey) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int intValue18 = ((Number) obj4).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer10.changed(item9) ? 4 : 2;
                }
                if ((intValue18 & 48) == 0) {
                    intValue18 |= composer10.changed(intValue17) ? 32 : 16;
                }
                if (composer10.shouldExecute((intValue18 & 147) != 146, intValue18 & 1)) {
                    LanguageOption languageOption = (LanguageOption) ((List) obj6).get(intValue17);
                    composer10.startReplaceGroup(-214437989);
                    // Uses the same null-safe comparison as poll options, applied to first.
                    boolean selected2 = Intrinsics.areEqual(languageOption.first, ((LanguageOption) obj5).first);
                    ComposeHelpers4.LanguageButton(languageOption, this.onAction, null, selected2, composer10, 0);
                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Sets the same four fields as the other constructor, with the handler and extra swapped in
     * the parameter list. Which overload runs follows the argument types at the call site.
     */
    public SectionContentLambda(List list, Function1 br, Object obj, int i) {
        this.kind = i;
        this.items = list;
        this.onAction = br;
        this.extra = obj;
    }
}

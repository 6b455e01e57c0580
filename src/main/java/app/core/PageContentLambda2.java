/*
 * Packs many small two-argument functions into one class, where switchId picks which body invoke
 * runs and payload and extra carry that body's two captured values. Most bodies are composable
 * content: they take a Composer and a changed-flags int, skip when nothing changed, and otherwise
 * remember callbacks keyed on their captured values before calling a UI helper. Branches 10 to 13
 * instead take an episode's loaded state plus an artwork or item and return a Next built from an
 * EpisodeDetailsModel, sometimes with a set of effects. Branch 23 takes a canvas and constraints
 * and records them on a PageEvent while observing snapshot reads.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.spotify.mobius.Next;

import fm.anchor.android.R;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers with arity 2 in every constructor, matching Function2, so callers always pass exactly
 * two arguments to invoke.
 */
public final class PageContentLambda2 extends Lambda implements Function2 {
    /**
     * Selects the branch of invoke; 0 to 28 each have their own case, and any other value falls
     * into the default branch, which renders the podcast screen.
     */
    public final int switchId;
    /**
     * First captured value, cast inside each branch to what that branch needs, such as an
     * ItemState for 0 or a retry action for 5; a mismatch with switchId fails with
     * ClassCastException.
     */
    public final Object payload;
    /**
     * Second captured value, also cast per branch; for 0 and 4 it is a MutableState read on every
     * run, for 3 a StoreHolder, and for the default branch a ComposableLambdaImpl.
     */
    public final Object extra;

    /**
     * Stores the same three fields as the three-argument constructor and passes arity 2 to Lambda.
     */
    public PageContentLambda2(int arity, int switchId, Object payload, Object extra) {
        super(2);
        this.switchId = switchId;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Both arguments arrive as Object. Composable branches treat them as a Composer and a
     * changed-flags int; branches 10 to 13 and 23 give them other meanings; each branch casts them
     * on entry.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Default label; only branches 9 and 26 replace it with a TextLabel, and only when their
        // conditions hold.
        Label label = Labels.NONE;
        Modifier modifier = Modifier.Companion;
        // Composer's empty marker: rememberedValue returns it when the slot holds nothing yet, so
        // comparing against it detects the first composition of a remembered value.
        VariantHandler sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Used only by branch 9; starts at 1 and drops to 0 when a published episode lacks a title
        // or a description.
        int valid = 1;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (this.switchId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Low two bits equal to 2 mean no input changed; if the composer is also
                    // skipping, earlier output is reused. For example, changedArg 6 gives 6 & 3 =
                    // 2 and may skip, while 5 gives 1 and always recomposes.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reading the state's value during composition makes this content
                        // recompose whenever that state changes.
                        ImpressionSource2 value = (ImpressionSource2) ((MutableState) extraValue).getValue();
                        composer.startReplaceableGroup(5004770);
                        ItemState itemState = (ItemState) payloadValue;
                        boolean changed = composer.changedInstance(itemState);
                        Object rememberedValue = composer.rememberedValue();
                        // Builds the action callback on first composition or when itemState is a
                        // different instance; otherwise the stored one is reused, so the child
                        // receives a stable reference.
                        if (changed || rememberedValue == sentinel) {
                            rememberedValue = new SwitchLambda3(26, itemState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onAction = (Function1) rememberedValue;
                        composer.endReplaceableGroup();
                        // The second group repeats the pattern for the content lambda; groups must
                        // open and close in the same order on every run so slot positions line up
                        // with the previous composition.
                        composer.startReplaceableGroup(5004770);
                        boolean changed2 = composer.changedInstance(itemState);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == sentinel) {
                            rememberedValue2 = new ContentLambda3(17, itemState);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function3 contentLambda = (Function3) rememberedValue2;
                        composer.endReplaceableGroup();
                        // Hands the state value, both remembered lambdas and the item list from
                        // itemState to ProvideValue.
                        ContextServiceKt.ProvideValue(value, onAction, contentLambda, itemState.items, null, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Flags come from a fixed value passed through updateChangedFlags, not from
                    // the incoming changed argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MiscHelpers2.ArtworkCard((ArtworkCardData) payloadValue, (Modifier) extraValue, composer, flags);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositeKey3 key = (CompositeKey3) (CompositeKeyHolder) payloadValue;
                        // Renders the indicator from the key's source, visibility and enabled
                        // fields, with extra as its callback.
                        UiUtils2.renderPaginationIndicator(key.source, key.isVisible, key.isEnabled, (Function1) extraValue, null, composer, 8);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Two provided values are installed together, the blocked-content store
                        // from payload and the adapter from the holder in extra; the remembered
                        // content lambda then runs with both available.
                        ProvidedEntry[] entries = new ProvidedEntry[2];
                        entries[0] = BlockedContentLocals.store.provides((BlockedContentStore) payloadValue);
                        AdapterFactory adapterFactory = AdapterLocals.factory;
                        StoreHolder holder = (StoreHolder) extraValue;
                        entries[1] = adapterFactory.provides(holder.adapter);
                        UiHelpers9.multiSlotContent(entries, ComposableLambdas.rememberLambda(1059644654, new StoreLambda(holder, 1), composer), composer, 56);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Narrows the current value of the MutableState in extra to a loaded UI
                        // state, so the state must be the loaded variant whenever this branch
                        // runs.
                        UiStateLoaded value = (UiStateLoaded) (Marker26) ((MutableState) extraValue).getValue();
                        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        EpisodeEditorComponent editor = (EpisodeEditorComponent) payloadValue;
                        MixedHandler2 presenter = editor.presenter;
                        composer.startReplaceableGroup(5004770);
                        boolean changed = composer.changedInstance(editor);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == sentinel) {
                            // Bound callback to the editor's handleEpisodeTextEditorCallbacks,
                            // rebuilt only when the editor instance changes so the field keeps one
                            // stable handler.
                            rememberedValue = new ClipEventHandler(1, editor, EpisodeEditorComponent.class, "handleEpisodeTextEditorCallbacks",
                                    "handleEpisodeTextEditorCallbacks(Lcom/spotify/s4p/episodetexteditorpage/ui/richtext/RichTextEditorEvents;)V",
                                    0, 29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        RichTextCallback callback = (RichTextCallback) rememberedValue;
                        composer.endReplaceableGroup();
                        Function1 onEvent = (Function1) callback;
                        // The editable field gets the loaded state, the editor's presenter and
                        // logger, a full-width modifier and the remembered event callback.
                        UiComposables.ComposeEditableField(value, presenter, editor.logger, fill, onEvent, composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The dialog receives payload and extra as its two Function0 actions.
                    ComposeHelpers3.ErrorRetryDialog((Function0) payloadValue, (Function0) extraValue, composer, flags);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label1 = ComposeUtils.getStringResource(R.string.forced_upgrade_update_button_clicked, composer);
                        composer.startReplaceableGroup(-1633490746);
                        Function1 onClick = (Function1) payloadValue;
                        boolean changed = composer.changed(onClick);
                        ForcedUpgradeLogoState logo = (ForcedUpgradeLogoState) extraValue;
                        // Both the click handler and the logo state are keys; the
                        // non-short-circuit | makes both changed calls run every time, keeping the
                        // composer's slot reads in a fixed order.
                        boolean changed2 = changed | composer.changed(logo);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed2 || rememberedValue == sentinel) {
                            rememberedValue = new FormLambda(26, onClick, logo);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Builds the click action state with the update-button label and the
                        // remembered callback that combines onClick and logo.
                        DialogState dialog = Strings2.rememberClickAction(composer, false, label1, (Function0) rememberedValue);
                        Modifier padded = app.core.ComposeBridge.wrapContentSize(modifier, null, 3);
                        // Vertical padding takes its top and bottom values from the theme's
                        // spacing, applied after wrapContentSize.
                        SpacingValues spacing1 = AppTheme.dimensions(composer).spacing;
                        SpacingValues spacing2 = AppTheme.dimensions(composer).spacing;
                        UiHelpers.textButton(dialog, app.core.ComposeBridge.paddingSymmetric(padded, spacing1.top, spacing2.bottom), null, null, null, null, null,
                                ComposableLambdas.rememberLambda(1150955949, new ScreenContentLambda6(9, logo), composer), composer, 12582912, 124);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // Flags again come from a fixed value rather than changedArg.
                    UiHelpers9.forcedUpgradeLogo((ForcedUpgradeLogoState) payloadValue, (Modifier) extraValue, composer, flags);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LocationState locationState = (LocationState) payloadValue;
                        // The list is taken once per run and becomes a key below, so a new list
                        // instance rebuilds the item block.
                        List list = locationState.items();
                        composer.startReplaceableGroup(1849434622);
                        Object rememberedValue = composer.rememberedValue();
                        // Remembered without any key because the semantics block is a shared
                        // constant; it is stored only on the first composition.
                        if (rememberedValue == sentinel) {
                            rememberedValue = StateAccumulatorHolder.semantics;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 semanticsBlock = (Function1) rememberedValue;
                        composer.endReplaceableGroup();
                        AppendedSemanticsElement element = new AppendedSemanticsElement(true, semanticsBlock);
                        composer.startReplaceableGroup(-1746271574);
                        boolean changed = composer.changedInstance(locationState);
                        Function1 onSelect = (Function1) extraValue;
                        // The item block is rebuilt when the location state, the selection
                        // callback or the list changes.
                        boolean changed2 = changed | composer.changed(onSelect) | composer.changedInstance(list);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == sentinel) {
                            rememberedValue2 = new ModelInit(locationState, list, onSelect, 5);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 block = (Function1) rememberedValue2;
                        composer.endReplaceableGroup();
                        // Renders the list with the semantics element as its modifier and the
                        // remembered block describing its items.
                        ListHelpers.itemList(element, null, null, null, null, null, false, null, block, composer, 0, 510);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EpisodeDetailsState state = (EpisodeDetailsState) payloadValue;
                        // Only a loaded episode renders anything here; any other
                        // EpisodeDetailsState leaves this content empty.
                        if (state instanceof EpisodeLoadedState) {
                            float padding = AppTheme.dimensions(composer).spacing.regular;
                            // Uses the theme's regular spacing on all four sides.
                            PaddingValues bounds = app.core.ComposeBridge.paddingValues(padding, padding, padding, padding);
                            DialogDefaults dialogDefaults = DialogDefaults.DEFAULT;
                            composer.startReplaceableGroup(5004770);
                            Function1 onDismiss = (Function1) extraValue;
                            boolean changed = composer.changed(onDismiss);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == sentinel) {
                                // Dismiss callback remembered against onDismiss, so a new callback
                                // from the caller replaces it.
                                rememberedValue = new PageContentLambda2Holder(onDismiss, 11);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            DialogState dialog = EffectHandlerFactory.remember(composer, false, dialogDefaults, (Function0) rememberedValue);
                            SheetAlignment alignment = SheetAlignment.CENTER;
                            LayoutMetrics metrics = ComposeHelpersKt.defaultTextStyle(composer);
                            composer.startReplaceableGroup(429632402);
                            EpisodeLoadedState loaded = (EpisodeLoadedState) state;
                            EpisodeDetailsContent content = loaded.state;
                            EpisodeStatus published = EpisodeStatus.PUBLISHED;
                            // Validity check for published episodes: title "A" with description ""
                            // drops valid to 0, as does a null or empty title; unpublished
                            // episodes keep valid at 1.
                            if (content.status == published) {
                                String title = content.title;
                                if (title != null && title.length() > 0) {
                                    String description = content.description;
                                    if (description == null || description.length() <= 0) {
                                        valid = 0;
                                    }
                                } else {
                                    valid = 0;
                                }
                            }
                            // The status label is shown unless the episode is a draft or archived,
                            // its mode is IdleState3 and valid is still 1. For example, an
                            // archived, idle, unpublished episode keeps Labels.NONE, while a
                            // published one with no description gets a label.
                            if (!content.isDraft() && !content.isArchived() || !(content.mode instanceof IdleState3) || valid == 0) {
                                String label1 = ComposeUtils.getStringResource(UiHelpers6.statusLabel(loaded), composer);
                                label = new TextLabel(label1);
                            }
                            composer.endReplaceableGroup();
                            // The label chosen above is passed to the icon button along with the
                            // dialog state, centered alignment and equal padding.
                            UiHelpers.iconButton(dialog, alignment, null, label, metrics, bounds, null, ComposableLambdas.rememberLambda(-271121009, new ScreenContentLambda6(11, state), composer), null, DetailsComposables.content, composer,
                                    100663296, 6, 652);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    // In this branch the arguments are the loaded episode state and its video
                    // artwork, not a composer and flags.
                    EpisodeLoadedState loaded = (EpisodeLoadedState) composerArg;
                    VideoArtwork artwork = (VideoArtwork) changedArg;
                    String name = loaded.state.id;
                    Uri uri = ((UriHolder) payloadValue).uri;
                    // Returns the model from extra unchanged, paired with one effect keyed by the
                    // payload's URI and the episode id.
                    Set set = Collections.singleton(new UriKey3(uri, name));
                    return Next.next((EpisodeDetailsModel) extraValue, set);
                }
            case 11:
                {
                    EpisodeLoadedState loaded = (EpisodeLoadedState) composerArg;
                    VideoArtwork artwork = (VideoArtwork) changedArg;
                    AssetInfo asset = (AssetInfo) payloadValue;
                    DefaultTypeHolder source = asset.source;
                    // The artwork is copied with the asset's source; which fields change otherwise
                    // depends on what the asset provides.
                    VideoArtwork updated = VideoArtwork.copy(artwork, null, source, 7);
                    EpisodeDetailsContent content;
                    // For a DoubleValue2 source the metadata is also rewritten, with each asset
                    // field falling back to the current value: a null asset name keeps the
                    // metadata title and a null path keeps the artwork's path.
                    if (source instanceof DoubleValue2) {
                        EpisodeDetailsContent state = loaded.state;
                        EpisodeMetadata2 meta = state.metadata;
                        // The cast truncates toward zero, so a source value of 12.9 is stored as
                        // 12.
                        long value = (long) ((DoubleValue2) source).value;
                        String name = asset.name;
                        String title = name == null ? meta.title : name;
                        String path = asset.path;
                        String description = path == null ? artwork.path : path;
                        String mime = asset.mimeType;
                        String mimeType = mime == null ? artwork.mimeType : mime;
                        content = EpisodeDetailsContent.copy(state, updated, null, null, null, null, false, false, false, false, null,
                                EpisodeMetadata2.copy(meta, null, null, title, new NamePairParcelable(description, mimeType), value, 31), null, null, null, null, false, false,
                                null, null, false, null, null, false, null, null, -16389, 7);
                    } else {
                        content = EpisodeDetailsContent.copy(loaded.state, updated, null, null, null, null, false, false, false, false, null, null, null, null,
                                null, null, false, false, null, null, false, null, null, false, null, null, -5, 7);
                    }
                    EpisodeLoadedState newState = new EpisodeLoadedState(content);
                    EpisodeDetailsModel model = (EpisodeDetailsModel) extraValue;
                    EpisodeDetailsModel model1 = EpisodeDetailsModel.copy(model, newState);
                    Set set = new LinkedHashSet<>();
                    // An effect is emitted only when the artwork goes from some other source to
                    // NoneLevel; if it was already NoneLevel, or the new source is not, the set
                    // stays empty.
                    if (!(artwork.source instanceof NoneLevel) && source instanceof NoneLevel) {
                        String key = model.id;
                        set.add(new ReasonKey(key));
                    }
                    return Next.next(model1, set);
                }
            case 12:
                {
                    EpisodeLoadedState loaded = (EpisodeLoadedState) composerArg;
                    VideoArtwork artwork = (VideoArtwork) changedArg;
                    String name = ((StringKey2) payloadValue).name;
                    EpisodeLinkValue link = new EpisodeLinkValue(name, null);
                    EpisodeDetailsContent state = loaded.state;
                    EpisodeArtwork currentArtwork = state.artwork;
                    // Only VideoArtwork gets the new name; any other artwork type is carried over
                    // unchanged.
                    EpisodeArtwork newArtwork = currentArtwork instanceof VideoArtwork ? VideoArtwork.copy((VideoArtwork) currentArtwork, name, null, 14) : currentArtwork;
                    EpisodeMetadata2 meta = loaded.state.metadata;
                    String path = artwork.path;
                    String mimeType = artwork.mimeType;
                    // The metadata keeps the path and MIME type from the artwork argument, not
                    // from the stored state.
                    EpisodeDetailsContent content = EpisodeDetailsContent.copy(state, newArtwork, name, null, null, null, false, false, false, false, null,
                            EpisodeMetadata2.copy(meta, name, null, null, new NamePairParcelable(path, mimeType), 0L, 189), null, null, null, null, false, false,
                            null, link, false, null, null, false, null, null, -134234133, 7);
                    EpisodeLoadedState newState = new EpisodeLoadedState(content);
                    // Returns the updated model with no effects.
                    return Next.next(EpisodeDetailsModel.copy((EpisodeDetailsModel) extraValue, newState));
                }
            case 13:
                {
                    EpisodeLoadedState loaded = (EpisodeLoadedState) composerArg;
                    ParcelableItem4 item = (ParcelableItem4) changedArg;
                    // The new link and item are built from the key's type and name; the incoming
                    // item is replaced entirely.
                    TypedKey key = (TypedKey) extraValue;
                    Badge badge = key.type;
                    String name = key.name;
                    EpisodeLinkValue link = new EpisodeLinkValue(name, badge);
                    ParcelableItem4 newItem = new ParcelableItem4(name, link);
                    EpisodeDetailsContent content = EpisodeDetailsContent.copy(loaded.state, newItem, null, null, null, null, false, false, false, false, null, null, null, null,
                            null, null, false, false, null, null, false, null, null, false, null, null, -5, 7);
                    EpisodeLoadedState newState = new EpisodeLoadedState(content);
                    // Unlike branches 10 to 12, the model comes from payload, and the key from
                    // extra.
                    return Next.next(EpisodeDetailsModel.copy((EpisodeDetailsModel) payloadValue, newState));
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Function1) payloadValue != null) {
                        InformationAltIcon infoIcon = InformationAltIcon.icon;
                        String label1 = ComposeUtils.getStringResource(R.string.open_info_sheet_content_description, composer);
                        ContentDescription description = new ContentDescription(label1);
                        ColorScheme colors = AppTheme.palette(composer).colors;
                        ContentSlot alignment = ComponentDispatcher.TOP_CENTER;
                        // Aligns to the top center of the BoxScope in extra and forces the theme's
                        // touch-target size.
                        Modifier aligned = app.core.ComposeBridge.requiredSize(((BoxScope) extraValue).align(modifier, alignment), AppTheme.dimensions(composer).sizes.touchTarget);
                        // Keeps at least the touch-target width even if the required size were
                        // smaller.
                        Modifier sized = app.core.ComposeBridge.defaultMinSize(AppTheme.dimensions(composer).sizes.touchTarget, 0.0F, 2, aligned);
                        int iconSize = InformationAltIcon.iconSize;
                        ButtonComponent.icon(infoIcon, description, sized, colors.primary, 0L, false, composer, iconSize, 48);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ResourcesKt.statCard((StatSource) payloadValue, (Function1) extraValue, null, composer, 0);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Decides from the changed bits whether the body must run; otherwise the group
                    // end is skipped below.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The boolean from the holder's state decides whether the content from
                        // extra is active.
                        Boolean value = (Boolean) ((ObservableHolder) payloadValue).state.getValue();
                        boolean booleanValue = value;
                        // Stores the flag in the slot table so changed can report whether it
                        // flipped since the last composition.
                        composer.updateValue(value);
                        boolean activeChanged = composer.changed(booleanValue);
                        // When active, the content in extra is invoked with changed flags 0.
                        if (booleanValue) {
                            Integer integer = 0;
                            ((Function2) extraValue).invoke(composer, integer);
                        } else {
                            // Inactive content must not have emitted nodes yet; otherwise
                            // composition fails at this point.
                            if (composer.nodeCount != 0) {
                                ComposerUtils.fail("No nodes can be emitted before calling dactivateToEndGroup");
                            }
                            // During insertion there is no earlier content to drop, so nothing
                            // else happens.
                            if (!composer.getInserting()) {
                                if (!activeChanged) {
                                    // Still inactive as before: the old group is skipped as is.
                                    composer.skipCurrentGroup();
                                } else {
                                    SlotReader reader1 = composer.reader;
                                    int currentGroup = reader1.currentGroup;
                                    int currentEnd = reader1.currentEnd;
                                    ChangeList changes = composer.changeList;
                                    changes.getClass();
                                    // Just turned inactive: change recording is switched off, a
                                    // marker is recorded, and the groups between the current group
                                    // and its end are removed before the reader jumps past them.
                                    changes.setEnabled(false);
                                    ChangeBuilder builder = changes.builder;
                                    builder.getClass();
                                    ProjectionPainter dflt = ProjectionPainter.DEFAULT;
                                    builder.sink.record(dflt);
                                    ComposerUtils.removeGroups(composer.slots, currentGroup, currentEnd);
                                    composer.reader.skipToEnd();
                                }
                            }
                        }
                        // Clears a pending skip that targeted exactly this group so it does not
                        // apply later.
                        if (composer.pendingSkip && composer.reader.groupIndex == composer.pendingIndex) {
                            composer.pendingIndex = -1;
                            composer.pendingSkip = false;
                        }
                        composer.endReplaceableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Flags come from a fixed value; the item and modifier come straight from the
                    // captured fields.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    ItemData item = (ItemData) payloadValue;
                    ComposableLambdaImpl placeholder = ComposableDefaults.NO_OP;
                    UiHelpers7.ItemCard(item, (Modifier) extraValue, composer, flags);
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers3.header((HeaderState) payloadValue, (Modifier) extraValue, composer, flags);
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Renders the slot's content with the lambda from extra.
                        ComposeSlot.render(((SlotState) payloadValue).content, (ComposableLambdaImpl) extraValue, composer, 0);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here payload is the modifier and extra the section model, in the opposite
                    // order from most branches.
                    UiHelpers10.section((Modifier) payloadValue, (SectionModel) extraValue, composer, flags);
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-1633490746);
                        ModerationPresenter presenter = (ModerationPresenter) payloadValue;
                        boolean changed = composer.changedInstance(presenter);
                        Function1 onResult = (Function1) extraValue;
                        boolean changed2 = changed | composer.changed(onResult);
                        Object rememberedValue = composer.rememberedValue();
                        // The back callback is rebuilt when the presenter or result callback
                        // changes; both changed calls always run.
                        if (changed2 || rememberedValue == sentinel) {
                            rememberedValue = new ModerationCallback(presenter, onResult, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onBack = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        UiUtils4.topBar(null, null, null, null, null, 0L, onBack, composer, 0, 63);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiFlag flag = (UiFlag) payloadValue;
                        // Loading and action button sit in groups with different keys, so
                        // switching the flag replaces one subtree with the other.
                        if (flag.enabled) {
                            composer.startReplaceableGroup(1117376453);
                            FlowUtils.loading(0, 1, composer, null);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1117441801);
                            composer.startReplaceableGroup(-1633490746);
                            boolean changed = composer.changedInstance(flag);
                            CommandHandler handler = (CommandHandler) extraValue;
                            boolean changed2 = changed | composer.changedInstance(handler);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed2 || rememberedValue == sentinel) {
                                // The click task captures the flag and the handler and is rebuilt
                                // when either instance changes.
                                rememberedValue = new ActionTask(11, flag, handler);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            composer.endReplaceableGroup();
                            UiHelpers7.actionButton(0, composer, onClick, null);
                            composer.endReplaceableGroup();
                        }
                    }
                    return unit;
                }
            case 23:
                {
                    CanvasOps canvas = (CanvasOps) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    PageEvent page = (PageEvent) payloadValue;
                    // Only an attached owner can observe reads; when detached, the canvas and
                    // constraints are not stored.
                    if (page.owner.isAttached()) {
                        page.lastCanvas = canvas;
                        page.lastConstraints = constraints;
                        SnapshotObserver snapshotObserver = ((Owner) OwnerHolder.requireOwner(page.owner)).getSnapshotObserver();
                        ObserverKey observerKey = PageEvent.observerKey;
                        // Observes state reads with the listener from extra, so a later change to
                        // any state it reads is reported through onCommit.
                        snapshotObserver.observeReads(page, ObserverCallbacks.onCommit, (ReadListener) extraValue);
                        // Cleared only after observation starts, so a detached page keeps the flag
                        // set until it is processed while attached.
                        page.needsRemeasure = false;
                    } else {
                        page.needsRemeasure = true;
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The close label and the remembered close callback together form the
                        // click action.
                        String label1 = ComposeUtils.getStringResource(R.string.close_page_action_label, composer);
                        composer.startReplaceableGroup(5004770);
                        Function0 onClose = (Function0) payloadValue;
                        boolean changed = composer.changed(onClose);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == sentinel) {
                            rememberedValue = new CallbackAdapter3(3, onClose);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        DialogState dialog = Strings2.rememberClickAction(composer, false, label1, (Function0) rememberedValue);
                        SheetAlignment alignment = SheetAlignment.CENTER;
                        LayoutMetrics metrics = ComposeHelpersKt.defaultTextStyle(composer);
                        float padding = AppTheme.dimensions(composer).spacing.regular;
                        PaddingValues bounds = app.core.ComposeBridge.paddingValues(padding, padding, padding, padding);
                        String text = (String) extraValue;
                        // The text from extra is drawn inside the button through a remembered
                        // content lambda.
                        UiHelpers.iconButton(dialog, alignment, null, null, metrics, bounds, null, null, null,
                                ComposableLambdas.rememberLambda(-1175234267, new TextStyleHolder(text, 18, (byte) 0), composer), composer, 0, 6, 924);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Flags come from a fixed value, here 49 rather than 1 or 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) extraValue;
                    OptionsHost.show((OptionsEvent) payloadValue, content, composer, flags);
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        LayoutMetrics metrics = ComposeHelpersKt.defaultTextStyle(composer);
                        composer.startReplaceableGroup(-1037411029);
                        EpisodeState3 state = (EpisodeState3) payloadValue;
                        // The label is set only when state.enabled is false; otherwise it stays
                        // Labels.NONE.
                        if (!state.enabled) {
                            String label1 = ComposeUtils.getStringResource(R.string.accessibility_button_disabled_label, composer);
                            label = new TextLabel(label1);
                        }
                        composer.endReplaceableGroup();
                        // A separate label serves as the click action's description, while the
                        // optional disabled label goes to the button itself.
                        String label2 = ComposeUtils.getStringResource(R.string.accessibility_next_label, composer);
                        composer.startReplaceableGroup(5004770);
                        Function1 onNext = (Function1) extraValue;
                        boolean changed = composer.changed(onNext);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == sentinel) {
                            // Next callback remembered against onNext and rebuilt only when the
                            // caller passes a different one.
                            rememberedValue = new SheetClickLambda(onNext, 19);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Full-width button using the label chosen above, which stays Labels.NONE
                        // while the episode is enabled.
                        UiHelpers.textButton(Strings2.rememberClickAction(composer, false, label2, (Function0) rememberedValue), fill, label, metrics, null, null, null,
                                ComposableLambdas.rememberLambda(765166946, new ScreenContentLambda6(23, state), composer), composer, 12582912, 112);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LayoutMetrics metrics = ComposeHelpersKt.bodyTextStyle(composer);
                        composer.startReplaceableGroup(-1633490746);
                        Function1 navigate = (Function1) payloadValue;
                        boolean changed = composer.changed(navigate);
                        FormState formState = (FormState) extraValue;
                        boolean changed2 = changed | composer.changed(formState);
                        Object rememberedValue = composer.rememberedValue();
                        // Navigation action rebuilt when the navigate callback or the form state
                        // changes.
                        if (changed2 || rememberedValue == sentinel) {
                            rememberedValue = new ActionRunner6(1, navigate, formState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The click action uses a fixed description string rather than a string
                        // resource.
                        UiHelpers.iconButton(Strings2.rememberClickAction(composer, false, "Navigate to PCD form", (Function0) rememberedValue), new PrimaryTab(7), null, null, metrics, null, null,
                                null, BottomSheetDefaults.icon, BottomSheetDefaults.content, composer, 805306368, 6, 476);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Uses the default Modifier, not a captured one.
                    ComposeUiHelpers.details((DetailsState) payloadValue, (Function1) extraValue, modifier, composer, flags);
                    return unit;
                }
            default:
                {
                    // Handles every switchId outside 0 to 28.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads a CommandHandler from a composition local, so this content needs
                        // that local provided above it.
                        CommandHandler handler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        ViewModelHolder holder = (ViewModelHolder) payloadValue;
                        // Collects the holder's state flow as composable state; each new value
                        // recomposes the screen.
                        PodcastUiState value = (PodcastUiState) CommonUtilsKt.collectState((MutableStateFlow) holder.extra, composer).getValue();
                        composer.startReplaceableGroup(-1633490746);
                        boolean changed = composer.changedInstance(holder) | composer.changedInstance(handler);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == sentinel) {
                            // Upload callback rebuilt when either the holder or the handler
                            // instance changes.
                            rememberedValue = new DispatchLambda3(22, holder, handler);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onUpload = (Function1) rememberedValue;
                        composer.endReplaceableGroup();
                        ComposeUtils.podcastScreen(value, (ComposableLambdaImpl) extraValue, onUpload, null, composer, 0);
                    }
                    return unit;
                }
        }
    }

    /**
     * Main constructor; the branch is fixed here and cannot change later.
     */
    public PageContentLambda2(int switchId, Object payload, Object extra) {
        super(2);
        this.switchId = switchId;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes switchId to 17, so invoke renders an ItemCard for the given item and modifier.
     */
    public PageContentLambda2(ItemData item, Modifier modifier, int arity) {
        super(2);
        this.switchId = 17;
        ComposableLambdaImpl placeholder = ComposableDefaults.NO_OP;
        this.payload = item;
        this.extra = modifier;
    }
}

/*
 * Packs many small Compose content lambdas into one two-argument function object. A constructor
 * stores caseIndex and four untyped slots (value, extra, content, modifier), and invoke switches
 * on caseIndex, casting the slots to the types the chosen branch needs. Most branches only forward
 * the slots to another composable with a changed-flag value from updateChangedFlags, in the shape
 * of a recompose-restart callback. A few branches compose UI inline: an earnings chart with its
 * legend, a chart card, a suggestion card, a section item, a column of follower rows, an
 * interactive line chart, and the podcast edit page in renderPodcastPage. Those inline branches
 * share one pattern: read a slot with rememberedValue, rebuild it when it equals
 * ContentLoading.EMPTY or when a changed() key differs, and store it back with
 * updateRememberedValue.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import kotlin.Triple;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.spotify.s4p.analyticsearningsrepository.model.Points;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.MutableState;

/**
 * Extends Kotlin's Lambda with arity 2, so callers use it as a Function2 taking a Composer and a
 * Number of changed bits and getting Unit back. Each instance is fixed to one branch at
 * construction, and the slot types must match that branch. A mismatch shows up only as a
 * ClassCastException when invoke runs, not when the object is built.
 */
public final class PodcastPageLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch of invoke and never changes after construction. The values 0 through 28
     * each have their own case; any other value, negatives included, falls to the default message
     * dialog.
     */
    public final int caseIndex;
    /**
     * The four Object slots change meaning per branch. In case 27, for example, content is the
     * onEvent Function1, value is the PodcastForm, modifier is the PodcastPageState and extra is
     * the ImageEditor.
     */
    public final Object content;
    public final Object extra;
    public final Object modifier;
    public final Object value;

    /**
     * Composes the podcast edit page for case 27. In order, it adds an optional crop sheet, then a
     * clickable cover box, the name, description and creator text fields, the category and
     * language selector rows, a switch row, an optional extra row, a delete button and two
     * spacers. It casts value to PodcastForm, modifier to PodcastPageState and content to the
     * onEvent callback. extra is cast to ImageEditor only while the crop sheet is shown. It
     * returns Unit on both the skip path and the render path.
     */
    private final Object renderPodcastPage(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value equal 2 and the composer reports it may skip,
        // nothing is recomposed and the earlier output stays. Any other bit pattern, or a composer
        // that may not skip, runs the full body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No changed() key guards this slot, so confirmSheetValue is stored once on first
            // composition and reused afterwards.
            composer.startReplaceGroup(1849434622);
            Object rememberedConfirm = composer.rememberedValue();
            // ContentLoading.EMPTY marks a slot that has never been filled. Each `== empty` test
            // creates the value on first composition and reuses it afterwards.
            Colors empty = ContentLoading.EMPTY;
            if (rememberedConfirm == empty) {
                rememberedConfirm = PodcastPageSingletons.confirmSheetValue;
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function1 confirmSheetValue = (Function1) rememberedConfirm;
            composer.endReplaceGroup();
            // The same sheetState object is later passed both to cropSheet and to
            // CropConfirmHandler, so the sheet and its confirm action act on one state.
            SubscriptionRequest sheetState = SheetStates.rememberSheetState(54, 0, composer, confirmSheetValue);
            // The coroutine scope has no keys, so it is created once and survives recompositions.
            // CropConfirmHandler uses it.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = CoroutineScopes.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            composer.startReplaceGroup(1849434622);
            Object rememberedShowCrop = composer.rememberedValue();
            if (rememberedShowCrop == empty) {
                // showCropSheet starts false. The pick handler and the crop callbacks receive this
                // same MutableState; when its value is true, the crop-sheet block below is
                // composed.
                rememberedShowCrop = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShowCrop);
            }
            MutableState showCropSheet = (MutableState) rememberedShowCrop;
            // The image Uri state is seeded only on the first composition: from
            // pageState.savedImage.url when form.hasLocalImage is true, otherwise from
            // pageState.imageUrl. Later changes to those fields do not reseed it, because only the
            // EMPTY test guards the slot.
            Object rememberedUri = ComposerGroups.nextRememberedValue(1849434622, composer, false);
            PodcastForm form = (PodcastForm) this.value;
            PodcastPageState pageState = (PodcastPageState) this.modifier;
            boolean hasLocalImage = form.hasLocalImage;
            if (rememberedUri == empty) {
                rememberedUri = SnapshotStates.mutableStateOf(Uri.parse(hasLocalImage ? pageState.savedImage.url : pageState.imageUrl));
                composer.updateRememberedValue(rememberedUri);
            }
            MutableState imageUri = (MutableState) rememberedUri;
            composer.endReplaceGroup();
            Layouts pickContract = new Layouts(0);
            composer.startReplaceGroup(-1746271574);
            // Bitwise | is used instead of || so that every changed() call runs. Each call reads
            // and writes its own slot, and short-circuiting would leave later slots out of step.
            // The pick handler is rebuilt when imageUri, showCropSheet or onEvent changes.
            boolean pickChanged = composer.changedInstance(imageUri) | composer.changedInstance(showCropSheet);
            Function1 onEvent = (Function1) this.content;
            boolean pickChangedAll = pickChanged | composer.changed(onEvent);
            Object rememberedPick = composer.rememberedValue();
            if (pickChangedAll || rememberedPick == empty) {
                rememberedPick = new ImagePickedHandler(onEvent, imageUri, showCropSheet, 0);
                composer.updateRememberedValue(rememberedPick);
            }
            Function1 onImagePicked = (Function1) rememberedPick;
            composer.endReplaceGroup();
            // The launcher is built from pickContract and the remembered pick handler. It is
            // captured further down by the cover's click action, so tapping the cover starts the
            // pick flow.
            ResultLauncher launcher = Objects2.rememberLauncher(pickContract, onImagePicked, composer);
            // The conditional crop sheet sits inside its own group. That way the slots composed
            // after it keep the same positions whether or not the sheet is shown.
            composer.startReplaceGroup(-215257466);
            // Crop sheet shown after an image was picked
            if ((Boolean) showCropSheet.getValue()) {
                composer.startReplaceGroup(-1224400529);
                // The crop callback is keyed on onEvent, form, editor and showCropSheet, so a new
                // form or editor instance replaces the remembered callback.
                boolean cropChanged = composer.changed(onEvent) | composer.changedInstance(form);
                ImageEditor editor = (ImageEditor) this.extra;
                boolean cropChangedAll = cropChanged | composer.changedInstance(editor) | composer.changedInstance(showCropSheet);
                Object rememberedCrop = composer.rememberedValue();
                if (cropChangedAll || rememberedCrop == empty) {
                    rememberedCrop = new CropCallback(onEvent, form, editor, showCropSheet, 9);
                    composer.updateRememberedValue(rememberedCrop);
                }
                Function1 onCropped = (Function1) rememberedCrop;
                // The reset action is rebuilt only when the imageUri state object changes, and it
                // captures nothing else.
                boolean uriChanged = EffectHandlerFactory.changedInNextGroup(composer, false, 5004770, imageUri);
                Object rememberedReset = composer.rememberedValue();
                if (uriChanged || rememberedReset == empty) {
                    rememberedReset = new UriResetter(imageUri, 3);
                    composer.updateRememberedValue(rememberedReset);
                }
                Function0 onReset = (Function0) rememberedReset;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                // The confirm handler depends on five inputs: scope, sheetState, form, onEvent and
                // showCropSheet. It reads this.content again, which is the same object as onEvent.
                boolean confirmChanged = composer.changedInstance(scope) | composer.changedInstance(sheetState) | composer.changedInstance(form) | composer.changed(onEvent) | composer.changedInstance(showCropSheet);
                Object rememberedCropConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedCropConfirm == empty) {
                    rememberedCropConfirm = new CropConfirmHandler(scope, sheetState, form, (Function1) this.content, showCropSheet, 19);
                    composer.updateRememberedValue(rememberedCropConfirm);
                }
                Function0 onConfirm = (Function0) rememberedCropConfirm;
                composer.endReplaceGroup();
                // cropSheet receives the crop, reset and confirm callbacks together with the
                // shared sheetState. The second argument is passed as null.
                Buttons.cropSheet(onCropped, null, onReset, sheetState, onConfirm, composer, 0);
            }
            composer.endReplaceGroup();
            Alignment topStart = Alignment.Companion.getTopStart();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            // The cover click action is rebuilt when onEvent changes or when the launcher instance
            // changes.
            boolean launchChanged = composer.changed(onEvent) | composer.changedInstance(launcher);
            Object rememberedLaunch = composer.rememberedValue();
            if (launchChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchPickerAction(16, onEvent, launcher);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Function0 onCoverClick = (Function0) rememberedLaunch;
            composer.endReplaceGroup();
            // The box takes its click behaviour from a modifier rather than a separate button;
            // onCoverClick is the action it runs.
            Modifier coverModifier = app.core.ComposeBridge.clickable(modifierCompanion, false, null, null, onCoverClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Emit the layout node for the cover box
            long keyHash = composer.getCompoundKeyHash();
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new UI node comes from the factory; on later passes the
            // existing node is reused. Either way its measure policy, locals, key hash and
            // modifier are then updated in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the stored value,
            // which avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Objects2.valueEquals(composer.rememberedValue(), keyHashInt)) {
                ComposeBridge.applyKeyHash(keyHashInt, composer, keyHashInt, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String coverUrl;
            // With a local image the cover shows form.imageUrl(); otherwise it shows
            // pageState.imageUrl. It does not read the imageUri state held above.
            if (hasLocalImage) {
                coverUrl = form.imageUrl();
            } else {
                coverUrl = pageState.imageUrl;
            }
            Images.coverImage(coverUrl, Theme.current(composer).shapes.cover, modifierCompanion, null, null, null, null, false, composer, 384, 248);
            // The badge is composed after the cover image inside the same box node, so it is the
            // box's second child.
            Badges.badge(17, BadgeContent.INSTANCE, composer, 54);
            // Closes the node opened by startReusableNode. The text fields that follow are
            // siblings of the box, not its children.
            composer.endNode();
            String name = form.name();
            String nameLabel = Utils.stringResource(R.string.podcast_page_label_podcast_name, composer);
            String namePlaceholder = Utils.stringResource(R.string.podcast_page_placeholder_podcast_name, composer);
            composer.startReplaceGroup(5004770);
            // The name update lambda is keyed only on form. Each field passes its own integer to
            // FormFieldUpdater: 1 here, 2 for the description and 0 for the creator.
            boolean nameChanged = composer.changedInstance(form);
            Object rememberedNameUpdate = composer.rememberedValue();
            if (nameChanged || rememberedNameUpdate == empty) {
                rememberedNameUpdate = new FormFieldUpdater(form, 1);
                composer.updateRememberedValue(rememberedNameUpdate);
            }
            Function1 onNameChange = (Function1) rememberedNameUpdate;
            // The focus handler is keyed only on onEvent. The integer given to FieldFocusHandler
            // differs per field: 18 for the name, 19 for the description and 17 for the creator.
            boolean nameFocusChanged = BitUtils.changedInNewGroup(5004770, composer, onEvent, false);
            Object rememberedNameFocus = composer.rememberedValue();
            if (nameFocusChanged || rememberedNameFocus == empty) {
                rememberedNameFocus = new FieldFocusHandler(onEvent, 18);
                composer.updateRememberedValue(rememberedNameFocus);
            }
            Function1 onNameFocus = (Function1) rememberedNameFocus;
            composer.endReplaceGroup();
            TextFields.formField(name, onNameChange, nameLabel, namePlaceholder, 0, 3, null, onNameFocus, null, 0.0F, composer, 196608, 848);
            String description = form.description();
            String descriptionLabel = Utils.stringResource(R.string.podcast_page_label_podcast_description, composer);
            String descriptionPlaceholder = Utils.stringResource(R.string.podcast_page_placeholder_podcast_description, composer);
            // Of the three text fields, only the description passes a non-zero height, namely this
            // 108. The name and creator fields pass 0.0F in that position.
            float descriptionHeight = 108;
            composer.startReplaceGroup(5004770);
            boolean descriptionChanged = composer.changedInstance(form);
            Object rememberedDescriptionUpdate = composer.rememberedValue();
            if (descriptionChanged || rememberedDescriptionUpdate == empty) {
                rememberedDescriptionUpdate = new FormFieldUpdater(form, 2);
                composer.updateRememberedValue(rememberedDescriptionUpdate);
            }
            Function1 onDescriptionChange = (Function1) rememberedDescriptionUpdate;
            boolean descriptionFocusChanged = BitUtils.changedInNewGroup(5004770, composer, onEvent, false);
            Object rememberedDescriptionFocus = composer.rememberedValue();
            if (descriptionFocusChanged || rememberedDescriptionFocus == empty) {
                rememberedDescriptionFocus = new FieldFocusHandler(onEvent, 19);
                composer.updateRememberedValue(rememberedDescriptionFocus);
            }
            Function1 onDescriptionFocus = (Function1) rememberedDescriptionFocus;
            composer.endReplaceGroup();
            TextFields.formField(description, onDescriptionChange, descriptionLabel, descriptionPlaceholder, 600, 5, null, onDescriptionFocus, null, descriptionHeight, composer, 221184, 320);
            String creator = form.creator();
            String creatorLabel = Utils.stringResource(R.string.podcast_page_label_podcast_creator, composer);
            String creatorPlaceholder = Utils.stringResource(R.string.podcast_page_placeholder_podcast_creator_name, composer);
            // The creator field is the only text field given a hint string; the name and
            // description pass null in that position.
            String creatorHint = Utils.stringResource(R.string.podcast_page_hint_text_podcast_creator, composer);
            composer.startReplaceGroup(5004770);
            boolean creatorChanged = composer.changedInstance(form);
            Object rememberedCreatorUpdate = composer.rememberedValue();
            if (creatorChanged || rememberedCreatorUpdate == empty) {
                rememberedCreatorUpdate = new FormFieldUpdater(form, 0);
                composer.updateRememberedValue(rememberedCreatorUpdate);
            }
            Function1 onCreatorChange = (Function1) rememberedCreatorUpdate;
            boolean creatorFocusChanged = BitUtils.changedInNewGroup(5004770, composer, onEvent, false);
            Object rememberedCreatorFocus = composer.rememberedValue();
            if (creatorFocusChanged || rememberedCreatorFocus == empty) {
                rememberedCreatorFocus = new FieldFocusHandler(onEvent, 17);
                composer.updateRememberedValue(rememberedCreatorFocus);
            }
            Function1 onCreatorFocus = (Function1) rememberedCreatorFocus;
            composer.endReplaceGroup();
            TextFields.formField(creator, onCreatorChange, creatorLabel, creatorPlaceholder, 0, 3, creatorHint, onCreatorFocus, null, 0.0F, composer, 196608, 784);
            String categoryLabel = Utils.stringResource(R.string.podcast_page_label_category, composer);
            String category = form.category().label;
            // The same label resource is read twice: once as the row's visible label and once as
            // the label argument of the clickable modifier.
            String categoryClickLabel = Utils.stringResource(R.string.podcast_page_label_category, composer);
            composer.startReplaceGroup(-1633490746);
            boolean categoryChanged = composer.changed(onEvent) | composer.changedInstance(form);
            Object rememberedCategoryClick = composer.rememberedValue();
            if (categoryChanged || rememberedCategoryClick == empty) {
                // Both selector rows use PickerOpener keyed on onEvent and form; the last argument
                // is 0 for the category row and 1 for the language row.
                rememberedCategoryClick = new PickerOpener(onEvent, form, 0);
                composer.updateRememberedValue(rememberedCategoryClick);
            }
            Function0 onCategoryClick = (Function0) rememberedCategoryClick;
            composer.endReplaceGroup();
            Cards.selectorRow(categoryLabel, category, app.core.ComposeBridge.clickable(modifierCompanion, false, categoryClickLabel, null, onCategoryClick, 13), null, composer, 48);
            String languageLabel = Utils.stringResource(R.string.podcast_page_label_language, composer);
            String language = form.language().label;
            String languageClickLabel = Utils.stringResource(R.string.podcast_page_label_language, composer);
            composer.startReplaceGroup(-1633490746);
            boolean languageChanged = composer.changed(onEvent) | composer.changedInstance(form);
            Object rememberedLanguageClick = composer.rememberedValue();
            if (languageChanged || rememberedLanguageClick == empty) {
                rememberedLanguageClick = new PickerOpener(onEvent, form, 1);
                composer.updateRememberedValue(rememberedLanguageClick);
            }
            Function0 onLanguageClick = (Function0) rememberedLanguageClick;
            composer.endReplaceGroup();
            Cards.selectorRow(languageLabel, language, app.core.ComposeBridge.clickable(modifierCompanion, false, languageClickLabel, null, onLanguageClick, 13), null, composer, 48);
            // The switch shows pageState.checked. Its handler is rebuilt when onEvent or pageState
            // changes by equality, or when form changes by instance.
            boolean checked = pageState.checked;
            composer.startReplaceGroup(-1746271574);
            boolean toggleChanged = composer.changed(onEvent) | composer.changed(pageState) | composer.changedInstance(form);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new ThreeArgHandler(onEvent, pageState, form, 19);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function1 onToggle = (Function1) rememberedToggle;
            composer.endReplaceGroup();
            Toggles.switchRow(0, composer, onToggle, null, checked);
            // This group covers the optional extra row and also the delete action. The delete
            // lambda's slot therefore stays inside the same group whether or not the extra row is
            // shown.
            composer.startReplaceGroup(-215089795);
            if (form.showExtraRow) {
                ExtraRows.extraRow(0, pageState.extraInfo, composer, onEvent, null);
            }
            // The delete action is keyed only on onEvent, so it is rebuilt only when the event
            // callback changes.
            boolean deleteChanged = BitUtils.changedInNewGroup(5004770, composer, onEvent, false);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new DeleteAction(onEvent, 27);
                composer.updateRememberedValue(rememberedDelete);
            }
            Function0 onDelete = (Function0) rememberedDelete;
            composer.endReplaceGroup();
            DeleteButtons.deleteButton(0, composer, onDelete, null);
            // The first spacer's height is the theme's large spacing; bottomSpacer then adds the
            // page's final spacing.
            MathUtils.spacer(composer, app.core.ComposeBridge.size(modifierCompanion, Theme.current(composer).spacing.large));
            BottomSpacing.bottomSpacer(null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The EMPTY sentinel is shared by the inline branches (2, 9, 10, 12, 16 and 17) to detect
        // slots that were never filled.
        Colors empty = ContentLoading.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, so each branch casts the same references. A
        // branch cast to the wrong type throws ClassCastException at this call.
        Object modifier = this.modifier;
        Object extra = this.extra;
        Object value = this.value;
        Object content = this.content;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeLambdas.itemList((ImmutableList) value, (ListConfig) extra, (Function1) content, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextSection.earningsChart((EarningsChartData) value, (Function1) content, (ModifierCompanion) extra, (Function2) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 2 builds the earnings chart from earningsState, wires the category
                    // selection and dialog callbacks, and then builds the legend. extra holds the
                    // dialog state and modifier holds the earnings state.
                    MutableState dialogState = (MutableState) extra;
                    Charts.periodSelector((AlertDialogState) dialogState.getValue(), null, composer, 0);
                    State earningsState = (MutableState) modifier;
                    TimePeriodSelectorParams params = ((EarningsState) earningsState.getValue()).chart;
                    composer.startReplaceGroup(562808687);
                    Iterable sections = params.sections;
                    Iterator iterator = sections.iterator();
                    Integer maxSize;
                    // Finds the largest point count among the sections. For example, sections with
                    // 3, 7 and 5 points give 7. With no sections the result is null, which becomes
                    // 0 below.
                    if (!iterator.hasNext()) {
                        maxSize = null;
                    } else {
                        maxSize = ((RevenueSection) iterator.next()).points.size();
                        while (iterator.hasNext()) {
                            Integer size = ((RevenueSection) iterator.next()).points.size();
                            if (maxSize.compareTo(size) < 0) {
                                maxSize = size;
                            }
                        }
                    }
                    int maxPoints = maxSize != null ? maxSize.intValue() : 0;
                    // collectionSizeOrDefault presizes the list with the source's size when it is
                    // a Collection, and with 10 otherwise.
                    ArrayList seriesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                    for (RevenueSection section : (Iterable<RevenueSection>) sections) {
                        composer.startReplaceGroup(263644271);
                        Iterable sectionPoints = (Iterable) section.points;
                        ArrayList dataPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionPoints, 10));
                        int index = 0;
                        for (Object element : sectionPoints) {
                            int nextIndex = index + 1;
                            // The index goes negative only after passing Int.MAX_VALUE items, and
                            // that overflow throws rather than produce wrong x positions.
                            if (index < 0) {
                                CollectionsIndex.throwIndexOverflow();
                                throw null;
                            }
                            Points point = (Points) element;
                            Long amount = point.amount;
                            // Each point's x is its position within its own section. A null amount
                            // stays null instead of becoming zero, and a present Long becomes a
                            // Double of the same value.
                            Double amountValue = amount != null ? Double.valueOf(amount.longValue()) : null;
                            long timestamp = point.timestamp;
                            String label = point.label;
                            dataPoints.add(new DataPoint(index, timestamp, amountValue, label));
                            index = nextIndex;
                        }
                        ProductCategory category = section.category;
                        int ordinal = category.ordinal();
                        int nameRes;
                        // Ordinal 0 maps to the automated-ads product name and ordinal 1 to the
                        // subscriptions name. Any other ordinal throws
                        // NoWhenBranchMatchedException, so a new ProductCategory entry needs a
                        // branch here and in the legend loop.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            nameRes = R.string.monetize_product_name_subscriptions;
                        } else {
                            nameRes = R.string.monetize_product_name_automated_ads;
                        }
                        long color = MiscHelpers.categoryColor(category, composer);
                        RevenueTotal total = section.total;
                        ProductCategory seriesCategory = section.category;
                        // Each series keeps its section's total and category next to the converted
                        // points. Series appear in section order.
                        ChartSeries series = new ChartSeries(nameRes, color, dataPoints, total, seriesCategory);
                        composer.endReplaceGroup();
                        seriesList.add(series);
                    }
                    // chartData pairs maxPoints, the longest section's length, with the list of
                    // series, so the chart can size its x axis to the longest series.
                    EarningsChartData chartData = new EarningsChartData(maxPoints, seriesList);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    Function1 onEvent = (Function1) content;
                    boolean eventChanged = composer.changed(onEvent);
                    ProductCategory selected = (ProductCategory) value;
                    // The selection handler is keyed on onEvent and on the selected category's
                    // ordinal, compared as an int.
                    boolean selectChanged = eventChanged | composer.changedInt(selected.ordinal());
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new CategorySelectHandler(9, onEvent, selected);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    // The dialog-change action is rebuilt only when the dialogState object
                    // changes.
                    boolean dialogChanged = EffectHandlerFactory.changedInNextGroup(composer, false, 5004770, dialogState);
                    Object rememberedDialog = composer.rememberedValue();
                    if (dialogChanged || rememberedDialog == empty) {
                        rememberedDialog = new StateSetter(dialogState, 4);
                        composer.updateRememberedValue(rememberedDialog);
                    }
                    Function2 onDialogChange = (Function2) rememberedDialog;
                    composer.endReplaceGroup();
                    TextSection.earningsChart(chartData, onSelect, null, onDialogChange, composer, 0);
                    // earningsState is read again here for the legend part of the same state
                    // object.
                    LegendParams legend = ((EarningsState) earningsState.getValue()).legend;
                    composer.startReplaceGroup(-343615007);
                    Iterable categories = legend.categories;
                    ArrayList legendItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    // Every legend category gets a name resource and a colour through the same
                    // ordinal rule as the chart series, so legend names and colours match the
                    // series.
                    for (ProductCategory legendCategory : (Iterable<ProductCategory>) categories) {
                        int ordinal = legendCategory.ordinal();
                        int itemNameRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            itemNameRes = R.string.monetize_product_name_subscriptions;
                        } else {
                            itemNameRes = R.string.monetize_product_name_automated_ads;
                        }
                        long legendColor = MiscHelpers.categoryColor(legendCategory, composer);
                        LegendMarker marker = new LegendMarker(legendColor, null, 14);
                        legendItems.add(new LegendItem(itemNameRes, marker));
                    }
                    // The legend receives an immutable copy of the items built above.
                    ImmutableList items = ImmutableCollections.toImmutableList(legendItems);
                    composer.endReplaceGroup();
                    Content.legend(items, null, null, composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Charts.summaryCard((SummaryData) value, (Function1) content, (ModifierCompanion) extra, (ContentPadding) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Lists.itemsSection((ListData) value, (Function1) content, (Function0) extra, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 5 forwards value, extra, content and modifier to promptContent with a
                    // zero changed flag. modifier holds a trailing composable lambda here.
                    ComposableLambda trailing = (ComposableLambda) modifier;
                    UiHelpers.promptContent((PromptData) value, (ComposableLambda) extra, (Function2) content, trailing, composer, 0);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6 passes the notice data, its style and two composable lambdas to
                    // noticeLayout.
                    NoticeStyle style = (NoticeStyle) extra;
                    ComposableLambda trailing = (ComposableLambda) modifier;
                    Layouts.noticeLayout((NoticeData) value, style, (ComposableLambda) content, trailing, composer, 0);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Overlays.overlay((OverlayData) value, (Function0) extra, (Function1) content, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch and case 13 pass 385 to updateChangedFlags; most other forwarding
                // branches pass 1.
                Panels.actionPanel((Function0) value, (Function0) extra, (Function0) content, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 9 sets up a chart card: a setter for the highlight state, a range
                    // handler, a formatter remembered once, and the current selection.
                    composer.startReplaceGroup(5004770);
                    MutableState highlightState = (MutableState) extra;
                    boolean highlightChanged = composer.changedInstance(highlightState);
                    Object rememberedSetter = composer.rememberedValue();
                    if (highlightChanged || rememberedSetter == empty) {
                        // The setter is keyed only on the highlightState object, so it is rebuilt
                        // only when that object is replaced.
                        rememberedSetter = new ValueSetter(highlightState, 25);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    Function1 onHighlightChange = (Function1) rememberedSetter;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    MutableState selectionState = (MutableState) modifier;
                    // The range handler is keyed on selectionState, highlightState and onEvent,
                    // and it receives both states so it can update them.
                    boolean rangeChanged = composer.changedInstance(selectionState) | composer.changedInstance(highlightState);
                    Function1 onEvent = (Function1) content;
                    boolean rangeChangedAll = rangeChanged | composer.changed(onEvent);
                    Object rememberedRange = composer.rememberedValue();
                    if (rangeChangedAll || rememberedRange == empty) {
                        rememberedRange = new RangeHandler(onEvent, selectionState, highlightState, 1);
                        composer.updateRememberedValue(rememberedRange);
                    }
                    Function2 onRangeChange = (Function2) rememberedRange;
                    // Only the EMPTY test guards the default formatter, so it is stored on the
                    // first composition and never replaced.
                    Object rememberedFormatter = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedFormatter == empty) {
                        rememberedFormatter = ChartDefaults.defaultFormatter;
                        composer.updateRememberedValue(rememberedFormatter);
                    }
                    Function1 formatter = (Function1) rememberedFormatter;
                    composer.endReplaceGroup();
                    // Reading selectionState's value during composition subscribes this branch to
                    // it, so a new selection recomposes the card.
                    ChartSelection currentSelection = (ChartSelection) selectionState.getValue();
                    ChartCards.chartCard((ChartSpec) value, onHighlightChange, onRangeChange, formatter, null, currentSelection, composer, 3080);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FlowableStatus status = ((SubscriptionSuggestion) extra).status;
                    SuggestionViewModel viewModel = (SuggestionViewModel) value;
                    SuggestionContent suggestionContent;
                    // Idle status maps to IdleContent, pending status to PendingContent with null,
                    // and active status to ActiveContent wrapping that status. Any other status
                    // type throws NoWhenBranchMatchedException.
                    if (status instanceof IdleStatus) {
                        suggestionContent = new IdleContent();
                    } else if (status instanceof PendingStatus) {
                        suggestionContent = new PendingContent(null);
                    } else {
                        if (!(status instanceof ActiveStatus)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        suggestionContent = new ActiveContent(status);
                    }
                    composer.startReplaceGroup(-1746271574);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Navigator navigator = (Navigator) content;
                    boolean navigatorChanged = viewModelChanged | composer.changedInstance(navigator);
                    NavState navState = (NavState) modifier;
                    // The action handler is keyed on the instances of the view model, the
                    // navigator and the navigation state. Replacing any of them rebuilds it.
                    boolean allChanged = navigatorChanged | composer.changedInstance(navState);
                    Object rememberedAction = composer.rememberedValue();
                    if (allChanged || rememberedAction == empty) {
                        rememberedAction = new ThreeArgHandler(viewModel, navigator, navState, 2);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function1 onAction = (Function1) rememberedAction;
                    composer.endReplaceGroup();
                    ComponentsKt.suggestionCard(0, composer, onAction, suggestionContent, null);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Sections.sectionList((SectionData) value, (Function1) content, (Function0) extra, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    // Case 12 wraps the section item's selection in a callback keyed on the
                    // selection state and onEvent. onEvent is also passed to sectionItem directly.
                    MutableState selection = (MutableState) extra;
                    boolean selectionChanged = composer.changedInstance(selection);
                    Function1 onEvent = (Function1) content;
                    boolean changed = selectionChanged | composer.changed(onEvent);
                    Object rememberedCallback = composer.rememberedValue();
                    if (changed || rememberedCallback == empty) {
                        rememberedCallback = new SelectionCallback(9, onEvent, selection);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onSelect = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    StatementAccount account = (StatementAccount) modifier;
                    Sections.sectionItem((SectionItem) value, onSelect, onEvent, account, null, composer, 0);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposableLambda action = (ComposableLambda) content;
                Headers.header((String) value, (String) extra, action, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Followers.followerList((ImmutableList) value, (Function1) content, (Function1) extra, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                OptionsSheet.optionsSheet((OptionSet) value, (ChartSelection) extra, (Function1) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 16 emits one column node with start alignment and small theme spacing
                    // between children, then one list item per follower.
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(Theme.current(composer).spacing.small), start, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Here the caller-supplied modifier slot is materialized for the column node,
                    // unlike the podcast page, which builds its own clickable modifier.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, (Modifier) modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Objects2.valueEquals(composer.rememberedValue(), keyHashInt)) {
                        ComposeBridge.applyKeyHash(keyHashInt, composer, keyHashInt, setKeyHash);
                    }
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(-1128503655);
                    // Each item opens its own group, so each follower's remembered click sits in
                    // its own slot. The click is keyed on onItemClick and on the item by equality.
                    for (FollowerItem item : (Iterable<FollowerItem>) (ImmutableList) value) {
                        composer.startReplaceGroup(-1633490746);
                        Function1 onItemClick = (Function1) content;
                        boolean itemChanged = composer.changed(onItemClick) | composer.changed(item);
                        Object rememberedClick = composer.rememberedValue();
                        if (itemChanged || rememberedClick == empty) {
                            rememberedClick = new FollowerClick(onItemClick, item, 1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        Function1 onAction = (Function1) extra;
                        // Each row's content is a composable lambda holding the item and the
                        // onAction callback, so per-item actions reach the row.
                        ListItems.listItem(null, 0.0F, null, onClick, null, ComposableLambdas.composableLambda(-536710473, new FollowerRowContent(15, item, onAction), composer), composer, 196608, 23);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 17 first remembers seven chart states on first composition only: zoom
                    // starting at 20, scroll at 0, drag, press and tooltip flags at false, touch
                    // offset at zero, and a selected point at x 0, time 0 and value 0.0 with no
                    // label.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedZoom = composer.rememberedValue();
                    if (rememberedZoom == empty) {
                        rememberedZoom = SnapshotStates.mutableStateOf(20.0F);
                        composer.updateRememberedValue(rememberedZoom);
                    }
                    MutableState zoomState = (MutableState) rememberedZoom;
                    Object rememberedScroll = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedScroll == empty) {
                        rememberedScroll = SnapshotStates.mutableStateOf(0.0F);
                        composer.updateRememberedValue(rememberedScroll);
                    }
                    MutableState scrollState = (MutableState) rememberedScroll;
                    Object rememberedDrag = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedDrag == empty) {
                        rememberedDrag = SnapshotStates.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedDrag);
                    }
                    MutableState dragState = (MutableState) rememberedDrag;
                    Object rememberedPress = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedPress == empty) {
                        rememberedPress = SnapshotStates.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedPress);
                    }
                    MutableState pressState = (MutableState) rememberedPress;
                    Object rememberedTouch = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedTouch == empty) {
                        // Zero offset packed as two raw float bit patterns
                        long xBits = Float.floatToRawIntBits(0.0F);
                        int yBits = Float.floatToRawIntBits(0.0F);
                        rememberedTouch = SnapshotStates.mutableStateOf(new Offset(xBits << 32 | yBits & 0xffffffffL));
                        composer.updateRememberedValue(rememberedTouch);
                    }
                    MutableState touchState = (MutableState) rememberedTouch;
                    Object rememberedTooltip = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedTooltip == empty) {
                        rememberedTooltip = SnapshotStates.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedTooltip);
                    }
                    MutableState tooltipState = (MutableState) rememberedTooltip;
                    Object rememberedPoint = ComposerGroups.nextRememberedValue(1849434622, composer, false);
                    if (rememberedPoint == empty) {
                        Double zero = 0.0;
                        rememberedPoint = SnapshotStates.mutableStateOf(new DataPoint(0, 0L, zero, null));
                        composer.updateRememberedValue(rememberedPoint);
                    }
                    MutableState selectedPointState = (MutableState) rememberedPoint;
                    composer.endReplaceGroup();
                    RowSpec chartState = (RowSpec) value;
                    LineChartData chartData = chartState.data;
                    Iterable lines = (Iterable) chartData.lines;
                    // Flattens the points of every line into one list, line by line in order.
                    ArrayList allPoints = new ArrayList<>();
                    for (ChartLine line : (Iterable<ChartLine>) lines) {
                        Iterable linePoints = (Iterable) line.points;
                        ArrayList copied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linePoints, 10));
                        for (DataPoint point : (Iterable<DataPoint>) linePoints) {
                            copied.add(point);
                        }
                        MutableCollections.appendAll(copied, allPoints);
                    }
                    Iterable nonEmptyPoints;
                    if (!allPoints.isEmpty()) {
                        nonEmptyPoints = allPoints;
                    } else {
                        nonEmptyPoints = null;
                    }
                    // Finds the smallest x over all points, or 0 when there are none. For example,
                    // x values 4, 2 and 9 give 2. The NoSuchElementException cannot be reached,
                    // because nonEmptyPoints is non-null only when allPoints has elements.
                    int minX;
                    if (nonEmptyPoints != null) {
                        Iterator iterator = nonEmptyPoints.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        minX = ((DataPoint) iterator.next()).x;
                        while (iterator.hasNext()) {
                            int x = ((DataPoint) iterator.next()).x;
                            if (minX > x) {
                                minX = x;
                            }
                        }
                    } else {
                        minX = 0;
                    }
                    ChartConfig config = chartState.config;
                    // From the Triple, the first value is the minimum and the third is the step;
                    // the second is not used.
                    Triple range = FlowUtils.valueRange(allPoints, config.divisions);
                    float minValue = ((Number) range.getFirst()).floatValue();
                    float step = ((Number) range.getThird()).floatValue();
                    int divisions = config.divisions;
                    // Divisions of 1 or less count as 1. For example, 4 divisions with a step of
                    // 25 give a maxValue of 100, while 0 divisions with that step give 25.
                    float maxValue = (divisions <= 1 ? 1 : divisions) * step;
                    ChartMeasurer measurer = Content.rememberChartMeasurer(composer);
                    // True when all points share one label, or the first line does
                    boolean singleLabel;
                    // Exactly one point counts as a single label. An empty list yields zero
                    // distinct labels, so it falls through to the first-line check.
                    if (allPoints.size() != 1) {
                        HashSet labels = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object element : allPoints) {
                            if (labels.add(((DataPoint) element).label)) {
                                distinct.add(element);
                            }
                        }
                        // For example, labels a, a, b give two distinct labels, so the first line
                        // alone decides. If the first line is missing, its points are null or its
                        // labels differ, the result is false.
                        if (distinct.size() != 1) {
                            ChartLine firstLine = (ChartLine) CollectionsKt.firstOrNull(chartData.lines);
                            if (firstLine != null) {
                                List firstPoints = firstLine.points;
                                if (firstPoints != null) {
                                    Iterable firstIterable = (Iterable) firstPoints;
                                    HashSet firstLabels = new HashSet<>();
                                    ArrayList firstDistinct = new ArrayList<>();
                                    for (Object element : firstIterable) {
                                        if (firstLabels.add(((DataPoint) element).label)) {
                                            firstDistinct.add(element);
                                        }
                                    }
                                    if (firstDistinct.size() == 1) {
                                        singleLabel = true;
                                    } else {
                                        singleLabel = false;
                                    }
                                } else {
                                    singleLabel = false;
                                }
                            } else {
                                singleLabel = false;
                            }
                        } else {
                            singleLabel = true;
                        }
                    } else {
                        singleLabel = true;
                    }
                    Modifier chartModifier = androidx.compose.ui.platform.TestTagKt.testTag((Modifier) modifier, "LineChart");
                    composer.startReplaceGroup(-1224400529);
                    // The drawer is rebuilt when chartState, singleLabel, maxValue, minX,
                    // minValue, measurer or onPointSelected changes. The seven remembered states
                    // are passed in but are not keys, because they are created once.
                    boolean drawChanged = composer.changedInstance(chartState) | composer.changed(singleLabel) | composer.changed(maxValue) | composer.changed(minX) | composer.changed(minValue) | composer.changed(measurer);
                    Function2 onPointSelected = (Function2) extra;
                    boolean drawChangedAll = drawChanged | composer.changed(onPointSelected);
                    Object rememberedDraw = composer.rememberedValue();
                    if (drawChangedAll || rememberedDraw == empty) {
                        rememberedDraw = new ChartDrawer(chartState, singleLabel, maxValue, minX, minValue, measurer, onPointSelected, scrollState, zoomState, dragState, pressState, touchState, selectedPointState, tooltipState);
                        composer.updateRememberedValue(rememberedDraw);
                    }
                    Function1 onDraw = (Function1) rememberedDraw;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    boolean tapChanged = composer.changedInstance(chartState) | composer.changed(onPointSelected);
                    Function1 onEvent = (Function1) content;
                    boolean tapChangedAll = tapChanged | composer.changed(onEvent);
                    Object rememberedTap = composer.rememberedValue();
                    if (tapChangedAll || rememberedTap == empty) {
                        // The tap handler is keyed on chartState, onPointSelected and onEvent, and
                        // it updates the press, tooltip and touch states.
                        rememberedTap = new PointerHandler(chartState, onPointSelected, onEvent, pressState, tooltipState, touchState);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    Function2 onTap = (Function2) rememberedTap;
                    // The drag-start handler has no keys: it uses only the drag, tooltip and touch
                    // states, which are remembered once, so it is built a single time.
                    Object rememberedDragStart = ComposerGroups.nextRememberedValue(-1746271574, composer, false);
                    if (rememberedDragStart == empty) {
                        rememberedDragStart = new ThreeArgHandler(dragState, tooltipState, touchState, 9);
                        composer.updateRememberedValue(rememberedDragStart);
                    }
                    Function1 onDragStart = (Function1) rememberedDragStart;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    boolean dragChanged = composer.changedInstance(chartState) | composer.changed(onPointSelected);
                    Object rememberedDragEnd = composer.rememberedValue();
                    if (dragChanged || rememberedDragEnd == empty) {
                        // The drag handler is keyed on chartState and onPointSelected, and it
                        // updates the drag, tooltip and touch states.
                        rememberedDragEnd = new DragEndHandler(chartState, onPointSelected, dragState, tooltipState, touchState, 6);
                        composer.updateRememberedValue(rememberedDragEnd);
                    }
                    Function1 onDrag = (Function1) rememberedDragEnd;
                    composer.endReplaceGroup();
                    // lineChart receives the draw lambda, the tagged modifier, the style from
                    // chartState, and the tap, drag-start and drag handlers.
                    MathUtils.lineChart(onDraw, chartModifier, chartState.style, onTap, onDragStart, onDrag, composer, 24576);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposableLambda trailing = (ComposableLambda) modifier;
                // Case 18 passes an AnimatedContentScope as value, with a screen header, a style
                // and a trailing composable lambda.
                Scaffolds.screen((androidx.compose.animation.AnimatedContentScope) value, (ScreenHeader) extra, (ScreenStyle) content, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                InfoRows.infoRow((InfoIcon) value, (String) extra, (InfoAction) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Buttons.textButton((String) value, (Function1) content, (Function0) extra, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TypeFactory.optionRow((OptionItem) value, (Function1) content, (Function0) extra, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Content.seriesList((ImmutableList) value, (ListFilter) extra, (Function1) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposableLambda action = (ComposableLambda) extra;
                Utils.statusRow((StatusInfo) value, action, (Function1) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 24 is built by the label/text constructor below, which puts the ViewBinding
                // in content, and it casts the slots back to match.
                Cards.selectorRow((String) value, (String) extra, (Modifier) modifier, (ViewBinding) content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TypeFactory.dateRange((Long) value, (Long) extra, (Locale) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextFields.fieldSection((FieldGroup) value, (Function1) content, (ModifierCompanion) extra, (ContentPadding) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27:
                // Case 27 delegates to renderPodcastPage, which reads the fields directly rather
                // than these locals.
                return renderPodcastPage(composerArg, changedArg);
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SheetContents.sheetContent((SubscriptionRequest) value, (Function0) extra, (CoroutineScope) content, (ModifierCompanion) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Any caseIndex outside 0 to 28 shows a message dialog. This branch casts content
                // to ModifierCompanion and modifier to Function0, the reverse of the usual slot
                // roles.
                Dialogs.messageDialog((String) value, (String) extra, (ModifierCompanion) content, (Function0) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Assigns each argument to its same-named slot without change. The flags argument is not
     * stored.
     */
    public PodcastPageLambda(Object value, Object extra, Object content, Object modifier, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
    }

    public PodcastPageLambda(Object value, Object extra, Object content, Object modifier, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex to 24 and stores label, text, modifier and viewBinding in value, extra,
     * modifier and content, the order case 24 casts them back in.
     */
    public PodcastPageLambda(String label, String text, Modifier modifier2, ViewBinding viewBinding, int flags) {
        super(2);
        this.caseIndex = 24;
        this.value = label;
        this.extra = text;
        this.modifier = modifier2;
        this.content = viewBinding;
    }

    /**
     * The leading Function1 goes into content, which branches such as 0, 1 and 3 cast back to
     * Function1.
     */
    public PodcastPageLambda(Function1 function1, Object value, Object extra, Object modifier, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.content = function1;
        this.value = value;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex to 17: rowSpec becomes value, the modifier is tagged later, onPointSelected
     * sits in extra, and function1 becomes the onEvent callback in content.
     */
    public PodcastPageLambda(RowSpec rowSpec, Modifier modifier2, Function2 onPointSelected, Function1 function1) {
        super(2);
        this.caseIndex = 17;
        this.value = rowSpec;
        this.modifier = modifier2;
        this.extra = onPointSelected;
        this.content = function1;
    }

    /**
     * Fixes caseIndex to 9, with the highlight state in extra and the selection state in modifier,
     * as case 9 reads them.
     */
    public PodcastPageLambda(ChartSpec chartSpec, MutableState highlightState, MutableState selectionState, Function1 onEvent) {
        super(2);
        this.caseIndex = 9;
        this.value = chartSpec;
        this.extra = highlightState;
        this.modifier = selectionState;
        this.content = onEvent;
    }

    /**
     * Like the generic constructors, this one stores its slots directly and ignores flags;
     * function1 ends up in content.
     */
    public PodcastPageLambda(int flags, int caseIndex, Object value, Object extra, Object modifier, Function1 function1) {
        super(2);
        this.caseIndex = caseIndex;
        this.value = value;
        this.content = function1;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex to 16: items become value and are iterated as follower rows, onItemClick
     * goes in content, and onAction goes in extra for each row's content.
     */
    public PodcastPageLambda(Modifier modifier2, ImmutableList items, Function1 onItemClick, Function1 onAction) {
        super(2);
        this.caseIndex = 16;
        this.modifier = modifier2;
        this.value = items;
        this.content = onItemClick;
        this.extra = onAction;
    }
}

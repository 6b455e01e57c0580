/*
 * Renders the episodes tab in Compose. In mode 0 it collects the view model's uiState and maps the
 * EpisodeListModel into a PodcastHeaderState. It then passes that state, a remembered event
 * handler and the dialog events to SharedHelpers.ScaffoldContent. In mode 1 it calls the view
 * model's render again. The first constructor sets mode 0 and the second sets mode 1. In mode 0
 * the load-state ordinal picks the header state; for content, each EpisodeItem becomes an
 * EpisodeListItem whose status label, colour and metadata depend on config.canManage.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodesTabLambda extends Lambda implements Function2 {
    /**
     * 0 selects the screen-body path and 1 the re-render path; which one depends on the
     * constructor used.
     */
    public final int mode;
    public final EpisodesTabViewModel viewModel;

    /**
     * Builds the mode-0 lambda, which composes the episodes tab from this view model.
     */
    public EpisodesTabLambda(EpisodesTabViewModel viewModel) {
        super(2);
        this.mode = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole body is skipped and the earlier output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EpisodesTabViewModel tabViewModel = this.viewModel;
                    // collectAsState subscribes to uiState and returns its current value, so each
                    // new emission recomposes this body. A null value means there is no model yet.
                    EpisodeListModel episodeListModel =
                            (EpisodeListModel) SnapshotStateKt.collectAsState(tabViewModel.uiState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                    composer.startReplaceGroup(-1809927148);
                    ScreenModel screen;
                    PodcastHeaderState headerState;
                    // With no model, headerState stays null and is replaced by Loading further
                    // down.
                    if (episodeListModel == null) {
                        screen = tabViewModel;
                        headerState = null;
                    } else {
                        composer.startReplaceGroup(-1560877554);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        // The load-state ordinal picks the header. 0 gives Loading, 1 an empty
                        // ready list, 2 a placeholder, and 3 the list built from content; any
                        // other value throws.
                        int ordinal = episodeListModel.loadState.ordinal();
                        if (ordinal != 0) {
                            // This is the starting layout for the list. The content branch may
                            // replace it with the hidden, selected or default variant.
                            UiHelpers11 layout = ItemLayoutDefaults.INSTANCE;
                            ItemLayoutSelected layoutSelected = ItemLayoutSelected.INSTANCE;
                            // Ordinals 1 and 3 both use config and filter; ordinal 2 reads
                            // neither.
                            EpisodeListModelConfig config = episodeListModel.config;
                            EpisodeFilter filter = episodeListModel.filter;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // A load-state ordinal above 3 ends here, throwing the
                                        // exception returned by
                                        // UploadStepFormatter.unexpectedBranch.
                                        throw UploadStepFormatter.unexpectedBranch(-1059737885, composer, false);
                                    }
                                    composer.startReplaceGroup(1508084841);
                                    DefaultsHolder2 contentState = episodeListModel.content;
                                    // Only SearchResultsSuccess content produces item rows.
                                    // Loading, error and null content go to the else branch
                                    // further down.
                                    if (contentState instanceof SearchResultsSuccess) {
                                        SearchResultsSuccess successState = (SearchResultsSuccess) contentState;
                                        composer.startReplaceGroup(-1293853205);
                                        // The filter summary and the filter choices are built from
                                        // the context and the current filter. selectedCount is
                                        // read from the summary later.
                                        EpisodeFilterResult filterResult = FlowUtils.buildFilterResult(context, filter);
                                        ImmutableList filterOptions = FlowUtils.buildFilterOptions(context, filter);
                                        // isEmpty looks only at the results' episodes list and
                                        // feeds the layout choice below.
                                        boolean isEmpty = successState.results.episodes.isEmpty();
                                        EpisodeSearchResults result = successState.results;
                                        // Hidden results win. Empty results with no filter give
                                        // the selected layout, and non-empty results give the
                                        // default layout. Empty results with a set filter keep
                                        // ItemLayoutDefaults. Example: 0 episodes and a set filter
                                        // match none of the three assignments.
                                        if (result.isHidden) {
                                            layout = ItemLayoutHidden.INSTANCE;
                                        } else if (isEmpty && filter == EpisodeFilter.FILTER_TYPE_UNSPECIFIED) {
                                            layout = layoutSelected;
                                        } else if (!isEmpty || filter == EpisodeFilter.FILTER_TYPE_UNSPECIFIED) {
                                            layout = ItemLayoutDefault.INSTANCE;
                                        }
                                        Iterable episodes = (Iterable) result.episodes;
                                        // Sizes the list to the episode count when episodes is a
                                        // Collection, and to 10 otherwise.
                                        int capacity = CollectionsKt.collectionSizeOrDefault(episodes, 10);
                                        ArrayList items = new ArrayList<>(capacity);
                                        // Each episode becomes one EpisodeListItem inside its own
                                        // replace group, so the composer records one group per
                                        // item.
                                        for (EpisodeItem item : (Iterable<EpisodeItem>) episodes) {
                                            // These config flags are read for each item but do not
                                            // change inside the loop.
                                            boolean showMetrics = config.metricsEnabled;
                                            composer.startReplaceGroup(-7458195);
                                            AssetList assets = item.assets;
                                            EpisodeContentType contentType = item.contentType;
                                            boolean metricsExtended = config.metricsExtended;
                                            boolean showStatus = config.canManage;
                                            double createdDate = item.createdDate;
                                            // publishDate is nullable and createdDate is a plain
                                            // double, so createdDate serves as the fallback for
                                            // the date text.
                                            Double publishDate = item.publishDate;
                                            double duration = item.duration;
                                            ImageRef image = item.image;
                                            EpisodeStatus status = item.status;
                                            EpisodeStats stats = item.stats;
                                            EpisodeListItem listItem;
                                            // With canManage the item gets a status label and
                                            // colour; without it, meta gets a null label. Both
                                            // paths open two nested groups and close both before
                                            // the per-item group ends.
                                            if (showStatus) {
                                                composer.startReplaceGroup(1151395700);
                                                composer.startReplaceGroup(1316303587);
                                                // formatStats returns a pair, and both of its
                                                // strings go unchanged into EpisodeMeta.
                                                ValuePair statsText = EpisodeFormatters.formatStats(stats, composer);
                                                String statsFirst = (String) statsText.first;
                                                String statsSecond = (String) statsText.second;
                                                String statusName = status.name();
                                                String imageUrl = image.url;
                                                EpisodeContentType video = EpisodeContentType.EPISODE_CONTENT_TYPE_VIDEO;
                                                // The thumbnail is marked as video only for
                                                // EPISODE_CONTENT_TYPE_VIDEO.
                                                EpisodeThumbnail thumbnail = new EpisodeThumbnail(imageUrl, contentType == video);
                                                String durationText = Composables.formatDuration(duration, true);
                                                // Uses publishDate when it is present and non-zero,
                                                // otherwise createdDate, formatted with the pattern
                                                // MMM d, yyyy. Example: a publishDate of 0.0 falls
                                                // back to createdDate.
                                                String dateText = Composables.formatDate(
                                                        publishDate != null && publishDate.doubleValue() != 0.0
                                                                ? Composables.toTimestamp(publishDate.doubleValue())
                                                                : Composables.toTimestamp(createdDate),
                                                        "MMM d, yyyy");
                                                boolean isVideo = contentType == video;
                                                int statusOrdinal = status.ordinal();
                                                String statusLabel;
                                                // The status ordinal picks the label text: 1 is
                                                // draft, 2 is published and 3 is scheduled, each
                                                // from a string resource. 0 gives an empty label,
                                                // and any other ordinal throws.
                                                if (statusOrdinal != 0) {
                                                    if (statusOrdinal != 1) {
                                                        if (statusOrdinal != 2) {
                                                            if (statusOrdinal != 3) {
                                                                throw UploadStepFormatter.unexpectedBranch(-2047573867, composer, false);
                                                            }
                                                            statusLabel = BitUtils.stringResourceInGroup(composer, -2047562791,
                                                                    R.string.episode_status_scheduled, composer, false);
                                                        } else {
                                                            statusLabel = BitUtils.stringResourceInGroup(composer, -2047567143,
                                                                    R.string.episode_status_published, composer, false);
                                                        }
                                                    } else {
                                                        statusLabel = BitUtils.stringResourceInGroup(composer, -2047571371,
                                                                R.string.episode_status_draft, composer, false);
                                                    }
                                                } else {
                                                    // Ordinal 0 looks up no string but still opens and
                                                    // closes a group in the composer.
                                                    composer.startReplaceGroup(950178363);
                                                    composer.endReplaceGroup();
                                                    statusLabel = "";
                                                }
                                                composer.startReplaceGroup(2104916407);
                                                // The status ordinal picks the colour: 0 and 1 use
                                                // the muted text colour, 2 the success status colour
                                                // and 3 the highlight text colour; any other ordinal
                                                // throws. Each branch reads the theme inside its own
                                                // group.
                                                int colorOrdinal = status.ordinal();
                                                long statusColor;
                                                if (colorOrdinal != 0) {
                                                    if (colorOrdinal != 1) {
                                                        if (colorOrdinal != 2) {
                                                            if (colorOrdinal != 3) {
                                                                throw UploadStepFormatter.unexpectedBranch(-104926003, composer, false);
                                                            }
                                                            composer.startReplaceGroup(-104921149);
                                                            TextColors textColors = AppTheme.colors(composer).text;
                                                            composer.endReplaceGroup();
                                                            statusColor = textColors.highlight;
                                                        } else {
                                                            composer.startReplaceGroup(-104918369);
                                                            StatusColors statusColors = AppTheme.colors(composer).status;
                                                            composer.endReplaceGroup();
                                                            statusColor = statusColors.success;
                                                        }
                                                    } else {
                                                        composer.startReplaceGroup(-104923618);
                                                        TextColors textColors = AppTheme.colors(composer).text;
                                                        composer.endReplaceGroup();
                                                        statusColor = textColors.muted;
                                                    }
                                                } else {
                                                    composer.startReplaceGroup(-104915810);
                                                    TextColors textColors = AppTheme.colors(composer).text;
                                                    composer.endReplaceGroup();
                                                    statusColor = textColors.muted;
                                                }
                                                composer.endReplaceGroup();
                                                // StatusLabel pairs the colour chosen above with the
                                                // label text, which is empty for ordinal 0.
                                                StatusLabel label = new StatusLabel(statusColor, statusLabel);
                                                boolean isExplicit = item.isExplicit;
                                                EpisodeMeta meta = new EpisodeMeta(label, durationText, dateText, isVideo,
                                                        isExplicit, statsFirst, statsSecond);
                                                // showMetrics and metricsExtended come straight from
                                                // config and are passed through unchanged.
                                                EpisodeMetrics metrics = EpisodeFormatters.buildMetrics(item, showMetrics,
                                                        metricsExtended, composer);
                                                List assetList;
                                                Asset firstAsset;
                                                String assetUrl;
                                                // assetUrl is the url of the first asset. It is null
                                                // when there is no AssetList, when its list is null,
                                                // or when that list is empty.
                                                if (assets != null && (assetList = assets.assets) != null
                                                        && (firstAsset = (Asset) CollectionsKt.firstOrNull(assetList)) != null) {
                                                    assetUrl = firstAsset.url;
                                                } else {
                                                    assetUrl = null;
                                                }
                                                String title = item.title;
                                                String id = item.id;
                                                boolean selected = item.selected;
                                                boolean enabled = item.enabled;
                                                // statusName is the enum constant name of the
                                                // status, distinct from the localized statusLabel.
                                                listItem = new EpisodeListItem(title, id, statusName, thumbnail, assetUrl,
                                                        meta, metrics, selected, enabled);
                                                composer.endReplaceGroup();
                                                composer.endReplaceGroup();
                                            } else {
                                                // Builds the same item fields as the canManage
                                                // branch, but skips the status label and colour
                                                // lookups.
                                                composer.startReplaceGroup(1151497969);
                                                composer.startReplaceGroup(-1132998184);
                                                ValuePair statsText = EpisodeFormatters.formatStats(stats, composer);
                                                String statsFirst = (String) statsText.first;
                                                String statsSecond = (String) statsText.second;
                                                String statusName = status.name();
                                                List assetList;
                                                Asset firstAsset;
                                                String assetUrl;
                                                if (assets != null && (assetList = assets.assets) != null
                                                        && (firstAsset = (Asset) CollectionsKt.firstOrNull(assetList)) != null) {
                                                    assetUrl = firstAsset.url;
                                                } else {
                                                    assetUrl = null;
                                                }
                                                String imageUrl = image.url;
                                                EpisodeContentType video = EpisodeContentType.EPISODE_CONTENT_TYPE_VIDEO;
                                                EpisodeThumbnail thumbnail = new EpisodeThumbnail(imageUrl, contentType == video);
                                                String durationText = Composables.formatDuration(duration, true);
                                                String dateText = Composables.formatDate(
                                                        publishDate != null && publishDate.doubleValue() != 0.0
                                                                ? Composables.toTimestamp(publishDate.doubleValue())
                                                                : Composables.toTimestamp(createdDate),
                                                        "MMM d, yyyy");
                                                boolean isVideo = contentType == video;
                                                boolean isExplicit = item.isExplicit;
                                                // Without canManage the meta gets a null label, so
                                                // it carries no status text or colour.
                                                EpisodeMeta meta = new EpisodeMeta(null, durationText, dateText, isVideo,
                                                        isExplicit, statsFirst, statsSecond);
                                                EpisodeMetrics metrics = EpisodeFormatters.buildMetrics(item, showMetrics,
                                                        metricsExtended, composer);
                                                String title = item.title;
                                                String id = item.id;
                                                boolean selected = item.selected;
                                                boolean enabled = item.enabled;
                                                // Both branches pass the same nine arguments in the
                                                // same order; only meta and the group keys differ.
                                                listItem = new EpisodeListItem(title, id, statusName, thumbnail, assetUrl,
                                                        meta, metrics, selected, enabled);
                                                composer.endReplaceGroup();
                                                composer.endReplaceGroup();
                                            }
                                            composer.endReplaceGroup();
                                            items.add(listItem);
                                        }
                                        screen = tabViewModel;
                                        // The built rows become an immutable list for the list
                                        // state.
                                        ImmutableList itemList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
                                        boolean canManage = config.canManage;
                                        // Select-all needs both isSelectable and canManage.
                                        boolean isSelectAllEnabled = config.isSelectable && canManage;
                                        PendingAction pendingAction = result.pendingAction;
                                        ActionResult actionResult;
                                        // A pending action becomes an ActionResult with a numeric
                                        // type. Ordinals 0 to 4 map to 1 to 5, ordinal 5 maps to 7
                                        // and ordinal 6 to 6. A higher ordinal throws
                                        // NoWhenBranchMatchedException, and no pending action
                                        // gives a null result.
                                        if (pendingAction != null) {
                                            int actionType;
                                            switch (pendingAction.type.ordinal()) {
                                                case 0:
                                                    actionType = 1;
                                                    break;
                                                case 1:
                                                    actionType = 2;
                                                    break;
                                                case 2:
                                                    actionType = 3;
                                                    break;
                                                case 3:
                                                    actionType = 4;
                                                    break;
                                                case 4:
                                                    actionType = 5;
                                                    break;
                                                // Ordinals 5 and 6 map to 7 and 6, which is not
                                                // ordinal order.
                                                case 5:
                                                    actionType = 7;
                                                    break;
                                                case 6:
                                                    actionType = 6;
                                                    break;
                                                default:
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                            String message = pendingAction.message;
                                            actionResult = new ActionResult(actionType, message);
                                        } else {
                                            actionResult = null;
                                        }
                                        String query = result.query;
                                        // hasQuery is true for any non-empty query, so query must
                                        // not be null. Example: an empty query gives a SearchQuery
                                        // with hasQuery false.
                                        boolean hasQuery = query.length() > 0;
                                        boolean searchActive = result.searchActive;
                                        SearchQuery searchQuery = new SearchQuery(query, searchActive, hasQuery);
                                        // In this branch the selection toolbar also requires
                                        // canManage.
                                        boolean showSelectionToolbar = config.showSelectionToolbar && config.canManage;
                                        int selectedCount = filterResult.selectedCount();
                                        // Edit mode, selection mode and the add-button source come
                                        // from the results; selectability and changed selections
                                        // come from config.
                                        boolean isEditMode = result.isEditMode;
                                        boolean isSelectable = config.isSelectable;
                                        boolean isSelectionMode = result.isSelectionMode;
                                        boolean hasChangedSelections = config.hasChangedSelections;
                                        String addButtonSource = result.addButtonSource;
                                        // The last argument is false on both paths that build a
                                        // PodcastListState.
                                        PodcastListState listState =
                                                new PodcastListState(itemList, searchQuery, canManage,
                                                        isEditMode, isSelectAllEnabled, actionResult,
                                                        isSelectable, isSelectionMode, hasChangedSelections,
                                                        addButtonSource, showSelectionToolbar, selectedCount,
                                                        filterResult, filterOptions, layout, false);
                                        composer.endReplaceGroup();
                                        // The list state is wrapped as a ready header state after
                                        // its group has closed, so the nesting stays intact.
                                        headerState = new PodcastHeaderReady(listState);
                                    } else {
                                        screen = tabViewModel;
                                        // Loading content gives a placeholder with null data, and
                                        // error content gives Loading. Null content also gives
                                        // Loading, and any other subtype throws.
                                        if (contentState instanceof SearchLoadingState) {
                                            headerState = new PodcastHeaderPlaceholder(null);
                                        } else if (contentState instanceof SearchErrorState) {
                                            headerState = new Loading();
                                        } else {
                                            if (contentState != null) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            headerState = new Loading();
                                        }
                                    }
                                    composer.endReplaceGroup();
                                } else {
                                    screen = tabViewModel;
                                    // Load-state ordinal 2 yields a placeholder with null data;
                                    // the empty group keeps a group at this spot.
                                    composer.startReplaceGroup(-1059734763);
                                    composer.endReplaceGroup();
                                    headerState = new PodcastHeaderPlaceholder(null);
                                }
                            } else {
                                screen = tabViewModel;
                                composer.startReplaceGroup(-1059733133);
                                composer.startReplaceGroup(-94996846);
                                EpisodeFilterResult filterResult = FlowUtils.buildFilterResult(context, filter);
                                ImmutableList filterOptions = FlowUtils.buildFilterOptions(context, filter);
                                // With no rows, an unspecified filter uses the selected layout and
                                // any set filter keeps ItemLayoutDefaults.
                                UiHelpers11 emptyLayout = filter != EpisodeFilter.FILTER_TYPE_UNSPECIFIED ? layout : layoutSelected;
                                // Ordinal 1 shows no rows and no pending action. Edit and
                                // selection mode are off and the add-button source is empty.
                                ImmutableList itemList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(EmptyItems.INSTANCE);
                                boolean canManage = config.canManage;
                                boolean isSelectable = config.isSelectable;
                                boolean isSelectAllEnabled = isSelectable && canManage;
                                // Ordinal 1 has no search, so the query is empty and both search
                                // flags are false.
                                SearchQuery searchQuery = new SearchQuery("", false, false);
                                int selectedCount = filterResult.selectedCount();
                                boolean hasChangedSelections = config.hasChangedSelections;
                                // Here showSelectionToolbar comes from config alone, without the
                                // canManage check used in the content branch.
                                boolean showSelectionToolbar = config.showSelectionToolbar;
                                PodcastListState listState =
                                        new PodcastListState(itemList, searchQuery, canManage,
                                                false, isSelectAllEnabled, null,
                                                isSelectable, false, hasChangedSelections,
                                                "", showSelectionToolbar, selectedCount,
                                                filterResult, filterOptions, emptyLayout, false);
                                composer.endReplaceGroup();
                                PodcastHeaderReady ready = new PodcastHeaderReady(listState);
                                composer.endReplaceGroup();
                                headerState = ready;
                            }
                        } else {
                            screen = tabViewModel;
                            // Ordinal 0 yields Loading, with an empty group recorded in its place.
                            composer.startReplaceGroup(-1059736425);
                            composer.endReplaceGroup();
                            headerState = new Loading();
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();

                    // Only the null-model path leaves headerState null, and it ends up showing
                    // Loading.
                    PodcastHeaderState state = headerState == null ? new Loading() : headerState;
                    // screen holds the same view model on every path, so the dialog events always
                    // come from it.
                    DialogEventBus dialogEvents = screen.rememberDialogEvents(composer);

                    composer.startReplaceGroup(5004770);

                    EpisodesTabViewModel target = this.viewModel;
                    // The handler is rebuilt only when the view model instance changes or nothing
                    // was remembered yet. Otherwise the remembered handler is reused across
                    // recompositions.
                    boolean isNeedUpdate = composer.changedInstance(target);
                    Object rememberedObj = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot that holds no remembered value
                    // yet.
                    if (isNeedUpdate || rememberedObj == Composer.Companion.getEmpty()) {
                        // Wraps the view model's handleEvent as a one-argument function reference,
                        // which is passed to ScaffoldContent as its event callback.
                        ViewModelEventReference ref = new ViewModelEventReference(1, target, EpisodesTabViewModel.class, "handleEvent", "handleEvent(Lcom/spotify/s4p/podcastepisodes/view/EpisodesTabViewEvent;)V", 0, 1);
                        composer.updateRememberedValue(ref);
                        rememberedObj = ref;
                    }

                    EventHandlerFunction handleEvent = (EventHandlerFunction) rememberedObj;
                    composer.endReplaceGroup();

                    // Hands the resolved state, the event handler and the dialog events to the
                    // shared scaffold, with null as the third argument and 0 as the flags.
                    SharedHelpers.ScaffoldContent(state, (Function1) handleEvent, null, dialogEvents, composer, 0);
                }
                return Unit.INSTANCE;
            }

            // Any mode other than 0 takes this branch; the constructors only ever set 0 or 1.
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Calls render on the view model again, passing flags from updateChangedFlags(1)
                // and the given composer.
                this.viewModel.render(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the mode-1 lambda. i only tells this constructor apart from the other one and is not
     * stored.
     */
    public EpisodesTabLambda(EpisodesTabViewModel episodesTabViewModel, int i) {
        super(2);
        this.mode = 1;
        this.viewModel = episodesTabViewModel;
    }
}

/*
 * Routes each model passed to accept to one of many screen targets, chosen by the variant number
 * fixed at construction; both the target and the value are cast to that variant's types, so the
 * pair given to the constructor must match. Most branches turn the model into a view state and
 * publish it in one of three ways: a read-then-compareAndSet retry loop on the target's StateCell,
 * an update call on the cell, or a post to a sink or live state. Other branches drive playback
 * sessions, fire callbacks or navigate on the activity. Sealed model cases are matched with
 * instanceof or equality chains that throw NoWhenBranchMatchedException when nothing matches. The
 * four largest mappings live in private helpers called from accept, and dispose reuses the variant
 * to null out a field on the target, usually one named connection.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.mobius.Connection;
import com.spotify.s4p.notificationpreferencesapi.api.Preference;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * accept and dispose both pick their behavior from variant, so this one class serves every screen
 * listed in the two switches instead of needing one connection class per screen.
 */
public final class EffectConnection implements Connection {
    /**
     * Selects the branch in accept and dispose. Values 0 through 28 are handled explicitly. Any
     * other value reaches the default branch, which in accept treats value as a NavigationModel
     * and target as a MainActivity, and in dispose does nothing.
     */
    public final int variant;
    /**
     * The object each branch casts to its own type, such as a view model, presenter, relay or
     * activity. If a target does not match its variant's cast, the first accept or dispose call
     * fails with ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a variant paired with the wrong target only shows
     * up when accept or dispose runs.
     */
    public EffectConnection(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Derives a complete EpisodesViewState from the model and swaps it into the target's state
     * cell. Every derived value is recomputed inside the do-while. If compareAndSet fails because
     * the cell changed after getValue, the whole state is rebuilt from the same model and the swap
     * is tried again, so values from different passes are not mixed.
     */
    private void updateEpisodes(Object value) {
        EpisodesModel model = (EpisodesModel) value;
        StateCell state = ((EpisodesViewModel) this.target).state;
        Object current;
        EpisodesContent content;
        ToastModel toast;
        int status;
        TitledValue header;
        DialogModel dialog;
        ErrorBanner banner;
        DeleteErrorType deleteError;
        OverlayModel overlay;
        FrozenList semanticsRows;
        FrozenSet permissionSet;
        boolean compactMode;
        int pageCount;
        String showUri;
        boolean refreshing;
        do {
            current = state.getValue();
            // Starts as null on each pass and is only replaced further down when the model has a
            // toast request, so a model without one yields a state with no toast.
            toast = null;
            LoadingStatus loadStatus = model.loadState;
            status = AtomicReferenceHelper.statusCode(loadStatus);
            // A status code of 5 from statusCode marks the load as complete. fullyLoaded then
            // feeds both buildHeader and buildEpisodeItem; for example, a code of 4 gives false,
            // and both builders receive false.
            boolean fullyLoaded = status == 5;
            // Default content. It survives only when the load status is NotLoadedStatus or the
            // source is NoSource. A failed status or source switches it to ErrorContent, and a
            // LoadedSource switches it to a header-only or list content.
            content = EmptyContent.INSTANCE;
            Set permissions = model.permissions;
            Object source = model.content;
            int mode = model.mode;
            if (!(loadStatus instanceof NotLoadedStatus)) {
                ErrorContent errorContent = ErrorContent.INSTANCE;
                if (!(loadStatus instanceof FailedStatus)) {
                    // Set to 1 when the model's mode is 1, otherwise 0. Together with an empty
                    // group it decides between a header-only screen and a list. Mode 1 is also
                    // what later sets compactMode and suppresses the semantics rows.
                    int singleMode = mode == 1 ? 1 : 0;
                    // Each row receives the highlight URI only while highlighting is enabled;
                    // otherwise rows receive null.
                    String highlightUri = model.highlightEnabled ? model.highlightUri : null;
                    if (Intrinsics.areEqual(source, NoSource.INSTANCE)) {
                        // nothing loaded yet, content stays empty
                    } else if (!Intrinsics.areEqual(source, FailedSource.INSTANCE)) {
                        // Any source that is neither NoSource, FailedSource nor LoadedSource ends
                        // the mapping with NoWhenBranchMatchedException, so a new source type must
                        // be handled here.
                        if (!(source instanceof LoadedSource)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        LoadedSource loaded = (LoadedSource) source;
                        boolean empty = loaded.group.isEmpty();
                        String title = model.title;
                        String subtitle = model.subtitle;
                        // Outside mode 1, an empty group shows only the section header. In mode 1,
                        // an empty group still takes the list path below.
                        if (empty && singleMode == 0) {
                            SectionHeader sectionHeader = AtomicReferenceHelper.buildHeader(loaded, fullyLoaded, permissions, title, subtitle);
                            content = new HeaderOnlyContent(sectionHeader);
                        } else {
                            // splitByState returns a pair: the first element is the publish state
                            // and the second is the item group that is actually shown. The rows'
                            // published flag is true only for PUBLISHED.
                            ValuePair split = AtomicReferenceHelper.splitByState(loaded);
                            PublishState publishState = (PublishState) split.first;
                            ItemGroup group = (ItemGroup) split.second;
                            List items = group.items;
                            boolean published = publishState == PublishState.PUBLISHED;
                            EpisodePosition selected;
                            // When expandSelected is set, every item and each of its children
                            // become EpisodePosition entries (the top index, plus a child index
                            // that is null for the item itself), and the first selected entry
                            // wins. Without expandSelected, nothing is treated as selected.
                            if (model.expandSelected) {
                                ArrayList positions = new ArrayList<>();
                                int index = 0;
                                for (Object item : (Iterable) items) {
                                    EpisodeItem episode = (EpisodeItem) item;
                                    Collection self = Collections.singletonList(new EpisodePosition(episode, index, null));
                                    Iterable children = (Iterable) episode.children();
                                    ArrayList childPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                                    int childIndex = 0;
                                    for (Object child : children) {
                                        childPositions.add(new EpisodePosition((EpisodeItem) child, index, childIndex));
                                        childIndex++;
                                    }
                                    // Children are appended before their parent. For item A with
                                    // children c0 and c1, followed by item B, the order is
                                    // c0(0,0), c1(0,1), A(0,null), B(1,null), so a selected child
                                    // comes before its selected parent in the search below.
                                    CollectionAddKt.addAll(CollectionsKt.plus(childPositions, self), positions);
                                    index++;
                                }
                                selected = null;
                                // Scans in that order and stops at the first selected position; if
                                // none is selected, selected stays null.
                                for (Object position : positions) {
                                    if (((EpisodePosition) position).episode.isSelected()) {
                                        selected = (EpisodePosition) position;
                                        break;
                                    }
                                }
                            } else {
                                selected = null;
                            }
                            ArrayList rows = new ArrayList<>();
                            int index = 0;
                            for (Object item : (Iterable) items) {
                                EpisodeItem episode = (EpisodeItem) item;
                                boolean nested = episode.isNested();
                                // True only for the final element of items; with three items, only
                                // index 2 is last.
                                boolean last = index == CollectionsIndex.lastIndex(items);
                                // A row is marked selected only when the winning position is this
                                // top-level item itself. If the first selected position is a
                                // child, its childIndex is non-null and no top-level row gets the
                                // flag. For example, with c1 and B both selected, c1 wins and B is
                                // not marked.
                                boolean isSelected = selected != null && selected.index == index && selected.childIndex == null;
                                String uri = episode.getUri();
                                String episodeTitle = episode.title();
                                boolean trailer = episode instanceof TrailerEpisode;
                                EpisodeItem parent;
                                String parentUri;
                                // Only nested episodes that report a parent carry a parentUri. A
                                // nested episode whose getParent returns null gets null, the same
                                // as a top-level one.
                                if (nested && (parent = episode.getParent()) != null) {
                                    parentUri = parent.getUri();
                                } else {
                                    parentUri = null;
                                }
                                EpisodeRow row = Dispatch.buildEpisodeItem(episode, 1, published, fullyLoaded, subtitle, title, permissions, isSelected, highlightUri, nested, last, loaded.playbackState, null);
                                rows.add(new ItemInfo(uri, episodeTitle, row, nested, trailer, parentUri));
                                index++;
                            }
                            // Removes rows whose URI was already seen, keeping the first: rows
                            // with URIs a, b, a become a, b. HashSet.add returns false for the
                            // repeat, so the first occurrences keep their order.
                            HashSet seenUris = new HashSet<>();
                            ArrayList uniqueRows = new ArrayList<>();
                            for (Object row : rows) {
                                if (seenUris.add(((ItemInfo) row).uri)) {
                                    uniqueRows.add(row);
                                }
                            }
                            FrozenList rowList = DateFormatter.toImmutable(uniqueRows);
                            String groupTitle = group.title;
                            // A null, empty or whitespace-only group title counts as no title; for
                            // example, a title of two spaces gives false.
                            boolean hasTitle = !(groupTitle == null || StringsKt.isBlank(groupTitle));
                            SectionHeader sectionHeader = AtomicReferenceHelper.buildHeader(loaded, fullyLoaded, permissions, title, subtitle);
                            content = new ListContent(rowList, group.enabled, hasTitle, sectionHeader);
                        }
                    } else {
                        content = errorContent;
                    }
                } else {
                    content = errorContent;
                }
            }
            Integer highlightedIndex;
            // Index of the first highlighted row in the deduplicated list, -1 if a list has none,
            // and null when the content is not a list. Because it counts deduplicated rows, the
            // position can differ from the item's place in the original items. Within this method,
            // only the SelectionError banner reads it.
            if (content instanceof ListContent) {
                Iterator iterator = ((ListContent) content).items.iterator();
                int position = 0;
                highlightedIndex = -1;
                while (iterator.hasNext()) {
                    if (((ItemInfo) iterator.next()).row.highlighted) {
                        highlightedIndex = position;
                        break;
                    }
                    position++;
                }
            } else {
                highlightedIndex = null;
            }
            // Partial only when the load status is a LoadedStatus with isPartial set; any other
            // status gives false. Only the stats header uses it.
            boolean partial = loadStatus instanceof LoadedStatus && ((LoadedStatus) loadStatus).isPartial;
            Object headerState = model.header;
            if (headerState instanceof ShowHeader) {
                ShowHeader showHeader = (ShowHeader) headerState;
                // Mode ordinal 0 builds a title-only header and ordinal 1 a stats header; any
                // other ordinal throws. A header state that is not a ShowHeader gives no header at
                // all.
                int modeIndex = BitUtils.ordinal(mode);
                String headerTitle = showHeader.title;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Sums the count of every stat entry: counts 3, 4 and 10 give 17. An empty
                    // stats list gives 0, and the int sum wraps on overflow.
                    int total = 0;
                    for (StatEntry entry : (List<StatEntry>) showHeader.stats) {
                        total += entry.count;
                    }
                    header = new StatsHeader(headerTitle, partial, total, showHeader.subtitle);
                } else {
                    header = new SimpleHeader(headerTitle);
                }
            } else {
                header = null;
            }
            // Each dialog request type maps to the matching dialog, with the request's fields
            // copied over. A null request means no dialog, and an unknown request type throws
            // NoWhenBranchMatchedException.
            Object dialogRequest = model.dialog;
            if (dialogRequest != null) {
                if (dialogRequest instanceof EpisodeDialogRequest) {
                    EpisodeDialogRequest request = (EpisodeDialogRequest) dialogRequest;
                    dialog = new EpisodeDialog(request.uri, request.count, request.title, request.message);
                } else if (dialogRequest instanceof CountDialogRequest) {
                    CountDialogRequest request = (CountDialogRequest) dialogRequest;
                    dialog = new CountDialog(request.uri, request.count);
                } else if (dialogRequest instanceof ToggleDialogRequest) {
                    ToggleDialogRequest request = (ToggleDialogRequest) dialogRequest;
                    dialog = new ToggleDialog(request.uri, request.enabled, request.count, request.title);
                } else if (dialogRequest instanceof UriDialogRequest) {
                    dialog = new UriDialog(((UriDialogRequest) dialogRequest).uri);
                } else if (dialogRequest instanceof ShareDialogRequest) {
                    ShareDialogRequest request = (ShareDialogRequest) dialogRequest;
                    dialog = new ShareDialog(request.uri, request.link, request.enabled);
                } else {
                    // Both violation dialogs convert reasons by ordinal: 0 becomes
                    // PolicyViolation, 1 becomes LegalClaim, and any other ordinal throws.
                    ViolationType policyViolation = ViolationType.PolicyViolation;
                    ViolationType legalClaim = ViolationType.LegalClaim;
                    if (dialogRequest instanceof ViolationsDialogRequest) {
                        ViolationsDialogRequest request = (ViolationsDialogRequest) dialogRequest;
                        Iterable reasons = request.reasons;
                        // Keeps the reasons' order and count, duplicates included: reasons with
                        // ordinals 1, 0, 1 become LegalClaim, PolicyViolation, LegalClaim.
                        ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
                        for (ViolationReason reason : (Iterable<ViolationReason>) reasons) {
                            int ordinal = reason.ordinal();
                            ViolationType type;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                type = legalClaim;
                            } else {
                                type = policyViolation;
                            }
                            types.add(type);
                        }
                        FrozenList typeList = DateFormatter.toImmutable(types);
                        dialog = new ViolationsDialog(request.count, request.uri, typeList);
                    } else if (dialogRequest instanceof ViolationDialogRequest) {
                        ViolationDialogRequest request = (ViolationDialogRequest) dialogRequest;
                        int ordinal = request.reason.ordinal();
                        // Starts at LegalClaim so that ordinal 1 needs no assignment; ordinal 0
                        // overwrites it with PolicyViolation.
                        ViolationType type = legalClaim;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            type = policyViolation;
                        }
                        dialog = new ViolationDialog(request.uri, request.title, request.message, type, request.count);
                    } else {
                        if (!(dialogRequest instanceof LinkDialogRequest)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        LinkDialogRequest request = (LinkDialogRequest) dialogRequest;
                        dialog = new LinkDialog(request.uri, request.title);
                    }
                }
            } else {
                dialog = null;
            }
            // Maps each error singleton to its banner by equals, and a MessageError carries its
            // text through. Errors not listed here, including DeleteRequestError and
            // BlockedDeleteFailure, end with a null banner because they fail the final
            // TimeoutError test.
            EpisodesError error = model.error;
            if (error != null) {
                if (error.equals(LoadEpisodesError.INSTANCE)) {
                    banner = LoadEpisodesBanner.INSTANCE;
                } else if (error.equals(UnpublishError.INSTANCE)) {
                    banner = UnpublishBanner.INSTANCE;
                } else if (error.equals(PublishError.INSTANCE)) {
                    banner = PublishBanner.INSTANCE;
                } else if (error.equals(PaginationFailure.INSTANCE)) {
                    banner = BannerKind.PaginationError;
                } else if (error.equals(ScheduleError.INSTANCE)) {
                    banner = ScheduleBanner.INSTANCE;
                } else if (error.equals(DuplicateError.INSTANCE)) {
                    banner = DuplicateBanner.INSTANCE;
                } else if (error.equals(ReorderError.INSTANCE)) {
                    banner = ReorderBanner.INSTANCE;
                } else if (error.equals(DownloadError.INSTANCE)) {
                    banner = DownloadBanner.INSTANCE;
                } else if (error.equals(ConnectionError.INSTANCE)) {
                    banner = ConnectionBanner.INSTANCE;
                } else if (error.equals(ExpiredError.INSTANCE)) {
                    banner = ExpiredBanner.INSTANCE;
                } else if (error.equals(QuotaError.INSTANCE)) {
                    banner = QuotaBanner.INSTANCE;
                } else if (error instanceof MessageError) {
                    banner = new MessageBanner(((MessageError) error).message);
                } else if (error.equals(SelectionError.INSTANCE)) {
                    // Uses the highlighted row index computed above. It is -1 when the content is
                    // not a list, and also -1 when a list has no highlighted row.
                    int position = highlightedIndex != null ? highlightedIndex.intValue() : -1;
                    banner = new SelectionBanner(position);
                } else {
                    banner = error.equals(TimeoutError.INSTANCE) ? TimeoutBanner.INSTANCE : null;
                }
            } else {
                banner = null;
            }
            // The two delete errors are reported through deleteError rather than through a banner;
            // for those two errors the banner above is null, and every other error leaves
            // deleteError null.
            deleteError = error != null
                    ? error.equals(DeleteRequestError.INSTANCE) ? DeleteErrorType.RequestError
                    : error.equals(BlockedDeleteFailure.INSTANCE) ? DeleteErrorType.BlockedDeleteError : null
                    : null;
            // A model in the empty state gets an EmptyOverlay built from the load status code,
            // whether the mode differs from 1, and the MANAGE and VIEW permissions. The comment
            // overlay is considered only when the model is not in the empty state.
            if (model.emptyState) {
                int emptyStatus = AtomicReferenceHelper.statusCode(loadStatus);
                boolean multiMode = mode != 1;
                boolean canManage = permissions.contains(EpisodeFilters.MANAGE);
                boolean canView = permissions.contains(EpisodeFilters.VIEW);
                overlay = new EmptyOverlay(emptyStatus, multiMode, canManage, canView);
            } else {
                CommentSelection selection;
                CommentRow commentRow;
                // A comment overlay needs a LoadedSource with a selected comment. The row is built
                // from the show URI, the selection's key and index, and the comments context;
                // without a selection the overlay is null.
                if (source instanceof LoadedSource && (selection = ((LoadedSource) source).selectedComment) != null) {
                    commentRow = CommentUiHelpers.buildCommentItem(model.showUri, selection.key, model.commentsContext, 0, selection.index, true);
                } else {
                    commentRow = null;
                }
                overlay = commentRow != null ? new CommentOverlay(commentRow) : null;
            }
            boolean isLoadedSource = source instanceof LoadedSource;
            // Semantics rows come from the loaded source's labels, except in mode 1. A source that
            // is not loaded, or mode 1, yields the shared empty list.
            if (isLoadedSource && mode != 1) {
                semanticsRows = SemanticsHelpers.buildSemanticsRows(((LoadedSource) source).labels);
            } else {
                semanticsRows = EmptyFrozenList.INSTANCE;
            }
            // Turns the permissions into a FrozenSet with as little work as possible. The set is
            // reused when it already is a FrozenSet. If it is a builder, build is called on it.
            // Otherwise every element is copied into a new builder.
            Iterable permissionItems = (Iterable) permissions;
            if (permissionItems instanceof FrozenSet) {
                permissionSet = (FrozenSet) permissionItems;
            } else {
                permissionSet = null;
            }
            if (permissionSet == null) {
                FrozenSetBuilder existingBuilder;
                if (permissionItems instanceof FrozenSetBuilder) {
                    existingBuilder = (FrozenSetBuilder) permissionItems;
                } else {
                    existingBuilder = null;
                }
                if (existingBuilder == null) {
                    permissionSet = null;
                } else {
                    permissionSet = existingBuilder.build();
                }
                if (permissionSet == null) {
                    // Reached when the permissions are neither a FrozenSet nor a builder, or when
                    // the builder's build returned null. The new builder starts from
                    // FrozenSet.EMPTY. A Collection is added with addAll directly, and any other
                    // iterable goes through CollectionAddKt.addAll.
                    FrozenSetBuilder builder = new FrozenSetBuilder(FrozenSet.EMPTY);
                    if (permissionItems instanceof Collection) {
                        builder.addAll((Collection) permissionItems);
                    } else {
                        CollectionAddKt.addAll(permissionItems, builder);
                    }
                    permissionSet = builder.build();
                }
            }
            // Mode 1 is the compact mode; the same test also drove singleMode and the semantics
            // rows.
            compactMode = mode == 1;
            ToastRequest toastRequest = model.toast;
            // A toast request becomes a ToastModel holding the message text with its duration,
            // plus the request's link and action.
            if (toastRequest != null) {
                ToastText text = new ToastText(toastRequest.message, toastRequest.duration);
                toast = new ToastModel(text, toastRequest.link, toastRequest.action);
            }
            // The page count comes from a LoadedSource; any other source reports 1 page.
            pageCount = isLoadedSource ? ((LoadedSource) source).pageCount : 1;
            showUri = model.showUri;
            refreshing = model.refreshing;
        } while (!state.compareAndSet(current, new EpisodesViewState(showUri, content, header, dialog, refreshing, banner, deleteError, overlay, status, semanticsRows, permissionSet, compactMode, toast, pageCount, 128)));
    }

    /**
     * Maps the details load state to exactly one post on the target's viewState: loading, content
     * or error. There is no compareAndSet retry here, and a load state other than the three known
     * ones throws NoWhenBranchMatchedException.
     */
    private void updateEpisodeDetails(Object value) {
        EpisodeDetailsModel model = (EpisodeDetailsModel) value;
        Object loadState = model.loadState;
        EpisodeDetailsViewModel viewModel = (EpisodeDetailsViewModel) this.target;
        if (loadState instanceof DetailsLoading) {
            viewModel.viewState.post(DetailsLoadingState.INSTANCE);
            return;
        }
        if (loadState instanceof DetailsLoaded) {
            LiveState viewState = viewModel.viewState;
            EpisodeDetails details = ((DetailsLoaded) loadState).episode;
            MediaInfo media = details.media;
            MediaSummary mediaSummary = new MediaSummary(media.title, media.imageUrl, media.url);
            // Copies the episode's identity, progress, release and series fields into the header
            // model, along with a MediaSummary of the attached media's title, image and URL.
            EpisodeHeaderModel header = new EpisodeHeaderModel(details.bookId, details.title, details.author, details.coverUrl, media.id, details.status, details.progress, details.releaseDate, details.releaseTimestamp, details.language, details.seriesName, details.explicit, details.locked, details.chapterCount, mediaSummary, details.episodeNumber, details.thumbnailUrl, details.seasonName, 262144);
            Set capabilities = model.capabilities;
            boolean canCreate = capabilities.contains(Capability.CREATE);
            boolean canDelete = capabilities.contains(Capability.DELETE);
            Object access = details.access;
            AccessSection accessSection;
            // Free access keeps its enabled flag. Paid access becomes a PaidAccessSection whose
            // offer type follows the paid kind. NoAccess maps to the shared empty section, and any
            // other access value throws.
            if (access instanceof FreeAccess) {
                accessSection = new FreeAccessSection(((FreeAccess) access).enabled);
            } else if (access instanceof PaidAccess) {
                PaidAccess paid = (PaidAccess) access;
                Object kind = paid.kind;
                AccessOffer offer;
                // Only CountedKind adds a count, and only BundleKind adds the bundle id and name;
                // every other kind passes just the paid id, title and price.
                if (kind instanceof CountedKind) {
                    offer = new CountedOffer(paid.id, ((CountedKind) kind).count, paid.title, paid.price);
                } else if (kind instanceof SubscriberKind) {
                    offer = new SubscriberOffer(paid.id, paid.title, paid.price);
                } else if (Intrinsics.areEqual(kind, FollowerKind.INSTANCE)) {
                    offer = new FollowerOffer(paid.id, paid.title, paid.price);
                } else if (kind instanceof BundleKind) {
                    BundleKind bundle = (BundleKind) kind;
                    offer = new BundleOffer(paid.id, paid.title, paid.price, bundle.bundleId, bundle.bundleName, null);
                } else if (kind instanceof PurchaseKind) {
                    offer = new PurchaseOffer(paid.id, paid.title, paid.price);
                } else if (Intrinsics.areEqual(kind, RentalKind.INSTANCE)) {
                    offer = new RentalOffer(paid.id, paid.title, paid.price);
                } else {
                    if (!Intrinsics.areEqual(kind, PromoKind.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    offer = new PromoOffer(paid.id, paid.title, paid.price);
                }
                accessSection = new PaidAccessSection(offer, canCreate, canDelete);
            } else {
                if (!Intrinsics.areEqual(access, NoAccess.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                accessSection = NoAccessSection.INSTANCE;
            }
            // canManage is read from the model's permissions, while canView, canCreate and
            // canDelete come from capabilities. hasAccessRight uses a third source, the model's
            // accessRights.
            boolean canManage = model.permissions.contains(EpisodeFilters.MANAGE);
            boolean canView = capabilities.contains(Capability.VIEW);
            boolean hasAccessRight = model.accessRights.contains(AccessRight.VIEW);
            // True only when capabilities is exactly the one-element set {VIEW}, because Set
            // equality compares elements. {VIEW, CREATE} gives false, and so does an empty set.
            boolean viewOnly = capabilities.equals(Collections.singleton(Capability.VIEW));
            AdSettings adSettings = details.monetization;
            boolean paidAccess = access instanceof PaidAccess;
            List chapters = details.chapters;
            FrozenList chapterList = DateFormatter.toImmutable((Iterable) chapters);
            // The section order is fixed: details first, chapters only when there is at least one
            // chapter, then the bottom spacer. With no chapters the list is EPISODE_DETAILS,
            // BOTTOM_SPACER.
            java.util.List sections = kotlin.collections.CollectionsKt.createListBuilder();
            sections.add(DetailSection.EPISODE_DETAILS);
            if (!((Collection) chapters).isEmpty()) {
                sections.add(DetailSection.EPISODE_CHAPTERS);
            }
            sections.add(DetailSection.BOTTOM_SPACER);
            FrozenList sectionList = DateFormatter.toImmutable(kotlin.collections.CollectionsKt.build(sections));
            // Related content appears only for published episodes with showRelated set: a
            // non-empty related list gives a list section, and an empty one gives a placeholder.
            // In every other case NoRelatedSection stays.
            RelatedSection related = NoRelatedSection.INSTANCE;
            if (details.status instanceof PublishedStatus) {
                boolean showRelated = model.showRelated;
                boolean saved = details.saved;
                List relatedEpisodes;
                if (showRelated && !((Collection) (relatedEpisodes = details.relatedEpisodes)).isEmpty()) {
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) relatedEpisodes, 10));
                    int index = 0;
                    for (Object item : (Iterable) relatedEpisodes) {
                        // Only the final related episode is marked as last; of two episodes, that
                        // is index 1. Every related row is built as published and not fully
                        // loaded, with empty title and subtitle strings, no permissions, no
                        // selection and no highlight.
                        boolean last = CollectionsIndex.lastIndex(relatedEpisodes) == index;
                        rows.add(Dispatch.buildEpisodeItem((EpisodeItem) item, 1, true, false, "", "", NoElements.INSTANCE, false, null, false, last, NoElements.INSTANCE, null));
                        index++;
                    }
                    FrozenList rowList = DateFormatter.toImmutable(rows);
                    related = new RelatedListSection(rowList, details.relatedCount, saved);
                } else if (showRelated) {
                    related = new RelatedPlaceholder(saved);
                }
            }
            // compactLayout comes from the view model rather than the model, so it reflects the
            // target's own setting at the time of this call.
            EpisodeDetailsContent content = new EpisodeDetailsContent(header, accessSection, details.playCount, details.rating, details.commentCount, details.saved, canManage, canDelete, canView, canCreate, viewOnly, viewModel.compactLayout, details.shareInfo, details.likeCount, details.playable,
                    hasAccessRight, adSettings.enabled, adSettings.label, paidAccess, related, chapterList, details.transcriptIndex, sectionList, details.hasTranscript);
            viewState.post(new DetailsContentState(content));
            return;
        }
        if (!Intrinsics.areEqual(loadState, DetailsFailed.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        viewModel.viewState.post(DetailsErrorState.INSTANCE);
    }

    /**
     * Replaces the target's state with the model itself and retries compareAndSet until the value
     * read just before the swap is still current; no view-state mapping happens.
     */
    private void updateEpisodePage(Object value) {
        EpisodePageModel model = (EpisodePageModel) value;
        StateCell state = ((EpisodePageViewModel) target).state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, model));
    }

    /**
     * Builds a NotificationsViewState from sorted setting rows, an optional error, the loading
     * flag and a sync mode. This happens inside a retry loop that rebuilds everything if
     * compareAndSet fails.
     */
    private void updateNotifications(Object value) {
        NotificationsModel model = (NotificationsModel) value;
        StateCell state = ((NotificationsViewModel) target).state;
        Object current;
        int syncMode;
        NotificationsError error;
        FrozenList rows;
        boolean loading;
        do {
            current = state.getValue();
            int errorCode = model.error;
            // Defaults to 1 on each pass. The sync mapping below overwrites it with 0 for a zero
            // sync code and with 2 for ordinal 1.
            syncMode = 1;
            // An error code of 0 means no error. Otherwise the code's ordinal is looked up in
            // ERROR_ORDINALS; only an entry of 1 maps to REQUEST_ERROR, and any other entry
            // throws.
            if (errorCode != 0) {
                switch (NotificationsMappings.ERROR_ORDINALS[BitUtils.ordinal(errorCode)]) {
                    case 1:
                        error = NotificationsError.REQUEST_ERROR;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                error = null;
            }
            // Creates one item per settings entry, in the map's iteration order before sorting.
            // The entry key is the menu item, which supplies the title, description and icon
            // resources.
            Iterable entries = (Iterable) model.settings.entrySet();
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                // Level 2 is the default, which ordinal 1 of a custom mode keeps. Ordinal 0 gives
                // 1 and ordinal 2 gives 3, so a custom setting with mode ordinal 2 becomes level
                // 3.
                int level = 2;
                Map.Entry entry = (Map.Entry) iterator.next();
                Object setting = entry.getValue();
                boolean compact = model.compact;
                Object item;
                // Default settings produce an ItemIdentity without a level; only custom settings
                // carry one.
                if (Intrinsics.areEqual(setting, DefaultSettings.INSTANCE)) {
                    CommentsMenuItem key = (CommentsMenuItem) entry.getKey();
                    item = new ItemIdentity(key, PollUtils.titleRes(key), PollUtils.descriptionRes(key, compact), PollUtils.iconRes(key));
                } else {
                    if (!(setting instanceof CustomSetting)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CommentsMenuItem key = (CommentsMenuItem) entry.getKey();
                    CustomSetting customSetting = (CustomSetting) setting;
                    int titleRes = PollUtils.titleRes(key);
                    Integer descriptionRes = PollUtils.descriptionRes(key, compact);
                    int iconRes = PollUtils.iconRes(key);
                    int modeIndex = BitUtils.ordinal(customSetting.mode);
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            if (modeIndex != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            level = 3;
                        }
                    } else {
                        level = 1;
                    }
                    item = new IdentifiedCacheKey(key, titleRes, descriptionRes, iconRes, level);
                }
                items.add(item);
            }
            // Sorts with a KeyComparator built from 17 and freezes the result. Row order comes
            // from the comparator, and because sortedWith is stable, ties stay in map order.
            rows = DateFormatter.toImmutable((Iterable) CollectionsKt.sortedWith(items, new KeyComparator(17)));
            // A sync code of 0 gives mode 0. Otherwise ordinal 0 keeps the default 1, ordinal 1
            // gives 2, and any other ordinal throws.
            int syncCode = model.sync;
            if (syncCode != 0) {
                int syncIndex = BitUtils.ordinal(syncCode);
                if (syncIndex != 0) {
                    if (syncIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    syncMode = 2;
                }
            } else {
                syncMode = 0;
            }
            loading = model.loading;
        } while (!state.compareAndSet(current, new NotificationsViewState(rows, error, loading, syncMode)));
    }

    /**
     * Dispatches value by variant. In most cases the value is cast to the variant's model type
     * first, so a value of the wrong type throws ClassCastException before anything else happens.
     */
    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                {
                    AccountModel model = (AccountModel) value;
                    StateCell state = ((AccountViewModel) target).state;
                    Object current;
                    AccountStatus status;
                    boolean loading;
                    String name;
                    do {
                        current = state.getValue();
                        // A status code of 0 leaves status null. Otherwise ordinal 0 maps to
                        // Pending, 1 to Active, 2 to Expired, and anything else throws; the
                        // mapping is redone on every retry of the swap.
                        int statusCode = model.status;
                        if (statusCode != 0) {
                            int index = BitUtils.ordinal(statusCode);
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    status = ExpiredStatus.INSTANCE;
                                } else {
                                    status = ActiveStatus.INSTANCE;
                                }
                            } else {
                                status = PendingStatus.INSTANCE;
                            }
                        } else {
                            status = null;
                        }
                        loading = model.loading;
                        name = model.name;
                    } while (!state.compareAndSet(current, new AccountViewState(loading, name, status)));
                    return;
                }
            case 1:
                {
                    // Stores the model's settings object, not the model itself, in the state cell,
                    // retrying until compareAndSet succeeds.
                    SettingsModel model = (SettingsModel) value;
                    StateCell state = ((SettingsViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model.settings));
                    return;
                }
            case 2:
                {
                    // Stores the model unchanged in the inbox state cell, using the same
                    // read-then-compareAndSet retry.
                    InboxModel model = (InboxModel) value;
                    StateCell state = ((InboxViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 3:
                {
                    // Builds one ChartContent from the result (ranked, list or unranked), starting
                    // the result's image load first, and emits it as a ChartLoadedEvent. Nothing
                    // is stored in a state cell, and any other result type throws.
                    ChartsModel model = (ChartsModel) value;
                    ChartsViewModel viewModel = (ChartsViewModel) target;
                    ChartEvents events = viewModel.events;
                    Object result = model.result;
                    // Fallback used when an unranked result carries no color; the ranked branch
                    // repeats the same literal inline.
                    String fallbackColor = "#FFFFFF";
                    Object imageLoader = viewModel.imageLoader;
                    ChartContent content;
                    if (result instanceof RankedChartResult) {
                        RankedChartResult ranked = (RankedChartResult) result;
                        // Starts loading the chart image with fading disabled, by enqueuing the
                        // built job on the request's target before the event is emitted.
                        ImageRequest request = ((ImageLoaderImpl) imageLoader).load(ranked.imageUrl);
                        request.fade = false;
                        ImageJob job = request.builder.build();
                        ((ImagePrefetcher) request.target).enqueue(job);
                        String color = ranked.color;
                        String chartColor = color == null ? "#FFFFFF" : color;
                        // The timestamp is a decimal string of seconds: Long.parseLong turns "60"
                        // into 60, toMillis turns that into 60000, and the formatter renders it as
                        // month name, day and year. A non-numeric timestamp makes Long.parseLong
                        // throw NumberFormatException, and no event is emitted.
                        String date = DateFormatter.format(TimeUnit.SECONDS.toMillis(Long.parseLong(ranked.timestamp)), "MMMM dd, yyyy", null, null,
                                14);
                        RankedChart chart = new RankedChart(ranked.title, chartColor, date, ranked.highlighted, ranked.imageUrl);
                        content = new RankedChartContent(chart);
                    } else if (result instanceof ChartListResult) {
                        ChartListResult chartList = (ChartListResult) result;
                        ImageRequest request = ((ImageLoaderImpl) imageLoader).load(chartList.imageUrl);
                        request.fade = false;
                        ImageJob job = request.builder.build();
                        ((ImagePrefetcher) request.target).enqueue(job);
                        Iterable entries = chartList.entries;
                        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (ChartEntry entry : (Iterable<ChartEntry>) entries) {
                            // Searches ChartType.ALL in order for the type whose id equals the
                            // list's chartId; if none matches, the type is UNKNOWN. The lookup
                            // uses only chartList.chartId, so every row of one list gets the same
                            // type and color.
                            Iterator iterator = ChartType.ALL.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((ChartType) candidate).id.equals(chartList.chartId));
                            ChartType chartType = (ChartType) candidate;
                            if (chartType == null) {
                                chartType = ChartType.UNKNOWN;
                            }
                            String rank = String.valueOf(entry.rank);
                            String regionCode = entry.regionCode;
                            Context context = viewModel.context;
                            // Two region codes use app string resources. Any other code is turned
                            // into a display name through a Locale with an empty language, shown
                            // in the device's default locale.
                            String region = regionCode.equals("US") ? context.getString(R.string.charts_regionCode_USA)
                                    : regionCode.equals("GB") ? context.getString(R.string.charts_regionCode_great_britain)
                                    : new Locale("", regionCode).getDisplayCountry();
                            String date = DateFormatter.format(TimeUnit.SECONDS.toMillis(Long.parseLong(chartList.timestamp)), "MMMM dd, yyyy", null,
                                    null, 14);
                            // Initial value kept by ordinals 2 and 3, which break without
                            // assigning. Ordinals 1 and 4 through 20 assign their own string, and
                            // ordinal 0 or any ordinal above 20 goes to the default branch.
                            String colorHex = "AF2896";
                            switch (chartType.ordinal()) {
                                case 1:
                                    colorHex = "2D46B9";
                                    break;
                                case 2:
                                case 3:
                                    break;
                                case 4:
                                    colorHex = "C39687";
                                    break;
                                case 5:
                                    colorHex = "D1AF26";
                                    break;
                                case 6:
                                    colorHex = "006450";
                                    break;
                                case 7:
                                    colorHex = "509BF5";
                                    break;
                                case 8:
                                    colorHex = "F59B23";
                                    break;
                                case 9:
                                    colorHex = "773795";
                                    break;
                                case 10:
                                    colorHex = "342241";
                                    break;
                                case 11:
                                    colorHex = "159C64";
                                    break;
                                case 12:
                                    colorHex = "8C1932";
                                    break;
                                case 13:
                                    colorHex = "9B8599";
                                    break;
                                case 14:
                                    colorHex = "C87D55";
                                    break;
                                case 15:
                                    colorHex = "46153D";
                                    break;
                                case 16:
                                    colorHex = "1E3264";
                                    break;
                                case 17:
                                    colorHex = "7D4B32";
                                    break;
                                case 18:
                                    colorHex = "89A8B5";
                                    break;
                                case 19:
                                    colorHex = "B72810";
                                    break;
                                case 20:
                                    colorHex = "4B917D";
                                    break;
                                default:
                                    colorHex = "FFFFFF";
                                    break;
                            }
                            // The hex string is prefixed with "#" before Color.parseColor, which
                            // throws IllegalArgumentException for text it cannot parse, so each
                            // entry above must stay a valid six-digit hex string. The resulting
                            // int is then converted by ColorUtils.toColorLong.
                            long color = ColorUtils.toColorLong(Color.parseColor("#".concat(colorHex)));
                            rows.add(new ChartEntryRow(rank, chartList.title, date, region, chartList.imageUrl, chartType, color));
                        }
                        // Rows keep the order of the list's entries; an empty entry list gives a
                        // ChartList with no rows.
                        ChartList list = new ChartList(rows);
                        content = new ChartListContent(list);
                    } else {
                        if (!(result instanceof UnrankedChartResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        UnrankedChartResult unranked = (UnrankedChartResult) result;
                        ImageRequest request = ((ImageLoaderImpl) imageLoader).load(unranked.imageUrl);
                        request.fade = false;
                        ImageJob job = request.builder.build();
                        ((ImagePrefetcher) request.target).enqueue(job);
                        String color = unranked.color;
                        String chartColor = color != null ? color : fallbackColor;
                        String date = DateFormatter.format(TimeUnit.SECONDS.toMillis(Long.parseLong(unranked.timestamp)), "MMMM dd, yyyy", null, null,
                                14);
                        UnrankedChart chart = new UnrankedChart(unranked.title, chartColor, date, unranked.imageUrl);
                        content = new UnrankedChartContent(chart);
                    }
                    // Emitted on every accept for this variant, even when the result is the same
                    // as the previous one.
                    events.emit(new ChartLoadedEvent(content));
                    return;
                }
            case 4:
                {
                    // Adjusts the playback session first and then stores the model in the state
                    // cell, so the session is already updated when the new model is stored.
                    UploadModel model = (UploadModel) value;
                    UploadViewModel viewModel = (UploadViewModel) target;
                    Object playback = model.playback;
                    if (Intrinsics.areEqual(playback, PlaybackStarted.INSTANCE)) {
                        viewModel.session().resume();
                    } else if (playback instanceof PlaybackPaused) {
                        VideoPaymentInfo session = viewModel.session();
                        if (session.active) {
                            session.active = false;
                            session.release();
                        }
                    } else {
                        // Finished and stopped both clear the flag and release, whether or not the
                        // session was active. Any other playback value throws before the state is
                        // touched.
                        if (!(playback instanceof PlaybackFinished) && !Intrinsics.areEqual(playback, PlaybackStopped.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VideoPaymentInfo session = viewModel.session();
                        session.active = false;
                        session.release();
                    }
                    StateCell state;
                    Object current;
                    // viewModel.state is read again on every retry, so the swap targets whichever
                    // cell the view model holds at that moment.
                    do {
                        state = viewModel.state;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 5:
                {
                    // Same session handling as the upload variant, over the video playback types:
                    // start resumes, pause releases an active session once, and finished or
                    // stopped always release.
                    VideoUploadModel model = (VideoUploadModel) value;
                    VideoUploadViewModel viewModel = (VideoUploadViewModel) target;
                    Object playback = model.playback;
                    if (Intrinsics.areEqual(playback, VideoPlaybackStarted.INSTANCE)) {
                        viewModel.session().resume();
                    } else if (playback instanceof VideoPlaybackPaused) {
                        VideoPaymentInfo session = viewModel.session();
                        if (session.active) {
                            session.active = false;
                            session.release();
                        }
                    } else {
                        if (!(playback instanceof VideoPlaybackFinished) && !Intrinsics.areEqual(playback, VideoPlaybackStopped.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VideoPaymentInfo session = viewModel.session();
                        session.active = false;
                        session.release();
                    }
                    StateCell state;
                    Object current;
                    do {
                        state = viewModel.state;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 6:
                {
                    // Maps the model's quality code to an AudioQuality and posts new AudioSettings
                    // to the presenter's sink as a single post, with no retry loop.
                    AudioModel model = (AudioModel) value;
                    AudioSink sink = (AudioSink) ((ConnectablePresenter) target).sink;
                    AudioQuality quality = null;
                    int qualityCode = model.quality;
                    // A code of 0 leaves quality null. Otherwise ordinal 0 is LOWEST, 1 is LOW, 2
                    // is NORMAL, 3 and 4 are both HIGH, and 5 is HIGHEST; two codes therefore
                    // share HIGH, and an ordinal above 5 throws.
                    if (qualityCode != 0) {
                        int index = BitUtils.ordinal(qualityCode);
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index == 3 || index == 4) {
                                        quality = AudioQuality.HIGH;
                                    } else {
                                        if (index != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        quality = AudioQuality.HIGHEST;
                                    }
                                } else {
                                    quality = AudioQuality.NORMAL;
                                }
                            } else {
                                quality = AudioQuality.LOW;
                            }
                        } else {
                            quality = AudioQuality.LOWEST;
                        }
                    }
                    sink.post(new AudioSettings(model.enabled, quality, model.muted, 2));
                    return;
                }
            case 7:
                {
                    // Builds a BlockedWordsViewState from three independent parts (content,
                    // snackbar text and edit dialog) and hands it to the state cell's update
                    // method in one call, without reading the current value first.
                    BlockedWordsModel model = (BlockedWordsModel) value;
                    StateCell state = ((BlockedWordsViewModel) target).state;
                    Object inputError = model.inputError;
                    BlockedWordsContent content;
                    // The loading marker is carried in inputError; while it is set, the content is
                    // loading no matter what the word list holds.
                    if (Intrinsics.areEqual(inputError, InputLoading.INSTANCE)) {
                        content = BlockedWordsLoading.INSTANCE;
                    } else {
                        List words = model.words;
                        // A null word list shows the empty content. A non-null list, even one with
                        // no words, shows the list together with the input field.
                        if (words == null) {
                            content = BlockedWordsEmpty.INSTANCE;
                        } else {
                            String input = model.input;
                            String text = input != null ? input : "";
                            // submittable only without an input error and with at least one non-blank word
                            boolean canSubmit = false;
                            // Splits the input on commas and enables submit as soon as one part is
                            // non-blank, but only when inputError is null. With no error, "a, ,b"
                            // enables it, while ", ," or a null input leaves it disabled.
                            if (input != null) {
                                for (Object part : (Iterable) StringChecks.split(input, new String[]{","})) {
                                    if (!StringsKt.isBlank((String) part)) {
                                        canSubmit = inputError == null;
                                        break;
                                    }
                                }
                            }
                            // Each known input error picks its own message resource; a null error
                            // or any other value gives no error text.
                            TextRes errorText = Intrinsics.areEqual(inputError, MaxCharactersError.INSTANCE) ? new TextRes(R.string.blocked_words_input_field_error_max_characters)
                                    : Intrinsics.areEqual(inputError, EnglishOnlyError.INSTANCE)
                                    ? new TextRes(R.string.blocked_words_input_field_error_english_characters_only)
                                    : Intrinsics.areEqual(inputError, MaxWordsError.INSTANCE) ? new TextRes(R.string.blocked_words_input_field_error_max_words)
                                    : Intrinsics.areEqual(inputError, GenericInputError.INSTANCE) ? new TextRes(R.string.blocked_words_input_field_error_generic_error)
                                    : null;
                            content = new BlockedWordsList(words, canSubmit, text, errorText);
                        }
                    }
                    // Snackbar singletons map to message resources; null means no snackbar, and
                    // any other value throws.
                    Object snackbar = model.snackbar;
                    TextRes snackbarText;
                    if (Intrinsics.areEqual(snackbar, WordAdded.INSTANCE)) {
                        snackbarText = new TextRes(R.string.blocked_words_add);
                    } else if (Intrinsics.areEqual(snackbar, SomeWordsRejected.INSTANCE)) {
                        snackbarText = new TextRes(R.string.blocked_words_snackbar_some_words_cannot_be_added);
                    } else if (Intrinsics.areEqual(snackbar, WordsAdded.INSTANCE)) {
                        snackbarText = new TextRes(R.string.blocked_words_snackbar_add);
                    } else {
                        if (snackbar != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        snackbarText = null;
                    }
                    Object dialog = model.dialog;
                    EditDialogModel dialogModel;
                    // Only an EditDialog produces a dialog model, which carries the word being
                    // edited; any other dialog value gives none.
                    if (dialog instanceof EditDialog) {
                        dialogModel = new EditDialogModel(((EditDialog) dialog).word);
                    } else {
                        dialogModel = null;
                    }
                    BlockedWordsViewState viewState = new BlockedWordsViewState(content, snackbarText, dialogModel);
                    state.update(null, viewState);
                    return;
                }
            case 8:
                {
                    // Stores the tools model unchanged using the retry swap.
                    ToolsModel model = (ToolsModel) value;
                    StateCell state = ((ToolsViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 9:
                {
                    // Hands the clips model straight to the cell's update method without reading
                    // the current value.
                    ClipsModel model = (ClipsModel) value;
                    StateCell state = ((ClipsViewModel) target).state;
                    state.update(null, model);
                    return;
                }
            case 10:
                {
                    // Swaps in a FeedState built from the model plus the view model's config,
                    // episodes and settings. It then derives a monetization summary and, if a
                    // status callback is registered, reports it. The callback is read from the
                    // current monetization view state after the feed state has been stored.
                    FeedModel model = (FeedModel) value;
                    FeedViewModel viewModel = (FeedViewModel) target;
                    StateCell state = viewModel.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, FeedState.from(model, viewModel.config, viewModel.episodes, viewModel.settings)));
                    Object monetization = model.monetization;
                    NoMonetization none = NoMonetization.INSTANCE;
                    Object summary;
                    if (monetization instanceof MonetizationInfo) {
                        MonetizationInfo info = (MonetizationInfo) monetization;
                        Set permissions = model.permissions;
                        boolean canManage = permissions.contains(EpisodeFilters.MANAGE);
                        boolean canView = permissions.contains(EpisodeFilters.VIEW);
                        // Status is 5 whenever the model is not eligible, whatever info says.
                        // Otherwise it is 2 if approved, 3 if pending, and 4 if neither; an
                        // eligible model that is pending but not approved gives 3.
                        int status = !model.eligible ? 5 : info.approved ? 2 : info.pending ? 3 : 4;
                        summary = new MonetizationSummary(info.programId, status, info.earnings, canManage, canView, info.programName);
                    } else {
                        summary = none;
                    }
                    // A missing callback skips the event entirely; the summary is still computed,
                    // but this branch does not store it anywhere.
                    Callback callback = ((MonetizationViewState) viewModel.monetizationState.getValue()).handlers.onStatusChanged;
                    if (callback != null) {
                        Object event;
                        // A model without MonetizationInfo reports NoMonetizationEvent. Otherwise
                        // the summary's status code is turned back into an eligibility value
                        // through its ordinal.
                        if (summary.equals(none)) {
                            event = NoMonetizationEvent.INSTANCE;
                        } else {
                            if (!(summary instanceof MonetizationSummary)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            MonetizationSummary monetizationSummary = (MonetizationSummary) summary;
                            // Starts as Ineligible, which ordinal 4 keeps. Ordinal 0 gives
                            // Unknown, 1 gives Approved, 2 gives Pending in review, 3 gives
                            // Pending not in review, and any ordinal above 4 throws.
                            EligibilityStatus eligibility = EligibilityIneligible.INSTANCE;
                            int statusIndex = BitUtils.ordinal(monetizationSummary.status);
                            if (statusIndex != 0) {
                                if (statusIndex != 1) {
                                    if (statusIndex != 2) {
                                        if (statusIndex != 3) {
                                            if (statusIndex != 4) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        } else {
                                            eligibility = new EligibilityPending(false);
                                        }
                                    } else {
                                        eligibility = new EligibilityPending(true);
                                    }
                                } else {
                                    eligibility = EligibilityApproved.INSTANCE;
                                }
                            } else {
                                eligibility = EligibilityUnknown.INSTANCE;
                            }
                            event = new MonetizationEvent(monetizationSummary.programId, eligibility, monetizationSummary.programName, monetizationSummary.earnings, monetizationSummary.canManage, monetizationSummary.canView);
                        }
                        callback.invoke(event);
                    }
                    return;
                }
            // Forwards the value as is to the relay's sink, without casting or mapping it.
            case 11:
                ((UploadsRelay) target).sink.post(value);
                return;
            case 12:
                {
                    // Only saved and closed editor events reach the view model's callback, and
                    // only when one is set; any other event is ignored without an error.
                    Object event = ((EditorModel) value).event;
                    EditorViewModel viewModel = (EditorViewModel) target;
                    if (event instanceof EditorSavedEvent) {
                        Callback callback = viewModel.callback;
                        if (callback != null) {
                            callback.invoke(event);
                        }
                    } else if (event instanceof EditorClosedEvent) {
                        Callback callback = viewModel.callback;
                        if (callback != null) {
                            callback.invoke(event);
                        }
                    }
                    return;
                }
            case 13:
                {
                    // Preview version of the playback handling: start resumes, pause releases an
                    // active session once, and PreviewPlaybackFinished always releases. Any other
                    // playback value throws before the state is stored.
                    PreviewModel model = (PreviewModel) value;
                    PreviewViewModel viewModel = (PreviewViewModel) target;
                    Object playback = model.playback;
                    if (Intrinsics.areEqual(playback, PreviewPlaybackStarted.INSTANCE)) {
                        viewModel.session().resume();
                    } else if (playback instanceof PreviewPlaybackPaused) {
                        VideoPaymentInfo session = viewModel.session();
                        if (session.active) {
                            session.active = false;
                            session.release();
                        }
                    } else {
                        if (!(playback instanceof PreviewPlaybackFinished)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VideoPaymentInfo session = viewModel.session();
                        session.active = false;
                        session.release();
                    }
                    StateCell state;
                    Object current;
                    do {
                        state = viewModel.state;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 14:
                {
                    // Passes the insights model to the cell's update method, the same way the
                    // clips and drafts variants do.
                    InsightsModel model = (InsightsModel) value;
                    StateCell state = ((InsightsViewModel) target).state;
                    state.update(null, model);
                    return;
                }
            case 15:
                {
                    // Makes sure the preference list contains the entry with notificationId -1,
                    // stores the possibly extended model on the presenter, and then posts one row
                    // per preference to the presenter's sink.
                    NotificationPreferencesModel model = (NotificationPreferencesModel) value;
                    ConnectablePresenter presenter = (ConnectablePresenter) target;
                    List preferences = model.preferences;
                    // Looks for the first preference whose id is -1 and stops there.
                    Preference unsubscribeAll = null;
                    for (Object item : (Iterable) preferences) {
                        if (((Preference) item).notificationId == -1) {
                            unsubscribeAll = (Preference) item;
                            break;
                        }
                    }
                    // When that entry is missing, a new entry is appended to a copy of the list;
                    // it is subscribed unless the user unsubscribed from all, and its label is
                    // read from resources. The model is then replaced by a copy holding the
                    // extended list, and the original list is left as it was.
                    if (unsubscribeAll == null) {
                        ArrayList withUnsubscribe = new ArrayList<>((Collection) preferences);
                        boolean subscribed = !model.unsubscribedFromAll;
                        String label = ((Context) presenter.context).getString(R.string.unsubscribe_from_all_prefs);
                        withUnsubscribe.add(new Preference("EMAIL", subscribed, -1, label));
                        model = NotificationPreferencesModel.copy(model, false, withUnsubscribe, 5);
                    }
                    // The stored model is the one that already includes the -1 entry, so later
                    // reads of presenter.model see the same list the rows are built from.
                    presenter.model = model;
                    Iterable items = (Iterable) model.preferences;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Preference preference : (Iterable<Preference>) items) {
                        String name = preference.notificationName;
                        PreferenceText text;
                        // Matches the preference's name against fixed keys to pick the title and
                        // description resources. An unmatched name gets the generic unknown title
                        // and no description.
                        switch (name) {
                            case "Unsubscribe from all":
                                text = new PreferenceText(R.string.unsubscribe_title, null);
                                break;
                            case "s4p-your-stats":
                                text = new PreferenceText(R.string.your_stats_title, R.string.yours_stats_desc);
                                break;
                            case "s4p-newsletter":
                                text = new PreferenceText(R.string.newsletter_title, R.string.newsletter_desc);
                                break;
                            case "s4p-fan-feedback":
                                text = new PreferenceText(R.string.fan_feedback_title, R.string.fan_feedback_desc);
                                break;
                            case "s4p-feature-and-tips":
                                text = new PreferenceText(R.string.feature_and_tips_title, R.string.feature_and_tips_desc);
                                break;
                            case "s4p-surveys":
                                text = new PreferenceText(R.string.surveys_title, R.string.surveys_desc);
                                break;
                            case "s4p-monetization":
                                text = new PreferenceText(R.string.monetization_title, R.string.monetization_desc);
                                break;
                            case "s4p-events":
                                text = new PreferenceText(R.string.events_title, R.string.events_desc);
                                break;
                            default:
                                text = new PreferenceText(R.string.unknown, null);
                                break;
                        }
                        // The -1 entry is never locked. Every other entry is locked only while
                        // the user is unsubscribed from all.
                        boolean locked = preference.notificationId == -1 ? false : model.unsubscribedFromAll;
                        rows.add(new PreferenceRow(preference.notificationName, text.titleRes, text.descriptionRes, preference.isSubscribed, locked));
                    }
                    // Rows keep the order of the preference list, so an entry appended above comes
                    // last.
                    PreferencesViewState viewState = new PreferencesViewState(rows, model.loading);
                    ((PreferencesSink) presenter.sink).post(viewState);
                    return;
                }
            case 16:
                {
                    // Stores the stats model unchanged with the retry swap.
                    StatsModel model = (StatsModel) value;
                    StateCell state = ((StatsViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 17:
                {
                    // Maps the performance model to LoadingState, LoadStates.error() or a
                    // LoadedState, and any other model throws. The loaded filter is passed to
                    // StateFlows.of on each pass, so a retried swap builds its filter again.
                    PerformanceModel model = (PerformanceModel) value;
                    StateCell state = ((PerformanceViewModel) target).state;
                    Object current;
                    Object next;
                    do {
                        current = state.getValue();
                        if (model.equals(PerformanceLoading.INSTANCE)) {
                            next = new LoadingState();
                        } else if (model.equals(PerformanceFailed.INSTANCE)) {
                            next = LoadStates.error();
                        } else {
                            if (!(model instanceof PerformanceLoaded)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            PerformanceLoaded loaded = (PerformanceLoaded) model;
                            PerformanceData data = loaded.data;
                            StateCell filter = StateFlows.of(loaded.filter);
                            PerformanceViewState viewState = new PerformanceViewState(data.series, data.chart, data.metrics, filter, data.hasData);
                            next = new LoadedState(viewState);
                        }
                    } while (!state.compareAndSet(current, next));
                    return;
                }
            case 18:
                {
                    // Uses the same three-way load mapping as the performance variant. A loaded
                    // model produces a header row and a chart row, plus a sources row only when
                    // showSources is set.
                    ImpressionsModel model = (ImpressionsModel) value;
                    StateCell state = ((ImpressionsViewModel) target).state;
                    Object current;
                    Object next;
                    do {
                        current = state.getValue();
                        if (model.equals(ImpressionsLoading.INSTANCE)) {
                            next = new LoadingState();
                        } else if (model.equals(ImpressionsFailed.INSTANCE)) {
                            next = LoadStates.error();
                        } else {
                            if (!(model instanceof ImpressionsLoaded)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ImpressionsLoaded loaded = (ImpressionsLoaded) model;
                            ArrayList rows = new ArrayList<>();
                            ImpressionsData data = loaded.data;
                            boolean comparing = loaded.comparing;
                            // Row order is fixed: header, chart, then sources. The comparing flag
                            // goes to all three rows and again to the view state.
                            rows.add(new ImpressionsHeaderRow(R.string.episode_analytics_line_chart_header_impressions, comparing, data.series));
                            rows.add(new ImpressionsChartRow(comparing, false, data.chart, null, null, data.total));
                            boolean showSources = loaded.showSources;
                            if (showSources) {
                                rows.add(new ImpressionsSourcesRow(null, data.sources, comparing));
                            }
                            StateCell filter = StateFlows.of(loaded.filter);
                            ImpressionsViewState viewState = new ImpressionsViewState(rows, filter, showSources, loaded.comparing);
                            next = new LoadedState(viewState);
                        }
                    } while (!state.compareAndSet(current, next));
                    return;
                }
            case 19:
                {
                    // Maps video stats to loading, error or a loaded state. Its stat rows appear
                    // in a fixed order (viewers, viewer share, watch hours, watch-hour share),
                    // each one only when the summary has it.
                    VideoStatsModel model = (VideoStatsModel) value;
                    StateCell state = ((VideoStatsViewModel) target).state;
                    Object current;
                    Object next;
                    do {
                        current = state.getValue();
                        Object stats = model.stats;
                        if (stats instanceof VideoStatsLoading) {
                            next = new LoadingState();
                        } else if (stats instanceof VideoStatsFailed) {
                            next = LoadStates.error();
                        } else {
                            if (!(stats instanceof VideoStatsLoaded)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            VideoStats videoStats = ((VideoStatsLoaded) stats).stats;
                            java.util.List rows = kotlin.collections.CollectionsKt.createListBuilder();
                            VideoStatsSummary summary = videoStats.summary;
                            StatValue viewers = summary.viewers;
                            if (viewers != null) {
                                String text = viewers.value;
                                // A value of "--" or a blank string is still shown as text but
                                // flagged as unavailable, because the last argument is false in
                                // that case; "12" gives true.
                                boolean missing = Intrinsics.areEqual(text, "--") || StringsKt.isBlank(text);
                                rows.add(new ViewersStat(text, R.string.overview_section_video_stats_viewers, !missing));
                            }
                            StatValue viewerShare = summary.viewerShare;
                            if (viewerShare != null) {
                                Map breakdown = viewerShare.breakdown;
                                String totalText;
                                Double total;
                                int totalValue;
                                // The breakdown's "total" entry is parsed as a double and rounded
                                // to the nearest int, so "12.6" gives 13. A null map, a missing
                                // key or text that does not parse gives 0.
                                if (breakdown != null && (totalText = (String) breakdown.get("total")) != null && (total = NumberParsing.toDoubleOrNull(totalText)) != null) {
                                    totalValue = kotlin.math.MathKt.roundToInt(total);
                                } else {
                                    totalValue = 0;
                                }
                                String subTotalText;
                                Double subTotal;
                                int subTotalValue;
                                // "sub_total" follows the same rule on its own: "3.2" gives 3, and
                                // it can be 0 while the total is not.
                                if (breakdown != null && (subTotalText = (String) breakdown.get("sub_total")) != null
                                        && (subTotal = NumberParsing.toDoubleOrNull(subTotalText)) != null) {
                                    subTotalValue = kotlin.math.MathKt.roundToInt(subTotal);
                                } else {
                                    subTotalValue = 0;
                                }
                                String text = viewerShare.value;
                                boolean missing = Intrinsics.areEqual(text, "--") || StringsKt.isBlank(text);
                                rows.add(new ViewerShareStat(text, R.string.overview_section_video_stats_viewer_percentage, totalValue, subTotalValue, !missing));
                            }
                            StatValue watchHours = summary.watchHours;
                            if (watchHours != null) {
                                String text = watchHours.value;
                                boolean missing = Intrinsics.areEqual(text, "--") || StringsKt.isBlank(text);
                                rows.add(new WatchHoursStat(text, R.string.overview_section_video_stats_watch_hours, !missing));
                            }
                            // Watch-hour share repeats the viewer-share parsing of "total" and
                            // "sub_total" against its own breakdown map.
                            StatValue watchHourShare = summary.watchHourShare;
                            if (watchHourShare != null) {
                                Map breakdown = watchHourShare.breakdown;
                                String totalText;
                                Double total;
                                int totalValue;
                                if (breakdown != null && (totalText = (String) breakdown.get("total")) != null && (total = NumberParsing.toDoubleOrNull(totalText)) != null) {
                                    totalValue = kotlin.math.MathKt.roundToInt(total);
                                } else {
                                    totalValue = 0;
                                }
                                String subTotalText;
                                Double subTotal;
                                int subTotalValue;
                                if (breakdown != null && (subTotalText = (String) breakdown.get("sub_total")) != null
                                        && (subTotal = NumberParsing.toDoubleOrNull(subTotalText)) != null) {
                                    subTotalValue = kotlin.math.MathKt.roundToInt(subTotal);
                                } else {
                                    subTotalValue = 0;
                                }
                                String text = watchHourShare.value;
                                boolean missing = Intrinsics.areEqual(text, "--") || StringsKt.isBlank(text);
                                rows.add(new WatchHourShareStat(text, R.string.overview_section_video_stats_watch_hour_percentage, totalValue, subTotalValue,
                                        !missing));
                            }
                            // The built list is frozen, so the view state holds a fixed row list;
                            // a summary with no stats gives an empty list, not null.
                            FrozenList rowList = DateFormatter.toImmutable(kotlin.collections.CollectionsKt.build(rows));
                            VideoStatsViewState viewState = new VideoStatsViewState(videoStats.header, rowList, videoStats.chart, videoStats.series, videoStats.range, model.compact, videoStats.filters, videoStats.breakdown);
                            next = new LoadedState(viewState);
                        }
                    } while (!state.compareAndSet(current, next));
                    return;
                }
            case 20:
                {
                    // Converts an eligibility change into an EligibilityViewState and swaps it
                    // into the store's state. Any event other than EligibilityChanged leaves
                    // update null and changes nothing.
                    EligibilityEvent event = (EligibilityEvent) value;
                    Object update = null;
                    if (event instanceof EligibilityChanged) {
                        EligibilityChanged changed = (EligibilityChanged) event;
                        EligibilityStatus status = changed.status;
                        // Codes: Approved is 2, Unknown is 1, Ineligible is 5, Pending in review
                        // is 3, and Pending not in review keeps the default 4; any other status
                        // throws.
                        int code = 4;
                        if (Intrinsics.areEqual(status, EligibilityApproved.INSTANCE)) {
                            code = 2;
                        } else if (Intrinsics.areEqual(status, EligibilityUnknown.INSTANCE)) {
                            code = 1;
                        } else if (Intrinsics.areEqual(status, EligibilityIneligible.INSTANCE)) {
                            code = 5;
                        } else {
                            if (!(status instanceof EligibilityPending)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (((EligibilityPending) status).inReview) {
                                code = 3;
                            }
                        }
                        update = new EligibilityViewState(code, changed.programId, changed.canManage, changed.canView);
                    }
                    if (update != null) {
                        EligibilityStore store = ((EligibilityViewModel) target).store;
                        StateCell state;
                        Object current;
                        do {
                            // The store's state is read again on each retry of the swap.
                            state = store.state;
                            current = state.getValue();
                        } while (!state.compareAndSet(current, update));
                    }
                    return;
                }
            case 21:
                updateEpisodes(value);
                return;
            case 22:
                updateEpisodeDetails(value);
                return;
            case 23:
                {
                    // Stores the comments model unchanged with the retry swap.
                    CommentsModel model = (CommentsModel) value;
                    StateCell state = ((CommentsViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 24:
                {
                    // Maps the episodes-list result to loading, failed, empty or a loaded list of
                    // keyed rows, and stores it together with the model's filter through the retry
                    // swap.
                    EpisodesListModel model = (EpisodesListModel) value;
                    EpisodesListViewModel viewModel = (EpisodesListViewModel) target;
                    StateCell state = viewModel.state;
                    Object current;
                    Object listState;
                    Object filter;
                    do {
                        current = state.getValue();
                        // Read on every pass, so labels added to the view model's map between
                        // retries are picked up by the next attempt.
                        LinkedHashMap statusLabels = viewModel.statusLabels;
                        Object result = model.result;
                        if (Intrinsics.areEqual(result, EpisodesLoading.INSTANCE)) {
                            listState = ListLoading.INSTANCE;
                        } else if (Intrinsics.areEqual(result, EpisodesFailed.INSTANCE)) {
                            listState = ListFailed.INSTANCE;
                        } else {
                            if (!(result instanceof EpisodesLoaded)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            EpisodesLoaded loaded = (EpisodesLoaded) result;
                            // An empty episode list gives ListEmpty even when a next cursor
                            // exists; in that case the cursor is not looked at.
                            if (loaded.episodes.isEmpty()) {
                                listState = ListEmpty.INSTANCE;
                            } else {
                                String nextCursor = loaded.nextCursor;
                                // More pages are assumed only for a non-blank cursor; a null,
                                // empty or whitespace-only cursor gives false.
                                boolean hasMore = !(nextCursor == null || StringsKt.isBlank(nextCursor));
                                Iterable episodes = loaded.episodes;
                                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                                for (EpisodeSummary episode : (Iterable<EpisodeSummary>) episodes) {
                                    String uri = episode.uri;
                                    // The episode id is the element at index 2 of the URI split on
                                    // colons; a URI that splits into fewer than three parts gets
                                    // an empty id.
                                    List uriParts = StringChecks.split(uri, new String[]{":"});
                                    String episodeId = (String) (2 < uriParts.size() ? uriParts.get(2) : "");
                                    String imageUrl = episode.imageUrl;
                                    // A blank image URL falls back to the model's default, and to
                                    // an empty string when that default is also null.
                                    if (StringsKt.isBlank(imageUrl)) {
                                        imageUrl = model.defaultImageUrl;
                                        if (imageUrl == null) {
                                            imageUrl = "";
                                        }
                                    }
                                    MediaType mediaType = episode.mediaType;
                                    boolean audio = mediaType == MediaType.AUDIO;
                                    boolean trailer = mediaType == MediaType.TRAILER;
                                    boolean video = mediaType == MediaType.VIDEO;
                                    EpisodeStatus episodeStatus = episode.status;
                                    // Labels come from the view model's map keyed by status; a
                                    // status with no label shows an empty label.
                                    String label = (String) statusLabels.get(episodeStatus);
                                    String statusLabel = label == null ? "" : label;
                                    // Status ordinal 0 gives code 5, 1 gives 1, 2 gives 3 and 3
                                    // gives 2; any other ordinal throws.
                                    int ordinal = episodeStatus.ordinal();
                                    int statusCode;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                statusCode = 2;
                                            } else {
                                                statusCode = 3;
                                            }
                                        } else {
                                            statusCode = 1;
                                        }
                                    } else {
                                        statusCode = 5;
                                    }
                                    boolean hasStats;
                                    // Published episodes always have stats; any other status has
                                    // stats only when plays or streams is positive. A draft with
                                    // null plays and 0 streams has none, while one with 0 plays
                                    // and 4 streams has stats.
                                    if (episodeStatus != EpisodeStatus.PUBLISHED) {
                                        Integer plays = episode.plays;
                                        if ((plays == null || plays.intValue() <= 0) && episode.streams <= 0) {
                                            hasStats = false;
                                        } else {
                                            hasStats = true;
                                        }
                                    } else {
                                        hasStats = true;
                                    }
                                    Date publishDate = episode.publishDate;
                                    EpisodeSummaryRow row = new EpisodeSummaryRow(episodeId, episode.uri, episode.title, imageUrl, publishDate, model.compact, episode.streams, episode.plays, episode.durationText, episode.explicit, episode.downloadable, trailer, video, audio, statusLabel, statusCode, hasStats);
                                    rows.add(new KeyedRow(uri, row));
                                }
                                ArrayList keyedRows = new ArrayList<>();
                                // After the rows are built, drops any row whose key, the episode
                                // URI, is blank; the remaining rows keep their order.
                                for (Object row : rows) {
                                    if (!StringsKt.isBlank(((KeyedRow) row).key)) {
                                        keyedRows.add(row);
                                    }
                                }
                                FrozenList rowList = DateFormatter.toImmutable(keyedRows);
                                listState = new ListLoaded(rowList, hasMore, loaded.loadingMore);
                            }
                        }
                        // The filter is copied from the model on every pass, whatever the result
                        // state is.
                        filter = model.filter;
                    } while (!state.compareAndSet(current, new EpisodesListViewState(listState, filter)));
                    return;
                }
            case 25:
                {
                    // Passes the drafts model to the cell's update method without any mapping.
                    DraftsModel model = (DraftsModel) value;
                    StateCell state = ((DraftsViewModel) target).state;
                    state.update(null, model);
                    return;
                }
            case 26:
                {
                    // Stores the show model unchanged with the retry swap.
                    ShowModel model = (ShowModel) value;
                    StateCell state = ((ShowViewModel) target).state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, model));
                    return;
                }
            case 27:
                updateEpisodePage(value);
                return;
            case 28:
                updateNotifications(value);
                return;
            default:
                {
                    // Default branch, reached by any variant above 28: acts on the model's
                    // navigation request, if there is one, and does nothing for a null request.
                    Object request = ((NavigationModel) value).request;
                    if (request != null) {
                        MainActivity activity = (MainActivity) target;
                        // A request to open settings launches SettingsRoutine in the activity's
                        // lifecycle scope and does not call onNavigationEvent here.
                        if (request instanceof OpenSettingsRequest) {
                            Coroutines.launch(LifecycleScopes.of(activity.getLifecycle()), null, 0, new SettingsRoutine(activity, null), 3);
                        } else {
                            NavigationConsumed consumed = NavigationConsumed.INSTANCE;
                            // A bottom-sheet request acts only on a SheetDestination. If the sheet
                            // does not handle the activity itself, the route is opened inside a
                            // bottom sheet and the request is reported as consumed; other
                            // destinations, and a sheet that handles itself, report nothing.
                            if (request instanceof BottomSheetRequest) {
                                Destination destination = ((BottomSheetRequest) request).destination;
                                if (destination instanceof SheetDestination) {
                                    SheetDestination sheet = (SheetDestination) destination;
                                    Route route = destination.route();
                                    if (!sheet.handle(activity)) {
                                        String description = "deeplink to " + route + " within bottom sheet";
                                        activity.navigate(new SheetNavigation(route, description, true));
                                        activity.onNavigationEvent(consumed);
                                    }
                                }
                            } else if (!(request instanceof NoOpRequest)) {
                                // NoOp requests are ignored, and anything that is not a deeplink
                                // throws.
                                if (!(request instanceof DeeplinkRequest)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Destination destination = ((DeeplinkRequest) request).destination;
                                NavOptions options;
                                // Navigation options come from the destination when it offers
                                // them, otherwise from the defaults; only external navigation uses
                                // them.
                                if (destination instanceof DestinationWithOptions) {
                                    options = ((DestinationWithOptions) destination).options();
                                } else {
                                    options = DefaultNavOptions.INSTANCE;
                                }
                                Route route = destination.route();
                                Navigation navigation;
                                // An internal route is navigated without a description or options.
                                // Every other route is wrapped as an external navigation, with a
                                // description built from the route.
                                if (route instanceof InternalRoute) {
                                    navigation = new InternalNavigation((InternalRoute) route);
                                } else {
                                    String description = "deeplink to " + route;
                                    navigation = new ExternalNavigation(route, description, options);
                                }
                                // Navigates first and only then reports the request as consumed.
                                activity.navigate(navigation);
                                activity.onNavigationEvent(consumed);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Clears the target's link for this variant. Most variants set the target's connection field
     * to null, while variant 6 clears the presenter's model and variant 12 the editor's callback.
     * Variants 3, 7, 15 and 22, and any above 28, change nothing, and a target that does not match
     * its variant throws ClassCastException.
     */
    @Override
    public final void dispose() {
        switch (variant) {
            case 0:
                ((AccountViewModel) target).connection = null;
                return;
            case 1:
                ((SettingsViewModel) target).connection = null;
                return;
            case 2:
                ((InboxViewModel) target).connection = null;
                return;
            case 3:
                break;
            // Ends with break rather than return; since nothing follows the switch, the effect is
            // the same.
            case 4:
                ((UploadViewModel) target).connection = null;
                break;
            case 5:
                ((VideoUploadViewModel) target).connection = null;
                return;
            // For the audio variant, the presenter's model is cleared instead of a connection
            // field.
            case 6:
                ((ConnectablePresenter) target).model = null;
                return;
            case 8:
                ((ToolsViewModel) target).connection = null;
                // falls through
            case 7:
                return;
            case 9:
                ((ClipsViewModel) target).connection = null;
                return;
            case 10:
                ((FeedViewModel) target).connection = null;
                return;
            case 11:
                ((UploadsRelay) target).connection = null;
                return;
            // The editor keeps a callback rather than a connection. Once it is cleared, accept
            // skips saved and closed events for this target, because it checks for null first.
            case 12:
                ((EditorViewModel) target).callback = null;
                return;
            case 13:
                ((PreviewViewModel) target).connection = null;
                return;
            case 14:
                ((InsightsViewModel) target).connection = null;
                return;
            case 16:
                ((StatsViewModel) target).connection = null;
                // falls through
            case 15:
                return;
            case 17:
                ((PerformanceViewModel) target).connection = null;
                return;
            case 18:
                ((ImpressionsViewModel) target).connection = null;
                return;
            case 19:
                ((VideoStatsViewModel) target).connection = null;
                return;
            case 20:
                ((EligibilityViewModel) target).connection = null;
                return;
            case 21:
                ((EpisodesViewModel) target).connection = null;
                return;
            case 23:
                ((CommentsViewModel) target).connection = null;
                // falls through
            case 22:
                return;
            case 24:
                ((EpisodesListViewModel) target).connection = null;
                return;
            case 25:
                ((DraftsViewModel) target).connection = null;
                return;
            case 26:
                ((ShowViewModel) target).connection = null;
                return;
            case 27:
                ((EpisodePageViewModel) target).connection = null;
                return;
            case 28:
                ((NotificationsViewModel) target).connection = null;
                return;
            // Navigation and any other unlisted variant return without clearing anything.
            default:
                return;
        }
    }
}

/*
 * An RxJava Function whose kind picks one of several transforms over the fields of an
 * EpisodeCommentsEffectHandler. Kind 0 starts an action stream, and kind 1 saves a cover-art
 * bitmap and emits its path. Kind 2 loads category and language options, and also episode metadata
 * unless its flag is set. Kind 3 maps the category/language response into a ShowMetadataState;
 * kind 2 applies it by building a second instance with kind 3. Any other kind applies a metadata
 * edit when connected. All branches except kind 3 return an Observable.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.s4p.showmanagementrepository.model.CategoriesLanguagesResponse;
import com.spotify.s4p.showmanagementrepository.model.Category;
import com.spotify.s4p.showmanagementrepository.model.Language;
import com.spotify.s4p.showmanagementrepository.model.UpdateShowMetadataRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ShowPipelineFunction implements Function {
    public final int kind;
    public final EpisodeCommentsEffectHandler params;

    public ShowPipelineFunction(EpisodeCommentsEffectHandler params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                ToggleEvent event = (ToggleEvent) input;
                EpisodeCommentsEffectHandler handler = this.params;
                String eventName = event.value;
                Analytics dataSource = (Analytics) handler.dataSource;
                String episodeId = (String) handler.episodeId;
                ActionStream pending = dataSource.pending;
                // The pending stream is reused if one exists. Otherwise a channel is opened, keyed
                // by episode id and the event value. Either way start is called and a single
                // EmptyHolder5 is emitted.
                if (pending == null) {
                    pending = dataSource.openChannel(episodeId, eventName);
                }
                pending.start();
                return Observable.just(EmptyHolder5.instance);
            }
            case 1: {
                ImageUploadEvent event = (ImageUploadEvent) input;
                Analytics dataSource = (Analytics) this.params.dataSource;
                // The path is created, then the bitmap is written there synchronously inside
                // apply, and only then is the path emitted.
                String coverArtPath = ((UploadManager) dataSource.uploadManager).createCoverArtPath();
                ((UploadManager) dataSource.uploadManager).saveBitmap(coverArtPath, event.bitmap);
                return Observable.just(new CoverArtPath(coverArtPath));
            }
            case 2: {
                boolean enabled = ((ParityFlag) input).enabled;
                EpisodeCommentsEffectHandler handler = this.params;
                // When enabled, only the category/language request runs. Otherwise it is paired
                // with the episode metadata request, and SpannedHtmlWriter merges the latest value
                // of each.
                if (enabled) {
                    ShowRepository repository = (ShowRepository) handler.repository;
                    repository.getClass();
                    // onErrorReturn turns a failed request into orderedState, so downstream
                    // receives a value instead of an error.
                    return Single.create(new DispatchHolder(8, repository)).map(new ShowPipelineFunction(handler, 3)).onErrorReturn(ResponseMapper4.orderedState).toObservable();
                } else {
                    ShowRepository repository = (ShowRepository) handler.repository;
                    String episodeId = (String) handler.episodeId;
                    repository.getClass();
                    Observable podcastCategories = Single.create(new DispatchHolder(8, repository))
                        .map(new ShowPipelineFunction(handler, 3))
                        .onErrorReturn(ResponseMapper4.orderedState)
                        .toObservable();
                    repository.getClass();
                    Observable metadata = Single.create(new DelegatingHandler2(12, repository, episodeId))
                        .map(new ResponseMapper3(9, handler))
                        .onErrorReturn(ResponseMapper4.noopState)
                        .toObservable();
                    // combineLatest emits nothing until both sources have emitted at least once,
                    // then emits again on each new value from either.
                    return Observable.combineLatest(podcastCategories, metadata, new SpannedHtmlWriter(handler));
                }
            }
            case 3: {
                ApiResult result = (ApiResult) input;
                EpisodeCommentsEffectHandler handler = this.params;
                // Any non-success result maps to NoopState.
                if (result instanceof ApiSuccess) {
                    List options = ((CategoriesLanguagesResponse) ((ApiSuccess) result).value).podcastCategoryOptions;
                    MapBuilder tmp = new MapBuilder();
                    for (Category category : (List<Category>) options) {
                        String name = category.value;
                        List subCategories = category.subCategories;
                        // A top-level category is a leaf when its subcategory list is null or
                        // empty.
                        boolean isLeaf = subCategories == null || subCategories.isEmpty();

                        // Top-level categories and their subcategories all go into the same
                        // MapBuilder, each keyed by its value.
                        tmp.put(name, new CategoryOption(category.value, category.display, false, isLeaf));

                        if (subCategories != null) {
                            for (Category sub : (List<Category>) subCategories) {
                                // Subcategories get true in the third slot. The fourth slot is
                                // true when the entry equals the list's last element; for [a, b,
                                // c], only c.
                                tmp.put(sub.value, new CategoryOption(
                                    sub.value,
                                    sub.display,
                                    true,
                                    Intrinsics.areEqual(CollectionPlusKt.lastElement(subCategories), sub)
                                ));
                            }
                        }
                    }
                    MapBuilder categoryOptions = tmp.build();

                    tmp = new MapBuilder();
                    Iterable languages = (Iterable) ((CategoriesLanguagesResponse) ((ApiSuccess) result).value).podcastLanguageOptions;
                    // The list is pre-sized to the language count, or to 10 when the iterable is
                    // not a Collection.
                    ArrayList resolved = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
                    for (Language language : (Iterable<Language>) languages) {
                        String value = language.value;
                        String displayName = ((LanguageResolver) handler.logger).resolve(value);
                        // Languages the resolver cannot name become null placeholders, which are
                        // skipped after sorting.
                        resolved.add(displayName != null
                            ? new LanguageOption(value, displayName)
                            : null);
                    }
                    // Options are inserted in the order given by KeyComparator(22), each keyed by
                    // its first field.
                    for (LanguageOption entry : (List<LanguageOption>) CollectionsKt.sortedBy(resolved, new KeyComparator(22))) {
                        if (entry != null) {
                            tmp.put(entry.first, entry);
                        }
                    }
                    MapBuilder languageOptions = tmp.build();
                    return new ShowMetadataState(categoryOptions, languageOptions, null, 4);
                }
                return NoopState.INSTANCE;
            }
            default: {
                ValueHolder2 holder = (ValueHolder2) input;
                EpisodeCommentsEffectHandler handler = this.params;
                // Without a connection, every edit ends immediately with IntValue(5).
                if (((ConnectionApis) handler.scheduler).isConnected()) {
                    MetadataEdit value = holder.value;
                    String episodeId = (String) handler.episodeId;
                    ShowRepository repository = (ShowRepository) handler.repository;
                    // An episode update sends the metadata request. A show id opens and refreshes
                    // a channel and streams its updates. A show update does both, pairing each
                    // channel update with the latest request response.
                    if (value instanceof EpisodeUpdateHolder) {
                        EpisodeDetails2 episode = ((EpisodeUpdateHolder) value).details;
                        Boolean explicit = episode.isExplicit;
                        String showId = episode.showId;
                        String episodeValue = episode.episodeId;
                        String name = episode.title;
                        String description = episode.description;
                        String subtitle = episode.subtitle;
                        // The request takes, in order, the episode id, show id, title,
                        // description, subtitle and explicit flag from the edit's details.
                        UpdateShowMetadataRequest data = new UpdateShowMetadataRequest(
                            episodeValue, showId, name, description, subtitle, explicit
                        );
                        repository.getClass();
                        return Single.create(new MultiRoleHolder(repository, episodeId, data, 4))
                            .toObservable()
                            .map(ResponseMapper4.backgroundState);
                    } else if (value instanceof ShowIdHolder) {
                        Analytics dataSource = (Analytics) handler.dataSource;
                        // Unlike kind 0, this branch always opens a new channel and does not look
                        // at dataSource.pending.
                        ActionStream channel = dataSource.openChannel(episodeId, ((ShowIdHolder) value).id);
                        channel.refresh();
                        return channel.updates.hide()
                            .map(ResponseMapper4.eventState)
                            .doOnNext(new ActionConsumer(handler, 0));
                    } else if (value instanceof ShowUpdateHolder) {
                        ShowUpdateHolder update = (ShowUpdateHolder) value;
                        Analytics dataSource = (Analytics) handler.dataSource;
                        ActionStream channel = dataSource.openChannel(episodeId, update.id);
                        channel.refresh();
                        Observable updates = channel.updates.hide();
                        EpisodeDetails2 episode = update.details;
                        Boolean explicit = episode.isExplicit;
                        String showId = episode.showId;
                        String episodeValue = episode.episodeId;
                        String name = episode.title;
                        String description = episode.description;
                        String subtitle = episode.subtitle;
                        UpdateShowMetadataRequest data = new UpdateShowMetadataRequest(
                            episodeValue, showId, name, description, subtitle, explicit
                        );
                        repository.getClass();
                        Observable responses = Single.create(new MultiRoleHolder(repository, episodeId, data, 4)).toObservable();
                        // withLatestFrom drops channel updates that arrive before the request has
                        // responded. Errors become foregroundState, and each item is passed to
                        // ActionConsumer(handler, 1).
                        return updates.withLatestFrom(responses, new MixedHandler3(25, handler))
                            .onErrorReturn(ResponseMapper4.foregroundState)
                            .doOnNext(new ActionConsumer(handler, 1));
                    } else {
                        // Any other edit type yields a default IntValue.
                        return Observable.just(new IntValue());
                    }
                } else {
                    return Observable.just(new IntValue(5));
                }
            }
        }
    }
}

/*
 * Rx mapping step whose kind picks the work. Kind 0 turns a categories-and-languages ApiResult
 * into a LinkedMapPair of a language map and a read-only category map. Kinds 1 to 3 and the
 * default start a repository request through holder, map the reply, replace any error with a fixed
 * ResponseMapper4 state and return an Observable; kind 1 maps with a kind-0 ShowMapper. Every kind
 * casts its input, so a wrong input type throws ClassCastException.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.spotify.s4p.showmanagementrepository.model.CategoriesLanguagesResponse;
import com.spotify.s4p.showmanagementrepository.model.Category;
import com.spotify.s4p.showmanagementrepository.model.Language;
import com.spotify.s4p.showmanagementrepository.model.UpdateShowMetadataRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShowMapper implements Function {
    public final int kind;
    public final MultiRoleHolder holder;

    public ShowMapper(MultiRoleHolder multiRoleHolder, int i) {
        this.kind = i;
        this.holder = multiRoleHolder;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                // Any result other than ApiSuccess maps to Unsubscribed.INSTANCE instead of
                // failing the stream.
                if (!(apiResult instanceof ApiSuccess)) {
                    return Unsubscribed.INSTANCE;
                }
                CategoriesLanguagesResponse categoriesLanguagesResponse = (CategoriesLanguagesResponse) ((ApiSuccess) apiResult).body;
                MultiRoleHolder multiRoleHolder = this.holder;
                List<Category> list2 = categoriesLanguagesResponse.podcastCategoryOptions;
                // Parents and their sub-categories share one map keyed by value. A repeated value
                // replaces the earlier option but keeps its first position.
                Map map = new LinkedHashMap();
                for (Category category : list2) {
                    String str2 = category.value;
                    List<Category> list3 = category.subCategories;
                    Collection collection2 = list3;
                    // A parent gets false as its third flag. Its last flag is true when it has no
                    // sub-categories, and an empty list counts the same as null.
                    map.put(str2, new CategoryOption(category.value, category.display, false, collection2 == null || collection2.isEmpty()));
                    Collection<Category> list4 = list3;
                    if (list3 == null) {
                        list4 = xl4.a;
                    }
                    if (list3 != null) {
                        int i = 0;
                        for (Category category2 : list3) {
                            int i2 = i + 1;
                            // The index only turns negative after overflow past Integer.MAX_VALUE,
                            // which ends in indexOverflow and a throw.
                            if (i >= 0) {
                                String str3 = category2.value;
                                String str4 = category2.display;
                                String str5 = category2.value;
                                // the last sub-category of each parent is flagged
                                boolean z = i == list4.size() - 1;
                                map.put(str3, new CategoryOption(str5, str4, true, z));
                                i = i2;
                            } else {
                                CollectionUtils.indexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                Map categoryMap = ListUtil.readOnlyCopy(map);
                Iterable<Language> iterable = categoriesLanguagesResponse.podcastLanguageOptions;
                ArrayList arrayList = new ArrayList();
                for (Language language : iterable) {
                    String str6 = language.value;
                    // Languages for which the resolver returns null are dropped rather than shown
                    // with a missing name.
                    String displayName = ((LanguageNameResolver) multiRoleHolder.resolver).resolve(str6);
                    LanguageOption languageOption = null;
                    if (displayName != null) {
                        languageOption = new LanguageOption(language.value, displayName);
                    }
                    if (languageOption != null) {
                        arrayList.add(languageOption);
                    }
                }
                Iterable iterable2 = (Iterable) CollectionPlusKt.sortedCopy(arrayList, new FieldComparator(0));
                // Initial capacity is sized from the list and never below 16; it affects only
                // allocation, not contents.
                int capacity = ListUtil.capacityOf(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj2 : iterable2) {
                    // Entries follow the sorted order. If two options share first, the later one
                    // replaces the value at the earlier position.
                    linkedHashMap.put(((LanguageOption) obj2).first, obj2);
                }
                return new LinkedMapPair(linkedHashMap, categoryMap);
            case 1:
                // Errors become disconnectedState, so the Observable emits a state instead of an
                // error.
                return Single.create(new RepositorySubscriber(8, (ShowRepository) this.holder.repository)).map(new ShowMapper(this.holder, 0)).onErrorReturn(ResponseMapper4.disconnectedState).toObservable();
            case 2:
                NamedKey5 namedKey = (NamedKey5) obj;
                return Single.create(new KeyedSubscriber(12, (ShowRepository) this.holder.repository, namedKey.value)).map(new ResponseMapper(2, this.holder, namedKey)).onErrorReturn(ResponseMapper4.unsubscribedState).toObservable();
            case 3:
                SessionKey sessionKey = (SessionKey) obj;
                ShowMetadataState state = sessionKey.key;
                ShowRepository repository = (ShowRepository) this.holder.repository;
                String str7 = state.showId;
                String str8 = state.title;
                String str9 = state.description;
                String str10 = state.author;
                String str11 = state.category;
                // The request carries title, description, author, category and language from the
                // state, while showId goes to the subscriber separately.
                return Single.create(new MultiRoleHolder(repository, str7, new UpdateShowMetadataRequest(str8, str9, str10, str11, state.language, null, 32, null), 4)).map(new SwitchMapper(this.holder, sessionKey)).onErrorReturn(ResponseMapper4.failedMapped).toObservable();
            default:
                // Kind values above 3 or below 0 land here, and the input must be a StringKey18.
                return LifecycleState.createSingle(new ShowStateLoader(this.holder, (StringKey18) obj, null)).map(ResponseMapper4.modeMapped).onErrorReturn(ResponseMapper4.modeAMapped).toObservable();
        }
    }
}

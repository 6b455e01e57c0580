/*
 * Fills the three search-result tabs from the response of one search request. It runs as the
 * completion callback that performSearch hands to executeAsync, together with the query that was
 * searched. If the fragment has no context, nothing happens. A successful response is applied only
 * when the search box still shows that exact query, so results for text the user has since changed
 * are dropped. A failed or missing response hides the loading indicator and shows the empty state
 * on every pager page created so far.
 */
package anchor.view.home.discover;

import anchor.api.SearchResponse;
import anchor.api.SearchResultItem;
import anchor.api.model.user.User;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment$handleSearch$1 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;
    public final String query;

    public DiscoveryFragment$handleSearch$1(DiscoveryFragment fragment, String query) {
        super(1);
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public Object invoke(Object obj) {
        Response response = (Response) obj;
        // A null context means the fragment is no longer attached, so no view is touched.
        if (this.fragment.getContext() != null) {
            if (response != null && response.isSuccessful()) {
                DiscoveryFragment discoveryFragment = this.fragment;
                KProperty<Object>[] properties = DiscoveryFragment.delegatedProperties;
                // This is an exact string comparison with no trimming. If the user typed "cat" and
                // then "cats", the "cat" response fails this check and is dropped, and the loading
                // view is left as it is.
                if (Intrinsics.areEqual(discoveryFragment.getSearchInput().getQuery().toString(), this.query)) {
                    // The loading view must be hidden before updateResults runs, because
                    // updateEmptyState returns early while it is visible.
                    this.fragment.getSearchResultsLoadingView().setVisibility(8);
                    Object body = response.body();
                    // These checks throw if the body or any of its lists is null, so a successful
                    // response must carry all three result lists and the users list.
                    Intrinsics.checkNotNull(body);
                    SearchResponse searchResponse = (SearchResponse) body;
                    DiscoveryFragment discoveryFragment2 = this.fragment;
                    List<SearchResultItem> podcastResults = searchResponse.getPodcastResults();
                    Intrinsics.checkNotNull(podcastResults);
                    List<User> users = searchResponse.getUsers();
                    Intrinsics.checkNotNull(users);
                    // Tab 0 is Podcasts and is the only tab that forces the default image. The
                    // same users list goes to every tab so each adapter can look up result owners
                    // by id.
                    discoveryFragment2.updateResults(0, podcastResults, users, this.query, true);
                    DiscoveryFragment discoveryFragment3 = this.fragment;
                    List<SearchResultItem> userResults = searchResponse.getUserResults();
                    Intrinsics.checkNotNull(userResults);
                    List<User> users2 = searchResponse.getUsers();
                    Intrinsics.checkNotNull(users2);
                    // Tab 1 is People and tab 2 is Episodes. Both pass false for
                    // forceDefaultImage.
                    DiscoveryFragment.updateResultsWithDefaults$default(discoveryFragment3, 1, userResults, users2, this.query, false, 16);
                    DiscoveryFragment discoveryFragment4 = this.fragment;
                    List<SearchResultItem> episodeResults = searchResponse.getEpisodeResults();
                    Intrinsics.checkNotNull(episodeResults);
                    List<User> users3 = searchResponse.getUsers();
                    Intrinsics.checkNotNull(users3);
                    DiscoveryFragment.updateResultsWithDefaults$default(discoveryFragment4, 2, episodeResults, users3, this.query, false, 16);
                }
            } else {
                DiscoveryFragment discoveryFragment5 = this.fragment;
                KProperty<Object>[] properties2 = DiscoveryFragment.delegatedProperties;
                discoveryFragment5.getSearchResultsLoadingView().setVisibility(8);
                DiscoveryFragment discoveryFragment6 = this.fragment;
                // Only pages that instantiateItem has already built are in pagerViews, so a page
                // that has never been shown gets no empty state here.
                Iterator<Integer> it = discoveryFragment6.pagerViews.keySet().iterator();
                while (it.hasNext()) {
                    discoveryFragment6.showEmptyState(it.next().intValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}

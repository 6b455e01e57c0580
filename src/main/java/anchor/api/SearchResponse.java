/*
 * Holds search results split into three SearchResultItem lists (episodes, podcasts and users) plus
 * a list of User models. No constructor or initializer sets any field, so each list stays null
 * until its setter is called.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class SearchResponse {
    private List<SearchResultItem> episodeResults;
    private List<SearchResultItem> podcastResults;
    private List<SearchResultItem> userResults;
    private List<? extends User> users;

    public final List<SearchResultItem> getEpisodeResults() {
        return this.episodeResults;
    }

    public final List<SearchResultItem> getPodcastResults() {
        return this.podcastResults;
    }

    public final List<SearchResultItem> getUserResults() {
        return this.userResults;
    }

    /**
     * The field is typed List<? extends User> so that setUsers takes a list of any User subtype.
     * This getter hands back that same list object through an unchecked cast to List<User>.
     */
    public final List<User> getUsers() {
        return (List<User>) this.users;
    }

    public final void setEpisodeResults(List<SearchResultItem> episodeResults) {
        this.episodeResults = episodeResults;
    }

    public final void setPodcastResults(List<SearchResultItem> podcastResults) {
        this.podcastResults = podcastResults;
    }

    public final void setUserResults(List<SearchResultItem> userResults) {
        this.userResults = userResults;
    }

    public final void setUsers(List<? extends User> users) {
        this.users = users;
    }
}

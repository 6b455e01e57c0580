/*
 * Groups three lists: audios, banners and users. The audio and user lists are stored with wildcard
 * types and handed back cast to their base types without copying. The banner list is stored and
 * returned as it is.
 */
package anchor.api;

import anchor.api.model.Audio;
import anchor.api.model.user.User;

import java.util.List;

public final class AudioListResponse {
    private List<? extends Audio> audios;
    private List<Banner> banners;
    private List<? extends User> users;

    public final List<Audio> getAudios() {
        return (List<Audio>) this.audios;
    }

    public final void setAudios(List<? extends Audio> audios) {
        this.audios = audios;
    }

    public final List<Banner> getBanners() {
        return this.banners;
    }

    public final void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public final List<User> getUsers() {
        return (List<User>) this.users;
    }

    public final void setUsers(List<? extends User> users) {
        this.users = users;
    }
}

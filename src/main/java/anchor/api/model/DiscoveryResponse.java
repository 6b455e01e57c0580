/*
 * Root of a discovery payload stored through Realm: a list of categories and a separate list of
 * users. mergeData indexes the users by numeric id in an in-memory map, then attaches the matching
 * user to each item of type "user". It therefore has to run after both lists are set and before
 * those items' users are read. validCategories returns the categories that can be laid out,
 * dropping the favorites category and any category with an unknown style.
 */
package anchor.api.model;

import runtime.Intrinsics;

import io.realm.anchor_api_model_DiscoveryResponseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryResponse extends RealmObject implements anchor_api_model_DiscoveryResponseRealmProxyInterface {
    private RealmList<DiscoveryCategory> categories;
    /**
     * The constructor sets this to 1 for each new instance.
     */
    private int id;
    private RealmList<User> users;
    /**
     * In-memory index filled by mergeData and not passed through realmGet$/realmSet$. It starts as
     * an empty LinkedHashMap, which keeps insertion order.
     */
    private Map<Integer, User> usersMap;

    public DiscoveryResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy hook, so a managed proxy receives the id through its own
        // realmSet$id.
        realmSet$id(1);
        this.usersMap = new LinkedHashMap();
    }

    public final RealmList<DiscoveryCategory> getCategories() {
        return realmGet$categories();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final RealmList<User> getUsers() {
        return realmGet$users();
    }

    public final Map<Integer, User> getUsersMap() {
        return this.usersMap;
    }

    // Indexes users by id and attaches them to the "user" items of each category.
    public final void mergeData() {
        RealmList<User> users = getUsers();
        if (users != null) {
            // Entries are added and never cleared. A repeated mergeData overwrites entries with
            // the same ids and keeps users from earlier calls; a duplicate id keeps the last user.
            for (User user : users) {
                Map<Integer, User> usersMap = getUsersMap();
                String userId = user.getUserId();
                // Each user id must be non-null and numeric: "42" becomes key 42, while text such
                // as "abc" makes parseInt throw and ends the merge partway.
                Intrinsics.checkNotNull(userId);
                usersMap.put(Integer.valueOf(Integer.parseInt(userId)), user);
            }
        }
        RealmList<DiscoveryCategory> categories = getCategories();
        if (categories != null) {
            for (DiscoveryCategory discoveryCategory : categories) {
                RealmList<DiscoverCategoryItem> content = discoveryCategory.getContent();
                if (content != null) {
                    for (DiscoverCategoryItem discoverCategoryItem : content) {
                        // Compares the raw type string, so only exact "user" matches. An item
                        // whose id has no entry gets null, replacing any earlier link.
                        if (Intrinsics.areEqual(discoverCategoryItem.getType(), "user")) {
                            discoverCategoryItem.setUser(getUsersMap().get(discoverCategoryItem.getId()));
                        }
                    }
                }
            }
        }
    }

    public final void setCategories(RealmList<DiscoveryCategory> realmList) {
        realmSet$categories(realmList);
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setUsers(RealmList<User> realmList) {
        realmSet$users(realmList);
    }

    public final void setUsersMap(Map<Integer, User> map) {
        // Rejects null, so getUsersMap stays non-null for mergeData.
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.usersMap = map;
    }

    /**
     * Null categories give null, not an empty list. A category is kept only when
     * isFavoritesCategory is not exactly TRUE (null counts as not favorite) and its style parses
     * to a known Style.
     */
    public final List<DiscoveryCategory> validCategories() {
        Iterable allCategories = realmGet$categories();
        ArrayList arrayList = null;
        if (allCategories != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : allCategories) {
                DiscoveryCategory discoveryCategory = (DiscoveryCategory) obj;
                boolean keep = false;
                if (!Intrinsics.areEqual(discoveryCategory.isFavoritesCategory(), Boolean.TRUE) && discoveryCategory.getStyleEnum() != DiscoveryCategory.Style.UNKNOWN) {
                    keep = true;
                }
                if (keep) {
                    arrayList2.add(obj);
                }
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    @Override
    public RealmList realmGet$categories() {
        return this.categories;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$users() {
        return this.users;
    }

    @Override
    public void realmSet$categories(RealmList realmList) {
        this.categories = realmList;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public void realmSet$users(RealmList realmList) {
        this.users = realmList;
    }
}

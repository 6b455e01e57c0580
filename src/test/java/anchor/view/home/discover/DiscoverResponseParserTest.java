/*
 * Builds a discover response by hand and runs it through DiscoverResponseParser, then checks the
 * flat list of adapter items it returns. The two helpers make the items and categories, and every
 * category has its header flag on. So a header missing from the result was dropped by the parser's
 * rules, not by the flag.
 */
package anchor.view.home.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;
import anchor.di.SessionState;
import io.realm.RealmList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The discover feed's display rules: favorites and unknown styles are dropped, sponsorship-only
 * items are hidden from a user who can't see paid content, a numbered list counts the shown rows,
 * and a horizontal style makes one row of its items.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverResponseParserTest {
  private static DiscoverCategoryItem item(int id, String type, boolean sponsorsOnly) {
    DiscoverCategoryItem item = new DiscoverCategoryItem();
    item.setId(id);
    item.setType(type);
    // Only item 3 below gets true. It is the one row of Top that the expected list leaves out.
    item.setDoHideWithSponsorships(sponsorsOnly);
    return item;
  }

  private static DiscoveryCategory category(String name, String style, DiscoverCategoryItem... items) {
    DiscoveryCategory category = new DiscoveryCategory();
    category.setName(name);
    category.setStyle(style);
    category.setDoShowHeader(true);
    category.setContent(new RealmList<>(items));
    return category;
  }

  @Test
  public void appliesTheDisplayRules() {
    DiscoveryCategory favorites = category("Favorites", "verticalList", item(1, "user", false));
    favorites.setFavoritesCategory(true);
    DiscoveryCategory top = category("Top", "verticalList",
        item(2, "episode", false), item(3, "episode", true), item(4, "user", false));
    top.setNumbered(true);
    DiscoveryCategory hosts = category("", "horizontalCircles", item(5, "user", false), item(6, "episode", false));
    DiscoveryResponse response = new DiscoveryResponse();
    // The category order is favorites, then one with the unrecognised style carousel, then Top,
    // then the nameless horizontal one.
    response.setCategories(new RealmList<>(favorites, category("Odd", "carousel", item(7, "user", false)), top, hosts));

    List<DiscoverAdapter.Item> items = new DiscoverResponseParser(new SessionState(7, 11, null, null)).parse(response);

    // Four items: Top's header, its rows for items 2 and 4, and one horizontal list. Favorites and
    // carousel add nothing, and the nameless category adds no header.
    assertEquals(4, items.size());
    assertEquals("Top", ((DiscoverAdapter.Item.Header) items.get(0)).getTitle());
    DiscoverAdapter.Item.ContentRegular first = (DiscoverAdapter.Item.ContentRegular) items.get(1);
    DiscoverAdapter.Item.ContentRegular second = (DiscoverAdapter.Item.ContentRegular) items.get(2);
    assertEquals(Integer.valueOf(2), first.getItem().getContentItem().getId());
    assertEquals(Integer.valueOf(4), second.getItem().getContentItem().getId());
    assertTrue(first.getNumberVisible());
    // Item 4 was third in Top's content but is numbered 2, because the numbers count only the rows
    // that are shown.
    assertEquals(2, second.getNumber());
    assertEquals(2, ((DiscoverAdapter.Item.HorizontalList) items.get(3)).getItems().size());
  }
}

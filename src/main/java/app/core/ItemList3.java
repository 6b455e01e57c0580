/*
 * Item source contract that adds getAllItems alongside getItems and hasMore.
 */
package app.core;

import java.util.List;

public interface ItemList3 extends ItemSource, PageSource {
    @Override List getItems();
    List getAllItems();
    @Override boolean hasMore();
}

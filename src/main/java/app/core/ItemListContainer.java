/*
 * An item holder that also exposes its items and its sections as lists.
 */
package app.core;

import java.util.List;

public interface ItemListContainer extends ItemHolder {
    List getItems();
    List getSections();
}

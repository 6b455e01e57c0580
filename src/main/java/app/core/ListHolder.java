/*
 * Stores five lists, the last two replaceable. Also holds two lazy holders built from ListSelector
 * instances with selectors 0 and 1.
 */
package app.core;

import java.util.List;

public final class ListHolder {
    public final List first;
    public final List second;
    public final List third;
    public List fourth;
    public List fifth;
    public final LazyHolder firstLazy;
    public final LazyHolder secondLazy;

    public ListHolder(List list, List list2, List list3, List list4, List list5) {
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = list4;
        this.fifth = list5;
        ListSelector firstSource = new ListSelector(0);
        // Each selector gets this holder as its owner before it is wrapped in its LazyHolder.
        firstSource.owner = this;
        this.firstLazy = new LazyHolder(firstSource);
        ListSelector secondSource = new ListSelector(1);
        secondSource.owner = this;
        this.secondLazy = new LazyHolder(secondSource);
    }
}

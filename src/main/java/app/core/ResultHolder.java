/*
 * Groups a SourceItem, a MenuSpec and an int count in final fields.
 */
package app.core;

public final class ResultHolder {
    public final SourceItem source;
    public final MenuSpec target;
    public final int count;

    public ResultHolder(SourceItem header, MenuSpec menu, int i) {
        this.source = header;
        this.target = menu;
        this.count = i;
    }
}

/*
 * View model that only stores the source it is constructed with.
 */
package app.core;

public final class ViewModelHolder3 extends ViewModelBase {
    public final ViewModelSource source;

    public ViewModelHolder3(ViewModelSource viewModelSource) {
        this.source = viewModelSource;
    }
}

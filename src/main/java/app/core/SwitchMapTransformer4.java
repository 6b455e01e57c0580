/*
 * An RxJava transformer that maps each upstream item through a ShowMapper built from mapper and
 * caseIndex + 1, with any index from 3 up giving 4. Cases 0 to 2 use switchMap, which drops the
 * previous inner source when a new item arrives. The default uses flatMap, which keeps every inner
 * source running and merges their output.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SwitchMapTransformer4 implements ObservableTransformer {
    public final int caseIndex;
    public final MultiRoleHolder mapper;

    public SwitchMapTransformer4(MultiRoleHolder multiRoleHolder, int i) {
        this.caseIndex = i;
        this.mapper = multiRoleHolder;
    }

    @Override
    public final ObservableSource apply(Observable static_transform) {
        switch (this.caseIndex) {
            case 0:
                return static_transform.switchMap(new ShowMapper(this.mapper, 1));
            case 1:
                return static_transform.switchMap(new ShowMapper(this.mapper, 2));
            case 2:
                return static_transform.switchMap(new ShowMapper(this.mapper, 3));
            default:
                return static_transform.flatMap(new ShowMapper(this.mapper, 4));
        }
    }
}

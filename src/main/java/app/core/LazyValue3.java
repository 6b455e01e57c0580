/*
 * Deferred getter over one ViewAdapter, where the kind chosen at construction decides which of its
 * four slots invoke reads and casts. Kinds 0 and 1 return the quaternary and tertiary objects as
 * they are. Kind 2 and any other kind wrap the primary or secondary factory in a one-element list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

public final class LazyValue3 extends Lambda implements Function0 {

    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final ViewAdapter source;


    public LazyValue3(ViewAdapter viewAdapter, int i) {
        super(0);
        this.kind = i;
        this.source = viewAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewAdapter trackRecordingActivity = this.source;

                HttpClient okHttpClient = (HttpClient) trackRecordingActivity.quaternary;
                return okHttpClient;
            case 1:
                ViewAdapter trackRecordingActivity2 = this.source;
                Timer4 appComponent = (Timer4) trackRecordingActivity2.tertiary;
                return appComponent;
            case 2:
                ViewAdapter trackRecordingActivity3 = this.source;
                MigrationFactory migrateAuthDataUseCaseFactory = (MigrationFactory) trackRecordingActivity3.primary;
                // Collections.singletonList gives an immutable list, so callers cannot add further
                // factories to it.
                List<MigrationFactory> singletonList = Collections.singletonList(migrateAuthDataUseCaseFactory);
                return singletonList;
            default:
                ViewAdapter trackRecordingActivity4 = this.source;
                MigrationFactory migrateSettingsUseCaseFactory = (MigrationFactory) trackRecordingActivity4.secondary;
                List<MigrationFactory> singletonList2 = Collections.singletonList(migrateSettingsUseCaseFactory);
                return singletonList2;
        }
    }
}

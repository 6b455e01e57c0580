/*
 * Applies a switchMap to an RxJava observable, using a ShowPipelineFunction over the shared
 * EpisodeCommentsEffectHandler, with the pipeline variant chosen by mode. Because switchMap drops
 * the previous inner stream whenever a new upstream item arrives, only the latest item's pipeline
 * keeps emitting.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SwitchMapTransformer3 implements ObservableTransformer {
    public final int mode;
    public final EpisodeCommentsEffectHandler repository;

    public SwitchMapTransformer3(EpisodeCommentsEffectHandler repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    
    public ObservableSource apply(Observable observable) {
        Observable result;
        // Modes 0, 1 and 2 pass the same number to the pipeline function; every other mode uses
        // variant 4.
        switch (mode) {
            case 0: {
                result = observable.switchMap(new ShowPipelineFunction(repository, 0));
                break;
            }
            case 1: {
                result = observable.switchMap(new ShowPipelineFunction(repository, 1));
                break;
            }
            case 2: {
                result = observable.switchMap(new ShowPipelineFunction(repository, 2));
                break;
            }
            default: {
                // Only this variant turns a stream error into an item through
                // ResponseMapper4.ERROR_MAPPER; in the other variants the error terminates the
                // stream.
                result = observable.switchMap(new ShowPipelineFunction(repository, 4)).onErrorReturn(ResponseMapper4.ERROR_MAPPER);
                break;
            }
        }
        return result;
    }
}

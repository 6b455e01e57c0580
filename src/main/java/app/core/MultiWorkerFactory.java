/*
 * Creates WorkManager workers by class name from a two-entry provider map that is rebuilt for each
 * request. createWorker writes the WorkerParameters into the shared MiscHelper and only then asks
 * it for a worker component. The map binds EpisodeUploadWorker and ClipWorker to providers taken
 * from that component. findWorker tries an exact class key first, then the first binding whose
 * class is a subtype of the requested one. An unknown class name is logged and yields null; a
 * known class with no binding throws IllegalArgumentException.
 */
package app.core;

import androidx.work.ListenableWorker;

import javax.inject.Provider;

import androidx.work.WorkerParameters;

import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker;
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker;

import java.util.Iterator;
import java.util.Map;

public final class MultiWorkerFactory extends WorkerFactoryBase {
    /**
     * Its secondary slot is overwritten with each request's parameters.
     */
    public final MiscHelper workerDependencies;

    public MultiWorkerFactory(MiscHelper miscHelper) {
        this.workerDependencies = miscHelper;
    }

    public static ListenableWorker findWorker(String str, ProviderMap providerMap) throws ClassNotFoundException {
        // Throws ClassNotFoundException for an unknown name, which createWorker catches. A class
        // that is not a ListenableWorker throws ClassCastException, which is not caught there.
        Class<? extends ListenableWorker> asSubclass = Class.forName(str).asSubclass(ListenableWorker.class);
        Provider providerInstance = (Provider) providerMap.get(asSubclass);
        if (providerInstance == null) {
            // Fall back to the first binding whose key is a subtype of the requested class
            Iterator it = providerMap.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                Class cls = (Class) entry.getKey();
                Provider providerInstance2 = (Provider) entry.getValue();
                // A subtype match: requesting a common supertype picks whichever matching binding
                // the iteration reaches first.
                if (asSubclass.isAssignableFrom(cls)) {
                    providerInstance = providerInstance2;
                    break;
                }
            }
        }
        if (providerInstance != null) {
            return (ListenableWorker) providerInstance.get();
        }
        throw new IllegalArgumentException(Strings2.builderOf("Missing binding for ", str, ". Consider adding an entry in ").append(WorkerBindingsModule.class.getSimpleName()).toString().toString());
    }

    @Override
    public ListenableWorker createWorker(String str, WorkerParameters workerParameters) {
        try {
            // Entries alternate between key and value: a worker class, then its provider.
            Object[] entries = new Object[4];
            entries[0] = EpisodeUploadWorker.class;
            MiscHelper miscHelper = this.workerDependencies;
            miscHelper.secondary = workerParameters;
            PlaybackTask workerComponent = miscHelper.createWorker();
            entries[1] = (WorkerProvider) workerComponent.tertiary;
            entries[2] = ClipWorker.class;
            entries[3] = (WorkerProvider) workerComponent.quaternary;
            return findWorker(str, ProviderMap.of(2, entries, null));
        } catch (ClassNotFoundException e) {
            LogTreeRegistry.defaultEntry.log(("Worker class not found: " + str + ". This worker will not be executed. This is likely a worker from the legacy app."), e);
            // Null is returned instead of throwing, and the log states that this worker will not
            // run.
            return null;
        }
    }
}

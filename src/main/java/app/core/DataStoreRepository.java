/*
 * Wraps one LocalDataStore kept in a StoreDelegate holder that carries the file name, provider,
 * corruption handler, migrations producer and coroutine scope. The constructor creates the store
 * under the holder's lock and exposes its dataFlow as flow. runWithStore repeats the same guarded
 * creation, then hands the given block, wrapped in a TransformLambda, to store.update. awaitInit
 * runs a FetchSuspend block that way and returns Unit unless the call suspends.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class DataStoreRepository implements StoreRepository {
    /**
     * Holds one element describing the store delegate; both creation paths read index 0.
     */
    public static final KProperty[] properties = {
            ReflectionSupport.factory.propertyOf(new PropertyRefImpl(DataStoreRepository.class, "store", "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))
    };

    public final Context context;
    public final Factory2 dataStoreProvider;
    public final ScopeContext scope;
    /**
     * Owns instance and lock. Because both paths re-check instance inside holder.lock, each holder
     * gets at most one LocalDataStore.
     */
    public final StoreDelegate holder;
    public final Flow flow;

    public DataStoreRepository(Context context, Factory2 dataStoreProvider, Sink sinks) {
        // The handler wraps a SwitchLambda3 bound to the provider. runWithStore reads it back from
        // the holder as the corruption handler.
        DelegatingHandler3 delegatingHandler = new DelegatingHandler3(new SwitchLambda3(9, dataStoreProvider));
        this.context = context;
        this.dataStoreProvider = dataStoreProvider;
        // Scope built from the given context elements; the LocalDataStore receives it.
        this.scope = CoroutineScopeKt.CoroutineScope(sinks);
        String name = dataStoreProvider.fileName();

        ContextFunction migrationsProducer = StoreDefaults.migrationsProducer;
        // The holder is given the same values the constructor uses below, so the constructor path
        // and runWithStore build equivalent stores.
        this.holder = new StoreDelegate(name, dataStoreProvider, delegatingHandler, migrationsProducer, this.scope);

        KProperty property = properties[0];
        LocalDataStore store = this.holder.instance;
        // lazily creates the store once, guarded by the delegate's lock
        if (store == null) {
            synchronized (this.holder.lock) {
                if (this.holder.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Migrations and the file producer both get the application context, not the
                    // context that was passed in.
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    ContextLambda fileProducer = new ContextLambda(7, applicationContext, this.holder);
                    // All migrations run as one initializer through a single MigrationRunner.
                    List initializers = Collections.singletonList(new MigrationRunner(migrations, null));
                    this.holder.instance = new LocalDataStore(fileProducer, dataStoreProvider, initializers, delegatingHandler, this.scope);
                }
                // Read inside the lock so a store created by another thread between the first
                // check and the lock is used instead of a second one.
                store = this.holder.instance;
            }
        }
        // Once the constructor returns, holder.instance is set, so later runWithStore calls
        // normally skip the locked branch.
        this.flow = store.dataFlow;
    }

    public final Object awaitInit(InterceptedContinuation continuation) {
        // Only COROUTINE_SUSPENDED is passed through; any finished result of the update is
        // replaced by Unit.
        Object runResult = runWithStore(new FetchSuspend(this, null), continuation);
        if (runResult == CoroutineSingletons.COROUTINE_SUSPENDED) return runResult;
        return Unit.INSTANCE;
    }

    /**
     * Same double-checked creation as the constructor, except every input is read from the holder
     * rather than from constructor arguments.
     */
    public final Object runWithStore(Function2 block, InterceptedContinuation continuation) {
        Context ctx = this.context;
        KProperty property = properties[0];
        StoreDelegate holder = this.holder;
        LocalDataStore store = holder.instance;
        if (store == null) {
            synchronized (holder.lock) {
                if (holder.instance == null) {
                    Context applicationContext = ctx.getApplicationContext();
                    Factory2 provider = holder.provider;
                    DelegatingHandler3 corruptionHandler = holder.corruptionHandler;
                    List migrations = (List) holder.migrationsProducer.invoke(applicationContext);
                    ScopeContext scope = holder.scope;
                    ContextLambda fileProducer = new ContextLambda(7, applicationContext, holder);
                    List initializers = Collections.singletonList(new MigrationRunner(migrations, null));
                    holder.instance = new LocalDataStore(fileProducer, provider, initializers, corruptionHandler, scope);
                }
                store = holder.instance;
            }
        }
        // Returns whatever store.update returns, which is either the result or
        // COROUTINE_SUSPENDED.
        return store.update(new TransformLambda(block, null), continuation);
    }
}

/*
 * Property delegate that builds one file-backed data store per instance on first access and
 * returns the same handle afterwards. It uses double-checked locking: the volatile store field is
 * read without the lock, then checked again under the lock before the store is built.
 */
package app.core;
import kotlin.reflect.KProperty;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class LazyDataStore {
    public final StoreScope migrations;
    public final Object lock;
    public final String fileName;
    public volatile DataStoreHandle store;
    public final DelegatingHandler3 serializer;

    public LazyDataStore(String str, DelegatingHandler3 datastoreSerializer, StoreScope createFile) {
        this.fileName = str;
        this.serializer = datastoreSerializer;
        this.migrations = createFile;
        this.lock = new Object();
    }

    public final Object getValue(Object obj, KProperty property) {
        // The receiver must be a Context, or the cast throws.
        Context context = (Context)obj;
        DataStoreHandle existing = this.store;
        // Fast path without the lock. The field is volatile, so a non-null read sees a fully built
        // handle.
        if (existing != null) {
            return existing;
        }
        synchronized (this.lock) {
            // Checked again under the lock, because another thread may have built the store
            // between the first read and the lock.
            if (this.store == null) {
                // The store is built from the application context rather than from the context
                // passed in.
                Context appContext = context.getApplicationContext();
                DelegatingHandler3 serializer = this.serializer;
                EmptyList emptyList = EmptyList.INSTANCE;
                StoreScope file = this.migrations;
                ActionRunner6 initializerFactory =
                        new ActionRunner6(15, appContext, this);
                TypeDispatcher dispatcher = TypeDispatcher.DEFAULT;
                DispatchingCallable callable = new DispatchingCallable(0, initializerFactory);

                // The migration list holds a single ListEmitLambda that wraps an empty list.
                List migrations = Collections.singletonList(new ListEmitLambda(emptyList, null));
                FileDataStore dataStore = new FileDataStore(callable, dispatcher, migrations, serializer, file);
                this.store = new DataStoreHandle(dataStore);
            }
            return this.store;
        }
    }
}

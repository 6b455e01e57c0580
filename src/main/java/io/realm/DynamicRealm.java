package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

/**
 * Realm whose tables are addressed by class name instead of through generated model classes.
 */
public class DynamicRealm extends a {

    private final a0 j;

    private DynamicRealm(u cache) {
        super(cache, null);

        // Once the last reference is released, writes schema version -1 if it is still -1.
        final u.b_2 invListener = new u.b_2() {

            @Override
            public void a(int newCount) {
                // Nothing happens while any reference is still held. Only a count of zero or less
                // goes on to the checks below.
                if (newCount > 0) { return; }

                if (cache.a().o()) { return; }

                // Any schema version other than -1 leaves the file untouched and opens no
                // transaction.
                if (OsObjectStore.a(DynamicRealm.this.d) != -1) { return; }

                DynamicRealm.this.d.beginTransaction();
                // The version is read again inside the transaction, because it may have changed
                // between the first read and beginTransaction.
                if (OsObjectStore.a(DynamicRealm.this.d) == -1) {
                    OsObjectStore.a(DynamicRealm.this.d, -1L);
                }
                // Once the transaction has begun it is committed, whether or not the second read
                // still saw -1.
                DynamicRealm.this.d.commitTransaction();
            }
        };
        // The listener is attached to the same object that cache.a() returns, the one checked
        // inside the listener.
        u.a(cache.a(), invListener);

        // j is created after the superclass constructor has run, and l() returns this same
        // instance for the life of the object.
        j = new q(this);
    }

    /**
     * Returns an instance for the given {@link RealmConfiguration}, which must not be null.
     *
     * @param configuration {@link RealmConfiguration} used to open the Realm.
     */
    public static DynamicRealm b(RealmConfiguration configuration) {
        // A null configuration fails here, before u.a is called.
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }

        // The instance comes from u.a for this configuration, keyed by the DynamicRealm class.
        return u.a(configuration, DynamicRealm.class);
    }

    public void a(String className) {
        this.d();
        this.c();
        // This check runs before the table is touched, so a partially synchronized Realm never
        // reaches the call below.
        if (d.isPartial()) {
            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
        }
        // isPartial() has just returned false, so that is the value passed on here.
        j.e(className).a(d.isPartial());
    }

    public void c(RealmChangeListener<DynamicRealm> listener) {
        a(listener);
    }

    public void d(RealmChangeListener<DynamicRealm> listener) {
        b(listener);
    }

    @Override
    public a0 l() {
        return j;
    }

    private DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);

        // As in the other constructor, j is built only once super has finished.
        j = new q(this);
    }

    static DynamicRealm a(u cache) {
        return new DynamicRealm(cache);
    }

    /**
     * Wraps an already created OsSharedRealm.
     *
     * @param sharedRealm an OsSharedRealm instance.
     * @return a DynamicRealm instance.
     */
    static DynamicRealm a(OsSharedRealm sharedRealm) {
        return new DynamicRealm(sharedRealm);
    }

    /**
     * Code to run inside a write transaction on a {@link DynamicRealm}.
     */
    public interface Transaction {
        /**
         * @param realm the {@link DynamicRealm} which the transaction was executed on.
         */
        void execute(DynamicRealm realm);
    }
}

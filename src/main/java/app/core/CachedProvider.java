/*
 * Supplies compiled SQL statements for a database and reuses one shared statement while no caller
 * holds it. With the Database constructor, cache is a busy flag and factory a lazily built
 * statement. get claims the shared statement by switching the flag from false to true; a caller
 * that finds it taken gets a new statement compiled from createKey's SQL. release clears the flag
 * only for the shared statement, so it must be handed back before another get can reuse it. The
 * other constructors put different objects in the same fields.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedProvider {
    public final int kind;
    public final Object cache;
    public final Object factory;
    public Object owner;

    public CachedProvider(StateOwner stateOwner, RuleSet ruleSet, DefaultsHolder defaultsHolder) {
        this.kind = 1;
        this.owner = stateOwner;
        this.cache = ruleSet;
        this.factory = defaultsHolder;
    }

    public CompiledStatement get() {
        Database database = (Database) this.owner;
        database.assertNotMainThread();
        // Hand out the shared statement while it is free, otherwise compile a fresh one.
        if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
            return (CompiledStatement) ((Lazy) this.factory).getValue();
        }
        String key = createKey();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        // A freshly compiled statement is not the shared one, so passing it to release leaves the
        // flag unchanged.
        return database.getOpenHelper().getWritableDatabase().compileStatement(key);
    }

    public abstract String createKey();

    public abstract MutableClassMapping createSpec();

    public void release(CompiledStatement statement) {
        if (statement == ((Lazy) this.factory).getValue()) {
            ((AtomicBoolean) this.cache).set(false);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 is set only by the StateOwner constructor; its text is the simple class
                // name followed by createSpec's result.
                return getClass().getSimpleName() + ": " + createSpec();
            default:
                return super.toString();
        }
    }

    public CachedProvider(Database database) {
        this.kind = 2;
        this.owner = database;
        this.cache = new AtomicBoolean(false);
        WorkCallable workCallable = new WorkCallable(5);
        workCallable.payload = this;
        this.factory = LazyKt.lazy(workCallable);
    }

    public CachedProvider() {
        this.kind = 0;
        this.cache = new float[2];
        this.factory = new int[1];
    }
}

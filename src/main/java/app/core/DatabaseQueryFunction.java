/*
 * One-argument function whose behavior is picked by switchId, which is fixed at construction. Each
 * branch casts the argument to its own type and then returns a constant, builds a value, or runs a
 * database read. The three shared instances cover ids 0 to 2, the marker constructor gives id 9,
 * and other ids come through the two-argument constructor. The SQL branches open a cursor, copy
 * rows into plain objects and close the cursor before returning; the work-database branch also
 * wraps its reads in a transaction. Any Throwable from a branch leaves through sneakyThrow
 * unchanged.
 */
package app.core;
import androidx.room.util.DBUtil;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class DatabaseQueryFunction extends Lambda implements Function1 {
    /**
     * Shared instances: TERTIARY is id 2, SECONDARY id 1 and PRIMARY id 0. invoke keeps no
     * per-call state, so one instance can serve every caller.
     */
    public static final DatabaseQueryFunction TERTIARY = new DatabaseQueryFunction(1, 2);
    public static final DatabaseQueryFunction SECONDARY = new DatabaseQueryFunction(1, 1);
    public static final DatabaseQueryFunction PRIMARY = new DatabaseQueryFunction(1, 0);
        /**
         * Selects the branch in invoke. Any value without its own case, such as anything above 11
         * or below 0, falls to the work-database default.
         */
        public final int switchId;

        /**
         * Gives arity 1 and switchId 9, so this instance only null-checks a ComponentHolder
         * argument and answers true.
         */
        public DatabaseQueryFunction(ConstructorMarker marker) {
            super(1);
            this.switchId = 9;
        }

        public DatabaseQueryFunction(int arity, int switchId) {
            super(arity);
            this.switchId = switchId;
        }

        @Override
        public final Object invoke(Object p1) {
          try {
            switch (this.switchId) {
                // Cases 0, 2 and 3 only cast the argument, so an argument of the wrong type throws
                // ClassCastException; otherwise they return a fixed result.
                case 0: {
                    SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver) (p1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Wraps the model as a single pair keyed "ZeroStatePageModel" and hands it to
                    // SharedHelpers.toBundle.
                    return SharedHelpers.toBundle(new Pair[]{new Pair("ZeroStatePageModel", (ZeroStatePageModel) (p1))});
                }
                case 2: {
                    MeasuredInput measuredInput = (MeasuredInput) (p1);
                    return Boolean.TRUE;
                }
                case 3: {
                    SignalHolder signalHolder = (SignalHolder) (p1);
                    return Unit.INSTANCE;
                }
                case 4: {
                    SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver) (p1);
                    // Registers the receiver with a null second argument and returns Unit.
                    ListenerRegistry.register(listener2, null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    LongHolder longHolder = (LongHolder) (p1);
                    // Cases 5 and 6 keep the upper 32 bits and clear the lower 32. For
                    // 0x0000000A_0000000B, i is 10 and the result is 0x0000000A_00000000.
                    int i = (int) (longHolder.value >> 32);
                    long mask32 = 0xFFFFFFFFL;
                    return new LongHolder((i & mask32) << 32 | (0 & mask32));
                }
                case 6: {
                    LongHolder longHolder = (LongHolder) (p1);
                    int i = (int) (longHolder.value >> 32);
                    long mask32 = 0xFFFFFFFFL;
                    return new LongHolder((i & mask32) << 32 | (0 & mask32));
                }
                case 7: {
                    SqlDatabase sqlDatabase = (SqlDatabase) (p1);
                    int result = 0;
                    // The query selects the literal 1, so the result is 1 when
                    // EventSequenceNumbers has at least one row and stays 0 when the table is
                    // empty.
                    SqlCursor cursor = sqlDatabase.query("SELECT 1 FROM EventSequenceNumbers LIMIT 1");
                    try {
                        if (cursor.moveToNext()) {
                            result = (int) cursor.getLong(0);
                        }
                    } finally {
                        // Closing in finally releases the cursor even if moveToNext or getLong
                        // throws.
                        cursor.close();
                    }
                    return result;
                }
                case 8: {
                    NodeHolder nodeHolder = (NodeHolder) (p1);
                    return nodeHolder.getCount(7);
                }
                case 9: {
                    ComponentHolder componentHolder = (ComponentHolder) (p1);
                    // getClass serves only as a null check on the argument.
                    componentHolder.getClass();
                    return Boolean.TRUE;
                }
                case 10: {
                    ComposeScope composeScope = (ComposeScope) (p1);
                    CommentsFilterLambda filterLambda = new CommentsFilterLambda(4, 11);
                    PodcastUiHelpers2.invokeWithOptionalBody(composeScope, 10, null, new ComposableLambdaImpl(-617693905, true, filterLambda), 6);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SqlDatabase sqlDatabase = (SqlDatabase) (p1);
                    // Reads every row of RateLimitedEvents. Column positions are looked up by name
                    // once, before the loop, so the column order of the table does not matter.
                    SqlCursor sqlCursor = sqlDatabase.query("\n        SELECT * FROM RateLimitedEvents\n        ");

                    try {
                        int i = ComposeHelpers4.requireColumnIndex(sqlCursor, "eventName");
                        int i2 = ComposeHelpers4.requireColumnIndex(sqlCursor, "count");
                        int i3 = ComposeHelpers4.requireColumnIndex(sqlCursor, "timestamp");
                        List<TagEntry> list = new ArrayList<TagEntry>();
                        while (sqlCursor.moveToNext()) {
                            int i5 = i;
                            String string = sqlCursor.getString(i5);
                            int i6 = i2;
                            // count is read as a long and narrowed to int, so a stored value above
                            // Integer.MAX_VALUE wraps around.
                            int i7 = (int) sqlCursor.getLong(i6);
                            long long1 = sqlCursor.getLong(i3);
                            // TagEntry takes the count first, then the event name, then the
                            // timestamp, which is not the column order.
                            TagEntry rateLimitedEvent = new TagEntry(i7, string, long1);
                            list.add(rateLimitedEvent);
                        }
                        // An empty table gives an empty list, and the finally below still closes
                        // the cursor on this return.
                        return list;
                    } finally {
                        sqlCursor.close();
                    }
                }
                // Loads every WorkManager work spec tagged "episode_upload_tag" together with its
                // tags and progress, then maps each one to its info form.
                default: {
                    WorkDatabase workDatabase = (WorkDatabase) (p1);
                    WorkInfoMapper mapper = Pool.INSTANCE;
                    WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                    // getClass acts as a null check on the DAO.
                    workSpecDao.getClass();
                    // The getters below read columns by position, following this SELECT list: id
                    // is 0, state 1, output 2, and so on up to stop_reason at 22. Reordering the
                    // list means renumbering every getter.
                    RoomSQLiteQuery roomSQLiteQueryCreate = RoomSQLiteQuery.i(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    roomSQLiteQueryCreate.bindString(1, "episode_upload_tag");
                    WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) workSpecDao.__db;
                    // Room throws if this is reached on the main thread, so callers must run this
                    // branch on a background thread.
                    workDatabase_Impl.assertNotMainThread();
                    // The transaction keeps the work-spec rows consistent with the tag and
                    // progress lookups. It commits only if setTransactionSuccessful is reached
                    // before endTransaction.
                    workDatabase_Impl.beginTransaction();
                    ArrayList arrayList;
                    try {
                        Cursor cursorQueryWithCopy = DBUtil.query(workDatabase_Impl, roomSQLiteQueryCreate, true);
                        try {
                            HashMap map = new HashMap();
                            HashMap map2 = new HashMap();
                            // The first pass only records each id as a key with an empty list in
                            // both maps. A repeated id keeps the list it got first.
                            while (cursorQueryWithCopy.moveToNext()) {
                                String string2 = cursorQueryWithCopy.getString(0);
                                if (!map.containsKey(string2)) {
                                    map.put(string2, new ArrayList());
                                }
                                String string3 = cursorQueryWithCopy.getString(0);
                                if (!map2.containsKey(string3)) {
                                    map2.put(string3, new ArrayList());
                                }
                            }
                            // Rewinds to before the first row, so that the second loop's
                            // moveToNext starts at row 0 again.
                            cursorQueryWithCopy.moveToPosition(-1);
                            // These fill the per-id lists with tag strings and progress data. They
                            // must run before the second pass reads the maps.
                            workSpecDao.__fetchRelationshipWorkTagAsjavaLangString(map);
                            workSpecDao.__fetchRelationshipWorkProgressAsandroidxWorkData(map2);
                            // The list is presized to the row count.
                            arrayList = new ArrayList(cursorQueryWithCopy.getCount());
                            while (cursorQueryWithCopy.moveToNext()) {
                                String string4 = cursorQueryWithCopy.getString(0);
                                // State, backoff policy and network type are stored as ints and
                                // converted through WorkTypeConverters.
                                int state = WorkTypeConverters.intToState(cursorQueryWithCopy.getInt(1));
                                ClipPayload clipPayloadFromBytes = ClipPayload.fromBytes(cursorQueryWithCopy.getBlob(2));
                                int i8 = cursorQueryWithCopy.getInt(3);
                                int i9 = cursorQueryWithCopy.getInt(4);
                                long long2 = cursorQueryWithCopy.getLong(14);
                                long long3 = cursorQueryWithCopy.getLong(15);
                                long long4 = cursorQueryWithCopy.getLong(16);
                                int backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursorQueryWithCopy.getInt(17));
                                long long5 = cursorQueryWithCopy.getLong(18);
                                long long6 = cursorQueryWithCopy.getLong(19);
                                int i10 = cursorQueryWithCopy.getInt(20);
                                long long7 = cursorQueryWithCopy.getLong(21);
                                int i11 = cursorQueryWithCopy.getInt(22);
                                int networkType = WorkTypeConverters.intToNetworkType(cursorQueryWithCopy.getInt(5));
                                NetworkRequestSpec networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(cursorQueryWithCopy.getBlob(6));
                                // Each constraint flag counts as true for any nonzero stored
                                // value.
                                boolean z = cursorQueryWithCopy.getInt(7) != 0;
                                boolean z2 = cursorQueryWithCopy.getInt(8) != 0;
                                boolean z3 = cursorQueryWithCopy.getInt(9) != 0;
                                boolean z4 = cursorQueryWithCopy.getInt(10) != 0;
                                long long8 = cursorQueryWithCopy.getLong(11);
                                long long9 = cursorQueryWithCopy.getLong(12);
                                LinkedHashSet triggers = WorkTypeConverters.byteArrayToSetOfTriggers(cursorQueryWithCopy.getBlob(13));
                                // Groups the network request, network type, the four flags, the
                                // two trigger delays and the trigger set into one constraints
                                // object.
                                Context3 constraints2 = new Context3(networkRequest, networkType, z, z2, z3, z4, long8, long9, triggers);
                                ArrayList tags = (ArrayList) map.get(cursorQueryWithCopy.getString(0));
                                ArrayList progress = (ArrayList) map2.get(cursorQueryWithCopy.getString(0));
                                // The argument order differs from the column order; for example,
                                // the initial delay from column 14 comes right after the output.
                                ItemWithId itemWithId = new ItemWithId(string4, state, clipPayloadFromBytes, long2, long3, long4, constraints2, i8, backoffPolicy, long5, long6, i10, i9, long7, i11, tags, progress);
                                arrayList.add(itemWithId);
                            }
                            // The transaction is marked successful only after every row has been
                            // mapped, so a failure partway through the loop lets endTransaction
                            // roll it back.
                            workDatabase_Impl.setTransactionSuccessful();
                        } finally {
                            cursorQueryWithCopy.close();
                            // The query object is released even when reading fails.
                            roomSQLiteQueryCreate.release();
                        }
                    } finally {
                        workDatabase_Impl.endTransaction();
                    }
                    mapper.getClass();
                    WorkInfoMapper mapperAgain = Pool.INSTANCE;
                    // collectionSizeOrDefault returns the list's own size here, because the
                    // argument is a Collection; the 10 would apply only to other iterables.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (Object next : arrayList) {
                        // Each row is converted on its own, and the query order is kept.
                        arrayList2.add(((ItemWithId) next).toInfo());
                    }
                    return arrayList2;
                }
            }
          } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke without being wrapped.
            throw sneakyThrow(thrown);
          }
        }

        // Rethrows checked exceptions (e.g. from closing statements) without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

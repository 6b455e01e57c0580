/*
 * Database access for the Events table, each call run through
 * CommentsUtils.runInTransactionBlocking. Deletion builds a DELETE statement with one bound
 * placeholder per id; loading either filters by a trimmed query string or loads from the start
 * value alone.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

public final class EventDao {
    public final Database database;
    public Long latestId;
    public final QueryCache queryCache;

    public EventDao(Database database) {
        this.database = database;
        this.queryCache = new QueryCache(1);
    }

    public final void deleteEvents(AbstractList eventIds) {
        StringBuilder builder = new StringBuilder("DELETE FROM Events WHERE id IN (");
        // One placeholder per id keeps the ids as bound arguments; an empty list yields "IN ()".
        androidx.room.util.StringUtil.appendPlaceholders(builder, eventIds.size());
        builder.append(")");
        String string = builder.toString();
        CommentsUtils.runInTransactionBlocking(this.database, false, true, new DeleteEventsBlock(string, eventIds, 1));
    }

    public final List queryEvents(long start, String initialQuery) {
        // A null query loads from start without filtering; a non-null one is trimmed before it is
        // passed to EventLoader.
        if (initialQuery != null) {
            int queryLimit = QueryLimits.DEFAULT;
            String string = TextTrimmer.DEFAULT.trim(initialQuery).toString();
            return (List) CommentsUtils.runInTransactionBlocking(this.database, true, false, new EventLoader(start, string));
        }
        return (List) CommentsUtils.runInTransactionBlocking(this.database, true, false, new LoadEventsBlock(start, 0));
    }
}

/*
 * Deletes EventSequenceNumbers rows by sequence id through the Room database, in one statement
 * with an IN clause sized to the given list.
 */
package app.core;

import java.util.AbstractList;

public final class EventSequenceDao {
    public final Database database;
    public final EventSequenceCache sequenceCache;

    public EventSequenceDao(Database database) {
        this.database = database;
        this.sequenceCache = new EventSequenceCache(0);
    }

    public final void deleteSequences(AbstractList abstractList) {
        StringBuilder sb = StringBuilderUtils.newBuilder("DELETE FROM EventSequenceNumbers WHERE sequenceId IN (");
        // Appends one placeholder per element; for example, three ids give IN (?,?,?). The list
        // itself goes to DeleteSequencesBlock together with the SQL.
        androidx.room.util.StringUtil.appendPlaceholders(sb, abstractList.size());
        sb.append(")");
        String string = sb.toString();
        DeleteSequencesBlock deleteSequencesBlock = new DeleteSequencesBlock(string, abstractList, 0);
        CommentsUtils.runInTransactionBlocking(this.database, false, true, deleteSequencesBlock);
    }
}

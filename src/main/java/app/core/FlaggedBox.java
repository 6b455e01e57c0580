/*
 * Base for objects that carry a fixed kind code and mutable bit flags, with whole and ranged write
 * and end methods that subclasses supply for a DatabaseSession. This class only adds flags by OR
 * and never clears them. A kind of 1 makes toString render the flags as four characters. The
 * static helpers delete a database file by name and turn an int into four characters.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

public abstract class FlaggedBox {
    public final int kind;
    public int flags;

    public abstract void writeData(DatabaseSession databaseSession) throws IOException;

    public abstract void writeDataRange(DatabaseSession databaseSession, int offset, int count) throws IOException;

    public abstract void writeEnd(DatabaseSession databaseSession) throws IOException;

    public abstract void writeEndRange(DatabaseSession databaseSession, int offset, int count) throws IOException;

    public FlaggedBox() {
        this.kind = 0;
    }

    public FlaggedBox(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Bits are only OR-ed in; nothing in this class removes them.
     */
    public void addFlags(int mask) {
        this.flags = mask | this.flags;
    }

    /**
     * True only when every bit of mask is set, so a mask of 0 always returns true.
     */
    public boolean hasFlags(int mask) {
        return (this.flags & mask) == mask;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 1:
                // Kind 1 reads flags as four packed characters.
                return fourCcToString(this.flags);
        }
    }

    /**
     * Returns without deleting for names containing ":memory:" and for names that are empty or
     * made only of characters at or below the space; otherwise any exception from the deletion is
     * swallowed.
     */
    public static void deleteDatabaseFile(String str) {
        if (StringChecks.containsIgnoreCase(str, ":memory:", true)) {
            return;
        }
        // Trims characters up to and including the space from both ends
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = ComposeHelpers2.compare(str.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            end--;
        }
        // The trimmed text is used only for this emptiness test; the file itself is built from the
        // untrimmed name.
        if (str.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception unused) {
        }
    }

    /**
     * Takes the bytes from most to least significant, one char each: 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int code) {
        return "" + ((char) ((code >> 24) & 255)) + ((char) ((code >> 16) & 255)) + ((char) ((code >> 8) & 255)) + ((char) (code & 255));
    }
}

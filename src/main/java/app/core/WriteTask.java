/*
 * A named task that writes one integer pair to the connection's writer when executed. Any
 * IOException is reported to the connection instead of being thrown.
 */
package app.core;

import java.io.IOException;

public final class WriteTask extends Task3 {
    public final int length;
    public final int mode;
    public final FrameConnection connection;
    public final int offset;

    /**
     * The string names the task. Mode 0 selects writePairFlagged with true, and every other mode
     * selects writePair.
     */
    public WriteTask(String str, FrameConnection frameConnection, int i, int i2, int i3) {
        super(str, true);
        this.mode = i3;
        this.connection = frameConnection;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final long execute() {
        int i = this.mode;
        FrameConnection frameConnection = this.connection;
        switch (i) {
            case 0:
                int i2 = this.offset;
                int i3 = this.length;
                // Null check before the writer is read.
                frameConnection.getClass();
                try {
                    frameConnection.writer.writePairFlagged(i2, i3, true);
                } catch (IOException e) {
                    // The failure goes to fail with the caught exception, and execute still
                    // returns normally.
                    frameConnection.fail(2, 2, e);
                }
                // Both branches return -1, whether or not the write failed.
                return -1L;
            default:
                try {
                    // the callee does not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    int i4 = this.offset;
                    int i5 = this.length;
                    frameConnection.writer.writePair(i4, i5);
                } catch (IOException e2) {
                    frameConnection.fail(2, 2, e2);
                }
                return -1L;
        }
    }
}

/*
 * A task that calls sendUpdate on the cache's writer with pageIndex and offset. An IOException is
 * passed to cache.fail with arguments 2 and 2 instead of propagating, and compute returns -1 on
 * both paths.
 */
package app.core;

import java.io.IOException;

public final class FileWriteTask extends Task3 {

    public final StreamConnection cache;
    public final int pageIndex;
    public final long offset;

    public FileWriteTask(String name, StreamConnection cache, int pageIndex, long offset) {
        super(name, true);
        this.cache = cache;
        this.pageIndex = pageIndex;
        this.offset = offset;
    }

    @Override
    public final long compute() {
        StreamConnection c = this.cache;
        try {
            c.writer.sendUpdate(this.pageIndex, this.offset);
            return -1L;
        } catch (IOException e) {
            c.fail(2, 2, e);
            return -1L;
        }
    }
}

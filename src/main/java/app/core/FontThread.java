/*
 * A thread named "fonts-androidx" that lowers itself to background priority before running its
 * task.
 */
package app.core;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final void run() {
        // Set here rather than in the constructor because the one-argument setThreadPriority
        // applies to the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}

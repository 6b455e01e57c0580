package app.core;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        // android.os.Process.THREAD_PRIORITY_BACKGROUND
        this.priority = 10;
    }

    @Override
    public final void run() {
        int priority = this.priority;
        // Applied inside run, so the priority affects this new thread rather than the thread that
        // created it.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}

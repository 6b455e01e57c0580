package app.core;

/** What an analytics report page loads with: the load state it publishes and the key its load effect restarts on. */
public final class ReportInput {
    public final LoadState3 report;
    public final Object effectKey;

    public ReportInput(LoadState3 report, Object effectKey) {
        this.report = report;
        this.effectKey = effectKey;
    }
}

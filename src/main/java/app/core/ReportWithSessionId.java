/*
 * Immutable crash report paired with its session id and report file, with value equality, hash and
 * toString. The constructor rejects a null session id, so equals and hashCode can call sessionId
 * directly.
 */
package app.core;

import java.io.File;

public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashReport report, String sessionId, File reportFile) {
        this.report = report;
        // report is assigned before the check, but the throw still aborts construction, so no
        // object with a null sessionId is ever returned.
        if (sessionId != null) {
            this.sessionId = sessionId;
            this.reportFile = reportFile;
        } else {
            throw new NullPointerException("Null sessionId");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportWithSessionId)) {
            return false;
        }
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
        if (!this.report.equals(reportWithSessionId.report) || !this.sessionId.equals(reportWithSessionId.sessionId) || !this.reportFile.equals(reportWithSessionId.reportFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds report, then sessionId, then reportFile, XORing each in and multiplying by
        // 1000003.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}

/*
 * Reporting interface for tracked events, errors, logged exceptions, a name and a progress value.
 */
package app.core;

public interface Reporter {
	public void trackEvent(String category, String action, Object value);
	public void error();
	public void logException(String message, Exception e);
	public String getName();
	void setProgress(Integer value);
}

/*
 * Callback contract with three events: dismiss, a time change given in milliseconds, and reset.
 */
package anchor.view.publishing.publishepisode;

public interface DateTimeDialogListener {
    void onDismiss();

    void onTimeChange(long timeInMillis);

    void onReset();
}

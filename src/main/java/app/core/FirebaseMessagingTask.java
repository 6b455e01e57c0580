/*
 * Runnable that calls one of two FirebaseMessaging lambda methods chosen by taskId: 0 picks the
 * first, and any other value picks the second.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    /**
     * The constructor does not set this; it must be assigned before run.
     */
    public FirebaseMessaging messaging;
    public final int taskId;

    public FirebaseMessagingTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                this.messaging._lambda$new$1$com_google_firebase_messaging_FirebaseMessaging();
                break;
            default:
                this.messaging._lambda$new$3$com_google_firebase_messaging_FirebaseMessaging();
                break;
        }
    }
}

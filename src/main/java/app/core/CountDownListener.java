/*
 * Counts down a latch of count 1 when a success, failure or completion callback arrives, so a
 * thread waiting on latch wakes once the first of them fires. Later callbacks change nothing,
 * since CountDownLatch.countDown has no effect once the count is zero. The kind value passed in is
 * stored and checked by the switches, but every branch ends in the same countDown.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements SuccessCallback, SuccessListener, FailureListener, ResultCallback, CompletionListener {
    public final int kind;
    public final CountDownLatch latch;

    public CountDownListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.latch = new CountDownLatch(1);
                break;
            default:
                this.latch = new CountDownLatch(1);
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }

    @Override
    public void onComplete() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }
}

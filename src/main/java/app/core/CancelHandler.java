/*
 * Cancellation handler: j(Throwable) tries to hand the stored value to the waiter after node
 * through owner.tryWait. If there is no waiter or tryWait refuses, it closes the request's list,
 * looks for a waiter once more, and finally completes the owner with owner.finish(request, value).
 * i() always reports false.
 */
package app.core;

public final class CancelHandler extends mt7 {

    public final ReferrerResultHandler owner;
    public final ResultRequest request;
    public final WaiterNode node;
    public final Object value;

    public CancelHandler(ReferrerResultHandler owner, ResultRequest request, WaiterNode node, Object value) {
        this.owner = owner;
        this.request = request;
        this.node = node;
        this.value = value;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final void j(Throwable cause) {
        WaiterNode node = this.node;
        ReferrerResultHandler owner = this.owner;
        // getClass() forces a NullPointerException here if owner is null, before the static
        // nextWaiter call runs.
        owner.getClass();
        WaiterNode waiter = ReferrerResultHandler.nextWaiter(node);
        ResultRequest request = this.request;
        Object value = this.value;
        if (waiter == null || !owner.tryWait(request, waiter, value)) {
            // After the list is closed, the second nextWaiter lookup gives one more chance to
            // deliver the value; only when that also yields null or a refused tryWait is the
            // request finished.
            request.list.close(new CountedState(2), 2);
            WaiterNode retry = ReferrerResultHandler.nextWaiter(node);
            if (retry == null || !owner.tryWait(request, retry, value)) {
                owner.complete(owner.finish(request, value));
            }
        }
    }
}

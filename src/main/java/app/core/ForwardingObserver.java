/*
 * FlaggedBox that forwards each write callback to an ObserverTarget, wrapping the DatabaseSession
 * in a new WrappedWriter on every call. writeDataRange delegates to writeEndRange, so both end up
 * in target.writeRange. writeEnd also stores the session on the target after target.end returns.
 */
package app.core;

public final class ForwardingObserver extends FlaggedBox {

    public final ObserverTarget target;

    public ForwardingObserver(ObserverTarget target, int position) {
        super(position, 2);
        this.target = target;
    }

    @Override
    public final void writeData(DatabaseSession session) {
        WrappedWriter wrapped = new WrappedWriter(session);
        target.write(wrapped);
    }

    @Override
    public final void writeDataRange(DatabaseSession session, int offset, int length) {
        // Ranged data writes and ranged end writes take the same path.
        writeEndRange(session, offset, length);
    }

    @Override
    public final void writeEnd(DatabaseSession session) {
        WrappedWriter wrapped = new WrappedWriter(session);
        ObserverTarget target = this.target;
        target.end(wrapped);
        // The session is assigned only after end returns.
        target.session = session;
    }

    @Override
    public final void writeEndRange(DatabaseSession session, int offset, int length) {
        WrappedWriter wrapped = new WrappedWriter(session);
        target.writeRange(wrapped, offset, length);
    }
}

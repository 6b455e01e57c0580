/*
 * Sends a named byte array to a processor chosen by kind. Kind 0 uses the SessionHolder's
 * processor, and any other kind treats target itself as an EventProcessor. Both pass null for the
 * last two arguments.
 */
package app.core;

public final class ByteSender {
    public final int kind;
    public final Object target;

    public ByteSender(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void send(String name, byte[] bytes) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SessionHolder) target).processor.process(name, bytes, null, null);
                break;
            default:
                ((EventProcessor) target).process(name, bytes, null, null);
                break;
        }
    }
}

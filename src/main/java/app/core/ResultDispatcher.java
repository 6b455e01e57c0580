/*
 * Applies a ResultPayload to a ResultSink target, picking the setter by the kind fixed at
 * construction. The payload must be assigned before invoke, otherwise each branch fails on null.
 */
package app.core;

public final class ResultDispatcher implements ResultHandler2 {
    public final int kind;
    public ResultPayload payload;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    @Override // app.core.ResultHandler2
    public final void invoke(Object target) {
        // Kind 0 sets the value with its flag, 1 the count and 2 the items. Any other kind, for
        // example 7, falls through to the label setter.
        switch (this.kind) {
            case 0:
                ResultSink viewHolder7 = (ResultSink) target;
                ResultPayload payload = this.payload;
                boolean flag = payload.flag;
                viewHolder7.setValueWithFlag(payload.value, flag);
                break;
            case 1:
                ResultSink viewHolder5 = (ResultSink) target;
                viewHolder5.setCount(this.payload.count);
                break;
            case 2:
                ResultSink viewHolder6 = (ResultSink) target;
                viewHolder6.setItems(this.payload.items());
                break;
            default:
                ResultSink viewHolder = (ResultSink) target;
                viewHolder.setLabel(this.payload.label);
                break;
        }
    }
}

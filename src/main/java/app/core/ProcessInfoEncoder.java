/*
 * Writes a process info object to a value writer as four named fields: name, pid, importance, and
 * whether it is the default process. One stateless INSTANCE and static field keys serve every
 * call.
 */
package app.core;

import java.io.IOException;

public final class ProcessInfoEncoder implements SessionCallback {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final wb6 PROCESS_NAME = wb6.named("processName");
    public static final wb6 PID = wb6.named("pid");
    public static final wb6 IMPORTANCE = wb6.named("importance");
    public static final wb6 DEFAULT_PROCESS = wb6.named("defaultProcess");

    @Override // app.core.SessionCallback
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        // Each field read casts to ProcessInfoImpl, so any other ProcessInfo implementation throws
        // ClassCastException before anything is written.
        valueWriter2.writeObject(PROCESS_NAME, ((ProcessInfoImpl) processInfo).processName);
        valueWriter2.writeInt(PID, ((ProcessInfoImpl) processInfo).pid);
        valueWriter2.writeInt(IMPORTANCE, ((ProcessInfoImpl) processInfo).importance);
        valueWriter2.writeBoolean(DEFAULT_PROCESS, ((ProcessInfoImpl) processInfo).defaultProcess);
    }
}

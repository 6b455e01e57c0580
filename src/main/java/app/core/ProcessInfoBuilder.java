/*
 * Collects process fields one by one and builds a ProcessInfo only when all four are present;
 * otherwise it throws, listing the missing ones.
 */
package app.core;

public final class ProcessInfoBuilder {
    /**
     * Bits 1, 2 and 4 mark pid, importance and defaultProcess as set, so callers must OR in the
     * bit when assigning. Flags 5 with a null name report " processName importance".
     */
    public byte setFlags;
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;

    public final ProcessInfo build() {
        if (setFlags == 7 && processName != null) {
            return new ProcessInfo(
                    pid,
                    importance,
                    processName,
                    defaultProcess
            );
        }

        StringBuilder missingFields = new StringBuilder();

        if (processName == null) {
            missingFields.append(" processName");
        }
        if ((setFlags & 1) == 0) {
            missingFields.append(" pid");
        }
        if ((setFlags & 2) == 0) {
            missingFields.append(" importance");
        }
        if ((setFlags & 4) == 0) {
            missingFields.append(" defaultProcess");
        }

        throw new IllegalStateException(("Missing required properties:" + missingFields));
    }
}

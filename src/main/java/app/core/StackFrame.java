/*
 * Value type for one stack frame made of a program counter, a symbol, an optional file, an offset
 * and an importance, compared and hashed over all five.
 */
package app.core;

public final class StackFrame extends FrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    /**
     * Parameter order differs from field order: symbol comes first and pc second, and offset comes
     * before file.
     */
    public StackFrame(String symbol, long pc, long offset, String file, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FrameBase) {
            FrameBase frame = (FrameBase) obj;
            if (this.pc == ((StackFrame) frame).pc) {
                StackFrame other = (StackFrame) frame;
                // symbol must be non-null because its equals is called directly. file may be null
                // on either side, and two null files match.
                if (this.symbol.equals(other.symbol) && ((this.file == null ? other.file == null : this.file.equals(other.file)) && this.offset == other.offset && this.importance == other.importance)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long pc = this.pc;
        // Longs are folded by xoring their high and low halves, then fields are chained with xor
        // and multiplication by 1000003; a null file contributes 0.
        int iHashCode = (((((((((int) (pc ^ (pc >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003) ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003) ^ ((int) (this.offset ^ (this.offset >>> 32)))) * 1000003;
        return this.importance ^ iHashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        return Strings2.appendAndBuild(sb, this.importance, "}");
    }
}

/*
 * Immutable value for one network response that compares, hashes and prints every field it holds.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final ResponseHeaders headers;
    public final ResponseBody body;
    /**
     * Untyped and nullable; it is compared and hashed through its own equals and hashCode.
     */
    public final Object delegate;

    public NetworkResponse(int code, long requestMillis, long responseMillis, ResponseHeaders headers, ResponseBody body, Object delegate) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse other = (NetworkResponse) obj;
        return this.code == other.code && this.requestMillis == other.requestMillis && this.responseMillis == other.responseMillis && Intrinsics.areEqual(this.headers, other.headers) && Intrinsics.areEqual(this.body, other.body) && Intrinsics.areEqual(this.delegate, other.delegate);
    }

    public final int hashCode() {
        int hash = this.code * 31;
        long request = this.requestMillis;
        long response = this.responseMillis;
        // Each long time is folded to an int by xoring its high and low halves before the
        // multiply-by-31 chain, so 0x100000005 folds to 4. Headers are hashed through their
        // entries, so headers must not be null here.
        int headersHash = (this.headers.entries.hashCode() + ((int) (response >>> 32 ^ response) + ((int) (request ^ request >>> 32) + hash) * 31) * 31) * 31;
        ResponseBody body = this.body;
        // A null body contributes 0; otherwise the hash of its content is used.
        int bodyHash = (headersHash + (body == null ? 0 : body.content.hashCode())) * 31;
        Object delegate = this.delegate;
        return bodyHash + (delegate != null ? delegate.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkResponse(code=");
        sb.append(this.code);
        sb.append(", requestMillis=");
        sb.append(this.requestMillis);
        sb.append(", responseMillis=");
        sb.append(this.responseMillis);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", delegate=");
        sb.append(this.delegate);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Pairs a bounds supplier with a suspended continuation and gives the pair a readable string form.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class BoundsRequest {
    public final Function0 boundsProvider;
    public final ContinuationImpl continuation;

    public BoundsRequest(Function0 currentBounds, ContinuationImpl continuation) {
        this.boundsProvider = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        // Printing calls boundsProvider, so each toString evaluates the current bounds. A name
        // from the continuation's NamedCoroutineContext goes in brackets. For example, hash 255
        // with name "scroll" gives "Request@ff[scroll](currentBounds()=..., continuation=...)",
        // and without a name gives "Request@ff(currentBounds()=...".
        ContinuationImpl it = this.continuation;
        EmptyMessage key = NamedCoroutineContext.KEY;
        String str2 = null;
        NamedCoroutineContext bundle = (NamedCoroutineContext) it.context.get(key);
        if (bundle != null) {
            str2 = bundle.name;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        CommentsComposables.checkRadix(16);
        sb.append(Integer.toString(hashCode, 16));
        String prefix;
        if (str2 == null || (prefix = ("[" + str2 + "](")) == null) {
            prefix = "(";
        }

        sb.append(prefix);
        sb.append("currentBounds()=");
        sb.append(this.boundsProvider.invoke());
        sb.append(", continuation=");
        sb.append(it);
        sb.append(')');
        return sb.toString();
    }
}

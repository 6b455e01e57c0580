/*
 * A five-argument creator that returns a ResultPanel in one of two ways. Case 0 uses the
 * LayoutInflater and ViewGroup passed third and fourth, owner as an InflatingPage and the first
 * argument as a SelectionState2. Any other index uses the Context passed second with owner as a
 * ContextPage. An owner of the wrong page type makes the cast throw.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewFactory extends kotlin.jvm.internal.Lambda implements ViewCreator {
    public final int caseIndex;
    public final PageComponent owner;

    public ViewFactory(PageComponent owner, int caseIndex) {
        super(5);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.caseIndex) {
            case 0:
                return new ResultPanel((LayoutInflater) obj3, (ViewGroup) obj4, (InflatingPage) this.owner, (SelectionState2) obj);
            default:
                return new ResultPanel((Context) obj2, (ContextPage) this.owner);
        }
    }
}

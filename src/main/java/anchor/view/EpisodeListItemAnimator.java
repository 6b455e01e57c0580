/*
 * Animator whose three overridden callbacks pass holders straight to inherited helpers of c_2 and
 * always return false.
 */
package anchor.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;

public final class EpisodeListItemAnimator extends c_2 {
    @Override
    public boolean f(RecyclerView.u holder) {
       h(holder);
       return false;
    }

    @Override
    public boolean g(RecyclerView.u holder) {
        l(holder);
        return false;
    }

    @Override
    public boolean a(RecyclerView.u oldHolder, RecyclerView.u newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        a(oldHolder, true);
        // The new holder is handled only when it is present and is a different object, so a null
        // holder or a reused holder is never processed twice.
        if (newHolder != null && newHolder != oldHolder) {
            a(newHolder, false);
        }

        return false;
    }
}

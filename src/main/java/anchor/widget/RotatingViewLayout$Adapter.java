package anchor.widget;

import android.view.View;

/**
 * Adapter for RotatingViewLayout; getCount reports how many items exist.
 */
public interface RotatingViewLayout$Adapter {
    void bindView(View view, int i);

    int getCount();
}

/*
 * Row of social sign-in buttons that, once inflated, attaches to each button a click listener
 * tagged with its LoginType, and caches the looked-up views by id. Clicks are reported through one
 * callback set by the host screen, which LoginActivity points at its social login handler. On API
 * 29 and later the Twitter button is hidden.
 */
package anchor.view.splash;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import widgets.ImageClickListener;

import kotlin.Unit;

public final class SocialSignInRowView extends ConstraintLayout {

    public static final int visibleState = 0;
    public Function1<? super LoginType, Unit> onSocialSignInClickListener;
    /**
     * Id-to-view cache filled by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Returns the cached view for an id, or else looks it up and caches it; a failed lookup
     * returns null and is not cached, so a later call tries again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public final Function1<LoginType, Unit> getOnSocialSignInClickListener() {
        return (Function1<LoginType, Unit>) this.onSocialSignInClickListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The button is only hidden, and its listener is still attached below.
        if (Build.VERSION.SDK_INT >= 29) {
            ((ImageButton) findCachedView(ResourceIds.socialSignInRowTwitter)).setVisibility(8);
        }
        ImageButton imageButton2 = (ImageButton) findCachedView(ResourceIds.socialSignInRowGoogle);
        // Each check throws if the layout lacks that button, so all four ids must exist in the
        // inflated layout.
        Intrinsics.checkNotNullExpressionValue(imageButton2, "socialSignInRowGoogle");
        imageButton2.setOnClickListener(new ImageClickListener(this, LoginType.GOOGLE));
        ImageView imageView = (ImageView) findCachedView(ResourceIds.socialSignInRowFacebook);
        Intrinsics.checkNotNullExpressionValue(imageView, "socialSignInRowFacebook");
        imageView.setOnClickListener(new ImageClickListener(this, LoginType.FACEBOOK));
        ImageButton imageButton3 = (ImageButton) findCachedView(ResourceIds.socialSignInRowTwitter);
        Intrinsics.checkNotNullExpressionValue(imageButton3, "socialSignInRowTwitter");
        imageButton3.setOnClickListener(new ImageClickListener(this, LoginType.TWITTER));
        ImageButton imageButton4 = (ImageButton) findCachedView(ResourceIds.socialSignInRowApple);
        Intrinsics.checkNotNullExpressionValue(imageButton4, "socialSignInRowApple");
        imageButton4.setOnClickListener(new ImageClickListener(this, LoginType.APPLE));
    }

    /**
     * Replaces any earlier callback; LoginActivity sets it in onCreate.
     */
    public final void setOnSocialSignInClickListener(Function1<? super LoginType, Unit> function1) {
        this.onSocialSignInClickListener = function1;
    }

    /**
     * Two-argument form used when the view is inflated from XML.
     */
    public SocialSignInRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

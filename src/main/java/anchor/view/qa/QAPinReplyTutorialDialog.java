/*
 * A full-screen dialog with the purple theme that shows the pinning-replies tutorial. onCreateView
 * first records the screen view in MParticle in two ways: through logScreen and through a
 * "screen_viewed" navigation event. It then inflates the layout and wires the toolbar's navigation
 * and the button to DialogClickListener, using action codes 0 and 1. Finally it fills a ViewPager2
 * with two image pages and links a TabLayout to that pager.
 */
package anchor.view.qa;

import kotlin.collections.CollectionsKt;

import a.AttributeMapFactory;
import a.ScreenEventLogger;
import a.ViewInflater;

import anchor.view.dialogs.fragments.BaseDialogFragment;
import anchor.view.utils.BaseRecyclerViewAdapter;
import anchor.view.utils.BindViewHolder;
import anchor.widget.AnchorToolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import c.CollectionUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mparticle.MParticle;

import d1.DialogClickListener;
import d1.TabConfigurations;

import fm.anchor.android.R;

import ga.AnchorResourceIds;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.MParticleHolder;

public final class QAPinReplyTutorialDialog extends BaseDialogFragment {
    /**
     * An empty holder with no factory method in this class.
     */
    public static final Companion Companion = new Companion();

    public Map<Integer, View> viewCache = new LinkedHashMap();
    
    @Override 
    public void clearCache() {
        this.viewCache.clear();
    }
    
    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
    
    @Override // anchor.view.dialogs.fragments.BaseDialogFragment
    public Integer getThemeResId() {
        // Selects the full-screen purple style that BaseDialogFragment applies to this dialog.
        return Integer.valueOf(R.style.FullScreenDialogTheme_Purple);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Log analytics the screen is viewed.
        MParticle mParticle = MParticleHolder.mParticle;
        // Each logging call checks the shared MParticle instance for null on its own. Without it
        // the screen still opens, but nothing is logged.
        if (mParticle != null) {
            mParticle.logScreen("qa_pinning_replies_tutorial", null);
        }
        // The attribute map is built even when MParticle is null, and then goes unused.
        LinkedHashMap attributes = AttributeMapFactory.create("screen_name", "qa_pinning_replies_tutorial");
        MParticle eventParticle = MParticleHolder.mParticle;
        if (eventParticle != null) {
            ScreenEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, attributes, eventParticle);
        }

        // The two-argument inflate attaches the layout to container when container is non-null and
        // returns container rather than the layout root. The findViewById calls below search from
        // whichever view is returned.
        View view = inflater.inflate(R.layout.qa_pin_reply_tutorial_dialog, container);
        ((AnchorToolbar) view.findViewById(AnchorResourceIds.qaPinReplyTutorialToolbar)).setNavigationOnClickListener(new DialogClickListener(this, 0));
        ((TextView) view.findViewById(AnchorResourceIds.qaPinReplyTutorialButton)).setOnClickListener(new DialogClickListener(this, 1));
        
        // Set up view pager.
        ((ViewPager2) view.findViewById(AnchorResourceIds.qaPinReplyTutorialViewPager)).setAdapter(new BaseRecyclerViewAdapter() {
            // Drawable resource ids of the tutorial images.
            public final List<Integer> imageResIds = CollectionsKt.listOf(new Integer[]{2131165745, 2131165746});
            
            // The fixed two-entry list gives the pager exactly two pages, and each page shows one
            // drawable.
            @Override // anchor.view.utils.BaseRecyclerViewAdapter
            public List<Integer> getItems() {
                return this.imageResIds;
            }
            
            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                return new ViewHolder(ViewInflater.inflate(parent, R.layout.qa_pin_reply_tutorial_image_cell, false, 2));
            }
            
            public final class ViewHolder extends BindViewHolder {
                public ViewHolder(View view) {
                    super(view);
                }
                
                @Override // anchor.view.utils.BindViewHolder
                public void bind(Object item, int position) {
                    // The item is the boxed drawable id. itemView is cast directly to ImageView,
                    // so the image cell layout's root must be an ImageView.
                    int intValue = ((Number) item).intValue();
                    ((ImageView) this.itemView).setImageResource(intValue);
                }
            }
        });
        
        // Set up tab layout.
        TabLayout tabLayout = (TabLayout) view.findViewById(AnchorResourceIds.qaPinReplyTutorialTabLayout);
        // This looks up the same pager by the same id, so it is the view whose adapter was just
        // set.
        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(AnchorResourceIds.qaPinReplyTutorialViewPager);
        TabConfigurations tabConfigurations = TabConfigurations.INSTANCE;
        // attach() must come after setAdapter. TabLayoutMediator throws IllegalStateException if
        // the pager has no adapter. Once attached, it creates one tab per page, here two,
        // configured by TabConfigurations.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigurations).attach();
        
        // Returns the view from inflate, including the container case described above.
        return view;
    }

    public static final class Companion {
    }
}

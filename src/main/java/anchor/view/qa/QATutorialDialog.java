/*
 * A full-screen dialog with the purple theme that shows the question tutorial. onCreateView logs
 * the screen view twice to MParticle, once with logScreen and once as a "screen_viewed" navigation
 * event. It then inflates the tutorial layout and wires the toolbar's navigation and the button to
 * TutorialClickListener, using action codes 0 and 1. viewCache is only ever cleared: in clearCache
 * and when the view is destroyed.
 */
package anchor.view.qa;

import a.AttributeMapFactory;
import a.ScreenEventLogger;

import anchor.view.dialogs.fragments.BaseDialogFragment;
import anchor.widget.AnchorToolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.mparticle.MParticle;

import d1.TutorialClickListener;

import fm.anchor.android.R;

import ga.AnchorResourceIds;

import java.util.LinkedHashMap;
import java.util.Map;

import o.MParticleHolder;

public final class QATutorialDialog extends BaseDialogFragment {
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
        // Supplies the style that BaseDialogFragment uses for this dialog.
        return Integer.valueOf(R.style.FullScreenDialogTheme_Purple);
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Log analytics the screen is viewed.
        MParticle mParticle = MParticleHolder.mParticle;
        // Both logging steps are skipped separately when the shared MParticle instance is null;
        // the screen still opens.
        if (mParticle != null) {
            mParticle.logScreen("qa_question_tutorial", null);
        }
        // The attributes are built unconditionally and are only used if the event can be sent.
        LinkedHashMap attributes = AttributeMapFactory.create("screen_name", "qa_question_tutorial");
        MParticle eventParticle = MParticleHolder.mParticle;
        if (eventParticle != null) {
            ScreenEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, attributes, eventParticle);
        }

        // With a non-null container, the two-argument inflate attaches the layout and returns
        // container. The lookups and the return below then use that container.
        View view = layoutInflater.inflate(R.layout.qa_tutorial_dialog, container);
        ((AnchorToolbar) view.findViewById(AnchorResourceIds.qaTutorialToolbar)).setNavigationOnClickListener(new TutorialClickListener(this, 0));
        ((TextView) view.findViewById(AnchorResourceIds.qaTutorialButton)).setOnClickListener(new TutorialClickListener(this, 1));
        // The toolbar and button listeners are set before the view is returned, so both are active
        // when the dialog first shows.
        return view;
    }

    public static final class Companion {
    }
}

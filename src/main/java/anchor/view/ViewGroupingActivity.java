/*
 * Screen that reads a grouping id and a title from its launch intent and builds a
 * DiscoverGroupingFragment from them. It hands the fragment, with the contentView container id, to
 * an object made from the support fragment manager.
 */
package anchor.view;

import anchor.BaseActivity;
import anchor.view.discovergrouping.DiscoverGroupingFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import fm.anchor.android.R;

import java.util.LinkedHashMap;

/**
 * Hosts a DiscoverGroupingFragment for the grouping id and title passed in the intent.
 */
public final class ViewGroupingActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public ViewGroupingActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first so that the contentView container exists.
        setContentView(R.layout.activity_view_grouping);
        // A missing GROUPING_ID extra gives 0 and a missing TITLE gives null; both are passed on
        // unchanged.
        int groupId = getIntent().getIntExtra("GROUPING_ID", 0);
        String title = getIntent().getStringExtra("TITLE");
        DiscoverGroupingFragment discoverFragment = DiscoverGroupingFragment.Companion.newInstance(DiscoverGroupingFragment.companion, groupId, title, null, 4);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.h(R.id.contentView, discoverFragment, null);
        transaction.e();
    }

    public static final class Companion {
    }
}

/*
 * Shows a developer tools screen: a toolbar with up navigation above a RecyclerView backed by
 * DevToolsAdapter. The adapter is built over the items list, which starts empty here. The toolbar
 * comes from a delegate made by AppHelpers.bindView and read with properties[0]. Other views go
 * through findViewCached, which memoizes findViewById results per id.
 */
package anchor.view.devtools;

import anchor.BaseActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import common.AppHelpers;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import synthetic.view.ids.Ids;

public final class DevToolsActivity extends BaseActivity {

    public final ReadOnlyProperty toolbarProperty = AppHelpers.bindView(this, R.id.toolbar);

    public final ArrayList<DevToolsAdapter.Item> items = new ArrayList<>();
    /**
     * Built at field initialization with the same items reference, before onCreate runs.
     */
    public final DevToolsAdapter adapter = new DevToolsAdapter(items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_tools);

        // Must run before the getSupportActionBar calls below, which would otherwise not return
        // the toolbar-backed bar.
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        // Truncates the float returned by dpToPx to a whole number of pixels.
        int padding = (int) AppHelpers.dpToPx(this, 8);
        RecyclerView recyclerView = (RecyclerView) findViewCached(Ids.devToolsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "devToolsRecyclerView");
        AppHelpers.setPadding(recyclerView, padding, 0, 0, 4);
        // The second lookup is served from viewCache and returns the same view instance as the
        // first.
        recyclerView = (RecyclerView) findViewCached(Ids.devToolsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "devToolsRecyclerView");
        recyclerView.setAdapter(this.adapter);
    }

    private Toolbar getToolbar() {
        return (Toolbar) toolbarProperty.getValue(
                this,
                properties[0]
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up arrow enabled in onCreate. The activity finishes, and the
        // superclass still handles the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    public HashMap viewCache;

    /**
     * Holds the property descriptor for "toolbar" that getToolbar hands to the delegate. Its index
     * 0 is fixed by that call.
     */
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(DevToolsActivity.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0))};

    /**
     * The cache is created on first use and keyed by the boxed id. A miss stores null, and because
     * get then returns null, later calls for that id look the view up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}

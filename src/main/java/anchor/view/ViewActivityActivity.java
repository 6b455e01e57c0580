/*
 * Activity screen whose only work beyond BaseActivity's setup is inflating the activity_activity
 * layout.
 */
package anchor.view;

import anchor.BaseActivity;

import android.os.Bundle;

import fm.anchor.android.R;

public final class ViewActivityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
    }
}

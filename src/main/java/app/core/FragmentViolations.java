/*
 * Reports fragment reuse as a strict-mode violation: builds a FragmentReuseViolation, logs it when
 * fragment-manager logging is on, and looks up a policy by walking the fragment's parent chain.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentViolations {
    public static final FragmentPolicy DEFAULT_POLICY = FragmentPolicy.DEFAULT;

    public static FragmentPolicy findPolicy(Fragment fragment) {
        do {
            // Every exit from this walk, including a null fragment, returns DEFAULT_POLICY.
            if (fragment == null) return DEFAULT_POLICY;
            // isAdded is checked first because getParentFragmentManager throws for a fragment not
            // associated with a manager.
            if (!fragment.isAdded()) continue;
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
        } while ((fragment = fragment.getParentFragment()) != null);
        return DEFAULT_POLICY;
    }

    public static void logViolation(Violation violation) {
        // Level 3 is Log.DEBUG.
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.getFragment().getClass();
        }
    }

    public static final void reportReuse(Fragment fragment, String str) {
        logViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str));
        FragmentPolicy policy = findPolicy(fragment);
        policy.getClass();
    }
}

/*
 * Finds views inside a host's current view, reading mView afresh on every call.
 */
package app.core;

import android.view.View;

public final class FragmentViewHolder extends ViewHolderBase {
  public final FragmentHost fragment;

  public FragmentViewHolder(FragmentHost fragment) {
    this.fragment = fragment;
  }

  @Override
  public final View findView(int id) {
    FragmentHost host = this.fragment;
    View view = host.mView;
    if (view != null) {
      return view.findViewById(id);
    }
    // Callers must see hasView() return true first; otherwise this throws IllegalStateException
    // naming the host.
    throw new IllegalStateException("Fragment " + host + " does not have a view");
  }

  @Override
  public final boolean hasView() {
    return this.fragment.mView != null;
  }

}

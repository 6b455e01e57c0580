/*
 * Handles a context-ready callback in one of three ways, chosen by the kind fixed at construction.
 * Kind 0 installs the compat delegate as the layout inflater's factory when none is set yet. It
 * then reads saved state under a fixed key and calls the delegate's b. Kind 1 forwards the stored
 * owner and the incoming holder to a static helper, and any other kind passes the holder to the
 * owner's init method.
 */
package app.core;

import android.view.LayoutInflater;

public final class FactoryInstaller implements ContextReadyListener {
    public final int kind;
    public BundleLambdaHolder owner;

    public FactoryInstaller(int i) {
        // Only the BundleSource constructor sets owner; kind 0 and the default branch both
        // dereference it.
        this.kind = i;
    }

    public FactoryInstaller(BundleSource bundleSource) {
        this.kind = 0;
        this.owner = bundleSource;
    }

    @Override
    public final void onContextReady(BundleLambdaHolder bundleLambdaHolder) {
        BundleSource bundleSource;
        AppCompatDelegate delegate;
        switch (this.kind) {
            case 0:
                bundleSource = (BundleSource) this.owner;
                delegate = bundleSource.getDelegate();
                AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl) delegate;
                LayoutInflater inflater = LayoutInflater.from(delegateImpl.k);
                // An Android inflater accepts a factory only once, so the delegate is installed
                // only when no factory exists; the else branch merely inspects the current
                // factory2.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2(delegateImpl);
                } else {
                    boolean hasCompatFactory = inflater.getFactory2() instanceof AppCompatDelegateImpl;
                }
                bundleSource.getSavedStateRegistry().a("androidx:appcompat");
                delegate.b();
                break;
            case 1:
                BundleLambdaHolder.$r8$lambda$KUbBm7ckfqTc9QC_gukC86fguu4(this.owner, bundleLambdaHolder);
                break;
            // Every kind other than 0 or 1 lands here, and owner must then be an ActivityHost or
            // the cast throws.
            default:
                ((ActivityHost) this.owner)._lambda$init$3$androidx_fragment_app_FragmentActivity(bundleLambdaHolder);
                break;
        }
    }
}

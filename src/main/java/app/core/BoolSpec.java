/*
 * Result handler that is also a listener; passes its flag upward.
 */
package app.core;

public final class BoolSpec extends ReferrerResultHandler implements ResultListener {
    public BoolSpec(boolean transferred) {
        super(transferred);
    }
}

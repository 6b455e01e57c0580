/*
 * Combines the feature contract with the Mobius Connectable type and adds no members of its own.
 */
package app.core;

import com.spotify.mobius.Connectable;

public interface ConnectableFeature extends FeatureContract, Connectable {
}

/*
 * Interface for a keyed item that also reports a float gain.
 */
package app.core;

public interface GainProvider extends KeyedItem
{
    float getGain();
}

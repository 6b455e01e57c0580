/*
 * Empty abstract base type that DeviceStatus extends.
 */
package app.core;

public abstract class DeviceBase {}

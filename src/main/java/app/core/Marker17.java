/*
 * Twelve constants, MARKER_A through MARKER_L, each created once when the class loads. They all
 * use the same no-argument constructor and the class adds no fields, so at creation they differ
 * only by identity.
 */
package app.core;

public final class Marker17 extends AbstractBase3 {
	public static final Marker17 MARKER_A = new Marker17();
	public static final Marker17 MARKER_B = new Marker17();
	public static final Marker17 MARKER_C = new Marker17();
	public static final Marker17 MARKER_D = new Marker17();
	public static final Marker17 MARKER_E = new Marker17();
	public static final Marker17 MARKER_F = new Marker17();
	public static final Marker17 MARKER_G = new Marker17();
	public static final Marker17 MARKER_H = new Marker17();
	public static final Marker17 MARKER_I = new Marker17();
	public static final Marker17 MARKER_J = new Marker17();
	public static final Marker17 MARKER_K = new Marker17();
	public static final Marker17 MARKER_L = new Marker17();
}

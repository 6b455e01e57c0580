/*
 * Fourteen distinct Marker29 instances with no fields, each created once when the class loads.
 * They have no state and do not override equals, so they differ only by reference, and callers
 * must compare them with the exact static field they mean.
 */
package app.core;

public final class SharedInstance2 implements Marker29{
	/**
	 * Each field holds its own object, so firstInstance == secondInstance is false even though the
	 * two are otherwise identical.
	 */
	public static final SharedInstance2 firstInstance = new SharedInstance2();
	public static final SharedInstance2 secondInstance = new SharedInstance2();
	public static final SharedInstance2 thirdInstance = new SharedInstance2();
	public static final SharedInstance2 fourthInstance = new SharedInstance2();
	public static final SharedInstance2 fifthInstance = new SharedInstance2();
	
	public static final SharedInstance2 sixthInstance = new SharedInstance2();
	public static final SharedInstance2 seventhInstance = new SharedInstance2();
	public static final SharedInstance2 eighthInstance = new SharedInstance2();
	public static final SharedInstance2 ninthInstance = new SharedInstance2();
	public static final SharedInstance2 tenthInstance = new SharedInstance2();
	public static final SharedInstance2 eleventhInstance = new SharedInstance2();
	
	public static final SharedInstance2 twelfthInstance = new SharedInstance2();
	public static final SharedInstance2 thirteenthInstance = new SharedInstance2();
	
	public static final SharedInstance2 fourteenthInstance = new SharedInstance2();
}

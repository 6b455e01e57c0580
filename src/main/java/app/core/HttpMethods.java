/*
 * Shared MethodValue constants: one for GET, one for the request default method and one wrapping
 * null.
 */
package app.core;

public abstract class HttpMethods {
   public static final MethodValue GET_METHOD = new MethodValue("GET");
   public static final MethodValue DEFAULT_METHOD = new MethodValue(RequestDefaults.METHOD);
   public static final MethodValue NULL_METHOD = new MethodValue(null);
}

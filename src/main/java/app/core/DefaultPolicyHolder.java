/*
 * Exposes the shared DefaultPolicy singleton as an interface constant, which is implicitly static
 * and final.
 */
package app.core;

public interface DefaultPolicyHolder {
   DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
}

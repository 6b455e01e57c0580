package app.core;

/** A terms-of-service result (TermsOfServiceState). */
public interface TermsResult {
}

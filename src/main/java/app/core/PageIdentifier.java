package app.core;

/**
 * Identifies an app page to analytics and navigation. AAA_CON is the only constant the callers
 * name.
 */
public enum PageIdentifier {
    AAA_CON
}

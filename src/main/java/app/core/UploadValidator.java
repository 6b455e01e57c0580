/*
 * Two checks: whether the upload is ready, and whether a given ColorPairValue is valid.
 */
package app.core;

public interface UploadValidator {
    boolean isReady();

    boolean isValid(ColorPairValue colorPairValue);
}

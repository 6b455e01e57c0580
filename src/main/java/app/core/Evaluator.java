/*
 * Abstract TypeEvaluator base with no members; subclasses supply the evaluate logic.
 */
package app.core;

import android.animation.TypeEvaluator;

public abstract class Evaluator implements TypeEvaluator {
}

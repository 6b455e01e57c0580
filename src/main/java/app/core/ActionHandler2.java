package app.core;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function2;

/**
 * Joins FunctionBase and Function2 into one type without adding members.
 */
public interface ActionHandler2 extends FunctionBase, Function2 {
}

/*
 * Three loading phases; their ordinal order is Initial, Main, Final.
 */
package app.core;

public enum LoadPhase {
    Initial,


    Main,


    Final;

    LoadPhase() {
    }
}

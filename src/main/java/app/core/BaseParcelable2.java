/*
 * Empty abstract base for Android Parcelable types; subclasses supply every Parcelable method.
 */
package app.core;

import android.os.Parcelable;

public abstract class BaseParcelable2 implements Parcelable {}

/*
 * Holds an analytics event name and exposes it through the Subscriber and Icon2 interfaces, with a
 * fixed category and a label equal to the event name. Entity and priority lookups are delegated to
 * UiHelpers6 with this object. Equality, hashing and parceling all use only the event name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnalyticsContext  implements Subscriber, Icon2 {

    public static final Parcelable.Creator<AnalyticsContext> CREATOR = new ParcelCreator2(0);

    public final String eventName;

    public final String category;

    public final String label;

    /**
     * The category is the same constant for every instance, and the label is always the event name
     * passed in.
     */
    public AnalyticsContext(final String eventName) {

        this.eventName = eventName;

        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;

        this.category = "s4p/analytics";

        this.label = eventName;

    }

    @Override
    public final PageEntity getEntity() {

        return UiHelpers6.entityOf(this);

    }

    @Override
    public final PageIdentifier getPriority() {

        return UiHelpers6.pageIdentifierOf(this);

    }

    @Override
    public final String getCategory() {

        return this.category;

    }

    @Override
    public final int describeContents() {

        return 0;

    }

    @Override
    public final String getLabel() {

        return this.label;

    }

    /**
     * Two contexts are equal when their event names match, even if null, so category and label
     * play no part.
     */
    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {

            return true;

        }

        if (!(obj instanceof AnalyticsContext)) {

            return false;

        }

        final AnalyticsContext analyticsContext = (AnalyticsContext) obj;

        return Intrinsics.areEqual(this.eventName, analyticsContext.eventName);

    }

    /**
     * This throws NullPointerException when eventName is null, although equals accepts a null
     * name.
     */
    @Override
    public final int hashCode() {

        return this.eventName.hashCode();

    }

    /**
     * Only eventName is written, so category and label are not carried in the parcel.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {

        parcel.writeString(this.eventName);

    }

}

/*
 * Describes a navigation destination for the comments on a target, with a screen path chosen once
 * in the constructor from the kind of source. The navigation target and analytics page come from
 * UiHelpers6, and equality, hashing and parceling use only targetId and source.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public final class CommentsDestination implements Linkable {
	public static final Parcelable.Creator<CommentsDestination> CREATOR = new MultiParcelCreator(26);
	public final String contentId;
	public final ParcelableBase5 source;
	public final String screenPath;
	public final String targetId;

	public CommentsDestination(String targetId, final ParcelableBase5 source) {
		this.targetId = targetId;
		this.source = source;
		String path;
		if (source instanceof CommentsDetail) {
			PageIdentifier priority = PageIdentifier.AAA_CON;
			path = "s4p/comments-detail";
		} else {
			// A source that is neither a CommentsDetail nor equal to BlockedWordsComments.TRUE
			// makes the constructor throw NoWhenBranchMatchedException, so no instance exists for
			// any other kind.
			if (!Intrinsics.areEqual(source, BlockedWordsComments.TRUE)) {
				throw new NoWhenBranchMatchedException();
			}

			PageIdentifier priority = PageIdentifier.AAA_CON;
			path = "s4p/blocked-words-comments";
		}

		this.screenPath = path;
		this.contentId = targetId;
	}

	@Override
	public final ScreenRoute getNavigationTarget() {
		return UiHelpers6.defaultNavigationTarget(this);
	}

	@Override
	public final PageIdentifier getAnalyticsPage() {
		return UiHelpers6.defaultAnalyticsPage(this);
	}

	@Override
	public final String getScreenPath() {
		return this.screenPath;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String getContentId() {
		return this.contentId;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof CommentsDestination)) {
			return false;
		} else {
			final CommentsDestination other = (CommentsDestination)obj;
			if (!Intrinsics.areEqual(this.targetId, other.targetId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.source, other.source)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// targetId is dereferenced here, so it must be non-null. screenPath and contentId are
		// derived from the two hashed fields, which keeps hashCode consistent with equals.
		return this.targetId.hashCode() * 31 + this.source.hashCode();
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// A Parcel reads values back in the order they were written, so CREATOR must read targetId
		// first and then source.
		parcel.writeString(this.targetId);
		parcel.writeParcelable(this.source, flags);
	}
}

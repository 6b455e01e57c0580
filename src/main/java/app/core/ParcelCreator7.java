package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator serves many parcelable types (written from its callers' `new ParcelCreator7(kind)`). `kind` picks
 * both the object createFromParcel returns and the array type newArray builds. The singleton icons write one int
 * and come back as their shared instance.
 */
public final class ParcelCreator7 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                // EarningsItem writes its label, its type's name and its enabled flag.
                String label = parcel.readString();
                String typeName = parcel.readString();
                int type = "SUBSCRIPTION_EARNINGS".equals(typeName) ? 1 : "AUTOMATED_ADS_EARNINGS".equals(typeName) ? 2 : 3;
                return new EarningsItem(label, type, parcel.readInt() != 0);
            }
            case 17:
                parcel.readInt();
                return AddCalendarIcon.INSTANCE;
            case 18:
                parcel.readInt();
                return AddPodcastIcon.instance;
            case 19:
                parcel.readInt();
                return AddSmileyIcon.icon;
            case 20:
                parcel.readInt();
                return AddVideoVerticalIcon.INSTANCE;
            case 22:
                parcel.readInt();
                return ArrowTopRightIcon.INSTANCE;
            case 24:
                parcel.readInt();
                return BriefcaseIcon.ICON;
            case 25:
                parcel.readInt();
                return ChainIcon.CHAIN;
            case 26:
                parcel.readInt();
                return ChartBarIcon.DEFAULT;
            default:
                // Kinds 12 ParcelableToggleState, 13 NotificationSettingsLink, 15
                // EmailVerificationDeepLink: their types are in no compiled file.
                throw new IllegalArgumentException("ParcelCreator7 kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5: return new EarningsItem[size];
            case 17: return new AddCalendarIcon[size];
            case 18: return new AddPodcastIcon[size];
            case 19: return new AddSmileyIcon[size];
            case 20: return new AddVideoVerticalIcon[size];
            case 22: return new ArrowTopRightIcon[size];
            case 24: return new BriefcaseIcon[size];
            case 25: return new ChainIcon[size];
            case 26: return new ChartBarIcon[size];
            default:
                throw new IllegalArgumentException("ParcelCreator7 kind " + kind);
        }
    }
}

/*
 * Builds a device-context protobuf message describing the Android device: manufacturer, OS
 * version, API level, model, a device id from the settings helper, screen size and density, stable
 * density, an optional scale factor and watch/automotive flags. getName gives the fixed context
 * name, and getKind derives a key and data pair through a helper. Screen metrics are filled only
 * when a WindowManager is available, and the feature flags only when a PackageManager is returned.
 */
package app.core;

import kotlin.Pair;
import com.google.protobuf.GeneratedMessageLite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.spotify.contexts.DeviceAndroid;

public final class DeviceInfoProvider implements ProtoModel {
    public final Context context;
    public final MiscHelper settings;
    public final WindowManager windowManager;
    public final ViewAdapter screenState;

    public DeviceInfoProvider(Context context, MiscHelper settings, ViewAdapter screenState) {
        this.context = context;
        this.settings = settings;
        this.screenState = screenState;
        // The "window" service may be absent or of another type, so the field is null in that case
        // and getData skips screen metrics.
        Object systemService = context.getSystemService("window");
        this.windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
    }

    @Override public final Pair getKind() {
        return ComposeHelper.extractKeyAndData(this);
    }

    @Override public final String getName() {
        return "context_device_android";
    }

    @Override public final com.google.protobuf.GeneratedMessageLite getData() {
        GeneratedMessageLite.Builder ct = DeviceAndroid.newBuilder();
        String i = Build.MANUFACTURER;
        ct.getClass();
        String s = Build.MANUFACTURER;
        // A protobuf-lite builder needs copyOnWrite before each direct change to its instance, so
        // the message already built is not mutated. Every setter below follows the same pattern.
        ct.copyOnWrite();
        DeviceAndroid.setManufacturer((DeviceAndroid) ct.instance, s);
        String s3 = Build.VERSION.RELEASE;
        String s4 = Build.VERSION.RELEASE;
        ct.copyOnWrite();
        DeviceAndroid.setOsVersion((DeviceAndroid) ct.instance, s4);
        int i2 = Build.VERSION.SDK_INT;
        ct.copyOnWrite();
        DeviceAndroid.setApiLevel((DeviceAndroid) ct.instance, i2);
        String s2 = Build.MODEL;
        String s6 = Build.MODEL;
        ct.copyOnWrite();
        DeviceAndroid.setModel((DeviceAndroid) ct.instance, s6);
        String i3 = this.settings.getAndroidId();
        ct.copyOnWrite();
        DeviceAndroid.setDeviceId((DeviceAndroid) ct.instance, i3);
        if (this.windowManager != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getDefaultDisplay().getMetrics fills the given DisplayMetrics with the default
            // display's current pixel size and density.
            this.windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int i6 = outMetrics.widthPixels;
            ct.copyOnWrite();
            DeviceAndroid.setScreenWidth((DeviceAndroid) ct.instance, i6);
            int i5 = outMetrics.heightPixels;
            ct.copyOnWrite();
            DeviceAndroid.setScreenHeight((DeviceAndroid) ct.instance, i5);
            int i4 = outMetrics.densityDpi;
            ct.copyOnWrite();
            DeviceAndroid.setScreenDensity((DeviceAndroid) ct.instance, i4);
        }
        int i7 = this.context.getResources().getConfiguration().smallestScreenWidthDp;
        ct.copyOnWrite();
        DeviceAndroid.setSmallestScreenWidthDp((DeviceAndroid) ct.instance, i7);
        // DENSITY_DEVICE_STABLE is the device's fixed density, unaffected by user display-size
        // changes, unlike densityDpi above.
        int i8 = DisplayMetrics.DENSITY_DEVICE_STABLE;
        ct.copyOnWrite();
        DeviceAndroid.setStableDensity((DeviceAndroid) ct.instance, i8);
        UiHelpers10 valueHolder = (UiHelpers10) this.screenState.quaternary;
        // The scale is set only when the screen state's value is a ScaleValue. Otherwise the field
        // keeps its protobuf default.
        if (valueHolder instanceof ScaleValue) {
            float f1 = ((ScaleValue) valueHolder).scale;
            ct.copyOnWrite();
            DeviceAndroid.setScaleValue((DeviceAndroid) ct.instance, f1);
        }
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
            // Both flags come from system feature checks and are set only when a PackageManager is
            // returned.
            boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
            ct.copyOnWrite();
            DeviceAndroid.setIsWatch((DeviceAndroid) ct.instance, hasSystemFeature);
            boolean hasSystemFeature2 = packageManager.hasSystemFeature("android.hardware.type.automotive");
            ct.copyOnWrite();
            DeviceAndroid.setIsAutomotive((DeviceAndroid) ct.instance, hasSystemFeature2);
        }
        return ct.build();
    }
}

/*
 * Provides one of three objects depending on kind, built from the first and second fields, which
 * must be set before get is called: a loader run result, a NamedResource, or a holder with the
 * data-collection default flag.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ProviderFactory6 implements InstanceProvider {
  
  public final int kind;
  
  public Object first;
  public Object second;
  
  public ProviderFactory6(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final Object get() {
    switch (this.kind) {
     case 0:
        ComponentRequest instance = (ComponentRequest) this.first;
        // Throws NullPointerException here if first is null, before the loader runs.
        instance.getClass();
        ComponentLoader loader = (ComponentLoader) this.second;
        return loader.runner.run(new TypedHolder(loader, instance));
         
      case 1:
        Context context = (Context) this.first;
        String mediaFile = (String) this.second;
        return new  NamedResource(context, mediaFile);
    }
    
    final AppInstance appInstance = (AppInstance) this.first;
    String string = appInstance.getKey();
    ComponentEntry componentEntry = (ComponentEntry) appInstance.components.get(ComponentEntry.class);
    Context context2 = (Context) this.second;
    FlagHolder flagHolder = new FlagHolder();
    // Preferences are read from device-protected storage, in a file named by a fixed prefix plus
    // the instance key.
    Context withOptions = context2.createDeviceProtectedStorageContext();
    SharedPreferences preferences2 = withOptions.getSharedPreferences(
            "com.google.firebase.common.prefs:" + string, 0);
    boolean containsKey = preferences2.contains("firebase_data_collection_default_enabled");
    boolean booleanValue = true;
    // A stored preference takes priority. Otherwise the manifest metadata is checked, and flag 128
    // asks for that metadata. If neither source has the key, the flag stays true.
    if (containsKey) {
      booleanValue = preferences2.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
      try {
        PackageManager packageManager = withOptions.getPackageManager();
        if (packageManager != null) {
                ApplicationInfo info = packageManager.getApplicationInfo(withOptions.getPackageName(), 128);
                if ((info != null) && (info.metaData != null) && info.metaData.containsKey("firebase_data_collection_default_enabled"))
                        booleanValue = info.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
            }
        catch (PackageManager.NameNotFoundException ex)
        {
                // ignore
        }
    }

    // If the package lookup throws NameNotFoundException, the value is still true, because the
    // catch leaves it unchanged.
    flagHolder.enabled = booleanValue;
    return flagHolder;
  }
}

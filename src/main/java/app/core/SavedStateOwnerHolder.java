/*
 * Resolves LOCAL_OWNER once, at class load, by reflectively calling the Compose accessor
 * getLocalSavedStateRegistryOwner. The fallback, a ValueFlowFactory over
 * ServiceProvider.LOCAL_OWNER_MISSING, is used in four cases: the accessor carries the marker, it
 * returns something other than a LocalKey, it is missing, or any step throws.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class SavedStateOwnerHolder {
   public static final LocalKey LOCAL_OWNER;

   static {
      Object result;
      try {
         Method method = LibraryAnchor.class.getClassLoader().loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner");
         Annotation[] annotations = method.getAnnotations();
         int length = annotations.length;
         int index = 0;

         // An accessor carrying the marker annotation is not used.
         while(true) {
            if(index < length) {
               if(!(annotations[index] instanceof DeprecatedMarker)) {
                  ++index;
                  continue;
               }
            } else {
               // The accessor is static, so it is invoked with a null receiver.
               Object value = method.invoke((Object)null);
               if(value instanceof LocalKey) {
                  result = (LocalKey)value;
                  break;
               }
            }

            result = null;
            break;
         }
      } catch (Throwable e) {
         // Catching Throwable also covers errors such as NoClassDefFoundError, and all of them end
         // in the fallback.
         result = new ResultFailure(e);
      }

      LocalKey owner = (LocalKey)(!(result instanceof ResultFailure) ? result : null);
      if(owner == null) {
         owner = new ValueFlowFactory(ServiceProvider.LOCAL_OWNER_MISSING);
      }

      LOCAL_OWNER = owner;
   }
}

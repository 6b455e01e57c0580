/*
 * Callbacks a screen receives for actions, messages and integer results, plus a composable render
 * entry point.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public interface ScreenEventHandler {
   void onAction(PathSegments segments);

   void onMessage(Converter2 converter);

   void onResult(int result);

   void render(Modifier modifier, Composer composer, int changed);
}

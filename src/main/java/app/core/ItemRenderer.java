/*
 * Contract for a renderer that creates per-position sessions from a context and a request, binds
 * composable content, takes a callback, and accepts items as a List or an ArrayList.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public interface ItemRenderer {
  MediaSession createView(Context context, PageRequest request, int position);

  void setCallback(DispatchHolder callback);

  void onStop();

  void bind(ComposableLambda lambda, Composer composer, int i);

  void updateItem(int i, MediaSession menuEntry);

  void setItems(List<?> items);

  void submitItems(ArrayList<?> items);
}

/*
 * Single-method callback interface for refresh notifications.
 */
package app.core;

public interface RefreshListener {
  void onRefresh();
}

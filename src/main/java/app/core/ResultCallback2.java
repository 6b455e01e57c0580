/*
 * A single-method callback that receives a ResultEvent, so it can be implemented with a lambda.
 */
package app.core;

public interface ResultCallback2 {
   void onResult(ResultEvent event);
}

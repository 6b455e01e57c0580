/*
 * A CollectorContext that also supplies its Content through getContent.
 */
package app.core;

public interface PageSource extends CollectorContext {
   Content getContent();
}

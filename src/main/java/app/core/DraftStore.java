/*
 * Contract for editing drafts and for reading or saving them by DraftKey.
 */
package app.core;

public interface DraftStore{
   TaggedWrapper2 edit();
   String getName(DraftKey key);
   boolean saveDraft(DraftKey key, boolean enabled);
}

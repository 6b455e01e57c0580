/*
 * Cache entry for one key, holding two clean files and a temporary file for each one, all resolved
 * through the journal's file system. edit hands out at most one EditSession at a time. It runs
 * only for a committed entry without errors, after every clean file passes the journal's
 * validator.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Cache entry with its clean and temporary files.
 */
public final class DiskEditor {
  public final DiskJournal journal;
  public final ArrayList dirtyFiles;
  public final long[] sizes;
  public final String key;
  public final ArrayList cleanFiles;
  public boolean committed;

  public boolean hasErrors;
  public int writeCount;

  public EntryEditor currentEditor;

  public DiskEditor(DiskJournal journal, String key) {
    this.journal = journal;
    this.key = key;
    // Dereferences journal, so a null journal fails here with NullPointerException.
    journal.getClass();
    sizes = new long[2];
    journal.getClass();
    cleanFiles = new ArrayList(2);
    journal.getClass();
    dirtyFiles = new ArrayList(2);
    StringBuilder sb = new StringBuilder(key).append('.');
    int length = sb.length();
    journal.getClass();
    // For key "a" this resolves "a.0" and "a.0.tmp", then "a.1" and "a.1.tmp". setLength cuts the
    // builder back to "a." before each index is appended.
    for (int i = 0; i < 2; i++) {
      sb.append(i);
      DiskJournal lruCache = this.journal;
      cleanFiles.add(lruCache.fileSystem.resolveFile(sb.toString()));
      sb.append(".tmp");
      dirtyFiles.add(this.journal.fileSystem.resolveFile(sb.toString()));
      sb.setLength(length);
    }
  }

  /**
   * Returns a session for this entry, or null if the entry is not available.
   */
  public EditSession edit() {
    if (!committed) {
      return null;
    }
    // A live editor means another session is open, so no second session is handed out.
    if (currentEditor != null) {
      return null;
    }
    if (hasErrors) {
      return null;
    }

    // Every clean file must pass the journal's validator.
    for (int i = 0, size = cleanFiles.size(); i < size; i++) {
      Object file = cleanFiles.get(i);
      if (!journal.validator.isValid((FilePath) file)) {
        try {
          // On the first clean file that fails validation, the journal is asked to complete an
          // edit for this entry. Any IOException is swallowed and the caller gets null.
          journal.completeEdit(this);
        } catch (IOException ignored) {
        }
        return null;
      }
    }

    // Counted only when a session is actually returned.
    writeCount++;
    return new EditSession(journal, this);
  }
}

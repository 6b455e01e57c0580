/*
 * Stores serialized events as UTF-8 text files in per-session directories and lists files across
 * several directories. writeEvent encodes an event to JSON, names the file with a per-instance
 * counter and writes it, then prunes that session's files down to the configured per-session
 * limit. listEventFiles sorts the first two directories together and appends the separately sorted
 * last directory.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventFileStore {
   public static final Charset UTF8 = Charset.forName("UTF-8");
   public static final int MAX_FILES = 15;
   public static final EventSerializer serializer = new EventSerializer();
   public static final FileOrder comparator;
   public static final FileFilters fileFilter;
   public final Repository2 directories;
   public final ScaffoldViewModel configProvider;
   public final RetentionSettings retention;
   /**
    * Shared by all writes through this instance. It starts at 0, and getAndIncrement gives each
    * write a distinct number even across threads.
    */
   public final AtomicInteger eventCounter = new AtomicInteger(0);

   public EventFileStore(Repository2 directories, ScaffoldViewModel configProvider, RetentionSettings retention) {
      this.directories = directories;
      this.configProvider = configProvider;
      this.retention = retention;
   }

   /**
    * Reads the file in 8 KiB chunks. read returns -1 at end of stream, which ends the loop, so an
    * empty file yields "".
    */
   public static String readText(File file) throws IOException {
      byte[] buffer = new byte[8192];
      ByteArrayOutputStream output = new ByteArrayOutputStream();

      try (FileInputStream input = new FileInputStream(file)) {
         for(int read = input.read(buffer); read > 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
         }

         return new String(output.toByteArray(), UTF8);
      }
   }

   public static void writeText(File file, String text) throws IOException {
      try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
         writer.write(text);
      }
   }

   public static void deleteAll(List files) {
      for(File file : (List<File>)files) {
         file.delete();
      }
   }

   public final ArrayList listEventFiles() {
      ArrayList files = new ArrayList();
      Repository2 directories = this.directories;
      files.addAll(Repository2.toList(((File)directories.firstDir).listFiles()));
      files.addAll(Repository2.toList(((File)directories.secondDir).listFiles()));
      FileOrder order = comparator;
      Collections.sort(files, order);
      // The last directory's files are sorted on their own and appended, so they always follow the
      // files of the first two directories, whatever the comparator says.
      List lastFiles = Repository2.toList(((File)directories.lastDir).listFiles());
      Collections.sort(lastFiles, order);
      files.addAll(lastFiles);
      return files;
   }

   public final NavigableSet listDirectoryNamesDescending() {
      // The TreeSet drops duplicate names and orders them by String natural order. The descending
      // view reverses that, so [a, c, b] becomes c, b, a.
      return (new TreeSet(Repository2.toList(((File)this.directories.sessionsDir).list()))).descendingSet();
   }

   public final void writeEvent(SharedBase event, String sessionId, boolean marked) {
      Repository2 directories = this.directories;
      SessionSettings settings = this.configProvider.getSettings().sessionSettings;
      String json = EventSerializer.ENCODER.encode(event);
      // Zero-padded to ten digits, so counter 7 with marked set gives the file name
      // event0000000007_.
      String counter = String.format(Locale.US, "%010d", this.eventCounter.getAndIncrement());
      String suffix;
      if(marked) {
         suffix = "_";
      } else {
         suffix = "";
      }

      String fileName = ("event" + counter + suffix);

      try {
         // A failed write is swallowed, and pruning below still runs.
         writeText(directories.sessionFile(sessionId, fileName), json);
      } catch (IOException ignored) {
      }

      FileFilters filter = FileFilters.EVENT_FILTER;
      File sessionDir = new File((File)directories.sessionsDir, sessionId);
      // mkdirs makes sure the directory exists, since listFiles returns null for a missing
      // directory.
      sessionDir.mkdirs();
      List events = Repository2.toList(sessionDir.listFiles(filter));
      Collections.sort(events, FileOrder.EVENTS);
      // With 12 event files and maxEventsPerSession 10, the loop deletes the first two in
      // FileOrder.EVENTS order and stops.
      int remaining = events.size();

      // Delete files from the front of the sorted list until the session is within its event limit.
      for(File eventFile : (List<File>)events) {
         if(remaining <= settings.maxEventsPerSession) {
            break;
         }

         Repository2.deleteFile(eventFile);
         remaining--;
      }
   }

   static {
      comparator = FileOrder.REPORTS;
      fileFilter = FileFilters.DEFAULT_FILTER;
   }
}

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step, run by exec-maven-plugin with the JDK's single-file source launcher: copies the source roots
 * (src/main/java, stubs/) into one folder for kotlinc and javac, less the files that the left-out list names
 * (paths relative to src/main/java, one a line; '#' starts a comment). kotlinc reads whole folders, so the
 * build compiles this copy rather than filtering in place.
 *
 * usage: KeptSources OUT LEFT_OUT_LIST ROOT [ROOT...]
 */
public class KeptSources {
  public static void main(String[] args) throws IOException {
    Path out = Paths.get(args[0]);
    Set<String> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(args[1]))) {
      line = line.replaceFirst("#.*", "").trim();
      if (!line.isEmpty()) leftOut.add(line);
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int kept = 0, skipped = 0;
    for (int i = 2; i < args.length; i++) {
      Path root = Paths.get(args[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        String rel = root.relativize(f).toString().replace('\\', '/');
        if (i == 2 && leftOut.contains(rel)) { skipped++; continue; }
        Path target = out.resolve(rel);
        Files.createDirectories(target.getParent());
        Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        kept++;
      }
    }
    System.out.println("KeptSources: " + kept + " files copied to " + out + ", " + skipped + " left out");
  }
}

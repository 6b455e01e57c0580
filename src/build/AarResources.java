import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step, run by exec-maven-plugin with the JDK's single-file source launcher (nothing to compile first).
 * Maven cannot unpack .aar files itself (plexus-archiver has no 'aar' unarchiver) and resolves system-scope
 * jars before the first plugin of a build runs, so this step does it all in the generate-sources phase:
 *
 *  1. unzips every AAR copied by dependency:copy (--aars): its classes.jar (and libs/*.jar) into
 *     --classes (target/classes, so they are on the compile and test class paths), and its res/, R.txt and
 *     AndroidManifest.xml under --work;
 *  2. rewrites the res/ folders, written for aapt2, into a form Debian's aapt (v1) accepts:
 *       <id name="x"/>                    -> <item type="id" name="x"/>
 *       <macro name="m">v</macro>          -> dropped, every @macro/m replaced by v
 *       <dimen name="x">30%</dimen>        -> <item name="x" type="dimen" format="fraction">30%</item>
 *       <dimen name="x">4</dimen>          -> <item name="x" type="dimen" format="float">4</item>
 *       <attr format=".." name="android:x"/> in a styleable -> format dropped; duplicate attrs dropped
 *       "@id/x" in layouts                 -> "@+id/x" (aapt1 does not collect ids from later lines)
 *       folders qualified -vNN with NN > --api are dropped (their android: attributes are unknown to the
 *       framework linked against); a styleable's <attr name="android:X"/> unknown to it becomes a local attr
 *       "android_X", which keeps the generated field name R.styleable.Foo_android_X;
 *  3. runs aapt package: app res first, then each AAR's res (--first ones first), --extra-packages for every
 *     AAR package that has an R.txt, writing R.java sources (--r-out) and the resources .ap_ (--ap-out).
 *
 * --framework is framework-res.apk, or a folder holding resources.arsc + AndroidManifest.xml (zipped here).
 */
public class AarResources {
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
  static final Pattern PLAIN_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+)\\s*</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  static final Pattern API = Pattern.compile("-v(\\d+)$");
  static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    long t0 = System.nanoTime();
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aars = Paths.get(o.get("aars")), classesOut = Paths.get(o.get("classes")), work = Paths.get(o.get("work"));
    Path framework = Paths.get(o.get("framework"));
    int maxApi = Integer.parseInt(o.get("api"));
    Path manifest = Paths.get(o.get("manifest")), appRes = Paths.get(o.get("res")), assets = Paths.get(o.get("assets"));
    Path rOut = Paths.get(o.get("r-out")), apOut = Paths.get(o.get("ap-out"));
    List<String> first = Arrays.asList(o.getOrDefault("first", "material,appcompat").split(","));

    deleteTree(work);
    Path aarDir = work.resolve("aar");
    Files.createDirectories(aarDir);
    Files.createDirectories(classesOut);
    int classCount = 0;
    for (Path aar : files(aars, ".aar")) classCount += unpackAar(aar, aarDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")), classesOut);
    if (Files.isDirectory(framework)) framework = zipFolder(framework, work.resolve("framework-res.apk"));
    Set<String> frameworkAttrs = frameworkAttrs(framework);
    Path resOut = work.resolve("res");

    List<String> libs;
    try (Stream<Path> s = Files.list(aarDir)) {
      libs = s.filter(Files::isDirectory).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
    }
    libs.sort(Comparator.comparingInt(n -> first.contains(n) ? first.indexOf(n) : first.size()));

    Map<String, String> macros = new HashMap<>();
    for (String lib : libs)
      for (Path f : files(aarDir.resolve(lib).resolve("res"), ".xml")) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-S", appRes.toString()));
    Set<String> packages = new LinkedHashSet<>();
    int rewritten = 0, dropped = 0;
    for (String lib : libs) {
      Path res = aarDir.resolve(lib).resolve("res"), out = resOut.resolve(lib);
      for (Path f : files(res, "")) {
        String folder = f.getParent().getFileName().toString();
        Matcher q = API.matcher(folder);
        if (q.find() && Integer.parseInt(q.group(1)) > maxApi) { dropped++; continue; }
        Path dst = out.resolve(res.relativize(f));
        Files.createDirectories(dst.getParent());
        if (!f.toString().endsWith(".xml")) { Files.copy(f, dst); continue; }
        String s = read(f);
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = MACRO.matcher(s).replaceAll("");
        s = inlineMacros(s, macros);
        if (folder.startsWith("values")) {
          s = fixStyleables(s, frameworkAttrs);
          s = PLAIN_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
          s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        }
        if (folder.startsWith("layout")) s = ID_REF.matcher(s).replaceAll("\"@+id/");
        Files.write(dst, s.getBytes(StandardCharsets.UTF_8));
        rewritten++;
      }
      if (Files.isDirectory(out)) { cmd.add("-S"); cmd.add(out.toString()); }
      Path rTxt = aarDir.resolve(lib).resolve("R.txt"), libManifest = aarDir.resolve(lib).resolve("AndroidManifest.xml");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(libManifest)) {
        Matcher m = PACKAGE.matcher(read(libManifest));
        if (m.find()) packages.add(m.group(1));
      }
    }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Files.createDirectories(apOut.getParent());
    cmd.addAll(List.of("-J", rOut.toString(), "-F", apOut.toString()));

    System.out.printf("AarResources: %d AARs, %d classes to %s, %d xml files rewritten, %d macros inlined, %d files in -vNN>%d folders dropped%n",
        libs.size(), classCount, classesOut, rewritten, macros.size(), dropped, maxApi);
    System.out.println("AarResources: " + String.join(" ", cmd));
    Files.write(work.resolve("aapt-command.txt"), (String.join(" ", cmd) + "\n").getBytes(StandardCharsets.UTF_8));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    System.out.printf("AarResources: aapt exit %d, %d ms in all%n", rc, (System.nanoTime() - t0) / 1_000_000);
    System.exit(rc);
  }

  /** Unzips one AAR: classes.jar and libs/*.jar contents into classesOut, everything else into dir. */
  static int unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
    int n = 0;
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String name = e.getName();
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          n += unpackJar(new ZipInputStream(z), classesOut);
        } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
          Path dst = dir.resolve(name);
          Files.createDirectories(dst.getParent());
          Files.copy(z, dst, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    Files.createDirectories(dir);
    return n;
  }

  static int unpackJar(ZipInputStream jar, Path out) throws IOException {
    int n = 0;
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n2 = e.getName();
      // keep META-INF/*.kotlin_module (Kotlin needs them to find top-level functions); drop manifests/signatures
      if (e.isDirectory() || n2.equals("META-INF/MANIFEST.MF") || n2.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path dst = out.resolve(e.getName());
      Files.createDirectories(dst.getParent());
      Files.copy(jar, dst, StandardCopyOption.REPLACE_EXISTING);
      if (e.getName().endsWith(".class")) n++;
    }
    return n;
  }

  /** android:attr names that the framework we link against defines. */
  static Set<String> frameworkAttrs(Path framework) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt could not read " + framework);
    return attrs;
  }

  static String inlineMacros(String s, Map<String, String> macros) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static String fixStyleables(String s, Set<String> frameworkAttrs) {
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher at = ATTR.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (at.find()) {
        String name = at.group(1), rep = at.group();
        if (!seen.add(name)) {
          rep = "";
        } else if (name.startsWith("android:")) {
          String bare = name.substring("android:".length());
          rep = rep.replaceAll("\\sformat=\"[^\"]*\"", "");
          if (!frameworkAttrs.contains(bare))
            rep = rep.replace("name=\"" + name + "\"",
                "name=\"android_" + bare + "\" format=\"float|integer|reference|color|boolean|dimension|string\"");
        }
        at.appendReplacement(body, Matcher.quoteReplacement(rep));
      }
      at.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static Path zipFolder(Path dir, Path zip) throws IOException {
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(zip))) {
      for (Path f : files(dir, "")) {
        byte[] b = Files.readAllBytes(f);
        ZipEntry e = new ZipEntry(dir.relativize(f).toString());
        e.setMethod(ZipEntry.STORED);
        e.setSize(b.length);
        CRC32 crc = new CRC32();
        crc.update(b);
        e.setCrc(crc.getValue());
        z.putNextEntry(e);
        z.write(b);
        z.closeEntry();
      }
    }
    return zip;
  }

  static List<Path> files(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }
}

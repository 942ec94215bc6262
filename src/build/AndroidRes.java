// Resource step for a plain-Maven Android build, run by exec-maven-plugin as a
// JDK single-file program:  java AndroidRes.java <basedir> <builddir> <appPackage> <classpath>
//
//  1. unpacks every *.aar found on <classpath> into target/aars/<name>/ and
//     extracts its classes.jar (+ libs/*.jar) into target/classes
//  2. patches the library res/ folders so that Debian's aapt (v1, API-29 framework)
//     accepts them (aapt2-only syntax, API>=30 folders)
//  3. runs aapt: app R.java + resources.ap_ (binary resource table used by Robolectric)
//  4. writes one small R.java per library package from the library's R.txt,
//     with the ids aapt assigned in the merged table
//  5. writes com/android/tools/test_config.properties for Robolectric
//
// Optional -D system properties: aapt (default "aapt"),
//   framework (default /usr/share/android-framework-res/framework-res.apk),
//   maxApi (drop library res dirs with -vNN qualifiers above this; default 29).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each step is skipped when its outputs are newer than its inputs, except step 5, which is
 * rewritten on every run.
 */
public class AndroidRes {
  /**
   * The reluctant group with DOTALL keeps one match from spanning two macros, and the trailing
   * whitespace is consumed so removing a macro leaves no blank line.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*)>");
  static final Pattern PCT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
  /**
   * The API number must end the folder name: "values-land-v31" matches with 31, "values-v31-land"
   * does not.
   */
  static final Pattern VQUAL = Pattern.compile(".*-v(\\d+)$");
  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
    String appPkg = args[2];
    String aapt = System.getProperty("aapt", "aapt");
    String framework = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
    // Falls back to 29 when the property is missing or not an integer.
    int maxApi = Integer.getInteger("maxApi", 29);
    Path aarsDir = target.resolve("aars"), classes = target.resolve("classes"),
         out = target.resolve("android"), gen = target.resolve("generated-sources/r");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res"),
         assets = base.resolve("src/main/assets");
    Files.createDirectories(out);

    // ---- 1+2: unpack and patch AARs (once per AAR; marker file .done) -------------
    List<Path> libs = new ArrayList<>();
    // Shared by all fresh AARs, so a macro name defined in two of them keeps the last value read.
    Map<String, String> macros = new HashMap<>();
    List<Path> fresh = new ArrayList<>();
    // Classpath order is kept in libs, which later sets the -S order given to aapt.
    for (String e : args[3].split(File.pathSeparator)) {
      if (!e.endsWith(".aar")) continue;
      Path aar = Paths.get(e);
      Path dir = aarsDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      libs.add(dir);
      // No .done means the AAR is new or its unpack was interrupted, so the directory is wiped
      // first and partial files never mix with a fresh unpack.
      if (!Files.exists(dir.resolve(".done"))) {
        deleteTree(dir);
        unzip(aar, dir);
        fresh.add(dir);
      }
      Path marker = classes.resolve("META-INF/aar-classes/" + dir.getFileName());
      if (!Files.exists(marker)) {            // re-extract if target/classes was wiped on its own
        for (Path jar : jarsOf(dir)) unzip(jar, classes);
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, "");
      }
    }
    // macros may be referenced across files of one AAR: collect from all fresh ones first
    for (Path dir : fresh) for (Path f : xmlFiles(dir.resolve("res"))) {
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path dir : fresh) {
      patchRes(dir.resolve("res"), macros, maxApi);   // before .done: an interrupted run starts over
      Files.writeString(dir.resolve(".done"), "");
    }

    // ---- 3: aapt (skipped when nothing changed) ------------------------------------
    Path apk = out.resolve("resources.ap_"), rtxt = out.resolve("R.txt");
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // walk also lists directories, so adding or deleting a file changes its directory's time and
    // forces a rerun. A missing manifest makes getLastModifiedTime throw.
    List<Path> inputs = new ArrayList<>(List.of(manifest));
    inputs.addAll(walk(appRes)); inputs.addAll(walk(assets));
    inputs.addAll(libs.stream().map(d -> d.resolve(".done")).collect(Collectors.toList()));
    long newestInput = 0;
    for (Path p : inputs) newestInput = Math.max(newestInput, Files.getLastModifiedTime(p).toMillis());
    Path libList = out.resolve("libs.txt");
    String libListText = libs.stream().map(Path::toString).collect(Collectors.joining("\n"));
    // Adding, removing or reordering an AAR forces a rerun even when no file time moved.
    boolean libsChanged = !Files.exists(libList) || !read(libList).equals(libListText);
    if (libsChanged || !Files.exists(apk) || !Files.exists(appR)
        || Files.getLastModifiedTime(apk).toMillis() < newestInput) {
      Path extra = androidExtraApk(aapt, out);
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
          "-M", manifest.toString(), "-I", extra.toString(), "-I", framework,
          "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
      // The app's res is passed before the libraries so its resources win over same-named library
      // ones.
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
      for (Path d : libs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
      if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
      Files.createDirectories(gen);
      run(cmd);
      // Written only after run succeeds, because run throws on failure, so a failed aapt run is
      // retried next time.
      Files.writeString(libList, libListText);

      // ---- 4: library R classes from each AAR's R.txt ----------------------------
      Map<String, String> ids = new HashMap<>();   // "type name" -> value text
      // "int drawable icon 0x7f020001" gives the key "drawable icon"; a styleable line "int[]
      // styleable Foo { 0x..., 0x... }" keeps the whole brace list as its value.
      for (String line : Files.readAllLines(rtxt)) {
        String[] t = line.split(" ", 4);
        if (t.length == 4) ids.put(t[1] + " " + t[2], t[3]);
      }
      // Seeded with the app package so a library with the same package cannot overwrite the app's
      // R.java; among AARs sharing a package, the first one wins.
      Set<String> done = new HashSet<>(Set.of(appPkg));
      for (Path d : libs) {
        Path libR = d.resolve("R.txt");
        if (!Files.exists(libR) || Files.size(libR) == 0) continue;
        Matcher m = PKG.matcher(read(d.resolve("AndroidManifest.xml")));
        if (!m.find() || !done.add(m.group(1))) continue;
        writeLibR(m.group(1), libR, ids, gen);
      }
    }

    // ---- 5: Robolectric build-system config -----------------------------------------
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPkg + "\n");
  }

  // aapt v1 from Debian only knows the API 29 framework; androidx.core's ColorStateListItem
  // styleable needs android:attr/lStar (API 31). Build a tiny extra "android" package that
  // contains only that attr at its real public id, and pass it with -I before framework-res.
  static Path androidExtraApk(String aapt, Path out) throws Exception {
    Path dir = out.resolve("android-extra"), apk = out.resolve("android-extra.apk");
    // Built once; only deleting android-extra.apk makes it rebuild.
    if (Files.exists(apk)) return apk;
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/public.xml"),
        "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
        + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  static void patchRes(Path res, Map<String, String> macros, int maxApi) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = VQUAL.matcher(d.getFileName().toString());
        // With maxApi 29, values-v31 is deleted and values-v29 is kept.
        if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d); // needs newer framework
      }
    }
    for (Path f : xmlFiles(res)) {
      String t = read(f), o = t;
      // Tested on the folder name, so values-land and values-v21 count as values too.
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        t = MACRO.matcher(t).replaceAll("");                                  // aapt2-only <macro>
        // Only the opening changes, so "<id name=\"x\"/>" stays self-closing.
        t = t.replace("<id name=", "<item type=\"id\" name=");                // aapt2-only <id/>
        Matcher a = ATTR_TAG.matcher(t);                                       // format= on android: attrs
        StringBuilder sb = new StringBuilder();
        while (a.find()) {
          String attrs = a.group(1);
          // The group includes any trailing "/", so self-closing attrs keep it. Example: "<attr
          // name=\"android:textColor\" format=\"color\"/>" becomes "<attr
          // name=\"android:textColor\"/>".
          if (attrs.contains("name=\"android:")) attrs = attrs.replaceAll("\\s+format=\"[^\"]*\"", "");
          // quoteReplacement keeps any "$" or "\" in the attributes literal.
          a.appendReplacement(sb, Matcher.quoteReplacement("<attr" + attrs + ">"));
        }
        a.appendTail(sb); t = sb.toString();
        // "<dimen name=\"w\">50%</dimen>" becomes "<item name=\"w\" type=\"dimen\"
        // format=\"fraction\">50%</item>".
        t = PCT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // An id that is used before, or without, its declaration is created instead of failing.
        t = t.replace("\"@id/", "\"@+id/");                                   // forward id refs
      }
      // Repeated passes resolve macros whose values name other macros, down to five levels.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {                    // inline macros
        Matcher r = MACRO_REF.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (r.find()) {
          String v = macros.get(r.group(1));
          // Throwing here stops the run before .done is written, so the AAR is unpacked again next
          // time.
          if (v == null) throw new IllegalStateException("unknown macro " + r.group(1) + " in " + f);
          r.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        r.appendTail(sb); t = sb.toString();
      }
      // Unchanged files are not rewritten, so their modification times stay as they were.
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  static void writeLibR(String pkg, Path libR, Map<String, String> ids, Path gen) throws IOException {
    // The TreeMap sorts the inner classes by type name, so the output is the same from run to run.
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : Files.readAllLines(libR)) {
      String[] t = line.split(" ", 4);
      if (t.length < 4) continue;
      String v = ids.get(t[1] + " " + t[2]);
      if (v == null) continue;           // symbol not in the merged table (should not happen)
      StringBuilder sb = types.computeIfAbsent(t[1], k -> new StringBuilder());
      // The int[] value is R.txt's brace list, which is also a valid Java array initializer.
      if (t[0].equals("int[]")) sb.append("    public static final int[] ").append(t[2]).append(" = ").append(v).append(";\n");
      else sb.append("    public static final int ").append(t[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder j = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      j.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    j.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, j.toString());
  }

  // ---- small helpers -----------------------------------------------------------------
  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> r = new ArrayList<>();
    // classes.jar is unzipped first; later jars overwrite entries with the same name.
    if (Files.exists(aarDir.resolve("classes.jar"))) r.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
      s.filter(p -> p.toString().endsWith(".jar")).forEach(r::add);
    }
    return r;
  }

  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot block
    // the child.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    p.getInputStream().transferTo(buf);
    int rc = p.waitFor();
    // aapt prints one "ResourceType W ... beyond type entryCount" line per lStar lookup: filter the noise
    String log = Arrays.stream(buf.toString(StandardCharsets.UTF_8).split("\n"))
        .filter(l -> !l.contains("ResourceType W") && !l.isBlank()).collect(Collectors.joining("\n"));
    if (!log.isEmpty()) System.out.println(log);
    if (rc != 0) throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd));
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path p = dest.resolve(e.getName()).normalize();
        // Entries that normalize to a path outside dest, such as "../x", are skipped.
        if (!p.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> walk(Path dir) throws IOException {
    // A missing directory gives an empty list rather than an error.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.collect(Collectors.toList()); }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    return walk(dir).stream().filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p))
        .collect(Collectors.toList());
  }

  static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes children before their parents.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

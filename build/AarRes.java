/*
 * Stages the app's resources, pulls classes and resources out of the AARs, and links them all with
 * aapt1, one step after another in main. The order matters because each step reads what the one
 * before it wrote. The staged app-res is read by pinIds, which then adds its public and ids files
 * to it. The AAR folders are unpacked once and then edited in place, so the macro and attr
 * rewrites are on disk before the link reads them. Any aapt failure stops the run, with the tool's
 * output on stderr.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run with "java build/AarRes.java BASEDIR" (single-file source launch, no compile step).
 * 0. unzips target/aar/*.aar (put there by dependency:copy-dependencies) to target/aar/NAME/
 * 1. copies the classes of every unpacked AAR in target/aar/* into target/classes
 * 2. rewrites AAR res XML that aapt1 cannot read, drops -v30+ folders
 * 3. links app res + all AAR res with aapt1 into target/resources.ap_, library R.java into target/generated-sources/aapt
 * 4. writes com/android/tools/test_config.properties for Robolectric
 */
public class AarRes {
  /**
   * Passed to every aapt link with -I, so app and library resources can refer to android:
   * resources without packaging them.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] a) throws Exception {
    // a[0] is the project directory, and every other path hangs off it; running with no argument
    // throws ArrayIndexOutOfBoundsException.
    Path base = Paths.get(a[0]), t = base.resolve("target");
    Path aars = t.resolve("aar"), classes = t.resolve("classes"), gen = t.resolve("generated-sources/aapt");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = t.resolve("app-res");
    // aapt1 has no res/navigation: stage src/main/res, turn navigation/X.xml into xml/nav_X.xml plus a
    // <item type="navigation" name="X">@xml/nav_X</item> so R.navigation.X keeps its own type and id
    if (Files.exists(appRes)) deleteTree(appRes);
    // app-res was removed just above, so the Files.copy calls below, which throw when the target
    // exists, start from an empty tree.
    Path src = base.resolve("src/main/res");
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // dir is the file's own folder with its qualifiers, such as navigation-land; name still
        // has its extension.
        String dir = f.getParent().getFileName().toString(), name = f.getFileName().toString();
        if (dir.startsWith("navigation")) {
          // Example: res/navigation-land/main_graph.xml gives q "-land" and n "main_graph", so it
          // is copied to xml-land/nav_main_graph.xml with the alias in
          // values-land/aapt1_navigation_main_graph.xml.
          String q = dir.substring("navigation".length()), n = name.replaceAll("\\.xml$", "");
          Path x = appRes.resolve("xml" + q + "/nav_" + name), v = appRes.resolve("values" + q + "/aapt1_navigation_" + n + ".xml");
          Files.createDirectories(x.getParent()); Files.createDirectories(v.getParent());
          Files.copy(f, x);
          Files.writeString(v, "<resources><item type=\"navigation\" name=\"" + n + "\">@xml/nav_" + n + "</item></resources>");
        } else {
          // Every other file keeps its relative path under app-res.
          Path d = appRes.resolve(src.relativize(f).toString());
          Files.createDirectories(d.getParent());
          Files.copy(f, d);
        }
      }
    }
    // src/main/res must exist, since Files.walk above throws otherwise; this line covers a res
    // tree that holds no files, because pinIds and the aapt -S still need the folder.
    Files.createDirectories(appRes);
    // Runs after staging, because pinIds scans app-res to learn which names are defined and writes
    // its own files into app-res/values.
    pinIds(base.resolve("src/main/java/io/valnolix/meditation/R.java"), appRes);
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.list(aars)) {
      // Sorting by file name keeps the -S order and the package list handed to aapt the same on
      // every run.
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        Path lib = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // An existing folder is used as it is. Edits from earlier runs (deleted -v30+ folders,
        // rewritten XML) therefore persist, and a changed AAR with the same name needs its folder
        // removed first.
        if (!Files.isDirectory(lib)) unzip(aar, lib);
        libs.add(lib);
      }
    }

    // 1. classes
    for (Path lib : libs) {
      // classes.jar and every jar under libs/ are unpacked into target/classes; a later jar
      // overwrites entries at the same path from an earlier one.
      List<Path> jars = new ArrayList<>();
      if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
      if (Files.isDirectory(lib.resolve("libs"))) try (Stream<Path> s = Files.list(lib.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path jar : jars) unzipClasses(jar, classes);
    }

    // 2. resources aapt1 cannot digest
    Map<String, String> macros = new HashMap<>();
    // Group 1 is the macro name and group 2 its text; a macro whose body holds child elements does
    // not match.
    Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    List<Path> xmls = new ArrayList<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList())) {
          // Example: values-v31 and drawable-v30-night are deleted, while values-v21 and
          // values-night-v29 stay; the qualifier must be followed by "-" or the end of the name.
          Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > 29) { deleteTree(d); continue; }  // API 30+ framework refs
        }
      }
      // Collected after the deletions, so removed folders are not walked.
      try (Stream<Path> s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    // All macros from every library are gathered before any file is rewritten, so a reference in
    // one AAR resolves to a definition in another. A later definition of the same name replaces an
    // earlier one.
    for (Path x : xmls) if (x.getParent().getFileName().toString().startsWith("values")) {
      Matcher m = macroDef.matcher(Files.readString(x));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path x : xmls) {
      // o keeps the text as read, so a file is written back only when some rule changed it.
      String s = Files.readString(x), o = s;
      boolean values = x.getParent().getFileName().toString().startsWith("values");
      if (values) {
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");             // aapt2-only <id> tag
        s = macroDef.matcher(s).replaceAll("");                                                         // aapt2-only <macro>
        // Removes format from attrs that redeclare an android: attr when format comes before name:
        // <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>. The next line handles format after name.
        s = s.replaceAll("<attr ([^>]*?)format=\"[^\"]*\"\\s*([^>]*?name=\"android:[^\"]+\")", "<attr $1$2"); // re-typed android: attrs
        s = s.replaceAll("<attr (name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "<attr $1");
        // Example: <dimen name="w">50%</dimen> becomes an item of type dimen with format fraction
        // that keeps the text 50%.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // Only quoted values starting with @id/ change; an id used before its declaring element is
        // created instead of being left undefined.
        s = s.replace("\"@id/", "\"@+id/");                                                             // forward @id refs
      }
      // Runs on every file, values or not. The replacement value keeps following @macro/ links
      // until it no longer starts with that prefix (@macro/a holding @macro/b holding @string/x
      // gives @string/x). quoteReplacement keeps any $ or \ in the value literal.
      Matcher mm = Pattern.compile("@macro/([\\w.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (mm.find()) { String v = "@macro/" + mm.group(1); while (v.startsWith("@macro/")) v = macros.get(v.substring(7)); mm.appendReplacement(sb, Matcher.quoteReplacement(v)); }
      mm.appendTail(sb); s = sb.toString();
      if (!s.equals(o)) Files.writeString(x, s);
    }

    // 3. aapt1: a tiny extra "android" package supplies API 31+ attrs used in library styleables (ids as in android.R.attr)
    Path fw = t.resolve("fw-extra");
    Files.createDirectories(fw.resolve("res/values"));
    // The package name is "android", so the linked resources see lStar as an android: attr.
    Files.writeString(fw.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>");
    Files.writeString(fw.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/><public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>");
    // Built before the main link, which adds fw-extra.apk as a second -I.
    run(base, "aapt", "package", "-f", "-x", "-M", fw.resolve("AndroidManifest.xml").toString(), "-S", fw.resolve("res").toString(), "-F", fw.resolve("fw-extra.apk").toString());

    String appPkg = pkg(manifest);
    // -m with -J writes R.java under gen by package. app-res is the first -S, and aapt1 prefers
    // the leftmost folder when names collide, so the app's resources win over a library's.
    // --auto-add-overlay lets the later library folders add resources that the app does not
    // define.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", FRAMEWORK, "-I", fw.resolve("fw-extra.apk").toString(),
        "-J", gen.toString(), "-F", t.resolve("resources.ap_").toString(), "-S", appRes.toString()));
    List<String> pkgs = new ArrayList<>();
    for (Path lib : libs) {
      if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
      Path rtxt = lib.resolve("R.txt");
      // Only libraries with a non-empty R.txt get their own R class; a package named by two AARs
      // is listed once.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) { String p = pkg(lib.resolve("AndroidManifest.xml")); if (!pkgs.contains(p)) pkgs.add(p); }
    }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    // aapt writes one extra R.java per listed package, with the same ids as the linked set.
    cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs));
    Files.createDirectories(gen);
    run(base, cmd.toArray(new String[0]));
    // the app ships its own R.java with fixed ids: drop aapt's copy; strip javadoc from the rest
    Files.deleteIfExists(gen.resolve(appPkg.replace('.', '/') + "/R.java"));
    try (Stream<Path> s = Files.walk(gen)) {
      // (?s) lets .*? span lines, and the lazy match removes each doc comment on its own instead
      // of everything from the first to the last.
      for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
        Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*\\*.*?\\*/", ""));
    }

    // 4. Robolectric binary resources
    Path cfg = t.resolve("test-classes/com/android/tools/test_config.properties");
    // Placed under test-classes, so the file is on the test classpath as
    // com/android/tools/test_config.properties.
    Files.createDirectories(cfg.getParent());
    Path assets = base.resolve("src/main/assets");
    // The paths are absolute, so tests find them from any working directory; the manifest given is
    // the source one.
    Files.writeString(cfg, "android_resource_apk=" + t.resolve("resources.ap_").toAbsolutePath() + "\n"
        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n");
  }


  /** The committed R.java keeps its numbers: a public.xml pins each defined resource to its id, ids.xml defines every id. */
  static void pinIds(Path rJava, Path appRes) throws IOException {
    Map<String, String> defined = new HashMap<>();  // "type/name_with_underscores" -> resource name
    // Matches any element with a name attribute: group 1 is the tag, group 2 the name. Style
    // entries, array items and attrs inside declare-styleable are included.
    Pattern tag = Pattern.compile("<(\\w+)\\s[^>]*?name=\"([^\"]+)\"");
    Pattern type = Pattern.compile("type=\"(\\w+)\"");
    try (Stream<Path> s = Files.walk(appRes)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // A file outside values defines one resource named after the file, with qualifiers and
        // everything from the first dot removed: layout-land/main.xml gives layout/main, and
        // bg.9.png gives drawable/bg.
        String dir = f.getParent().getFileName().toString().split("-")[0], n = f.getFileName().toString().replaceAll("\\..*$", "");
        if (!dir.equals("values")) { defined.put(dir + "/" + n, n); continue; }
        Matcher m = tag.matcher(Files.readString(f));
        while (m.find()) {
          String t = m.group(1);
          // An <item> takes its type from its type attribute; items with none, such as style
          // entries, define nothing and are skipped.
          if (t.equals("item")) { Matcher tm = type.matcher(m.group(0)); if (!tm.find()) continue; t = tm.group(1); }
          if (t.equals("string-array") || t.equals("integer-array")) t = "array";
          if (t.equals("declare-styleable")) continue;
          // The key uses underscores like the R field: style Theme.App is stored under
          // style/Theme_App with the value Theme.App.
          defined.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
        }
      }
    }
    StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
    // Walks R.java in order: a class line sets the current type, and each later "int X = N;" field
    // is looked up under it. int[] styleable arrays do not match the pattern.
    Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (\\d+);").matcher(Files.readString(rJava));
    String cls = null;
    while (m.find()) {
      if (m.group(1) != null) { cls = m.group(1); continue; }
      if (cls.equals("styleable")) continue;
      // Ids are pinned even without a definition, since ids.xml defines them; fields of other
      // types with no staged definition are left for aapt to number.
      String name = cls.equals("id") ? m.group(2) : defined.get(cls + "/" + m.group(2));
      if (name == null) continue;
      if (cls.equals("id")) ids.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
      // Example: a field value of 2131034112 is written as id="0x7f050000".
      pub.append("<public type=\"").append(cls).append("\" name=\"").append(name).append("\" id=\"0x")
         .append(Integer.toHexString(Integer.parseInt(m.group(3)))).append("\"/>\n");
    }
    Files.createDirectories(appRes.resolve("values"));
    // Written into app-res/values, so aapt reads them with the app's own resources; the folder is
    // created first in case the app had none.
    Files.writeString(appRes.resolve("values/aapt1_public.xml"), pub.append("</resources>\n"));
    Files.writeString(appRes.resolve("values/aapt1_ids.xml"), ids.append("</resources>\n"));
  }

  static String pkg(Path manifest) throws IOException {
    // Takes the first package="..." in the file and throws when there is none.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static void unzip(Path zip, Path out) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Folder entries and native libraries under jni/ are skipped; createDirectories makes the
        // parent folders that files need.
        if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
        Path p = out.resolve(e.getName()).normalize();
        // An entry whose path, once ".." is resolved, lands outside out is skipped.
        if (!p.startsWith(out)) continue;
        Files.createDirectories(p.getParent());
        // Copies only the current entry's bytes from z, replacing a file left by an earlier run.
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path out) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Multi-release variants and module-info are left out, so target/classes gets only the
        // base classes.
        if (e.isDirectory() || n.startsWith("META-INF/versions/") || n.endsWith("module-info.class")) continue;
        // Besides classes, only Kotlin module files and service registrations are copied; other
        // jar resources are not.
        if (!(n.endsWith(".class") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"))) continue;
        Path p = out.resolve(n);
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    // Reverse order puts children before their parents, so each folder is empty by the time it is
    // deleted.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }

  static void run(Path dir, String... cmd) throws Exception {
    // stderr is merged into stdout, so one read drains everything. Reading to the end before
    // waitFor keeps the tool from blocking on a full pipe; the output is printed only when the
    // exit code is not 0.
    Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) { System.err.println(out); throw new IllegalStateException("failed: " + String.join(" ", cmd)); }
  }
}

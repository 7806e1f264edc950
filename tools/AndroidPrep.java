// Android build steps that Maven has no plugin for, run from pom.xml (generate-sources) as
//   java tools/AndroidPrep.java <basedir>
// JDK only (source-file launcher), no other dependency.
//
//  1. unzips every AAR that maven-dependency-plugin copied to target/aars/{main,test}
//     into target/aar/{main,test}/<name>/ and copies its classes.jar + libs/*.jar
//     into target/classes (main) or target/test-classes (test scope AARs);
//  2. copies each AAR's res/ (and the app's src/main/res) into target/res/<name>/,
//     rewriting what Debian's aapt v1 (Android 10, framework API 29) cannot read:
//       <id name=../>              -> <item type="id" name=../>
//       <macro name=..>v</macro>   -> removed, every @macro/name replaced by v
//       duplicate <attr> in one <declare-styleable>  -> kept once
//       <attr name="android:X" format=".."/> in a styleable -> format dropped
//       <dimen>30%</dimen>         -> <item type="dimen">30%</item>
//       res dirs qualified -v30 and up -> dropped (they need the API 30+ framework)
//       every @id/x and @+id/x     -> declared in an extra values file (no forward-reference errors)
//       android:X newer than API 29 (only android:lStar here):
//         in <declare-styleable>   -> local attr android_X (so R.styleable.Foo_android_X exists)
//         as an XML attribute / <item name="android:X"> in a style -> dropped
//       res/navigation/*.xml       -> res/xml/*.xml, @navigation/ -> @xml/ (aapt v1 has no
//                                     'navigation' type); R.navigation is added back to R.java
//  3. runs aapt package (prints the exact command line, also saved in target/aapt-command.txt):
//     the linked resource APK target/resources.ap_ (with src/main/assets, if any), the app's
//     R.java and target/R.txt;
//     (plus the same R for com.elvovia.feature.directstore, whose code uses that package's R);
//  4. writes an R.java for each AAR package that ships an R.txt, holding the symbols that R.txt
//     lists with the values from target/R.txt (instead of aapt --extra-packages, which wrote
//     the full 2.6 MB app R.java once per package: 64 files, 162 MB);
//  all into target/generated-sources/r.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The static fields carry state between steps, so the order in main matters: fwAttrs must be
 * filled before copyRes filters attributes, and macros must be collected from every library before
 * any file is expanded; ids and navNames are complete only once every copyRes call has run.
 */
public class AndroidPrep {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Given to a renamed android_X attr that has no format, so the styleable defines a local attr
   * instead of referring to one that exists nowhere.
   */
  static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
  /**
   * Absolute and normalized in main, so the base + "/" prefix stripped from the logged command
   * matches the paths built from it.
   */
  static Path base;
  /**
   * Names, without the android: prefix, of the public framework attrs from aapt's dump; copyRes
   * and fixValues keep only android: attributes found here.
   */
  static Set<String> fwAttrs = new HashSet<>();
  /**
   * Macro name to trimmed value, taken from every library; a name defined twice keeps the value
   * parsed last.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Base names of the app's navigation files; a TreeSet, so a name found under several qualified
   * folders is kept once.
   */
  static Set<String> navNames = new TreeSet<>();

  public static void main(String[] a) throws Exception {
    base = Paths.get(a.length > 0 ? a[0] : ".").toAbsolutePath().normalize();
    Path target = base.resolve("target");
    long t0 = System.currentTimeMillis();

    // 1. unpack AARs
    List<Path> libs = new ArrayList<>();
    // Main AARs give classes and resources; test AARs only add classes to test-classes.
    for (String scope : List.of("main", "test")) {
      Path aars = target.resolve("aars").resolve(scope);
      if (!Files.isDirectory(aars)) continue;
      Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      Files.createDirectories(classesOut);
      for (Path aar : sorted(aars, "*.aar")) {
        // The unpack folder's name later names this AAR's output folder under target/res.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(scope).resolve(name);
        // Cleared first so files from an earlier unpack of the same AAR don't linger.
        deleteTree(dir);
        unzip(aar, dir, null);
        // Every jar goes into one shared folder; with REPLACE_EXISTING in unzip, a class found in
        // two jars ends up as the copy from the jar unpacked last.
        if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesOut, AndroidPrep::classEntry);
        if (Files.isDirectory(dir.resolve("libs")))
          for (Path jar : sorted(dir.resolve("libs"), "*.jar")) unzip(jar, classesOut, AndroidPrep::classEntry);
        if (scope.equals("main")) libs.add(dir);
      }
    }

    // framework (API 29) public attrs, from aapt itself
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    // All output is read before waitFor(), so aapt cannot stall on a full pipe; stderr is merged
    // in, so error text simply yields no matches.
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x4").matcher(
        new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) fwAttrs.add(m.group(1));
    // An empty set counts as failure too: with no known attributes, every android: attribute would
    // be dropped or renamed.
    if (p.waitFor() != 0 || fwAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources failed");

    // 2. collect macros of all libraries, then rewrite resources
    List<Path> resDirs = new ArrayList<>();
    // AARs whose res folder is missing or empty add no -S folder.
    for (Path lib : libs) if (nonEmpty(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
    // Done before any copy, because expandMacros fails on a name it has not seen and one library
    // may use a macro declared in another.
    for (Path r : resDirs) collectMacros(r);
    Path resOut = target.resolve("res");
    // Cleared so dropped or renamed files of an earlier run don't reach aapt.
    deleteTree(resOut);
    List<String> sArgs = new ArrayList<>();
    Path appRes = base.resolve("src/main/res");
    // App resources are listed first; aapt gives the first -S folder holding a resource
    // precedence, so the app's values override the libraries'.
    if (nonEmpty(appRes)) { copyRes(appRes, resOut.resolve("_app"), true); sArgs.add(resOut.resolve("_app").toString()); }
    for (Path r : resDirs) {
      Path out = resOut.resolve(r.getParent().getFileName().toString());
      copyRes(r, out, false);
      sArgs.add(out.toString());
    }

    // every id that any resource names, declared up front: aapt v1 rejects "@id/x" before "@+id/x"
    Path idsFile = resOut.resolve("_ids/values/ids.xml");
    Files.createDirectories(idsFile.getParent());
    Files.writeString(idsFile, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    // Puts _ids right after _app, or first when the app has no resources: [_app, libA] becomes
    // [_app, _ids, libA]. The size check keeps get(0) off an empty list, and the two getParent()
    // calls yield target/res/_ids.
    sArgs.add(1 <= sArgs.size() && sArgs.get(0).endsWith("/_app") ? 1 : 0, idsFile.getParent().getParent().toString());

    // 3. aapt
    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    // --auto-add-overlay lets the later -S folders add resources the first one lacks;
    // --output-text-symbols writes target/R.txt, which libraryRClasses reads.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--extra-packages", "com.elvovia.feature.directstore",   // the store code uses that package's R
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
        "--output-text-symbols", target.toString()));
    for (String s : sArgs) { cmd.add("-S"); cmd.add(s); }
    if (nonEmpty(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    // Saved before aapt runs, so the command is on disk even when aapt fails.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    System.out.println("[AndroidPrep] " + String.join(" ", cmd).replace(base + "/", ""));
    // inheritIO sends aapt's messages straight to the build log.
    Process ap = new ProcessBuilder(cmd).inheritIO().start();
    if (ap.waitFor() != 0) throw new IllegalStateException("aapt failed");
    // Must run before libraryRClasses: it rewrites every R.java under gen, and at this point those
    // are only the ones aapt wrote.
    if (!navNames.isEmpty()) addNavigationClass(gen);
    // Needs target/R.txt, which exists only after aapt succeeds.
    int n = libraryRClasses(libs, target.resolve("R.txt"), gen);
    System.out.printf("[AndroidPrep] %d AARs, %d res dirs, %d library R classes, %d ms%n",
        libs.size(), sArgs.size(), n, System.currentTimeMillis() - t0);
  }

  /**
   * Directory entries, jar manifests and module-info.class files never reach the shared classes
   * folder.
   */
  static boolean classEntry(String n) {
    return !n.endsWith("/") && !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class");
  }

  // ---------------------------------------------------------------- resources
  static void collectMacros(Path res) throws Exception {
    // Scans every values*.xml of the library; a name defined twice keeps the one parsed last, in
    // sorted path order.
    for (Path f : valuesFiles(res)) {
      Document d = parse(f);
      NodeList l = d.getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element e = (Element) l.item(i);
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s) {
    // Up to 10 passes, so a macro whose value names another is expanded too: with a = "@macro/b"
    // and b = "4dp", "@macro/a" becomes "@macro/b", then "4dp". A deeper chain is left partly
    // unexpanded.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown name stops the build instead of leaving a reference aapt cannot resolve.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        // quoteReplacement keeps a $ or backslash in the value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static final Pattern ID_REF = Pattern.compile("(?<![:\\w])@\\+?id/([\\w.]+)");
  /**
   * Every id name referenced by any copied file, later written to _ids/values/ids.xml; sorted and
   * without duplicates.
   */
  static Set<String> ids = new TreeSet<>();

  // res dirs qualified -v30 and up need a framework newer than aapt's API 29: dropped
  static boolean newerThanFramework(String dir) {
    // Checks each dash-separated qualifier: drawable-night-v31 is dropped, while values-v29 and
    // values-sw600dp are kept.
    for (String q : dir.split("-")) if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
    return false;
  }

  /**
   * Needs leading whitespace and a value in either quote style; the whitespace is part of the
   * match, so it goes along with a dropped attribute.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");

  static void copyRes(Path from, Path to, boolean app) throws Exception {
    try (Stream<Path> st = Files.walk(from)) {
      // Files are handled in sorted path order, so every run writes the same output.
      for (Path f : st.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
        Path rel = from.relativize(f);
        String dir = rel.getName(0).toString();
        if (newerThanFramework(dir)) continue;
        // Only the app's navigation folders are moved; library files keep their folders.
        if (app && (dir.equals("navigation") || dir.startsWith("navigation-"))) {
          navNames.add(rel.getFileName().toString().replaceFirst("\\.xml$", ""));
          // E.g. navigation-land/main.xml becomes xml-land/main.xml, and main is recorded for
          // R.navigation.
          rel = Paths.get(dir.replaceFirst("^navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
        }
        Path out = to.resolve(rel);
        Files.createDirectories(out.getParent());
        // Non-XML files such as images are copied byte for byte, with no rewriting and no id
        // collection.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
        String s = Files.readString(f, StandardCharsets.UTF_8);
        // Expanded first, so text that comes from a macro also goes through the attribute filter
        // and id collection.
        s = expandMacros(s);
        if (app) s = s.replace("@navigation/", "@xml/");
        Matcher m = ANDROID_ATTR.matcher(s);   // drop android:X="..." attributes unknown to API 29
        // Known attributes are written back unchanged; unknown ones are replaced by nothing, so '
        // android:lStar="..."' disappears from a layout.
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        s = sb.toString();
        // Only values folders get the element rewrites, on text already free of unknown android:
        // attributes.
        if (dir.equals("values") || dir.startsWith("values-")) s = fixValues(s);
        // Ids are read from the final text, so references inside dropped attributes add no id.
        Matcher im = ID_REF.matcher(s);
        while (im.find()) ids.add(im.group(1));
        Files.writeString(out, s, StandardCharsets.UTF_8);
      }
    }
  }

  /**
   * Returns the input string itself when no element changed, so untouched files keep their
   * formatting and comments; otherwise the whole document is serialized again.
   */
  static String fixValues(String xml) throws Exception {
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    Element root = d.getDocumentElement();
    boolean changed = false;
    // children() returns a copied list, so replacing or removing elements inside the loop doesn't
    // disturb the iteration.
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        case "id": {
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          NamedNodeMap at = e.getAttributes();
          // Every attribute of the <id>, name included, is copied onto the new <item>.
          for (int i = 0; i < at.getLength(); i++) item.setAttribute(at.item(i).getNodeName(), at.item(i).getNodeValue());
          item.setTextContent(e.getTextContent());
          root.replaceChild(item, e);
          changed = true;
          break;
        }
        case "dimen":   // aapt v1: "Fraction types not allowed" in <dimen>, but fine in <item type="dimen">
          // Only a trimmed value ending in %, such as 30%, is rewritten; 16dp stays a <dimen>.
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = d.createElement("item");
            item.setAttribute("name", e.getAttribute("name"));
            item.setAttribute("type", "dimen");
            item.setTextContent(e.getTextContent());
            root.replaceChild(item, e);
            changed = true;
          }
          break;
        // The definitions can go: copyRes replaced every @macro/ reference before this runs.
        case "macro":
          root.removeChild(e);
          changed = true;
          break;
        case "declare-styleable": {
          // Per styleable: the first <attr> of a name stays, later ones are removed.
          Set<String> seen = new HashSet<>();
          for (Element at : children(e)) {
            if (!at.getTagName().equals("attr")) continue;
            String n = at.getAttribute("name");
            if (!seen.add(n)) { e.removeChild(at); changed = true; continue; }
            // substring(8) drops the android: prefix; an unknown one such as android:lStar becomes
            // the local attr android_lStar, giving R.styleable.Foo_android_lStar.
            if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) {
              at.setAttribute("name", "android_" + n.substring(8));
              if (!at.hasAttribute("format")) at.setAttribute("format", ANY_FORMAT);
              changed = true;
            } else if (n.startsWith("android:") && at.hasAttribute("format")) {
              at.removeAttribute("format");   // aapt v1: "Attribute android:X has already been defined"
              changed = true;
            }
          }
          break;
        }
        case "style":
          for (Element it : children(e)) {
            String n = it.getAttribute("name");
            if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) { e.removeChild(it); changed = true; }
          }
          break;
        case "attr": {
          String n = e.getAttribute("name");
          // Top-level attr definitions with an unknown android: name are removed.
          if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) { root.removeChild(e); changed = true; }
          break;
        }
        default:
      }
    }
    if (!changed) return xml;
    Transformer t = TransformerFactory.newInstance().newTransformer();
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  // Library R classes, as AGP makes them: for each AAR with an R.txt, the symbols it lists, in
  // the package of its manifest, with the values aapt gave them in the app (target/R.txt).
  // (aapt --extra-packages would write the whole 2.6 MB app R.java again for each of ~60
  // packages: 160 MB of source.)
  static int libraryRClasses(List<Path> libs, Path appRTxt, Path gen) throws IOException {
    // Maps "type name" to the value in the app's R.txt; the split limit of 4 keeps an int[] value
    // in braces whole, though it contains spaces.
    Map<String, String> app = new HashMap<>();
    for (String line : Files.readAllLines(appRTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) app.put(f[1] + " " + f[2], f[3]);
    }
    // The first package="..." in the manifest text names the R class's package.
    Pattern pkgRe = Pattern.compile("package=\"([^\"]+)\"");
    // TreeMaps keep the generated source sorted; AARs sharing a package fill one R class, and a
    // repeated type and name keeps one declaration.
    Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();  // pkg -> type -> name -> decl
    int missing = 0;
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      // An AAR with no R.txt, or an empty one, gets no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      Matcher pm = pkgRe.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
      if (!pm.find()) continue;
      TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        boolean arr = f[0].equals("int[]");
        String v = app.get(f[1] + " " + f[2]);
        // A symbol absent from the app's R.txt still gets a declaration, 0 or an empty array, so
        // code referring to it compiles; the count is reported at the end.
        if (v == null) { missing++; v = arr ? "{ }" : "0"; }
        // A line "int string title V" becomes "public static final int title = V;" in nested class
        // string, with V taken from the app's R.txt.
        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2],
            "public static final " + f[0] + " " + f[2] + " = " + v + ";");
      }
    }
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String decl : t.getValue().values()) sb.append("    ").append(decl).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      // One file per package: package a.b gives a/b/R.java under gen.
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    if (missing > 0) System.out.println("[AndroidPrep] " + missing + " library R.txt symbols not in the app's R.txt (set to 0)");
    // Counts packages, which can be fewer than the AARs with an R.txt.
    return byPkg.size();
  }

  // R.navigation.* for code that uses it (aapt v1 put those resources in R.xml)
  static void addNavigationClass(Path gen) throws IOException {
    // Every R.java under gen gets the class, the app's and the extra package's alike.
    try (Stream<Path> st = Files.walk(gen)) {
      for (Path r : st.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String s = Files.readString(r);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String n : navNames) {
          // Group 1 keeps the final modifier exactly as aapt wrote it or left it out.
          Matcher m = Pattern.compile("public static (final )?int " + n + "=(0x[0-9a-f]+);").matcher(
              s.substring(s.indexOf("public static final class xml {")));
          // A name with no match adds no field.
          if (m.find()) nav.append("        public static ").append(m.group(1) == null ? "" : m.group(1))
              .append("int ").append(n).append("=").append(m.group(2)).append(";\n");
        }
        nav.append("    }\n");
        // The last } closes class R, so navigation becomes its last nested class.
        int end = s.lastIndexOf('}');
        Files.writeString(r, s.substring(0, end) + nav + s.substring(end));
      }
    }
  }

  // ---------------------------------------------------------------- helpers
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Only element children, skipping text and comment nodes, collected into a new list.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Document parse(Path f) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> st = Files.walk(res)) {
      // Files whose parent folder starts with values, such as values or values-night, at any
      // depth.
      return st.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
          .sorted().collect(Collectors.toList());
    }
  }

  static boolean nonEmpty(Path d) throws IOException {
    // False for a missing path or a plain file; any entry, even a subfolder, makes a folder
    // non-empty.
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> st = Files.list(d)) { return st.findAny().isPresent(); }
  }

  static List<Path> sorted(Path dir, String glob) throws IOException {
    List<Path> l = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, glob)) { ds.forEach(l::add); }
    // Sorted so AARs and jars are handled in the same order on every run.
    Collections.sort(l);
    return l;
  }

  interface EntryFilter { boolean accept(String name); }

  static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
        Path out = to.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves the target folder, such as ../x, is skipped.
        if (!out.startsWith(to)) continue;
        Files.createDirectories(out.getParent());
        // REPLACE_EXISTING lets a later archive's entry overwrite an earlier one.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> st = Files.walk(d)) {
      // Reverse order visits children before their folders, so each folder is empty when deleted;
      // a missing path is a no-op.
      for (Path p : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

// The build's Android steps, run by Maven as a single-file Java program:
//   unpack AAR_FILES CLASSES AARS  - puts each AAR's classes.jar and libs/*.jar into CLASSES,
//                                    its res/ and AndroidManifest.xml into AARS/<name>/
//   aapt AARS SRC_MAIN TARGET TEST_CLASSES
//                                  - copies the libraries' resources, leaving out those for APIs
//                                    newer than Debian's framework (29) and rewriting what aapt v1
//                                    rejects (android:lStar, <macro>, <id>, formats given to android:
//                                    attrs, fraction dimens, ids a layout uses before it defines
//                                    them); runs Debian's aapt on the app's and the libraries'
//                                    resources (R sources, resources.ap_) and writes Robolectric's
//                                    com/android/tools/test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The two modes share only the AARS directory: aapt reads the res directories and manifests that
 * unpack writes there, so unpack must run first.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Library resource directories whose name ends in -vN with N above this value are skipped, so
     * values-v31 is dropped while values-v29 is kept.
     */
    static final int FRAMEWORK_API = 29;
    /**
     * These packages always get R classes through --extra-packages, alongside those read from
     * library manifests; the app's own package is removed before aapt runs.
     */
    static final List<String> APP_PACKAGES =
            List.of("com.yandex.passport", "com.yandex.payment.sdk", "com.yandex.pulse", "app.browser");

    public static void main(String[] args) throws Exception {
        // Any first argument other than "unpack" selects the aapt mode, which takes four paths.
        if (args[0].equals("unpack")) unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else aapt(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]));
    }

    static void unpack(Path aarFiles, Path classes, Path aars) throws IOException {
        try (Stream<Path> files = Files.list(aarFiles)) {
            // Sorting fixes the extraction order, so when two jars hold the same entry, the later
            // AAR's copy overwrites the earlier one.
            for (Path aar : files.sorted().collect(Collectors.toList())) {
                // The AAR's file name without .aar names its directory, so core-1.0.aar unpacks
                // into AARS/core-1.0.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            // The inner jar is streamed straight from the AAR entry and is not
                            // closed here, because closing it would also close the AAR's stream.
                            extractJar(new ZipInputStream(zip), classes);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                            write(aars.resolve(name).resolve(n), zip.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    static void extractJar(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Each jar's manifest is skipped because every jar would write to the same path; other
            // duplicate entries simply overwrite.
            if (!e.isDirectory() && !e.getName().equals("META-INF/MANIFEST.MF")) {
                write(classes.resolve(e.getName()), jar.readAllBytes());
            }
        }
    }

    static void write(Path path, byte[] data) throws IOException {
        // Missing parents are created first, so archive entries can arrive in any order.
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }

    static void aapt(Path aars, Path srcMain, Path target, Path testClasses) throws Exception {
        Path libRes = target.resolve("lib-res");
        Path rDir = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = srcMain.resolve("AndroidManifest.xml");
        Set<String> packages = new TreeSet<>(APP_PACKAGES);
        List<Path> resDirs = new ArrayList<>();
        // Maps each macro name to its text and is shared by all libraries, so an @macro in one
        // library resolves to a definition in any other; a later definition replaces an earlier
        // one.
        Map<String, String> macros = new HashMap<>();
        List<Path> libs;
        try (Stream<Path> dirs = Files.list(aars)) {
            // Libraries with no res directory, such as those that held only classes, take no part.
            libs = dirs.filter(d -> Files.isDirectory(d.resolve("res"))).sorted().collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path lib : libs) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            for (Path xml : xmlFiles(lib.resolve("res"))) {
                Matcher mm = macro.matcher(Files.readString(xml));
                while (mm.find()) macros.put(mm.group(1), mm.group(2));
            }
        }
        // Clearing lib-res first keeps files from an earlier run, such as a removed library's, out
        // of the overlays.
        deleteTree(libRes);
        for (Path lib : libs) {
            Path res = lib.resolve("res"), out = libRes.resolve(lib.getFileName()).resolve("res");
            try (Stream<Path> all = Files.walk(res)) {
                for (Path f : all.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path o = out.resolve(res.relativize(f).toString());
                    // The check reads the parent directory's name: drawable-night-v31 matches with
                    // 31, while plain values has no -v suffix and is kept.
                    Matcher api = Pattern.compile("-v(\\d+)$").matcher(o.getParent().getFileName().toString());
                    if (api.find() && Integer.parseInt(api.group(1)) > FRAMEWORK_API) continue;
                    // Non-XML files such as images are copied byte for byte.
                    if (!f.toString().endsWith(".xml")) {
                        write(o, Files.readAllBytes(f));
                        continue;
                    }
                    StringBuilder text = new StringBuilder();
                    for (String line : Files.readAllLines(f)) {
                        // Lines are dropped whole, so anything else written on the same line is
                        // lost too.
                        if (line.contains("android:lStar") || macro.matcher(line).find()) continue;
                        text.append(line).append('\n');
                    }
                    Matcher use = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    // Macro references become the macro's text, with quoteReplacement keeping $
                    // and backslashes literal; the chain then turns id tags into id items, removes
                    // format from android: attrs, and turns a percentage dimen such as 50% into a
                    // dimen item.
                    String fixed = use.replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))))
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                    // In layouts every "@id/ becomes "@+id/, so aapt creates the id even where it
                    // is used before it is defined.
                    if (o.getParent().getFileName().toString().startsWith("layout")) fixed = fixed.replace("\"@id/", "\"@+id/");
                    write(o, fixed.getBytes());
                }
            }
            // Each library's rewritten res becomes one -S overlay, in sorted library order.
            resDirs.add(out);
        }
        // Removing the app's package prevents a second R class for it, since aapt already writes
        // one for the manifest package.
        packages.remove(manifestPackage(manifest));
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m creates package directories under -J, --auto-add-overlay lets overlays add resources
        // the app lacks, and -I links against the framework apk.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        // The app's res is listed before the libraries', and aapt gives the first matching -S
        // directory precedence.
        if (Files.isDirectory(srcMain.resolve("res"))) cmd.addAll(List.of("-S", srcMain.resolve("res").toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        if (Files.isDirectory(srcMain.resolve("assets"))) cmd.addAll(List.of("-A", srcMain.resolve("assets").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the console, and a non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Core's color state list inflater reads android:lStar (API 31), left out above: its index
        // is that of the library's own lStar attribute, which the same items carry.
        try (Stream<Path> all = Files.walk(rDir)) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java
            // match.
            for (Path r : all.filter(f -> f.endsWith("R.java")).collect(Collectors.toList())) {
                String text = Files.readString(r);
                // The contains check keeps a rerun from adding the alias twice; for example,
                // "ColorStateListItem_lStar = 2;" gains "ColorStateListItem_android_lStar = 2;"
                // right after it.
                if (!text.contains("ColorStateListItem_android_lStar")) Files.writeString(r, text.replaceFirst(
                        "public static final int ColorStateListItem_lStar = (\\d+);", "$0 public static final int ColorStateListItem_android_lStar = $1;"));
            }
        }
        Properties config = new Properties();
        config.setProperty("android_merged_manifest", manifest.toString());
        config.setProperty("android_resource_apk", apk.toString());
        // The assets path is written even when that directory does not exist.
        config.setProperty("android_merged_assets", srcMain.resolve("assets").toString());
        config.setProperty("android_custom_package", manifestPackage(manifest));
        // Writing under the test classes puts the file on the test classpath.
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        try (OutputStream out = Files.newOutputStream(props)) {
            config.store(out, null);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        m.find();
        return m.group(1);
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> all = Files.walk(dir)) {
            return all.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory leaves nothing to delete.
        if (!Files.exists(dir)) return;
        try (Stream<Path> all = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : all.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

/*
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 *   java build/AndroidResources.java <aapt2> <app package> <target dir>
 * 1. Puts the classes of every AAR that Maven copied to target/aar-files into target/classes
 *    (Maven puts no AAR on a class path).
 * 2. Compiles the AARs' resources and src/main/res with aapt2 and links them against Debian's
 *    framework-res.apk into target/android/resources.ap_, the APK Robolectric loads.
 * 3. Writes the app's R (final ids) and, for each AAR, an R holding its own symbols with the
 *    app's values, and compiles them into target/classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Every step depends on the working directory being the project root, because src/main/res,
 * src/main/assets and src/main/AndroidManifest.xml are read by relative path. Extracted AARs and
 * their compiled resource zips are kept under the target directory and reused on later runs, while
 * the app's resources, the manifest, the link and the R sources are redone every time.
 */
public class AndroidResources {
    /**
     * Passed to aapt2 link with -I, so the app and the AARs can refer to framework resources
     * without those resources being built into resources.ap_.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        String aapt = args[0], appPackage = args[1];
        Path target = Paths.get(args[2]), android = target.resolve("android"), aars = target.resolve("aar");
        Path classes = target.resolve("classes"), gen = android.resolve("gen");
        Files.createDirectories(classes);
        Files.createDirectories(android.resolve("compiled"));
        List<Path> libraries = new ArrayList<>();
        // --java writes the app's R into gen, and --output-text-symbols writes the R.txt that is
        // read further down. --auto-add-overlay lets a later -R zip add resources that no earlier
        // zip declared, rather than only override existing ones.
        List<String> links = new ArrayList<>(List.of(aapt, "link", "-o", android.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", android.resolve("AndroidManifest.xml").toString(),
                "--java", gen.toString(), "--auto-add-overlay",
                "--output-text-symbols", android.resolve("R.txt").toString()));
        Path aarFiles = target.resolve("aar-files");
        // Sorting fixes the order of the -R zips, and a later zip overrides an earlier one. If
        // Maven copied no AARs, the directory may be missing, and the list is then empty.
        List<Path> aarList = Files.exists(aarFiles)
                ? Files.list(aarFiles).filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())
                : List.of();
        for (Path aar : aarList) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // An AAR whose directory already exists is reused as is, so its jars go into classes
            // only on the run that first extracts it.
            if (!Files.exists(dir)) {
                unzip(aar, dir);
                for (Path jar : jarsOf(dir)) unzip(jar, classes);
            }
            libraries.add(dir);
            Path res = dir.resolve("res");
            // An AAR with no res directory, or an empty one, adds nothing to the link. The
            // compiled zip is cached in the same way as the extracted directory.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                Path zip = android.resolve("compiled/" + name + ".zip");
                if (!Files.exists(zip)) run(aapt, "compile", "--dir", res.toString(), "-o", zip.toString());
                links.add("-R");
                links.add(zip.toString());
            }
        }
        // The app's resources are compiled again on every run and are added after all the AAR
        // zips, so they override the libraries' resources.
        if (Files.isDirectory(Paths.get("src/main/res"))) {
            Path zip = android.resolve("compiled/app.zip");
            run(aapt, "compile", "--dir", "src/main/res", "-o", zip.toString());
            links.add("-R");
            links.add(zip.toString());
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            links.add("-A");
            links.add("src/main/assets");
        }
        String manifest = Files.readString(Paths.get("src/main/AndroidManifest.xml"))
                .replace("${applicationId}", appPackage);
        Files.writeString(android.resolve("AndroidManifest.xml"), manifest);
        // Emptying gen keeps R.java files from an earlier run out of the compile step below.
        deleteTree(gen);
        Files.createDirectories(gen);
        run(links.toArray(new String[0]));

        // Each library's R: its own symbols, with the values the app's table gave them.
        Map<String, String> values = new HashMap<>();
        // Each line has the form "type-kind type name value". For example, "int drawable icon
        // 0x7f080001" maps the key "drawable icon" to "int 0x7f080001". The limit of 4 keeps a
        // styleable array's "{ ..., ... }" whole as the last field.
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Pattern packageAttribute = Pattern.compile("package=\"([^\"]+)\"");
        for (Path dir : libraries) {
            Path symbols = dir.resolve("R.txt");
            if (!Files.exists(symbols) || Files.size(symbols) == 0) continue;
            Matcher m = packageAttribute.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // A manifest without a package attribute is skipped, and so is a library sharing the
            // app's package, whose R the link already wrote into gen.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(symbols)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String value = values.get(p[1] + " " + p[2]);
                // Symbols missing from the app's table get no field. Lines with fewer than three
                // fields were skipped just above.
                if (value == null) continue;
                String[] v = value.split(" ", 2);
                String javaType = v[0].equals("int[]") ? "int[]" : "int";
                // The fields are static but not final, so they are not compile-time constants:
                // library code reads each id from the field at run time. An int[] value is its
                // brace list, which is valid as an array initializer.
                types.computeIfAbsent(p[1], t -> new StringBuilder()).append("    public static ").append(javaType)
                        .append(' ').append(p[2]).append(" = ").append(v[1]).append(";\n");
            }
            StringBuilder source = new StringBuilder("package " + m.group(1) + ";\npublic final class R {\n");
            types.forEach((type, body) -> source.append("  public static final class ").append(type).append(" {\n")
                    .append(body).append("  }\n"));
            Path file = gen.resolve(m.group(1).replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, source.append("}\n"));
        }
        List<String> sources;
        try (Stream<Path> walk = Files.walk(gen)) {
            sources = walk.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // Writes the app R and every library R straight into target/classes beside the unzipped
        // AAR classes.
        List<String> javac = new ArrayList<>(List.of("--release", "8", "-nowarn", "-d", classes.toString()));
        javac.addAll(sources);
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("R classes did not compile");
        }
    }

    /**
     * Collects classes.jar first and then every jar under libs, and returns an empty list if the
     * AAR has neither.
     */
    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path lands outside into, for example one containing
                // "../", is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // REPLACE_EXISTING lets a later jar overwrite a class file of the same name
                    // from an earlier one.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty by the
            // time it is deleted.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output to the Maven log, and a non-zero exit stops the build.
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command).substring(0, 200));
        }
    }
}

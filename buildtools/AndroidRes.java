/*
 * Unpacks the AARs named in two path lists, links the app's and libraries' resources with aapt,
 * then patches the linked output so app ids match the committed R.java. main feeds each AAR to
 * unpack, which extracts it once, copies its jars' classes and rewrites its XML, and passes the
 * ones with resources to link. link derives public.xml ids from R.java through swap, runs aapt,
 * and calls swapApk, which walks resources.arsc and binary XML chunks applying swap again. It then
 * patches the generated R sources and compares their ids with R.java. swap exchanges types 1 and 4
 * only, so applying it twice returns the input; that lets one function serve both directions.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step (run by Maven in generate-sources with the JDK's source launcher).
 *
 * 1. Unpacks the AARs Maven resolved: their classes go to target/classes (test-only AARs to
 *    target/test-classes), their res/ to target/aar/NAME/res, rewritten where aapt 1 rejects
 *    aapt2-era forms.
 * 2. Links src/main/res with the libraries' res/ using Debian's aapt 1 into target/app.ap_, which
 *    Robolectric loads, and writes the libraries' R classes.
 * 3. Places every app resource at the id that the committed R.java gives it: a public.xml made
 *    from R.java for the resources that res/ defines. aapt 1 insists that type 1 is attr, while R.java
 *    has anim at 1 and attr at 4, so aapt is given the two exchanged and they are exchanged back
 *    in the archive and in the generated R classes. The build fails when an id differs.
 *
 * Arguments: basedir, runtime AAR list file, test AAR list file.
 */
public class AndroidRes {
    /**
     * Given to aapt with -I, so references to framework resources resolve against this archive.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Library packages equal to this are dropped from --extra-packages.
     */
    static final String APP_PACKAGE = "com.example.screenrecorder";
    /**
     * Set at the start of main and read by the other methods, so nothing else works before main
     * has set them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> runtime = aarList(Paths.get(args[1]));
        List<Path> test = aarList(Paths.get(args[2]));
        // An AAR on both lists is unpacked once, into classes; removal relies on equal Path
        // values.
        test.removeAll(runtime);
        List<String[]> libraries = new ArrayList<>();
        for (Path aar : runtime) {
            String[] lib = unpack(aar, target.resolve("classes"));
            // A null result means the AAR has no resources, so it takes no part in linking.
            if (lib != null) libraries.add(lib);
        }
        // The result is ignored, so test AARs' resources are never linked.
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));
        link(libraries);
    }

    /**
     * Reads one string of paths joined by the platform separator, e.g. "a.aar:b.aar" on Linux
     * gives two paths; blank pieces are skipped, so an empty file gives an empty list.
     */
    static List<Path> aarList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) list.add(Paths.get(p.trim()));
        }
        return list;
    }

    /** Returns {package, res dir} when the AAR has resources. */
    static String[] unpack(Path aar, Path classesDir) throws IOException {
        // E.g. "foo.aar" unpacks to target/aar/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path done = dir.resolve(".done");
        // Extraction, jar copying and rewriting all happen only in a run that finds no .done
        // marker. Deleting first clears a run that stopped halfway. The marker is created last, so
        // any failure before it means a full redo next time. Jar classes reach classesDir only in
        // the run that creates the marker.
        if (!Files.exists(done)) {
            deleteTree(dir);
            unzip(aar, dir, null);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // META-INF entries are left out of each jar; a later jar overwrites an earlier one's
            // file at the same path.
            for (Path jar : jars) unzip(jar, classesDir, e -> !e.startsWith("META-INF/"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) fixLibraryRes(res);
            Files.createFile(done);
        }
        Path res = dir.resolve("res");
        // A missing or empty res/ gives null, even for an AAR extracted in an earlier run.
        if (!Files.isDirectory(res) || isEmptyDir(res)) return null;
        String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
        // The first package attribute anywhere in the manifest is taken.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in " + aar);
        return new String[] {m.group(1), res.toString()};
    }

    /** Rewrites the three aapt2-era forms that aapt 1 rejects. */
    static void fixLibraryRes(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // The immediate parent directory decides the rewrite, so values-v21 counts as
                // values and layout-land as layout.
                String dir = f.getParent().getFileName().toString();
                String text = Files.readString(f);
                String fixed = text;
                if (dir.startsWith("values")) {
                    // E.g. <id name="x"/> becomes <item type="id" name="x"/>.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Removes a format attribute that comes before an android: name.
                    fixed = fixed.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                    // Removes a format attribute that comes after an android: name, e.g. <attr
                    // name="android:textSize" format="dimension"/> loses its format.
                    fixed = fixed.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else if (dir.startsWith("layout")) {
                    // An id a layout only refers to is thereby declared there.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Only changed files are written.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    static void link(List<String[]> libraries) throws Exception {
        // Maps type to name to id, e.g. "anim" to "fade" to 0x7f010003.
        Map<String, Map<String, Integer>> committed = readRJava(base.resolve(
                "src/main/java/com/example/screenrecorder/R.java"));
        Path appRes = target.resolve("app-res");
        // The copy is rebuilt each run, so generated files never land in src/main/res, and stale
        // files from an earlier copy are not linked.
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        copyTree(srcRes, appRes);
        Map<String, String> defined = definedResources(srcRes);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Sorted keys give public.xml the same order on every run.
        for (String key : new TreeSet<>(defined.keySet())) {
            String[] tn = key.split("/", 2);
            Integer id = committed.getOrDefault(tn[0], Map.of()).get(tn[1]);
            // A resource that res/ defines but R.java lacks gets no public entry, so aapt picks
            // its id, and the check below skips it.
            if (id == null) continue;
            // The id is swapped, so R.java's 0x7f010003 for an anim is written as 0x7f040003. The
            // name is the one res/ uses: a style "Theme.App" is looked up as Theme_App but written
            // with its dot.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], defined.get(key), swap(id)));
        }
        pub.append("</resources>\n");
        // aapt 1 takes a public id only for an id that a values file defines
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String key : new TreeSet<>(defined.keySet())) {
            // Every id key gets an item here, whether it comes from a layout's @+id or from a
            // values file.
            if (key.startsWith("id/")) ids.append("  <item type=\"id\" name=\"").append(key.substring(3)).append("\"/>\n");
        }
        ids.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), pub.toString());
        Files.writeString(appRes.resolve("values/ids-generated.xml"), ids.toString());

        Path gen = target.resolve("generated-sources/r");
        // Cleared so R sources from an earlier link do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("app.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", appRes.toString()));
        for (String[] lib : libraries) {
            cmd.add("-S");
            cmd.add(lib[1]);
        }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
        // Distinct library packages joined by colons, e.g. two libraries sharing one package give
        // a single entry.
        String extra = libraries.stream().map(l -> l[0]).distinct().filter(p -> !p.equals(APP_PACKAGE))
                .collect(Collectors.joining(":"));
        if (!extra.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(extra);
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before anything is patched.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The archive is patched before the sources, and both before the comparison below.
        swapApk(apk);
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                // One pass turns 0x7f01xxxx into 0x7f04xxxx and back, e.g. 0x7f040002 becomes
                // 0x7f010002. Two separate replaceAll passes would undo the first; only lowercase
                // hex digits match.
                Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(Files.readString(f));
                StringBuffer sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
                m.appendTail(sb);
                Files.writeString(f, sb.toString());
            }
        }
        Path appR = gen.resolve("com/example/screenrecorder/R.java");
        // Read after the swap back, so its ids are comparable with R.java. The file is then
        // deleted, leaving only the library R classes under gen.
        Map<String, Map<String, Integer>> linked = readRJava(appR);
        Files.delete(appR);
        List<String> wrong = new ArrayList<>();
        for (String key : defined.keySet()) {
            String[] tn = key.split("/", 2);
            Integer want = committed.getOrDefault(tn[0], Map.of()).get(tn[1]);
            Integer got = linked.getOrDefault(tn[0], Map.of()).get(tn[1]);
            // A null got means aapt produced no such resource; it is reported as "none".
            if (want != null && !want.equals(got)) {
                wrong.add(String.format("%s: R.java 0x%08x, linked %s", key, want,
                        got == null ? "none" : String.format("0x%08x", got)));
            }
        }
        // Every mismatch is collected first and reported in one failure.
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
    }

    static int swap(int id) {
        // Ids outside package 0x7f are returned unchanged. E.g. 0x7f010002 becomes 0x7f040002,
        // 0x7f040010 becomes 0x7f010010, and 0x7f020003 stays.
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        if (type == 1) return (id & 0xff00ffff) | 0x40000;
        if (type == 4) return (id & 0xff00ffff) | 0x10000;
        return id;
    }

    static Map<String, Map<String, Integer>> readRJava(Path file) throws IOException {
        Map<String, Map<String, Integer>> r = new HashMap<>();
        String type = null;
        for (String line : Files.readAllLines(file)) {
            // The type is the latest inner class line seen; fields before any such line are
            // skipped.
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) type = c.group(1);
            // int[] fields and values that are not eight hex digits do not match. parseUnsignedInt
            // parses a value with the top bit set, which parseInt would reject.
            Matcher f = Pattern.compile("static (?:final )?int (\\w+) ?= ?0x([0-9a-fA-F]{8});").matcher(line);
            if (f.find() && type != null) {
                r.computeIfAbsent(type, k -> new HashMap<>()).put(f.group(1), Integer.parseUnsignedInt(f.group(2), 16));
            }
        }
        return r;
    }

    /** "type/name" (name as R.java spells it) of every resource src/main/res defines, with its name there. */
    static Map<String, String> definedResources(Path res) throws IOException {
        Map<String, String> defined = new HashMap<>();
        if (!Files.isDirectory(res)) return defined;
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        Pattern value = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|attr|bool|integer|plurals|item|declare-styleable)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString();
                // E.g. drawable-hdpi gives type drawable; files in several qualified directories
                // collapse to one key.
                String type = dir.split("-")[0];
                String file = f.getFileName().toString();
                if (type.equals("values")) {
                    Matcher m = value.matcher(Files.readString(f));
                                        while (m.find()) {
                        Matcher n = nameAttr.matcher(m.group(2));
                        // Tags with no name attribute, such as the unnamed items of an array,
                        // define nothing.
                        if (!n.find()) continue;
                        String tag = m.group(1), name = n.group(1), rName = name.replace('.', '_');
                        if (tag.equals("item")) {
                            Matcher t = typeAttr.matcher(m.group(2));
                            // Only items with a type attribute count, so style items such as <item
                            // name="android:textColor"> are skipped.
                            if (t.find()) defined.put(t.group(1) + "/" + rName, name);
                        } else if (tag.equals("attr")) {
                            // Framework attributes are not the app's own; an attr nested in
                            // declare-styleable still counts.
                            if (!name.startsWith("android:")) defined.put("attr/" + rName, name);
                        } else if (!tag.equals("declare-styleable")) {
                            // Maps integer-array to array.
                            defined.put(tag.replaceAll(".*-array", "array") + "/" + rName, name);
                        }
                    }
                } else {
                    // The name ends at the first dot, so "bg.9.png" gives "bg".
                    String name = file.substring(0, file.indexOf('.'));
                    defined.put(type + "/" + name, name);
                    if (file.endsWith(".xml")) {
                        Matcher m = newId.matcher(Files.readString(f));
                        while (m.find()) defined.put("id/" + m.group(1), m.group(1));
                    }
                }
            }
        }
        return defined;
    }

    // --- exchanging type ids 1 and 4 of package 0x7f in the linked archive ---

    static void swapApk(Path apk) throws IOException {
        // The patched archive is written beside the original and then moved over it.
        Path out = apk.resolveSibling("app.ap_.tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
                ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                // b wraps data, so every patch through b changes the bytes written below.
                // Little-endian matches the binary formats read here.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its size and CRC set before putNextEntry. They are computed
                // from the patched bytes; the stream fills them in for compressed entries.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zos.putNextEntry(n);
                zos.write(data);
                zos.closeEntry();
            }
        }
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) {
        // The data type is the byte at offset 3 and the 32-bit data at offset 4. Only these four
        // types have their data swapped; any other keeps its data even if it looks like
        // 0x7f01xxxx.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(at + 4, swap(b.getInt(at + 4)));
        }
    }

    static void swapTable(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        // Each chunk is stepped over by the size it stores at pos+4.
        for (int pos = headerSize; pos < size; pos += b.getInt(pos + 4)) {
            // Only package 0x7f is patched, so framework references keep their ids.
            if (b.getShort(pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) swapPackage(b, pos);
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        // The offset of the type-name pool sits after the 8-byte header, the 4-byte id and the
        // 256-byte name.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // the type names: index 0 is type 1, index 3 is type 4
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Aborts rather than patch an archive laid out otherwise.
        if (!"attr".equals(poolString(b, typeStrings, 0)) || !"anim".equals(poolString(b, typeStrings, 3))) {
            throw new IllegalStateException("aapt did not place attr at type 1 and anim at type 4");
        }
        // Exchanges the pool's offsets for entries 0 and 3, which are 12 bytes apart. Type 1 then
        // reads anim and type 4 reads attr, matching the swapped ids.
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        for (int pos = pkg + headerSize; pos < pkg + size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(pos + 8) & 0xff;
            // 5 - id maps 1 to 4 and 4 to 1.
            if (id == 1 || id == 4) b.put(pos + 8, (byte) (5 - id));
            // Only 0x0201 chunks carry entries; 0x0202 chunks only needed their id.
            if (type != 0x0201) continue;
            int chunkHeader = b.getShort(pos + 2) & 0xffff;
            // The entry offsets follow the chunk header, and each offset is counted from
            // entriesStart.
            int count = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(pos + chunkHeader + 4 * i);
                // -1 marks a resource with no entry in this chunk.
                if (off == -1) continue;
                int entry = pos + entriesStart + off;
                int entrySize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
                // With flag 0x0001 clear, the entry holds a single value right after its header.
                if ((flags & 0x0001) == 0) {
                    swapValue(b, entry + entrySize);
                    continue;
                }
                // With the flag set, the entry holds a parent reference at +8, a count at +12, and
                // that many 12-byte items after the header. Each item is a key id followed by a
                // value, and both are swapped.
                b.putInt(entry + 8, swap(b.getInt(entry + 8)));
                int maps = b.getInt(entry + 12);
                for (int j = 0; j < maps; j++) {
                    int map = entry + entrySize + 12 * j;
                    b.putInt(map, swap(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            }
        }
    }

    static String poolString(ByteBuffer b, int pool, int index) {
        int headerSize = b.getShort(pool + 2) & 0xffff;
        // Bit 8 of the pool flags selects UTF-8; otherwise the strings are UTF-16.
        boolean utf8 = (b.getInt(pool + 16) & (1 << 8)) != 0;
        // The string's offset is read from the table at headerSize and added to the strings start
        // stored at +20.
        int start = pool + b.getInt(pool + 20) + b.getInt(pool + headerSize + 4 * index);
        if (utf8) {
            int p = start;
            // The first length, one or two bytes by its high bit, is skipped. The second gives the
            // byte count, e.g. "attr" stored as 04 04 61 74 74 72 reads len 4 from the second
            // byte.
            p += (b.get(p) & 0x80) != 0 ? 2 : 1;
            int len = b.get(p) & 0xff;
            if ((len & 0x80) != 0) len = ((len & 0x7f) << 8) | (b.get(++p) & 0xff);
            p++;
            byte[] s = new byte[len];
            for (int i = 0; i < len; i++) s[i] = b.get(p + i);
            return new String(s, StandardCharsets.UTF_8);
        }
        // Reads a single 16-bit character count, then that many chars.
        int len = b.getShort(start) & 0xffff;
        char[] s = new char[len];
        for (int i = 0; i < len; i++) s[i] = b.getChar(start + 2 + 2 * i);
        return new String(s);
    }

    static void swapXml(ByteBuffer b) {
        int size = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff, headerSize = b.getShort(pos + 2) & 0xffff;
            if (type == 0x0180) {
                // Every 32-bit word after this chunk's header is run through swap.
                for (int at = pos + headerSize; at < pos + b.getInt(pos + 4); at += 4) b.putInt(at, swap(b.getInt(at)));
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                // Offsets are relative to the element's extension. Each attribute's value sits 12
                // bytes into the attribute, and that value goes through swapValue.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) swapValue(b, ext + attrStart + attrSize * i + 12);
            }
        }
    }

    // --- files ---

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // A null filter takes every entry. Directory entries are skipped because parent
                // directories are created on demand.
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path to = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves into, such as one named with ../, is
                // skipped.
                if (!to.startsWith(into)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source copies nothing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts a/b before a, so children are deleted before their directories.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

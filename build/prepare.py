#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Lays target/app-src: links to every source under src/main/java and stubs/ except the pom's
   exclude list, so that kotlinc and javac compile the same set.
2. Unpacks each AAR's classes.jar and libs/*.jar onto the class path (test-only AARs into
   target/test-classes), and its res/ into target/aars/ with the fixes Debian's aapt needs.
3. Runs aapt once over the app's res and every AAR's res: R for the app and each AAR package,
   and target/resources.ap_ with the manifest and assets.
4. Writes the test_config.properties that tells Robolectric where those are.
"""
import os, re, shutil, subprocess, sys, zipfile

base, excludes = sys.argv[1], [e.strip() for e in sys.argv[2].split(",") if e.strip()]
target = os.path.join(base, "target")
src_out = os.path.join(target, "app-src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def excluded(rel):
    return any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excludes)


def link_sources():
    shutil.rmtree(src_out, ignore_errors=True)
    for root_name in ("src/main/java", "stubs"):
        root = os.path.join(base, root_name)
        for d, _, files in os.walk(root):
            for f in files:
                full = os.path.join(d, f)
                rel = os.path.relpath(full, root)
                if root_name == "src/main/java" and excluded(rel):
                    continue
                dest = os.path.join(src_out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)


def aar_list(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def fix_res(res_dir):
    for d in list(os.listdir(res_dir)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res_dir, d))
    for d, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
            new = re.sub(r'<item name="android:lStar">[^<]*</item>', "", new)
            new = new.replace('<attr name="android:lStar"/>', "")
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def unpack_aars():
    res_dirs, packages = [], []
    main = aar_list("aar-main.txt")
    test = [a for a in aar_list("aar-test.txt") if a not in main]
    for aar, out in [(a, "classes") for a in main] + [(a, "test-classes") for a in test]:
        # The group folder keeps apart AARs of the same file name (androidx.test:core, androidx.core:core).
        group = os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(aar))))
        name = group + "-" + os.path.basename(aar)[:-4]
        dest = os.path.join(target, "aars", name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(dest, "classes.jar")] + ([os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(target, out), [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        rtxt = os.path.join(dest, "R.txt")
        if os.path.isdir(os.path.join(dest, "res")):
            fix_res(os.path.join(dest, "res"))
            res_dirs.append(os.path.join(dest, "res"))
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
            packages.append(pkg)
    return res_dirs, sorted(set(packages))


def run_aapt(res_dirs, packages):
    manifest = open(os.path.join(base, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    # Compose test rules start androidx.activity.ComponentActivity: the manifest compiled for
    # Robolectric declares it beside the app's own components.
    manifest = manifest.replace("</application>",
                                '    <activity android:name="androidx.activity.ComponentActivity" android:exported="false" />\n    </application>')
    # Debian's framework-res is API 29: it knows no specialUse flag (API 34), and aapt takes no
    # number for a flag, so the copy for Robolectric goes without the attribute.
    manifest = manifest.replace('android:foregroundServiceType="specialUse"', "")
    merged = os.path.join(target, "AndroidManifest.xml")
    open(merged, "w", encoding="utf-8").write(manifest)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged,
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    gen = os.path.join(target, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd += ["-A", os.path.join(base, "src/main/assets"), "-I", FRAMEWORK, "-J", gen,
            "--extra-packages", ":".join(packages), "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # The app's own R is src/main/java/cu/apagones/habana/R.java (public.xml pins its ids);
    # the libraries' R classes come from here.
    for d, _, files in os.walk(gen):
        rel = os.path.relpath(d, gen)
        if rel != "cu/apagones/habana" and "R.java" in files:
            os.makedirs(os.path.join(src_out, rel), exist_ok=True)
            shutil.copy(os.path.join(d, "R.java"), os.path.join(src_out, rel, "R.java"))
    return merged


def write_test_config(merged):
    d = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cu.apagones.habana\n"
                % (merged, os.path.join(target, "resources.ap_")))


os.makedirs(os.path.join(target, "tmp"), exist_ok=True)
link_sources()
res, pkgs = unpack_aars()
write_test_config(run_aapt(res, pkgs))

#!/usr/bin/env python3
"""Android part of the Maven build, run by tools/android/pom.xml before the app is built.

0. Unpacks every AAR that Maven fetched (target/android/aar-files) into target/android/aar.
1. Joins the classes.jar of every unpacked AAR (target/aar/*) into target/android/aar-classes.jar,
   the one jar that pom.xml puts on the class paths.
2. Copies each AAR's res/ into target/android/aar-res, rewritten where Debian's aapt 1 refuses it.
3. Runs aapt over src/main/res and those copies: one resource apk (target/android/resources.ap_)
   and R.java for the app and every library package (target/android/r).
4. Writes com/android/tools/test_config.properties into target/android/test-config (a test resource folder), so that
   Robolectric loads that apk, the manifest and the assets.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")
res_out = os.path.join(target, "aar-res")
gen = os.path.join(target, "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
framework = "/usr/share/android-framework-res/framework-res.apk"

files = os.path.join(target, "aar-files")
for f in sorted(os.listdir(files)):
    dest = os.path.join(aar_dir, f[:-len(".aar")])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(dest)
libs = sorted(d for d in os.listdir(aar_dir) if not d.startswith("."))

# 1. one jar of all AAR classes
jar = os.path.join(target, "aar-classes.jar")
newest = max(os.path.getmtime(os.path.join(files, f)) for f in os.listdir(files))
if not os.path.exists(jar) or os.path.getmtime(jar) < newest:
    seen = set()
    with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for lib in libs:
            jars = [os.path.join(aar_dir, lib, "classes.jar")]
            libdir = os.path.join(aar_dir, lib, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as z:
                    for info in z.infolist():
                        if info.filename in seen or info.is_dir():
                            continue
                        seen.add(info.filename)
                        out.writestr(info, z.read(info.filename))
    os.replace(jar + ".tmp", jar)


# 2. library resources, rewritten for aapt 1
def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'(<attr)([^>]*?)\sformat="[^"]*"([^>]*name="android:)', r"\1\2\3", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '')
    return text


def rewrite_any(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


stamp = os.path.join(res_out, ".done")
fresh = os.path.exists(stamp) and os.path.getmtime(stamp) >= newest
macros = {}
for lib in [] if fresh else libs:
    res = os.path.join(aar_dir, lib, "res")
    if not os.path.isdir(res):
        continue
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(root):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()

res_dirs, packages = [], []
for lib in libs:
    res = os.path.join(aar_dir, lib, "res")
    man = os.path.join(aar_dir, lib, "AndroidManifest.xml")
    rtxt = os.path.join(aar_dir, lib, "R.txt")
    if os.path.exists(man) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(man, encoding="utf-8") as fh:
            pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
        if pkg not in packages:
            packages.append(pkg)
    if not os.path.isdir(res):
        continue
    dest = os.path.join(res_out, lib)
    res_dirs.append(dest)
    os.makedirs(dest, exist_ok=True)
    if fresh:
        continue
    for folder in sorted(os.listdir(res)):
        q = re.search(r"-v(\d+)$", folder)
        if q and int(q.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            with open(src, encoding="utf-8") as fh:
                text = fh.read()
            if folder.startswith("values"):
                text = rewrite_values(text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = rewrite_any(text, macros)
            with open(out, "w", encoding="utf-8") as fh:
                fh.write(text)
os.makedirs(res_out, exist_ok=True)
open(stamp, "w").close()

# 3. aapt
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", framework, "-F", apk, "-J", gen, "-S", app_res]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
extra = [p for p in packages if p != "com.zenlavex.hdplayer.allformat"]
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# core reads ColorStateListItem_android_lStar, an attribute API 29's framework lacks: it is the
# same value as core's own lStar attribute, so the field points there.
for root, _, files in os.walk(gen):
    for f in files:
        if f != "R.java":
            continue
        p = os.path.join(root, f)
        with open(p, encoding="utf-8") as fh:
            text = fh.read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*\d+;)",
                          r"\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;",
                          text, count=1)
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(text)

# 4. Robolectric's test config
cfg_dir = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, "test_config.properties"), "w") as fh:
    fh.write("android_resource_apk=%s\n" % apk)
    fh.write("android_merged_manifest=%s\n" % manifest)
    fh.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(target, "no-assets")))
    fh.write("android_custom_package=com.zenlavex.hdplayer.allformat\n")

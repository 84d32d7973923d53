#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources) after dependency:copy-dependencies has copied
#   target/aars/main/*.aar (compile-scope AARs) and target/aars/all/*.aar (every AAR).
# 1) puts AAR classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only),
# 2) compiles resources with Debian's aapt (resources.ap_, R.txt) and the R classes of the app and every AAR,
# 3) writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=${1:?target dir}; B=$(cd "$T/.." && pwd); T=$(cd "$T" && pwd)
PKG=${2:?app package}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/android"

stamp="$T/android/.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aars" "$B/src/main/res" "$B/src/main/AndroidManifest.xml" -newer "$stamp" -not -path "$T/aars/x/*" -print -quit)" ]; then
  rm -rf "$T/aars/x"; mkdir -p "$T/aars/x"
  for a in "$T"/aars/all/*.aar; do
    n=$(basename "$a" .aar); mkdir -p "$T/aars/x/$n"
    unzip -qo "$a" -d "$T/aars/x/$n" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  done
  # --- 1. classes ---------------------------------------------------------------------------------
  for d in "$T"/aars/x/*/; do
    n=$(basename "$d")
    if [ -f "$T/aars/main/$n.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' >/dev/null 2>&1; done
  done
  # --- 2. resources --------------------------------------------------------------------------------
  # Debian's aapt (Android 10) links against API 29: drop attributes it does not know (API 31+).
  grep -rlE 'android:(lStar)' "$T"/aars/x/*/res 2>/dev/null | xargs -r sed -i -E '/android:lStar/d'
  # aapt2-only shorthand <id name="x"/> -> aapt1's <item type="id" name="x"/>
  grep -rlE '<id name=' "$T"/aars/x/*/res 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g'
  # aapt2-only <macro name="m">V</macro> (material >= 1.7): expand @macro/m textually, then drop the macros
  python3 - "$T"/aars/x <<'PY'
import glob, re, sys, os
files = glob.glob(os.path.join(sys.argv[1], '*', 'res', '**', '*.xml'), recursive=True)
macros = {}
for f in files:
    s = open(f, encoding='utf-8').read()
    if '<macro' in s:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s): macros[m.group(1)] = m.group(2).strip()
        open(f, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
if macros:
    for f in files:
        s = open(f, encoding='utf-8').read()
        if '@macro/' in s:
            for _ in range(5): s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            open(f, 'w', encoding='utf-8').write(s)
PY
  # aapt1 rejects a format on an android: attribute inside declare-styleable (constraintlayout 2.1.4)
  grep -rlE '<attr format="[^"]*" name="android:' "$T"/aars/x/*/res 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  # aapt1 needs @+id at a forward reference inside a layout (material 1.12.0): make every layout id reference create it
  grep -rlE '"@id/' "$T"/aars/x/*/res/layout* 2>/dev/null | xargs -r sed -i -E 's#"@id/#"@+id/#g'
  # aapt1 rejects a fraction in <dimen> (material 1.12.0 m3_fab_corner_size 30%)
  grep -rlE '<dimen name="[^"]*">[0-9.]+%</dimen>' "$T"/aars/x/*/res 2>/dev/null | xargs -r sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item format="fraction" name="\1" type="dimen">\2</item>#g'
  # Debian's framework-res is API 29: res folders qualified for API 30+ reference attributes/colours it lacks
  find "$T"/aars/x/*/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  res_args=(-S "$B/src/main/res")
  [ -d "$B/src/main/assets" ] && res_args+=(-A "$B/src/main/assets")
  for d in "$T"/aars/x/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  done
  rm -rf "$T/android/r" && mkdir -p "$T/android/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
     -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${res_args[@]}" \
     -J "$T/android/r" --output-text-symbols "$T/android" \
     -F "$T/android/resources.ap_"
  # Each library's R holds only the symbols of its own R.txt, with the merged table's values
  # (--extra-packages would write the whole merged R into every package). The app's own R classes
  # (com.free.vpn.uikit, com.free.vpn.vpnlib.vpn.library) are sources, so none is written for them.
  python3 - "$T/android" "$T"/aars/x/*/ <<'PY'
import os, re, sys
out, dirs = sys.argv[1], sys.argv[2:]
merged = {}
for line in open(os.path.join(out, 'R.txt')):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    merged[(typ, name)] = (jt, val)
own = {'com.free.vpn.uikit', 'com.free.vpn.vpnlib.vpn.library'}
for d in dirs:
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(man)): continue
    pkg = re.search(r'package="([^"]+)"', open(man).read())
    if not pkg or pkg.group(1) in own or not os.path.getsize(rtxt): continue
    pkg, types = pkg.group(1), {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            types.setdefault(parts[1], {})[parts[2]] = merged[(parts[1], parts[2])]
    body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join(
        '    public static final %s %s = %s;\n' % (jt, n, v)
        for n, (jt, v) in sorted(fields.items()))) for t, fields in sorted(types.items()))
    path = os.path.join(out, 'r', *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('package %s;\npublic final class R {\n%s}\n' % (pkg, body))
PY
  find "$T/android/r" -name R.java > "$T/android/r-sources.txt"
  javac -nowarn --release 17 -d "$T/classes" @"$T/android/r-sources.txt"
  touch "$stamp"
fi
# --- 3. Robolectric (binary resources, no AGP) --------------------------------------------------
# Robolectric 4.18.1 reads only these three keys (DefaultManifestFactory); assets come from the .ap_ (aapt -A)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
PROPS

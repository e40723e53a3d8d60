#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs' classes onto the class path, links the app's
# and the libraries' resources with Debian's aapt (v1) into R sources and a resource package, and
# tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

rm -rf "$T/aar" "$T/res-work" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-work" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# Every AAR: classes (and bundled jars) into the matching class-path folder; resources kept aside.
resdirs=()
packages=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ $scope = test ] && [ -e "$T/aars/main/$name.aar" ]; then continue; fi
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$T/res-work/$name"
      resdirs+=("$T/res-work/$name")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done

# The app's own resources; aapt v1 has no navigation type, so graphs go to xml/.
cp -r src/main/res "$T/res-work/app"
if [ -d "$T/res-work/app/navigation" ]; then
  mkdir -p "$T/res-work/app/xml"
  mv "$T/res-work/app/navigation/"* "$T/res-work/app/xml/"
  rmdir "$T/res-work/app/navigation"
fi

# What aapt v1 refuses in these resources, rewritten on the copies.
python3 - "$T/res-work" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', t)
        t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        if '/layout' in root or '/xml' in root or '/menu' in root:
            t = t.replace('"@id/', '"@+id/')
        t = t.replace('@navigation/', '@xml/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
PY

args=()
for d in "${resdirs[@]}"; do args+=(-S "$d"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.welbenex.td$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$T/res-work/app" "${args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# R.navigation: the graphs under the ids aapt gave them as xml.
python3 - "$T/generated-sources/r/com/welbenex/td/R.java" src/main/res/navigation <<'PY'
import os, sys
p, nav = sys.argv[1], sys.argv[2]
names = sorted(f[:-4] for f in os.listdir(nav) if f.endswith('.xml')) if os.path.isdir(nav) else []
lines = ''.join(f'        public static final int {n} = xml.{n};\n' for n in names)
s = open(p).read().rstrip()
open(p, 'w').write(s[:-1] + '    public static final class navigation {\n' + lines + '    }\n}\n')
PY

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.welbenex.td
PROPS

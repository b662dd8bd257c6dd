#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): copies the built first-commit files named in
# build/sources.txt to target/sources, unpacks the AARs that Maven copied to target/aar-files (classes into
# target/classes, res and assets beside), and runs Debian's aapt to make R and target/resources.ap_.
set -euo pipefail
T="$1"
AARS="$T/aars"

rm -rf "$T/sources" && mkdir -p "$T/sources" "$T/classes" "$AARS"
{ grep -v '^\s*\(#\|$\)' build/sources.txt || true; } | while read -r path; do
  (cd src/main/java && cp -r --parents "$path" "$T/sources/")
done

for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$AARS/$name"
  if [ -f "$AARS/$name/classes.jar" ]; then unzip -qo "$AARS/$name/classes.jar" -d "$T/classes"; fi
done

# aapt1 reads resources written for aapt2: three text fixes on the unpacked copies.
sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$AARS/constraintlayout/res/values/values.xml"
for f in "$AARS"/*/res/values/values.xml; do sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' "$f"; done
for f in "$AARS"/*/res/layout*/*.xml; do sed -i 's/"@id\//"@+id\//g' "$f"; done

res=(); packages=()
[ -d src/main/res ] && res+=(-S src/main/res)
for dir in "$AARS"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(-A "$AARS/threetenabp/assets")
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")

mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
  "${assets[@]}" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" "${res[@]}"

#!/bin/bash
# Android build steps that Maven has no plugin for (run by maven-antrun-plugin at generate-sources):
#  1. unpack each AAR listed in target/aar-classpath.txt (written by dependency:build-classpath,
#     in Maven's resolution order) to target/aar/<file-name>/;
#  2. copy the AARs' classes.jar and libs/*.jar contents into target/classes, so that they are
#     on the compile and the test class path;
#  3. run Debian's aapt: R.java for the app package and for every AAR package (--extra-packages,
#     same ids), and target/resources.ap_ (the compiled resources that Robolectric loads).
# Usage: tools/android-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
base="$1"; build="$2"
aapt_bin="${AAPT:-aapt}"
framework="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
classes="$build/classes"
gen="$build/generated-sources/r"
command -v "$aapt_bin" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$build/aar" "$classes"
aars=()
if [ -s "$build/aar-classpath.txt" ]; then
  IFS=":" read -r -a aars < <(tr -d "\n" < "$build/aar-classpath.txt") || true
fi

res_args=(-S "$base/src/main/res")
pkgs=()
for f in "${aars[@]}"; do
  [ -f "$f" ] || continue
  d="$build/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f")
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && jar xf "$j" && rm -rf META-INF)
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n\r' '  ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]:-}")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
# app res first: with several -S, the leftmost wins a duplicate; --auto-add-overlay lets the
# later (AAR) folders add resources the app lacks.
"$aapt_bin" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$build/resources.ap_"
echo "aapt: R.java for $(find "$gen" -name R.java | wc -l) packages, $(ls -l "$build/resources.ap_" | awk '{print $5}') bytes of resources.ap_"

#!/usr/bin/env bash
# Unpacks the AARs (their classes go into target/classes, where javac and kotlinc find them) and
# builds R.java (the app's and its libraries') and the compiled resource package that Robolectric
# loads, with Debian's aapt v1.   usage: aars.sh <folder of the .aar files> <target dir>
set -euo pipefail
aars=$1; target=$2
here=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
unpack() { # <folder of .aar files> <classes dir>
  for f in "$1"/*.aar; do
    d="${f%.aar}"
    [ -d "$d" ] && continue
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" -d "$2"; fi
    done
  done
}
unpack "$aars" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"
# Library res folders, dependents before their dependencies (the app's own res goes first).
libs="material glide drawee asms constraintlayout appcompat appcompat-resources fragment viewpager2
 recyclerview coordinatorlayout transition cardview core-ktx core lifecycle-viewmodel lifecycle-runtime
 savedstate annotation-experimental"
res="$target/aar-res"
rm -rf "$res" "$gen"; mkdir -p "$res" "$gen"
args=(-S "$here/src/main/res"); pkgs=()
for lib in $libs; do
  [ -d "$aars/$lib/res" ] || { echo "aars.sh: $aars/$lib/res missing" >&2; exit 1; }
  cp -r "$aars/$lib/res" "$res/$lib"
  args+=(-S "$res/$lib")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$lib/AndroidManifest.xml" | head -1)")
done
# Three things aapt v1 rejects in these libraries' res.
find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$here/src/main/AndroidManifest.xml" "${args[@]}" -I "$fw" -J "$gen" -F "$target/resources.ap_"

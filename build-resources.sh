#!/usr/bin/env bash
# Run by Maven (generate-sources). Links the app's resources with those of its AARs through Debian's
# aapt: R for the app and for each library package, the resource package that Robolectric reads, and
# the AARs' classes unpacked into target/classes for the class path.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r" "$t/r"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/r" "$t/classes" "$t/assets" "$t/test-classes/com/android/tools"

res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name="..."/> tag.
    [ -f "$d/res/values/values.xml" ] && sed -i 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
    res+=(-S "$d/res")
  fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" -F "$t/resources.ap_"

r=$(find "$t/r" -name R.java | head -n 1)
for p in selrovik.chancellery "${pkgs[@]}"; do
  dir="$t/generated-sources/r/${p//.//}"
  mkdir -p "$dir"
  sed "s/^package .*;/package $p;/" "$r" > "$dir/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/$t/assets
android_custom_package=selrovik.chancellery
EOF

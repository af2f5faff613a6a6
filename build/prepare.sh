#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs (classes onto the classpath,
# res for aapt), runs aapt over the app's and the AARs' resources, writes the R classes and the
# Robolectric test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=co.talrolor.remrysh.pous.android.pro
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

# unpack <aar> <classes dir>: prints the unpacked folder
unpack() {
  local aar=$1 out=$2 d
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 reads none of the aapt2-only forms
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s#[[:space:]]format="[^"]*"##' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  echo "$d"
}

RES=(-S src/main/res)
LIBPKGS=()
for aar in $(tr ':' ' ' < $T/aars-main.txt); do
  d=$(unpack "$aar" $T/classes)
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  LIBPKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in $(tr ':' ' ' < $T/aars-test.txt); do
  grep -q "$aar" $T/aars-main.txt || unpack "$aar" $T/test-classes > /dev/null
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_

# The app's R keeps its constants; its nested classes open up so that each library package's R
# can extend them.
R=$T/generated-sources/r/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
types=$(sed -n 's/.*public static class \([a-z]*\) .*/\1/p' "$R")
for p in $(printf '%s\n' "${LIBPKGS[@]}" | sort -u); do
  [ -z "$p" ] || [ "$p" = "$PKG" ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$f"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF

#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin at generate-sources,
# after maven-dependency-plugin copied the resolved .aar files to target/aars/{main,test}/).
#  1. unpacks each .aar; puts its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes) so javac, kotlinc and surefire see them;
#  2. runs Debian's aapt over src/main/res + the generated music (1b) and suits (1c) + every
#     AAR's res/ against framework-res.apk (API 29):
#     -> target/generated-sources/r/**/R.java for the app package and every AAR package
#     -> target/resources.ap_ (binary resources + manifest) that Robolectric loads;
#     (framework attributes newer than API 29 are cut from the AARs' <declare-styleable>s);
#  3. writes com/android/tools/test_config.properties (Robolectric's build-system API) into
#     target/generated-test-resources/android (added as a test resource dir by the pom).
set -euo pipefail

BASE="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
T="$BASE/target"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
RES="$BASE/src/main/res"
ASSETS="$BASE/src/main/assets"
R_DIR="$T/generated-sources/r"
APK="$T/resources.ap_"
CFG_DIR="$T/generated-test-resources/android/com/android/tools"

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found: apt-get install -y unzip" >&2; exit 1; }

APP_PKG="$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)"
mkdir -p "$T"

# public framework attributes that aapt knows (framework-res.apk = API 29)
FW_ATTRS="$T/framework-attrs.txt"
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK_RES" -nt "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" \
    | sed -n -E 's#^ +spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+):.*#\1#p' | sort -u > "$FW_ATTRS"
fi

# Drop <attr name="android:X"/> from <declare-styleable>s when X is newer than framework-res.
strip_new_framework_attrs() { # $1 = values xml
  grep -q '<attr name="android:' "$1" || return 0
  awk -v known="$FW_ATTRS" '
    BEGIN { while ((getline l < known) > 0) K[l] = 1 }
    /<declare-styleable/ { if (match($0, /name="[^"]*"/)) cur = substr($0, RSTART + 6, RLENGTH - 7) }
    /<\/declare-styleable>/ { cur = "" }
    {
      if (cur != "" && match($0, /<attr name="android:[A-Za-z0-9_]+"\/>/)) {
        a = substr($0, RSTART + 20, RLENGTH - 23)
        if (!(a in K)) next
      }
      print
    }' "$1" > "$1.tmp" && mv "$1.tmp" "$1"
}

# ---- 1. unpack AARs -------------------------------------------------------------------------
res_args=()
extra_pkgs=()
unpack() { # $1 = aar file, $2 = class output dir
  local aar="$1" out="$2" dir="${1%.aar}"
  if [ ! -f "$dir/.unpacked" ]; then      # released AARs never change: unpack once per version
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt2-only shorthand that aapt 1 rejects ("Found tag id where item is expected"):
    #   <id name="x"/>  ->  <item type="id" name="x"/>     (lifecycle 2.6, savedstate 1.2, ...)
    if [ -d "$dir/res" ]; then
      grep -rlZ '<id ' "$dir/res" --include='*.xml' 2>/dev/null \
        | xargs -0 -r sed -i -E 's#<id([[:space:]]+name="[^"]*")[[:space:]]*/>#<item type="id"\1/>#g' || true
      for v in "$dir"/res/values*/*.xml; do strip_new_framework_attrs "$v"; done
    fi
    touch "$dir/.unpacked"
  fi
  mkdir -p "$out"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/module-info.class" "$out/META-INF/versions"
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    res_args+=(-S "$dir/res")
  fi
  # a library needs its own R class if its code references resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    local pkg; pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && extra_pkgs+=("$pkg")
  fi
  return 0
}
shopt -s nullglob
# A different AAR set than last time (version change): drop the classes unpacked from the old
# AARs; javac/kotlinc then recompile the app into the emptied target/classes.
aar_set="$(cd "$T/aars" && ls main/*.aar test/*.aar 2>/dev/null | sort | tr '\n' ' ')"
if [ -f "$T/aars/.set" ] && [ "$(cat "$T/aars/.set")" != "$aar_set" ]; then
  echo "android-res.sh: AAR set changed, clearing target/classes and target/test-classes"
  rm -rf "$T/classes" "$T/test-classes"
fi
printf '%s' "$aar_set" > "$T/aars/.set"
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue     # already on the main classpath
  unpack "$aar" "$T/test-classes"
done

# ---- 1b. the app's bundled music (R.raw.music1..8): plain tones of a scale that ffmpeg's sine
#      source makes here, a different pitch each (no binary media in the repo) -----------------
GEN_RES="$T/generated-res"
command -v ffmpeg >/dev/null || { echo "android-res.sh: ffmpeg not found: apt-get install -y ffmpeg" >&2; exit 1; }
n=0
for hz in 262 294 330 349 392 440 494 523; do
  n=$((n + 1)); f="$GEN_RES/raw/music$n.m4a"
  [ -s "$f" ] || { mkdir -p "$GEN_RES/raw"; ffmpeg -v error -y -f lavfi -i "sine=frequency=$hz:duration=10" -ac 1 -c:a aac -b:a 32k "$f"; }
done

# ---- 1c. the ID photo's suits (R.drawable.nan1..10, nv1..10): plain placeholders that ffmpeg
#      draws here, a solid colour each over the lower part, men's with a V neck, women's round --
n=0
for c in 1F2A44 2B2B2B 3A4A5A 1C3D5A 4B4B4B 2E3B2E 5A4632 0F1F3F 3F3F5F 262626; do
  n=$((n + 1)); f="$GEN_RES/drawable-nodpi/nan$n.png"
  [ -s "$f" ] || { mkdir -p "$GEN_RES/drawable-nodpi"; ffmpeg -v error -y -f lavfi -i "color=c=0x$c:s=300x400" -frames:v 1 \
    -vf "format=rgba,geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='255*gt(Y,0.62*H)*gt(abs(X-W/2),(H-Y)*0.35)'" "$f"; }
done
n=0
for c in 8E2D4B B03A5B 6A3D7A 2F4F6F C0504D 7A2E3A 4A6A8A 9A5A8A 5A2A4A D06A7A; do
  n=$((n + 1)); f="$GEN_RES/drawable-nodpi/nv$n.png"
  [ -s "$f" ] || { mkdir -p "$GEN_RES/drawable-nodpi"; ffmpeg -v error -y -f lavfi -i "color=c=0x$c:s=300x400" -frames:v 1 \
    -vf "format=rgba,geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='255*gt(Y,0.62*H)*gt(hypot(X-W/2,Y-0.62*H),0.18*W)'" "$f"; }
done

# ---- 2. aapt: R.java + resources.ap_ ---------------------------------------------------------
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
asset_args=()
if [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
# norbelia.xjdog.video is the app's second R package (same table, same ids)
extra_pkgs+=(norbelia.xjdog.video)
extra=""
if [ ${#extra_pkgs[@]} -gt 0 ]; then extra="$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)"; fi

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" -S "$GEN_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$R_DIR" \
  -F "$APK" \
  -0 arsc


# ---- 3. Robolectric build-system config ------------------------------------------------------
mkdir -p "$CFG_DIR" "$T/android-empty-assets"
[ -d "$ASSETS" ] || ASSETS="$T/android-empty-assets"
cat > "$CFG_DIR/test_config.properties" <<CFG
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PKG
CFG
echo "android-res.sh: $(find "$R_DIR" -name R.java | wc -l) R.java files, $(du -k "$APK" | cut -f1) KiB $APK"

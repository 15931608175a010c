#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#   $1 = project basedir, $2 = project build directory (target/)
# Inputs : target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test scope), copied there by
#          maven-dependency-plugin:copy-dependencies (includeTypes=aar, so transitive AARs are included)
# Outputs: target/classes/...                    classes of every compile-scope AAR (classes.jar, libs/*.jar)
#          target/test-classes/...               classes of every test-scope AAR (androidx.test:monitor, ...)
#          target/generated-sources/aapt/...     R.java for the app package and for every library package
#          target/app-resources.ap_            resources.arsc + compiled XML + binary manifest (aapt v1)
#          target/generated-test-resources/aapt/com/android/tools/test_config.properties  (Robolectric)
set -euo pipefail
BASE=$1
OUT=$2
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

GEN=$OUT/generated-sources/aapt
TESTRES=$OUT/generated-test-resources/aapt/com/android/tools
APK=$OUT/app-resources.ap_
rm -rf "$GEN" && mkdir -p "$GEN" "$TESTRES" "$OUT/classes" "$OUT/test-classes"

# unzip is much faster than 80 JVM starts of `jar xf`; jar is the fallback (always there with a JDK)
unz() { # archive dest-dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# --- 1. unzip each AAR (target/aar/main/x.aar -> target/aar/main/x/), then put its classes into the
#        output dirs (so kotlinc/javac/surefire see them with no classpath tricks)
for a in "$OUT"/aar/main/*.aar "$OUT"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  rm -rf "$d" && unz "$a" "$d"
done
extract_classes() { # dir-of-unpacked-aars target-dir
  local d
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unz "$j" "$2"
    done
  done
}
extract_classes "$OUT/aar/main" "$OUT/classes"
[ -d "$OUT/aar/test" ] && extract_classes "$OUT/aar/test" "$OUT/test-classes"
rm -rf "$OUT/classes/META-INF" "$OUT/test-classes/META-INF"  # library manifests / proguard / version files

# --- 2. aapt: app res first (wins), then each library's res as an overlay
RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=()
for d in "$OUT"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  # a library needs its own R class when it has any resource symbols (R.txt non-empty)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then EXTRA+=("$pkg"); fi
done
EXTRA_ARGS=()
[ ${#EXTRA[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")")

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" \
  -F "$APK"
set +x

# --- 3. Robolectric build-system API file (what 4.18.1's DefaultManifestFactory reads)
cat > "$TESTRES/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "aapt.sh: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"

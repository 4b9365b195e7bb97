#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by maven-antrun-plugin in generate-sources).
#  1. unzip every AAR listed by maven-dependency-plugin:build-classpath (target/aar/{main,test}.txt)
#     (SmartRefreshLayout's AARs are jetified first: build/Jetify.java)
#  2. put each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (test-only AARs)
#  3. link app + library resources with aapt 1 into target/android/resources.ap_ and
#     generate R.java for the app package and every library package (--extra-packages)
#  4. drop nested R types that the project hand-writes as top-level R$<type>.java
#  5. write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
T="${2:-$BASEDIR/target}"; mkdir -p "$T"; T=$(cd "$T" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
GEN="$T/generated-sources/r"
OUT="$T/android"
SUBSET="$T/subset-src"
mkdir -p "$APP_RES"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT" "$T/classes" "$T/test-classes"

res_args=(); pkgs=()
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  # forget the classes unpacked by the previous build (an AAR may have changed version or gone)
  ledger="$T/aar/$scope-extracted.txt"
  if [ -f "$ledger" ]; then (cd "$dest" && xargs -d '\n' rm -f < "$ledger"); rm -f "$ledger"; fi
  rm -rf "${T:?}/aar/$scope"; mkdir -p "$T/aar/$scope"
  list="$T/aar/$scope.txt"   # written by dependency:build-classpath (':'-separated .aar paths)
  [ -s "$list" ] || continue
  IFS=: read -r -a aars < "$list" || true   # no trailing newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    dir="$T/aar/$scope/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)"
    # AARs built against android.support.* (SmartRefreshLayout): rewrite them to AndroidX first
    if [[ "$aar" == */io/github/scwang90/* ]]; then
      mkdir -p "$T/aar/jetified"; out="$T/aar/jetified/$(basename "$aar")"
      [ "$out" -nt "$aar" ] || java -cp "${JETIFIER_CP:?run from Maven (antrun plugin classpath)}" "$BASEDIR/build/Jetify.java" "$aar" "$out"
      aar="$out"
    fi
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
      unzip -Z1 "$jar" | grep -v '/$' >> "$ledger"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt 1 rejects the short form <id name="x"/> that newer AARs use, and a format= on a
      # redeclared android: attr (constraintlayout): rewrite both in one pass
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        perl -0pi -e 's#<id name="([^"]*)" */>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
# the app's modules read R under their own packages
pkgs=(com.solrenix.film.main com.solrenix.film.sb com.solrenix.film.user com.solrenix.film.video com.quateria.k23 "${pkgs[@]}")
extra=$(IFS=:; echo "${pkgs[*]:-}")
# aapt 1 needs forward @id references declared first (material's layouts): declare every id once
IDS="$OUT/ids-res/values"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for d in "$APP_RES" "${res_args[@]}"; do [ "$d" = -S ] || [ ! -d "$d" ] || { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$d" --include=*.xml || true; }; done \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
res_args+=(-S "$OUT/ids-res")
# App res first: with aapt 1 the first -S wins; libraries are added via --auto-add-overlay.
cmd=(aapt package -f -m --auto-add-overlay
     -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}"
     -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
[ -d "$BASEDIR/src/main/assets" ] && cmd+=(-A "$BASEDIR/src/main/assets")
echo "[android-resources] ${cmd[*]}" | sed "s#$BASEDIR/##g"
"${cmd[@]}"

# Hand-written top-level R$<type>.java next to a generated R: remove the nested type from the
# generated R (javac would otherwise see two classes with binary name R$<type>) and check that
# each constant the project hand-wrote still has the id aapt assigned.
status=0
if [ -d "$SUBSET" ]; then
  while IFS= read -r -d '' hw; do
    rel="${hw#$SUBSET/}"; pkgdir=$(dirname "$rel"); type=$(basename "$hw" .java); type="${type#R\$}"
    r="$GEN/$pkgdir/R.java"
    [ -f "$r" ] || continue
    block=$(awk -v t="$type" '$0 ~ "^    public static final class "t" \\{" {s=1} s {print} s && /^    }$/ {exit}' "$r")
    awk -v t="$type" '$0 ~ "^    public static final class "t" \\{" {s=1} !s {print} s && /^    }$/ {s=0}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
    echo "[android-resources] $pkgdir/R.java: dropped nested '$type' (hand-written $rel)"
    while read -r name val; do
      gen=$(printf '%s\n' "$block" | sed -n "s/.* int $name=\(0x[0-9a-fA-F]*\);/\1/p")
      if [ -z "$gen" ]; then echo "[android-resources] WARNING: $rel: $name is not a linked resource" >&2
      elif [ "$((gen))" != "$((val))" ]; then
        echo "[android-resources] ERROR: $rel: $name=$val but aapt assigned $gen (pin it in res/values/public.xml)" >&2; status=1
      fi
    done < <(sed -n 's/.*static final int \([A-Za-z0-9_]*\) *= *\(0x[0-9a-fA-F]*\).*/\1 \2/p' "$hw")
  done < <(find "$SUBSET" -name 'R$*.java' -print0)
fi


app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cfg="$T/generated-test-resources/android/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
PROPS
exit $status

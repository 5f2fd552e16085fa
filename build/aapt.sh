#!/usr/bin/env bash
# Build step run by Maven (initialize): puts the AARs'
# classes on the class paths and links the app's and the AARs' resources with Debian's aapt,
# which writes every R class and the resources apk that Robolectric loads.
# Usage: aapt.sh <build dir>
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=(); pkgs=(pe.grupodia.core pe.renrarix.feature.travels)
for a in "$out"/aars/*.aar; do
  d=${a%.aar}/
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
  case $(basename "$d") in monitor-*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  if [ -d "$d/res" ] && [ "$dest" = "$out/classes" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  [ "$dest" = "$out/classes" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# AAPT_LENIENT=1 (for work in progress only): app resource files that fail to link are dropped, with a warning.
rm -rf "$out/res"; cp -r "$base/src/main/res" "$out/res"
# This aapt knows no navigation resource type: the graphs are linked as xml resources.
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml" && mv "$out/res/navigation/"* "$out/res/xml/" && rmdir "$out/res/navigation"
  grep -rl '@navigation/' "$out/res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
until aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$out/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I "$framework" -F "$out/resources.ap_" 2>"$out/aapt.log"; do
  cat "$out/aapt.log" >&2
  bad=$(grep -o "^$out/res/[^:]*" "$out/aapt.log" | grep -v '/values' | sort -u)
  [ "${AAPT_LENIENT:-}" = 1 ] && [ -n "$bad" ] || exit 1
  echo "aapt.sh: dropped (AAPT_LENIENT): $bad" >&2; rm -f $bad
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=pe.renrarix.pasajero
PROPS

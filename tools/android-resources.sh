#!/usr/bin/env bash
# Called by Maven (generate-sources). Maven copies each AAR the app uses into $OUT/aar-files/;
# this script unpacks them into $OUT/aars/<artifact>/, makes their res/ readable by Debian's aapt (v1), puts each AAR's classes on the class
# path (unpacked into $OUT/classes), and has aapt write R (app + every library package) and the
# resource package that Robolectric reads.
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$BASE"
mkdir -p "$OUT/classes" "$OUT/generated-sources/r" "$OUT/aars"
for f in "$OUT"/aar-files/*.aar; do
  d="$OUT/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
res_args=(); packages=()
for aar in "$OUT"/aars/*/; do
  if [ ! -e "$aar/.prepared" ]; then
    if [ -d "$aar/res" ]; then
      # The three text fixes aapt v1 needs on newer library resources.
      find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$OUT/classes"
    done
    touch "$aar/.prepared"
  fi
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --auto-add-overlay --no-version-vectors --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/app.ap_"

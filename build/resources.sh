#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks each AAR and puts its classes into target/classes,
# fixes its res/ up for Debian's aapt, and links the app's resources with them: aapt writes every R class
# into target/generated-sources/r and the resource apk that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/aar-classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res

for file in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$file" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$file" -d "$d"; }
done

packages=(com.quatatra.frame com.quatatra.qbuikit com.welrevan.im io.rong.imkit com.allen.library com.quatatra.greycloth)
res_dirs=()
for aar in $T/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ] && [ ! -f "$T/aar-res/$name.unpacked" ]; then
    unzip -qo "$aar/classes.jar" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    for lib in "$aar"/libs/*.jar; do
      if [ -f "$lib" ]; then unzip -qo "$lib" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$T/aar-res/$name.unpacked"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    dest=$T/aar-res/$name
    if [ ! -d "$dest" ]; then
      cp -r "$aar/res" "$dest"
      # the three fix-ups that Debian's aapt needs
      if [ -f "$dest/values/values.xml" ]; then
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dest/values/values.xml"
        sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$dest/values/values.xml"
      fi
      find "$dest" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    res_dirs+=(-S "$dest")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

cp -r $T/aar-classes/. $T/classes/

app_res=(-S src/main/res)
[ -d stubs/res ] && app_res+=(-S stubs/res)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_dirs[@]}" \
  -A src/main/assets -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/resources.apk --extra-packages "$extra"

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$root/$T/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.quatatra.etamine
EOF

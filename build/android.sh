#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the library AARs onto the class paths, rewrites the support-library ones to AndroidX,
# links src/main/res with every library's res/ through Debian's aapt (R classes for the app and
# each library package, and the resources apk that Robolectric loads), and makes the copy of the
# Kotlin Android Extensions plugin that kotlin-maven-plugin can load.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
tools=$t/tools
toolcp=$(ls $tools/*.jar | grep -v kotlin-android-extensions | tr '\n' ':')

kae=$tools/kotlin-android-extensions-host.jar
if [ ! -f $kae ]; then
  java -cp "$toolcp" build/Remap.java $tools/kotlin-android-extensions-*[0-9].jar $kae \
    org/jetbrains/kotlin/com/intellij/ com/intellij/
fi

# AARs built against the support library: rewritten to AndroidX.
for aar in $t/aars/main/dagger-android-*.aar $t/aars/main/dagger-android-support-*.aar \
           $t/aars/main/multislider-*.aar $t/aars/main/rxlocation-*.aar; do
  [ -f "$aar" ] || continue
  case $aar in *.jetified.aar) continue ;; esac
  [ "$aar.jetified" -nt "$aar" ] && continue
  java -cp "$toolcp" build/Jetify.java "$aar" "${aar%.aar}.jetified.aar"
  mv "${aar%.aar}.jetified.aar" "$aar"
  touch "$aar.jetified"
done

rm -rf $t/aar-unpacked
mkdir -p $t/aar-unpacked $t/classes $t/test-classes $t/generated-sources/r
res_args=()
packages=()
unpack() { # aar, classes folder
  local aar=$1 dest=$2 dir=$t/aar-unpacked/$(basename "$1" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$dest" > /dev/null 2>&1
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in $t/aars/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_

# Robolectric reads this class-path file to find the app's linked resources and manifest.
mkdir -p $t/test-classes/com/android/tools
echo "android_resource_apk=$root/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties

#!/bin/sh
# Run by exec-maven-plugin (generate-sources, in the project folder) after maven-dependency-plugin
# has copied every .aar dependency to target/aar. It unpacks each AAR and puts its classes.jar and
# libs/*.jar into target/classes, then runs aapt over src/main/res and every AAR's res: R.java for the
# app and each library package (target/generated-sources/r), and target/resources.apk for Robolectric.
set -eu
T=target
RES="" PKGS=""
mkdir -p $T/classes $T/generated-sources/r
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  # a library with a non-empty R.txt uses its own R class
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
exec aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/resources.apk

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes
# (Robolectric's androidx.test ones into target/test-classes),
# and makes R (target/generated-sources/r) and the resource apk for Robolectric
# (target/resources.ap_) with Debian's aapt.
set -euo pipefail
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar) d=$T/aar/$(basename "$aar" .aar) out=$T/classes
  case $name in androidx.test.*) out=$T/test-classes ;; esac
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  fi
  [ $out = $T/classes ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

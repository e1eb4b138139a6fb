#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched into target/aar, puts their classes on the class path
# (target/classes; the test-only ones in target/test-classes) and makes R and the binary
# resources (target/resources.ap_) with Debian's aapt against framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R_OUT=${R_OUT:-$T/generated-sources/r}; AP_OUT=${AP_OUT:-$T/resources.ap_}
mkdir -p $T/aar-x $T/classes $T/test-classes "$R_OUT"
res_args=(); pkgs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # android:lStar (API 31) is unknown to aapt against API 29: drop the attr from the library's values
    [ -d "$dir/res" ] && grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d' || true
    case "$name" in
      test-only.*) for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/test-classes -x 'META-INF/*' 2>/dev/null || true; done ;;
      *) for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done ;;
    esac
    touch "$dir/.done"
  fi
  case "$name" in test-only.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$R_OUT" -F "$AP_OUT"

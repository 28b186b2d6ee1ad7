#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes, and target/test-classes for test-only ones) and runs Debian's aapt over the
# app's and the AARs' resources: it writes R for every package and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
unpack() { # aar, folder, classes dir
    mkdir -p "$2"
    unzip -qo "$1" -d "$2"
    [ -f "$2/classes.jar" ] && unzip -qo "$2/classes.jar" -d "$3"
    for j in "$2"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3"; done
    return 0
}
for a in $t/aars/*.aar; do
    n=$(basename "$a" .aar)
    d=$t/aar/$n
    unpack "$a" "$d" $t/classes
    # the support library's resources repeat androidx's attributes: its classes alone are wanted
    case $n in com.android.support.*) continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt stops at <id name="x"/>; it reads <item type="id" name="x"/>
        find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        # nor does it take a new format for a framework attribute, or an id used before its @+id
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
for a in $t/aars-test/*.aar; do
    n=$(basename "$a" .aar)
    [ -e "$t/aars/$n.aar" ] || unpack "$a" "$t/aar/test-$n" $t/test-classes
done
extra=$(printf '%s\n' com.qualeza.latte.ec com.qualeza.latte.ui com.zenvotix.latte mall.weizhegou.shop.wwhome "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_

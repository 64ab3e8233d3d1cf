#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes, or target/test-classes for the test AARs), and runs Debian's aapt over the
# app's and the AARs' resources: R classes in target/generated-sources/r, the resource apk that
# Robolectric loads in target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
base=$PWD
out=target/aar
mkdir -p $out target/classes target/test-classes/com/android/tools target/generated-sources/r

packages=()
resdirs=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        case $name in
            monitor-*|espresso-idling-resource-*) classes=target/test-classes ;;
            *) classes=target/classes ;;
        esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $classes
        done
        if [ -d "$dir/res" ]; then
            # aapt1 does not read some newer resource forms: rewrite them in the unpacked copy.
            rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]*
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
                -e 's#<dimen name=("[^"]*")>([0-9.]+%)</dimen>#<item name=\1 type="dimen" format="fraction">\2</item>#g' {} +
            find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    -S src/main/res "${resdirs[@]}" --extra-packages "$extra"

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.syvifen.wp.font.chatstyles
EOF

#!/usr/bin/env bash
# Unpacks the aars that Maven resolved but never puts on a classpath: their classes go into
# target/classes (test-only aars into target/test-classes). Then Debian's aapt compiles the app's
# resources with the aars' into R.java and target/resources.ap_, which Robolectric loads through
# com/android/tools/test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aars
rdir=$target/generated-sources/r
config=$target/generated-test-resources/com/android/tools
mkdir -p "$work" "$target/classes" "$target/test-classes" "$rdir" "$config"

runtime=$(tr ':' '\n' < "$target/aars-runtime.txt")
res_args=()
packages=()
for aar in $(tr ':' '\n' < "$target/aars-all.txt"); do
    # Named by group path too: android.arch.core and android.arch.lifecycle both have a runtime-1.1.1.
    name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -f "$dir/AndroidManifest.xml" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    dest=$target/test-classes
    if grep -qxF "$aar" <<< "$runtime"; then
        dest=$target/classes
        # The androidx aars give classes only: their res clashes with the support res of the same
        # names, which their R classes are generated from.
        if [[ "$aar" != */androidx/* && -d "$dir/res" && -n "$(ls -A "$dir/res")" ]]; then
            res_args+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
    if [ ! -f "$dest/.unpacked-$name" ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
        done
        touch "$dest/.unpacked-$name"
    fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$rdir" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.peldevik.gq
PROPS

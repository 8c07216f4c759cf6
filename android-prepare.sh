#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path (target/classes; Robolectric's androidx.test
# AARs on the test class path) and compiles src/main/res with each AAR's res/ through Debian's
# aapt into R sources and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res_dirs=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in androidx.test*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    # androidx resources clash with the support library's; their R still comes from --extra-packages.
    case "$name" in androidx.*) ;; *) if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi ;; esac
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

# Every package whose R a class refers to, plus the helper library and the data binding runtime.
extra=$( { grep -rhoaE '[a-z][a-z0-9_]*(/[a-z0-9_]+)+/R\$' "$T/classes" --include='*.class' | sed 's#/R\$$##' | tr / .;
           echo com.zalrotia.adcommon; echo com.android.databinding.library; } | grep -vx com.peldevik.logodesign | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -J "$T/generated-sources/r" -F "$T/logodesign.ap_" --extra-packages "$extra"

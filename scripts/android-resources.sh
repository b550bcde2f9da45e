#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class paths, links the app's resources with theirs through Debian's aapt into the
# resource apk that Robolectric loads, and compiles the generated R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar/unpacked
overlay=$target/aar/ids
rm -rf "$unpacked" "$overlay" "$target/aar/id-names" "$target/generated-sources/r"
mkdir -p "$unpacked" "$overlay/values" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Test-only AARs (androidx.test) hold classes alone.
for aar in "$target"/aar/test/*.aar; do
    dir=$unpacked/test-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
done

resources=()
packages=()
for aar in "$target"/aar/main/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        # Forms that aapt1 cannot read: <id name=".."/> and a format on an android: attribute.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        resources+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        awk '$2 == "id" { print $3 }' "$dir/R.txt" >> "$target/aar/id-names"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # androidx.cardview's R is kept in src/main/java with its own fixed numbers.
        [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
done

# Layouts in the AARs refer forward to ids: declare every one of them first.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    sort -u "$target/aar/id-names" | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$overlay/values/ids.xml"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res -S "$overlay" "${resources[@]}" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/negahbansite.ap_"

javac -nowarn --release 17 -encoding UTF-8 -d "$target/classes" $(find "$target/generated-sources/r" -name R.java)

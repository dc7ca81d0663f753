#!/bin/bash
# Run by Maven (generate-sources) after the dependency plugin listed the AARs in
# target/aars-main.txt and target/aars-test.txt. Unpacks each AAR's classes into
# target/classes (test-only ones into target/test-classes), links src/main/res with every
# AAR's res through Debian's aapt, and compiles the generated R classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/classes" "$T/aars" "$T/r"
mkdir -p "$T/classes" "$T/test-classes" "$T/aars" "$T/r/src"

main=$(tr ':' '\n' < "$T/aars-main.txt")
tests=$(tr ':' '\n' < "$T/aars-test.txt")
res_args=()
packages=()

unpack() { # aar, classes dir
    local dir="$T/aars/$(basename "$1" .aar)"
    unzip -qo "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
    for jar in "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
}

for aar in $main; do
    unpack "$aar" "$T/classes"
    dir="$T/aars/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
        mkdir -p "$dir/res/values"
        # Legacy aapt: ids as items, no format on android: attrs, every id declared up front.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        { echo '<resources>'
          if [ -f "$dir/R.txt" ]; then awk '$2 == "id" { printf "<item type=\"id\" name=\"%s\"/>\n", $3 }' "$dir/R.txt"; fi
          echo '</resources>'; } > "$dir/res/values/aar_ids.xml"
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

for aar in $tests; do
    if ! grep -qx "$aar" <<< "$main"; then unpack "$aar" "$T/test-classes"; fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -J "$T/r/src" --extra-packages "$extra" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/r/src" -name R.java)

#!/bin/bash
# Unpacks the AAR libraries Maven copied into target/aar, puts their classes on the class paths,
# compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
# and writes R for the app and for every library package. Run by Maven in the initialize phase.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.newstar.teams11
mkdir -p $T/classes $T/test-classes/com/android/tools $T/tmp $T/generated-sources/r $T/aar-res

res_args=()
packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    if [ ! -d "$dir" ]; then
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 reads neither <id name="x"/> nor a format given to a framework attribute
      [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -q -o "$jar" -d $out -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    done
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

# an @id/x that a library uses before its @+id/x gets the id declared up front
mkdir -p $T/ids/values
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' $T/aar-res/*/res src/main/res 2>/dev/null | sort -u \
    | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/ids/values/ids.xml

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" -S $T/ids \
  -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T

# Library code reads the R of its own package: give each package an R whose nested classes extend
# the app's (static field lookup walks superclasses), so the app's R classes must not be final.
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' $R
kinds=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' $R)
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = $APP ] && continue
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p $dir
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $APP.R.$k {}"; done
    echo "}"; } > $dir/R.java
done

echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

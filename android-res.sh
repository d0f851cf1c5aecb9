#!/bin/sh
# Android resources for a plain Maven build. Run by exec-maven-plugin in generate-sources, right after
# dependency:copy-dependencies has copied every AAR (compile and test scope) into target/aar.
#  - unpacks each AAR once into target/aar/<artifact>-<version>/
#  - puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes, so javac and surefire see them
#  - aapt: app res + every AAR's res -> R.java (final ints) for the app and each library package,
#    and target/app.ap_ (resources.arsc + compiled XML) for Robolectric's binary resources
#  - writes Robolectric's test_config.properties into target/test-classes
# Needs: apt-get install aapt android-framework-res
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29; aapt cannot read android-all
unpack() { unzip -qo "$1" -d "$2" 2>/dev/null || { mkdir -p "$2" && (cd "$2" && jar xf "$1"); }; }

res= pkgs=
for aar in "$PWD/$T"/aar/*.aar; do
  dir=${aar%.aar} name=${aar##*/}
  [ -d "$dir" ] || unpack "$aar" "$dir"
  if [ ! -f "$T/classes/META-INF/aar/$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$PWD/$T/classes"; done
    mkdir -p "$T/classes/META-INF/aar" && touch "$T/classes/META-INF/aar/$name"
  fi
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  rm "$aar"   # copy-dependencies copies the current set again next build: a stale version is never used
done

assets=
[ -d src/main/assets ] && assets="-A src/main/assets"
mkdir -p "$T/generated-sources/r"
# The app's res comes first; with --auto-add-overlay every later -S is an overlay that may add resources.
# --extra-packages writes the same R class (final ints) into every library package, so the libraries'
# compiled references to their own R fields resolve at run time.
if ! aapt package -f -m --auto-add-overlay \
      -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
      -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" \
      --extra-packages "${pkgs#:}" > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log"; exit 1
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.dallevio.apps.utilities.tipcalculator
PROPS

#!/usr/bin/env bash
# Prepares what Maven cannot make by itself, before `mvn test`:
#  - Debian's aapt2 and the framework resources (installed when missing),
#  - the classes of every AAR merged into target/libs/aar-classes.jar (the pom's system dependency),
#  - the resources of the libraries and of the app compiled and linked by aapt2, with the first commit's
#    ids pinned, into target/resources.ap_ and the R classes in target/generated-sources/r,
#  - target/sources: src/main/java without the files listed in build/excluded-sources.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PY=$(command -v python3)

if ! command -v aapt2 >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -q >/dev/null
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res >/dev/null
fi

mkdir -p target/libs target/res-flat target/generated-sources/r

# 1. AARs: fetched by Maven, classes merged into one jar
if [ ! -f target/libs/aar-classes.jar ] || [ pom.xml -nt target/libs/aar-classes.jar ]; then
  rm -rf target/aars target/aar-classes
  mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aars
  mkdir -p target/aar-classes
  for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && unzip -q -o "$ROOT/$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd target/aar-classes && unzip -q -o "$ROOT/$jar"); fi
    done
  done
  "$PY" build/resources.py jetify target/aar-classes
  rm -f target/libs/aar-classes.jar target/aar-classes/META-INF/*.SF target/aar-classes/META-INF/*.RSA target/aar-classes/META-INF/MANIFEST.MF
  (cd target/aar-classes && jar cf "$ROOT/target/libs/aar-classes.jar" .)
  rm -rf target/res-flat/lib-*
fi

# 2. library resources, rewritten for this aapt2 and compiled once
aapt2 dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/^ *resource 0x01[0-9a-f]* attr\/\([A-Za-z0-9_]*\).*/\1/p' > target/framework-attrs.txt
export FRAMEWORK_ATTRS=$ROOT/target/framework-attrs.txt
PACKAGES=com.jalvovik.Fedup
LIBFLATS=()
for dir in target/aars/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  PACKAGES="$PACKAGES:$("$PY" build/resources.py package "$dir")"
  [ -d "$dir/res" ] || continue
  flat=target/res-flat/lib-$name.zip
  if [ ! -f "$flat" ] || [ build/resources.py -nt "$flat" ]; then
    "$PY" build/resources.py libres "$dir" "target/res-libs/$name"
    [ -d "target/res-libs/$name" ] || continue
    aapt2 compile --dir "target/res-libs/$name" -o "$flat"
  fi
  LIBFLATS+=(-R "$flat")
done
# packages that the code takes R from besides the app's own
PACKAGES="$PACKAGES:app:app.databinding:app.integral:com.jalvovik.core:com.jalvovik.Fedup.common:com.jalvovik.Fedup.photos:com.chad.library"

# 3. the app's resources, linked with the first commit's ids pinned
"$PY" build/resources.py stable-ids target/stable-ids.txt
rm -f target/res-flat/app.zip
aapt2 compile --dir "${APP_RES:-src/main/res}" -o target/res-flat/app.zip
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids target/stable-ids.txt --extra-packages "$PACKAGES" \
  --java target/generated-sources/r -o target/resources.ap_ -A src/main/assets \
  "${LIBFLATS[@]}" -R target/res-flat/app.zip

# 4. the sources in the build: all of src/main/java less the files still left out
rm -rf target/sources
cp -al src/main/java target/sources
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | sed 's/\s.*//' | while read -r f; do
  rm -f "target/sources/$f"
done

# 5. TheRouter's Gradle plugin replaces the library's placeholder a.TheRouterServiceProvideInjecter
#    with the app's own class of that name; once the app's copy is in the build, do the same.
if [ -f target/sources/a/TheRouterServiceProvideInjecter.kt ]; then
  "$PY" - target/libs/aar-classes.jar <<'PYEOF'
import os, sys, zipfile
jar = sys.argv[1]
with zipfile.ZipFile(jar) as src:
    names = [n for n in src.namelist() if n.startswith("a/TheRouterServiceProvideInjecter")]
    if names:
        with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as dst:
            for item in src.infolist():
                if item.filename not in names:
                    dst.writestr(item, src.read(item.filename))
if names:
    os.replace(jar + ".tmp", jar)
PYEOF
fi

#!/usr/bin/env bash
# Prepares the Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# 1. copies the sources named in the sources list (src/main/java and stubs/) into BUILD/src-main;
# 2. unpacks each AAR (classes onto the class path in BUILD/classes, its res cleaned for Debian's aapt);
# 3. links src/main/res with every AAR's res by aapt2: R.java for the app and each library, and the
#    resource package that Robolectric reads (named in test_config.properties).
set -euo pipefail
BASE=$1 BUILD=$2 LIST=$3
mkdir -p "$BUILD"

# 1. sources
rm -rf "$BUILD/src-main"; mkdir -p "$BUILD/src-main"
inc=() exc=()
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [[ $line == !* ]]; then exc+=("${line#!}"); else inc+=("$line"); fi
done < "$LIST"
for p in "${inc[@]}"; do
  (cd "$BASE" && find "$p" -type f \( -name '*.kt' -o -name '*.java' \) ) | while read -r f; do
    skip=0
    for e in "${exc[@]+"${exc[@]}"}"; do [[ $f == "$e" || $f == "$e"/* ]] && skip=1 && break; done
    [ $skip = 1 ] && continue
    rel=${f#src/main/java/}; rel=${rel#stubs/}
    mkdir -p "$BUILD/src-main/$(dirname "$rel")"
    cp "$BASE/$f" "$BUILD/src-main/$rel"
  done
done

# 2. AARs, unpacked once per set of AARs
AARS="$BUILD/aars" X="$BUILD/aar-x" CLASSES="$BUILD/classes"
# Vico's POM imports a Compose BOM that is not served, so Maven can't list it as a dependency: its AARs are fetched
# alone, by a Maven client with a throwaway local repository in which an empty POM stands at the BOM's coordinates
for a in compose core; do
  f="$AARS/vico-$a-2.0.0-alpha.22.aar"
  [ -f "$f" ] && continue
  VT=${VT:-$(mktemp -d)}; b="$VT/androidx/compose/compose-bom/2024.06.00"; mkdir -p "$b"
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>androidx.compose</groupId><artifactId>compose-bom</artifactId><version>2024.06.00</version><packaging>pom</packaging></project>' > "$b/compose-bom-2024.06.00.pom"
  (cd "$VT" && mvn -q -B -ntp -Dmaven.repo.local="$VT" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy \
    -Dartifact=com.patrykandpatrick.vico:$a:2.0.0-alpha.22:aar -DoutputDirectory="$VT/out")
  cp "$VT/out/$a-2.0.0-alpha.22.aar" "$f"
done
[ -z "${VT:-}" ] || rm -rf "$VT"
stamp=$(ls "$AARS" | md5sum | cut -c1-32)
if [ "$(cat "$X/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$X"; mkdir -p "$X" "$CLASSES"
  for a in "$AARS"/*.aar; do
    n=$(basename "$a" .aar); d="$X/$n"; mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$CLASSES"
      # Kotlin module files of two libraries may share a name: each keeps its own under the AAR's name
      for m in "$CLASSES"/META-INF/*.kotlin_module; do
        [ -f "$m" ] && [[ $(basename "$m") != *__* ]] && mv "$m" "$CLASSES/META-INF/${n}__$(basename "$m")"
      done
    done
    rm -f "$d/classes.jar"
  done
  python3 "$BASE/scripts/clean_res.py" "$X"
  echo "$stamp" > "$X/.stamp"
fi

# 3. resources (the app's own res gets the same clean-up, e.g. forward @id references), compiled and linked by aapt2:
#    the app's res over every AAR's (the first AAR by name over the later ones)
rm -rf "$BUILD/app-res"; mkdir -p "$BUILD/app-res/app"; cp -r "$BASE/src/main/res" "$BUILD/app-res/app/res"
python3 "$BASE/scripts/clean_res.py" "$BUILD/app-res"
F="$BUILD/res-flat"; rm -rf "$F"; mkdir -p "$F"
res=() pk=()
for d in "$X"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$F/$n.zip" && res=(-R "$F/$n.zip" "${res[@]}")
  p=$(python3 -c 'import re,sys;m=re.search(r"package=\"([^\"]+)\"",open(sys.argv[1]).read());print(m.group(1) if m else "")' "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ "$p" != androidx.recyclerview ] && pk+=("$p")
done
aapt2 compile --dir "$BUILD/app-res/app/res" -o "$F/app.zip"
pk+=(com.brinotia.share)
# androidx.recyclerview's R is in the first commit: its resources keep the ids it gives them
python3 - "$BASE/src/main/java/androidx/recyclerview/R.java" > "$F/stable-ids.txt" <<'PY'
import re, sys
for t, body in re.findall(r'class (attr|dimen|id) \{(.*?)\n    \}', open(sys.argv[1]).read(), re.S):
    for n, v in re.findall(r'int (\w+) = (\d+);', body):
        print('com.brinotia.yaoyao:%s/%s = 0x%08x' % (t, n, int(v)))
PY
R="$BUILD/generated-r"; rm -rf "$R"; mkdir -p "$R"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt2 link --auto-add-overlay --non-final-ids --no-version-vectors --stable-ids "$F/stable-ids.txt" \
  --manifest "$BASE/src/main/AndroidManifest.xml" "${res[@]}" -R "$F/app.zip" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" \
  --java "$R" -o "$BUILD/resources.ap_"
# the lStar attribute is absent on API 29
python3 "$BASE/scripts/clean_res.py" --fix-r "$R"
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=com.brinotia.yaoyao
P

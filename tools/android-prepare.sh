#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
#   - copied every main-scope AAR into  target/aar-files/main/<groupId>.<artifactId>-<version>.aar
#   - copied every test-only AAR into   target/aar-files/test/
#   - unpacked AndroidManifest.xml + resources.arsc of android-all 14 into target/android-framework/
# It then
#   0. unzips the AARs into target/aar/{main,test}/<name>/;
#   1. puts the classes of the AARs (classes.jar, libs/*.jar) into target/classes (main) and
#      target/test-classes (test), so kotlinc, javac and surefire see them with no classpath tricks;
#   2. runs aapt (Debian's, Android 10) over src/main/res + every AAR's res/ (overlays, app first),
#      writing R.java for the app package, small R classes for every AAR package (see below), and the
#      binary resource package target/resources.ap_ (resources.arsc + compiled xml + assets + manifest);
#   3. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
set -euo pipefail

BASE=${1:?basedir}
TARGET=${2:?target dir}
PKG=${3:?app package}
AAPT=${AAPT:-aapt}

MAIN_AARS=$TARGET/aar/main
TEST_AARS=$TARGET/aar/test
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets

if ! command -v "$AAPT" >/dev/null 2>&1; then
  echo "android-prepare: '$AAPT' not found: apt-get install -y aapt" >&2
  exit 1
fi

# ---- S. the sources that are built: src/main/java and stubs/, less the files named in tools/left-out.txt
STAGED=$TARGET/staged-src
rm -rf "$STAGED"
mkdir -p "$STAGED"
cp -a "$BASE/src/main/java/." "$STAGED/"
[ -d "$BASE/stubs" ] && cp -a "$BASE/stubs/." "$STAGED/"
{ grep -v '^\s*\(#\|$\)' "$BASE/tools/left-out.txt" || true; } | while IFS= read -r f; do rm -f "$STAGED/$f"; done

# ---- 0. framework resources to link against (aapt 10 cannot read android-all 15's resources.arsc)
FW_DIR=$TARGET/android-framework
FW_APK=$TARGET/android-framework.apk
if [ ! -f "$FW_APK" ] || [ "$FW_DIR/resources.arsc" -nt "$FW_APK" ]; then
  rm -f "$FW_APK"
  (cd "$FW_DIR" && jar --create --file "$FW_APK" --no-manifest --no-compress AndroidManifest.xml resources.arsc)
fi

# ---- 0b. unzip the AARs (again only if the set of AAR files changed)
unzip_aars() { # $1 = folder of .aar files, $2 = destination root
  local src=$1 dst=$2
  [ -d "$src" ] || return 0
  local sig
  sig=$(cd "$src" && ls -l --time-style=+%s -- *.aar 2>/dev/null | awk '{print $5, $6, $7}' | md5sum | cut -d' ' -f1)
  if [ -f "$dst/.sig" ] && [ "$(cat "$dst/.sig")" = "$sig" ]; then
    return 0
  fi
  rm -rf "$dst"
  mkdir -p "$dst"
  local f
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    local d="$dst/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d" -x 'jni/*' 'lint.jar' 'annotations.zip' 'public.txt' 'proguard.txt' 'baseline-prof.txt' 'META-INF/*' 2>/dev/null || unzip -q -o "$f" -d "$d"
  done
  if [ "${3:-}" = fix-res ]; then
    # aapt2-only constructs in the AARs' res/ -> what aapt1 accepts (macros, <id>, inline aapt:attr, ...)
    python3 "$(dirname "$0")/aar-res-for-aapt1.py" "$dst"/*/res
  fi
  echo "$sig" > "$dst/.sig"
  echo "android-prepare: unzipped $(ls "$src" | grep -c '\.aar$') AAR(s) from $src"
}
unzip_aars "$TARGET/aar-files/main" "$MAIN_AARS" fix-res
unzip_aars "$TARGET/aar-files/test" "$TEST_AARS"

# ---- 1. AAR classes -> target/classes, target/test-classes (only when an AAR changed)
extract_classes() { # $1 = aar dir root, $2 = destination
  local src=$1 dst=$2 stamp=$2/.aar-classes.sig
  [ -d "$src" ] || return 0
  mkdir -p "$dst"
  # same AAR set as last time? (unzip keeps the entries' old dates, so compare the .sig, not mtimes;
  # classes of AARs removed since stay in target/classes until 'mvn clean')
  if [ -f "$stamp" ] && cmp -s "$src/.sig" "$stamp"; then
    return 0
  fi
  local n=0
  while IFS= read -r -d '' jar; do
    (cd "$dst" && jar xf "$jar")
    n=$((n + 1))
  done < <(find "$src" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z)
  # signature files and module-info of the jars are of no use here and can confuse the compilers
  rm -rf "$dst"/META-INF/*.SF "$dst"/META-INF/*.RSA "$dst"/META-INF/*.DSA "$dst"/module-info.class \
         "$dst"/META-INF/MANIFEST.MF
  cp "$src/.sig" "$stamp"
  echo "android-prepare: unpacked $n AAR jar(s) into $dst"
}
extract_classes "$MAIN_AARS" "$CLASSES"
extract_classes "$TEST_AARS" "$TEST_CLASSES"

# ---- 2. aapt: R.java + resources.ap_
res_args=()
extra_pkgs=()
if [ -d "$MAIN_AARS" ]; then
  while IFS= read -r -d '' man; do
    dir=$(dirname "$man")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -n1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res_args+=(-S "$dir/res")
    fi
    # every AAR package gets an R (its code may use R for resources of its dependencies too)
    [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && extra_pkgs+=("$pkg")
  done < <(find "$MAIN_AARS" -name AndroidManifest.xml -print0 | sort -z)
fi

asset_args=()
MERGED_ASSETS=$TARGET/merged-assets
rm -rf "$MERGED_ASSETS"
mkdir -p "$MERGED_ASSETS"
if [ -d "$MAIN_AARS" ]; then
  while IFS= read -r -d '' a; do cp -r "$a"/. "$MERGED_ASSETS"/; done \
    < <(find "$MAIN_AARS" -mindepth 1 -type d -name assets -print0 | sort -z)
fi
[ -d "$ASSETS" ] && cp -r "$ASSETS"/. "$MERGED_ASSETS"/
[ -n "$(ls -A "$MERGED_ASSETS")" ] && asset_args=(-A "$MERGED_ASSETS")

rm -rf "$GEN"
mkdir -p "$GEN"
# The app's res/ is staged under target/app-res: aapt1 knows no res/navigation (aapt2 does), so
# navigation graphs go to res/xml (NavInflater only calls getXml) and @navigation/ refs become @xml/;
# R.navigation is added back after aapt (same ids as R.xml).
APP_RES=$TARGET/app-res
rm -rf "$APP_RES"
app_res=()
nav_names=()
if [ -d "$RES" ]; then
  cp -r "$RES" "$APP_RES"
  for nd in "$APP_RES"/navigation "$APP_RES"/navigation-*; do
    [ -d "$nd" ] || continue
    xd="$APP_RES/xml${nd#"$APP_RES"/navigation}"
    mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      [ -e "$f" ] || continue
      nav_names+=("$(basename "$f" .xml)")
      mv "$f" "$xd"/
    done
    rm -rf "$nd"
  done
  if [ ${#nav_names[@]} -gt 0 ]; then
    grep -rl '@navigation/' "$APP_RES" | xargs -r sed -i 's#@navigation/#@xml/#g'
  fi
  # same aapt2 -> aapt1 rewrites as for the AARs (forward @id refs, aapt:attr, <macro>, ...)
  python3 "$(dirname "$0")/aar-res-for-aapt1.py" "$APP_RES" >/dev/null
  app_res=(-S "$APP_RES")
fi

# The manifest names the app's id (ir.ralririo.nightly); R stays in the code's package.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors --custom-package "$PKG" \
  -M "$MANIFEST" \
  -I "$FW_APK" \
  "${app_res[@]}" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

# R classes of the libraries: not aapt's --extra-packages (a full copy of the 2-3 MB R.java per library,
# 126 MB for 45 packages), but tiny classes whose nested classes EXTEND the app's R nested classes:
# the JVM resolves getstatic androidx/appcompat/R$attr.foo through the superclass, and javac/kotlinc
# resolve androidx.appcompat.R.attr.foo the same way. The app's nested R classes must not be final.
APP_R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
if [ ${#nav_names[@]} -gt 0 ]; then
  {
    echo "    public static class navigation {"
    for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
      v=$(awk '/public static class xml /{x=1} x && /public static final int '"$n"'=/{print; exit}' "$APP_R" | sed 's/.*=\(0x[0-9a-fA-F]*\);.*/\1/')
      echo "        public static final int $n=$v;"
    done
    echo "    }"
  } > "$TARGET/R-navigation.part"
  # insert before the last closing brace of R
  sed -i '$d' "$APP_R"
  cat "$TARGET/R-navigation.part" >> "$APP_R"
  echo "}" >> "$APP_R"
fi
mapfile -t types < <(sed -n 's/^ *public static class \([A-Za-z_]*\) .*/\1/p' "$APP_R")
# Packages of the project's own modules and of the stand-ins in stubs/ whose resources live in
# src/main/res get the same R (tools/r-packages.txt), unless the staged sources hold an R of theirs.
if [ -f "$BASE/tools/r-packages.txt" ]; then
  while IFS= read -r lib; do
    [ -f "$STAGED/${lib//.//}/R.java" ] || extra_pkgs+=("$lib")
  done < <(grep -v '^\s*\(#\|$\)' "$BASE/tools/r-packages.txt")
fi
for lib in $(printf '%s\n' "${extra_pkgs[@]}" | sort -u); do
  d=$GEN/${lib//.//}
  mkdir -p "$d"
  {
    echo "package $lib;"
    echo "/** Generated by android-prepare.sh: resolves to $PKG.R (one merged resource table). */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in "${types[@]}"; do
      echo "  public static final class $t extends $PKG.R.$t { private $t() {} }"
    done
    echo "}"
  } > "$d/R.java"
done
echo "android-prepare: aapt wrote R for $PKG (+ ${#extra_pkgs[@]} library R stubs), $TARGET/resources.ap_"

# ---- 3. Robolectric build-system config (read from the test classpath)
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
EOF

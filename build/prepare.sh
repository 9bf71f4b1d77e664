#!/usr/bin/env bash
# What Maven can't do for this Android build, run before `mvn` (the README's commands run it):
#  1. installs Debian's aapt and android-framework-res if missing;
#  2. fetches the AARs of build/aars.txt, puts their classes in target/aar-classes.jar (a system dependency of pom.xml)
#     and rewrites a copy of their res/ that aapt1 can read;
#  3. runs aapt on src/main/res plus the AARs' res: R for our packages and every AAR package, compiled into
#     target/r-classes.jar, and the resource table Robolectric loads (target/prep/resources.ap_, named in
#     test_config.properties);
#  4. copies src/main/java, less the files listed in build/excluded.txt (or in $EXCLUDED), to target/prep/src,
#     which Maven compiles.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
P=target/prep
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages of this project besides the manifest's (each module imports its own R).
OWN_R_PACKAGES="uk.brinerix.multiplayerview se.melravel.tvepg com.brightcove.player"
mkdir -p $P

if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  SUDO=$([ "$(id -u)" = 0 ] || echo sudo)
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

if [ ! -f $P/aars.stamp ] || [ build/aars.txt -nt $P/aars.stamp ] || [ build/jetify.py -nt $P/aars.stamp ]; then
  rm -rf $P/aar-files $P/aars $P/aar-res target/aar-classes target/aar-classes.jar
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    grep -v '^#' build/aars.txt | grep . | while IFS=: read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > $P/aar-pom.xml
  mvn -B -q -f $P/aar-pom.xml dependency:copy-dependencies -DoutputDirectory="$ROOT/$P/aar-files"
  mkdir -p target/aar-classes $P/aar-res
  for f in $P/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p $P/aars/$n && unzip -q -o "$f" -d $P/aars/$n
    for j in $P/aars/$n/classes.jar $P/aars/$n/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d target/aar-classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    if [ -d $P/aars/$n/res ] && [ -n "$(ls -A $P/aars/$n/res)" ]; then
      cp -r $P/aars/$n/res $P/aar-res/$n
      # aapt1 rejects three aapt2-isms: <id name=""/>, a format on an android: attr, and @id/ before its +id.
      find $P/aar-res/$n -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g' {} +
      find $P/aar-res/$n -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  done
  # ultraviewpager and stripe-android are built on the support library: their classes and stripe's layouts get the
  # androidx names (jetifier's job).
  for d in target/aar-classes/com/tmall target/aar-classes/com/stripe $P/aar-res/stripe-android-*; do
    if [ -d "$d" ]; then python3 build/jetify.py "$d"; fi
  done
  (cd target/aar-classes && rm -f ../aar-classes.jar && zip -qr ../aar-classes.jar .)
  touch $P/aars.stamp
fi

# R: aapt writes R.java for our packages and R.txt for the whole table; each AAR package gets an R with the
# symbols of its own R.txt and the table's values. All R classes are compiled once into target/r-classes.jar.
RES_ARGS=(-S src/main/res)
for d in $P/aar-res/*; do RES_ARGS+=(-S "$d"); done
ASSETS_ARGS=()
[ -d src/main/assets ] && ASSETS_ARGS=(-A src/main/assets)
rm -rf $P/r $P/r-classes && mkdir -p $P/r $P/r-classes
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS_ARGS[@]}" \
  -I $FRAMEWORK --extra-packages "$(echo $OWN_R_PACKAGES | tr ' ' ':')" -J $P/r --output-text-symbols $P -F $P/resources.ap_
python3 - <<'PY'
import glob, os, re
P = 'target/prep'
table = {}
for line in open(f'{P}/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    table[(typ, name)] = (kind, value)
done = set()
for d in sorted(glob.glob(f'{P}/aar-res/*')):
    base = f'{P}/aars/{os.path.basename(d)}'
    pkg = re.search(r'package="([^"]+)"', open(f'{base}/AndroidManifest.xml').read()).group(1)
    if pkg in done or not os.path.exists(f'{base}/R.txt'):
        continue
    done.add(pkg)
    types = {}
    for line in open(f'{base}/R.txt'):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in table:
            kind, value = table[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append(f'    public static {kind} {parts[2]} = {value.replace("{", "new int[] {") if kind == "int[]" else value};')
    out = [f'package {pkg};', 'public final class R {']
    for typ, fields in sorted(types.items()):
        out += [f'  public static final class {typ} {{'] + fields + ['  }']
    os.makedirs(f'{P}/r/' + pkg.replace('.', '/'), exist_ok=True)
    open(f'{P}/r/' + pkg.replace('.', '/') + '/R.java', 'w').write('\n'.join(out + ['}', '']))
PY
javac -nowarn -encoding UTF-8 -d $P/r-classes $(find $P/r -name '*.java')
rm -f target/r-classes.jar && (cd $P/r-classes && zip -qr ../../r-classes.jar .)

mkdir -p $P/test-config/com/android/tools
cat > $P/test-config/com/android/tools/test_config.properties <<EOF
android_resource_apk=$ROOT/$P/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=uk.brinerix.template
EOF

# The sources in the build: src/main/java less build/excluded.txt (paths relative to src/main/java). The checked-in
# generated Hilt classes that Hilt's processor writes again (entry-point injectors, the component tree, view-model
# modules), and the TV guide's Dagger component and the assisted and provision factories that Dagger writes again,
# go to target/prep/hilt,
# which kapt doesn't see and javac compiles (pom.xml drops the processors' copies).
# Classes of sources no longer in the build must not linger on the class path.
rm -rf target/classes target/test-classes
EXCLUDED=${EXCLUDED:-build/excluded.txt} python3 - <<'EOF'
import os, re, shutil
src, dsts = 'src/main/java', ('target/prep/src', 'target/prep/hilt')
excluded = {l.strip() for l in open(os.environ.get('EXCLUDED', 'build/excluded.txt')) if l.strip() and not l.startswith('#')}
hilt = re.compile(r'(_GeneratedInjector|/App_HiltComponents|/App_ComponentTreeDeps|_HiltModules|/tvepg/di/(\w+Module_\w+Factory|DaggerDepInjectComponent)|\w*Factory_Impl|_(Companion_)?Get\w*Factory|_Provide\w*Factory)\.java$')
keep = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in excluded or not f.endswith(('.java', '.kt')):
            continue
        t = os.path.join(dsts[1] if hilt.search('/' + rel) else dsts[0], rel)
        keep.add(t)
        s = os.path.join(src, rel)
        if not os.path.exists(t) or os.path.getmtime(s) != os.path.getmtime(t) or os.path.getsize(s) != os.path.getsize(t):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
for dst in dsts:
    os.makedirs(dst, exist_ok=True)
    for d, _, files in os.walk(dst, topdown=False):
        for f in files:
            if os.path.join(d, f) not in keep:
                os.remove(os.path.join(d, f))
        if not os.listdir(d) and d != dst:
            os.rmdir(d)
EOF

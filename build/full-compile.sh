#!/bin/bash
# Compiles a whole (copied) source tree with kotlinc and javac on the pom's class path, outside Maven,
# and keeps every error.   usage: build/full-compile.sh <src-dir> <out-dir>   (run from the proto dir)
# Needs a prior `mvn initialize` (writes target/android/classpath.tsv: every jar + AAR classes.jar).
set -u
SRC=${1:-src/main/java}
OUT=${2:-target/full-compile}
HERE=$(cd "$(dirname "$0")/.." && pwd)
KV=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' "$HERE/pom.xml")
M2=${M2:-$HOME/.m2/repository}
WORK=$(mktemp -d)
mkdir -p "$OUT"

# compiler class path: kotlin-compiler-embeddable and its dependencies
cat > "$WORK/pom.xml" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>kc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>$KV</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin-embeddable</artifactId><version>$KV</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>$KV</version></dependency>
</dependencies></project>
POM
mvn -B -q -f "$WORK/pom.xml" dependency:build-classpath -Dmdep.outputFile="$WORK/kc.cp" >/dev/null || exit 1
KC_CP=$(cat "$WORK/kc.cp")
COMPOSE=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar
SER=$M2/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/$KV/kotlin-serialization-compiler-plugin-embeddable-$KV.jar

# app class path: non-test entries of classpath.tsv + compiled R classes of the AAR packages
mkdir -p "$WORK/r-classes"
find "$HERE/target/generated-sources/r" -name R.java > "$WORK/r.list"
javac -nowarn -d "$WORK/r-classes" @"$WORK/r.list" || exit 1
CP=$(awk -F'\t' '$1!="test"{print $2}' "$HERE/target/android/classpath.tsv" | paste -sd: -):$WORK/r-classes

echo "kotlinc $KV over $(find "$SRC" -name '*.kt' | wc -l) .kt files (+ $(find "$SRC" -name '*.java' | wc -l) .java as Java sources)"
start=$(date +%s)
java -Xmx6g -cp "$KC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xplugin="$COMPOSE" -Xplugin="$SER" -opt-in=org.koin.core.annotation.KoinInternalApi \
  -cp "$CP" -d "$WORK/kotlin-out" "$SRC" > "$OUT/full-compile-errors.txt" 2>&1
echo "kotlinc exit=$? in $(( $(date +%s) - start ))s"

find "$SRC" -name '*.java' > "$WORK/java.list"
start=$(date +%s)
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$WORK/java-out" \
  -cp "$CP:$WORK/kotlin-out" @"$WORK/java.list" > "$OUT/full-javac-errors.txt" 2>&1
echo "javac exit=$? in $(( $(date +%s) - start ))s"
rm -rf "$WORK"

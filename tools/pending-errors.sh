#!/usr/bin/env bash
# Compiles src/main/java and src/pending/java together and lists the errors per file, without failing.
# usage: tools/pending-errors.sh [PATH_PREFIX]   (writes target/pending/{kotlin,java}.log and errors-by-file.txt)
# KOTLIN_ONLY=1 tools/pending-errors.sh: only the first Kotlin pass (every Kotlin error), no javac; quicker
set -uo pipefail
cd "$(dirname "$0")/.."
O=target/pending; mkdir -p $O
# at most three runs at a time on this machine (each takes a few GB)
while :; do for slot in 0 1 2; do exec 9>/tmp/pending-errors.$slot.lock; flock -n 9 && break 2; done; sleep 5; done
mvn -B -q -o compile -DskipTests >$O/main-build.log 2>&1 || mvn -B -q compile -DskipTests >$O/main-build.log 2>&1 || { echo "main build fails: see $O/main-build.log"; tail -20 $O/main-build.log; }
mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=$O/cp.txt >/dev/null 2>&1 || mvn -B -q dependency:build-classpath -Dmdep.outputFile=$O/cp.txt >/dev/null
mvn -B -q -o -f tools/kotlinc/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$O/kcp.txt >/dev/null 2>&1 || mvn -B -q -f tools/kotlinc/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$O/kcp.txt >/dev/null
CP=target/classes:$(cat $O/cp.txt)
rm -rf $O/java && mkdir -p $O/java
find src/main/java src/pending/java stubs/libs/java target/generated-sources/r -name '*.java' > $O/java-files.txt
find src/main/java src/pending/java stubs/libs/java -name '*.kt' | sort > $O/kt-files.txt
# Kotlin: the first pass gives every Kotlin error (kotlin.log); later passes leave out the files with errors
# until the rest compiles, so that javac sees the Kotlin classes that do compile.
: > $O/kt-excluded.txt
for pass in $(seq 1 15); do
  rm -rf $O/kt && mkdir -p $O/kt
  grep -vxFf $O/kt-excluded.txt $O/kt-files.txt | cat - $O/java-files.txt > $O/kt-args.txt
  java -Xmx4g -cp "$(cat $O/kcp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xplugin=target/tools/kotlin-compose-compiler-plugin-embeddable.jar -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d $O/kt @$O/kt-args.txt >$O/kotlin.$pass.log 2>&1
  bad=$(grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' $O/kotlin.$pass.log | cut -d: -f1 | sort -u)
  [ $pass = 1 ] && cp $O/kotlin.1.log $O/kotlin.log
  [ -z "$bad" ] || [ -n "${KOTLIN_ONLY:-}" ] && break
  echo "$bad" >> $O/kt-excluded.txt
done

[ -n "${KOTLIN_ONLY:-}" ] && : > $O/java.log ||
javac -J-Xmx3g -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 -d $O/java -cp "$O/kt:$CP" @$O/java-files.txt >$O/java.log 2>&1
{ grep -hoE '^[^ :]+\.(kt|java):[0-9]+(:[0-9]+)?: error' $O/kotlin.log $O/java.log | sed -E 's#:[0-9].*##' | sort | uniq -c | sort -k2; } > $O/errors-by-file.txt
echo "kotlin errors: $(grep -cE '\.kt:[0-9]+:[0-9]+: error' $O/kotlin.log)   java errors: $(grep -cE '\.java:[0-9]+: error' $O/java.log)   files with errors: $(wc -l < $O/errors-by-file.txt)"
echo "per file: $O/errors-by-file.txt   messages: $O/kotlin.log $O/java.log"
[ $# -gt 0 ] && grep -h "$1" $O/kotlin.log $O/java.log | head -200
exit 0

#!/bin/bash
# The one command: ./build.sh [maven goals...]   (default: test)
# 1) tools/aar-bundle.py: resolve libs/pom.xml, fetch the jars and AARs, publish local.aar:aar-bundle / test-bundle
# 2) tools/shade: re-package the Parcelize and Anvil compiler plugins for the non-embeddable Kotlin compiler
# 3) tools/aapt-res.sh: the Android resources (src/main/res + the AARs' res) -> target/res/resources.ap_ and R classes
# 4) tools/stage.sh: target/stage = src/main/java less leave-out.txt, plus the generated R classes
# 5) mvn: kotlinc, then javac over target/stage; the tests under src/test
set -e
cd "$(dirname "$0")"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m -XX:+UseParallelGC}"
python3 tools/aar-bundle.py
# (again when the jar is older than the shade pom, or lacks Anvil: a jar from before Anvil was shaded in)
J=target/kplugins/kotlin-plugins-unshaded.jar
[ "$J" -nt tools/shade/pom.xml ] && python3 -c "import sys, zipfile; sys.exit(not any(n.startswith('com/squareup/anvil/') for n in zipfile.ZipFile('$J').namelist()))" ||
  (cd tools/shade && mvn -B -q package)
tools/aapt-res.sh
tools/stage.sh
mvn -B "${@:-test}"

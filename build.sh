#!/bin/bash
# The one command: ./build.sh [maven goals...]   (default: test)
# 1) tools/aar-bundle.py: resolve libs/pom.xml, fetch the jars and AARs, publish local.aar:aar-bundle / test-bundle
# 2) tools/aapt-res.sh: the Android resources (src/main/res + the AARs' res) -> target/res/resources.ap_ and R classes
# 3) tools/stage.sh: target/stage = src/main/java less leave-out.txt, plus the generated R classes;
#    tools/anvil-merge.py merges the @ContributesTo modules and interfaces into the merge targets
# 4) mvn: kotlinc, then javac over target/stage; the tests under src/test
set -e
cd "$(dirname "$0")"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m -XX:+UseParallelGC}"
python3 tools/aar-bundle.py
tools/aapt-res.sh
tools/stage.sh
mvn -B "${@:-test}"

#!/bin/bash
# The start command:  ./start.sh DATA_FOLDER [yc://link]
# 1) builds if needed (./build.sh test-compile: the app, its resources and Robolectric's config);
# 2) serves DATA_FOLDER on localhost:8089 with WireMock's standalone server, the stand-in for every server of the app
#    (the server settings in src/main/res/values/strings_config.xml point there): a GET answers the file at that path
#    in the folder, other methods answer what the folder's mappings/*.json say; the request journal keeps all;
# 3) runs the app under Robolectric as Android starts it (start/AppStart.java): the manifest's Application, then the
#    launcher activity with ACTION_MAIN, then the link if given, through YCUrlResolver from the home; with START_PUSH
#    (a push's data as a query string), a push is handed to the manifest's messaging service before the link and its
#    notification tapped;
# 4) writes target/start-screen.png, prints the top activity, its fragments and texts, and what the app requested.
set -euo pipefail
cd "$(dirname "$0")"
DATA=$(cd "${1:?usage: ./start.sh DATA_FOLDER [yc://link]}" && pwd)
LINK=${2:-}
PORT=8089
WM_VERSION=3.13.2
WM=$HOME/.m2/repository/org/wiremock/wiremock-standalone/$WM_VERSION/wiremock-standalone-$WM_VERSION.jar

[ -d target/classes/com/belravel/nba/mobile/application ] && [ -f target/test-classes/robolectric.properties ] \
  || ./build.sh test-compile
[ -f target/start.cp ] || mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.cp
[ -f "$WM" ] || mvn -B -q dependency:get -Dartifact=org.wiremock:wiremock-standalone:$WM_VERSION

# WireMock's root: a copy of the data folder as its __files, and of the folder's mappings/ (WireMock follows no links)
ROOT=target/stand-in
rm -rf "$ROOT"; mkdir -p "$ROOT/__files" "$ROOT/mappings"
cp -r "$DATA/." "$ROOT/__files/"
[ -d "$DATA/mappings" ] && cp -r "$DATA/mappings/." "$ROOT/mappings/"
java -jar "$WM" --port $PORT --bind-address 127.0.0.1 --root-dir "$ROOT" --disable-banner > target/stand-in.log 2>&1 &
WM_PID=$!
trap 'kill $WM_PID 2>/dev/null || true' EXIT
for _ in $(seq 1 100); do
  curl -sf "http://127.0.0.1:$PORT/__admin/health" > /dev/null 2>&1 && break
  sleep 0.2
done

CP="target/classes:target/test-classes:$(cat target/start.cp)"
rm -rf target/start-classes; mkdir -p target/start-classes
javac -nowarn -encoding UTF-8 --release 17 -cp "$CP" -d target/start-classes start/AppStart.java
java -Xmx4g -Xss8m -Drobolectric.usePreinstrumentedJars=false -Dstart.link="$LINK" -Dstart.push="${START_PUSH:-}" \
  -cp "target/start-classes:$CP" org.junit.runner.JUnitCore com.belravel.nba.mobile.start.AppStart \
  | grep -v '^\(JUnit version\|Time: \|OK (\|\.$\)' || true

# the journal (WireMock notes a GET that a file answered as unmatched: its status there is not the one sent)
echo "requests to the stand-in server:"
curl -sf "http://127.0.0.1:$PORT/__admin/requests" | python3 -c '
import json, sys
for r in reversed(json.load(sys.stdin).get("requests", [])):
    print("  %s %s" % (r["request"]["method"], r["request"]["url"].split("?")[0]))'

#!/bin/bash
# Starts the program: the backend stand-in on PORT (default 8080), then the launcher, which runs
# the app's launcher activity against it and writes a PNG of each screen to shots/.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${1:-8080}"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(cat target/test-cp.txt)"
java -cp "$cp" standin.Backend "$port" &
backend=$!
trap 'kill $backend' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null && break; sleep 0.2; done
java -Dkangclaile.host="http://127.0.0.1:$port/" -Drobolectric.usePreinstrumentedJars=false -Dshots=shots \
  -cp "$cp" sany.com.kangclaile.Launcher

#!/bin/sh
# Runs the app under Robolectric the way a phone does (./run.sh app, actions on standard input),
# or the library example (./run.sh example). Builds first.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" runner.Main "$@"

#!/bin/sh
# The program's start (README "Start"): builds (Maven options such as -o are passed on), then boots
# the app and its main screen under Robolectric with src/test/java/launcher/Launcher.java, which
# reads the web page's bridge calls from standard input.
set -e
cd "$(dirname "$0")"
mvn -q -B test -Pstart -DskipTests "$@" < /dev/null >&2
cd rider-app
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx4g \
    -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" launcher.Launcher

#!/bin/bash
# Starts the trading terminal in the Eclipse workbench (Equinox) on the current DISPLAY, with the
# stand-in servers it talks to (stubs/), and returns when its window is closed. Builds the
# bundles first when they are missing. The run's configuration, workspace and stand-in logs live
# in $TERMINAL_RUN (default target/run); arguments are passed on to Equinox.
set -euo pipefail
cd "$(dirname "$0")"
RUN=${TERMINAL_RUN:-$PWD/target/run}

if [ ! -f target/terminal/plugins/pk.com.obbemex.tradingterminal.core_1.0.0.jar ]; then
    mvn -q -B package -DskipTests
fi

# The workspace trusts the trading stand-in's certificate.
mkdir -p "$RUN/workspace/config" "$RUN/standin"
stubs/make-keystores.sh "$RUN/standin/server.jks" "$RUN/workspace/config/client.keystore" >/dev/null 2>&1

# The stand-in servers on this machine (stubs/src/standin/StandIns.java names their ports).
java -Dlog4j2.loggerContextFactory=org.apache.logging.log4j.simple.SimpleLoggerContextFactory \
    -cp "target/classes:target/terminal/lib/*" standin.StandIns "$RUN/standin/server.jks" stubs/data \
    >"$RUN/standin/standins.log" 2>&1 &
STANDINS="$!"
trap 'kill $STANDINS 2>/dev/null || true' EXIT

java -Dosgi.compatibility.bootdelegation=true \
    -Dlog4j2.loggerContextFactory=org.apache.logging.log4j.simple.SimpleLoggerContextFactory \
    -cp target/terminal/platform/org.eclipse.osgi-3.20.0.jar:target/classes launcher.PlatformBundles target/terminal "$RUN" \
    -configuration "$RUN/configuration" -data "$RUN/workspace" -clean -consoleLog "$@"

#!/bin/bash
# Starts the trading terminal in the Eclipse workbench (Equinox) on the current DISPLAY, and
# returns when its window is closed. Builds the bundles first when they are missing. The run's
# configuration and workspace live in $TERMINAL_RUN (default target/run); arguments are passed
# on to Equinox.
set -euo pipefail
cd "$(dirname "$0")"
RUN=${TERMINAL_RUN:-$PWD/target/run}

if [ ! -f target/terminal/plugins/pk.com.obbemex.tradingterminal.core_1.0.0.jar ]; then
    mvn -q -B package -DskipTests
fi

mkdir -p "$RUN/workspace/config"

exec java -Dosgi.compatibility.bootdelegation=true \
    -Dlog4j2.loggerContextFactory=org.apache.logging.log4j.simple.SimpleLoggerContextFactory \
    -cp target/terminal/platform/org.eclipse.osgi-3.20.0.jar:target/classes launcher.PlatformBundles target/terminal "$RUN" \
    -configuration "$RUN/configuration" -data "$RUN/workspace" -clean -consoleLog "$@"

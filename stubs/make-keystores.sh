#!/bin/bash
# Stand-in key material, made with keytool when missing (none is committed): the trading
# stand-in's key pair in SERVER_KEYSTORE (JKS, password "standin") and the terminal's trust store
# CLIENT_KEYSTORE (JKS, with the password TCPLink gives) trusting its certificate.
# Usage: make-keystores.sh SERVER_KEYSTORE CLIENT_KEYSTORE
set -euo pipefail
server=$1 client=$2
if [ -f "$server" ] && [ -f "$client" ]; then
    exit 0
fi
rm -f "$server" "$client"
mkdir -p "$(dirname "$server")" "$(dirname "$client")"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
    -keystore "$server" -storetype JKS -storepass standin -keypass standin
keytool -exportcert -alias standin -keystore "$server" -storepass standin -file "$server.cer"
keytool -importcert -noprompt -alias standin -file "$server.cer" \
    -keystore "$client" -storetype JKS -storepass KEYSTORE_PASSWORD
rm -f "$server.cer"

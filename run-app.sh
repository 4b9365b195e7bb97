#!/usr/bin/env bash
# Builds (no tests) and starts the app's LAUNCHER activity under Robolectric; prints its view tree
# and writes target/app-screen.png. An optional route (e.g. vod/detail?vodId=1) is then opened in the app.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -q test-compile exec:exec@run-app -Dapp.route="${1:-}"

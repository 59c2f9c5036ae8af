#!/bin/sh
# Builds the app and runs its tests (Robolectric).
set -e
cd "$(dirname "$0")"
./build-tools/setup.sh
mvn -q -B test "$@"

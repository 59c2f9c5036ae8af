#!/bin/sh
# Starts the app under Robolectric (its host here): the manifest's Application, then the launcher
# activity, with the stand-in servers from stubs/ on this machine. Screens it reaches are saved
# under target/screens/ (PNG + view tree). START_SECONDS sets how long the app runs (default 60);
# START_USER=true then goes through the onboarding pages as a first-time user to the main screen.
set -e
cd "$(dirname "$0")"
./build-tools/setup.sh
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.seconds="${START_SECONDS:-60}" -Dstart.user="${START_USER:-false}"

#!/usr/bin/env bash
# Starts the local backend with its sample data, then the app under Robolectric (MyEOApp, then
# MainActivity); once the first data has arrived it saves a screenshot of the window and prints its path.
set -euo pipefail
cd "$(dirname "$0")"
bash server/start.sh --seed >/dev/null
mvn -B -q test -Dtest=StartAppTest -Dsurefire.failIfNoSpecifiedTests=false | grep '^Screenshot: '

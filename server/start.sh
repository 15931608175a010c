#!/usr/bin/env bash
# Local Parse Server 9.10.0 on a private PostgreSQL 15 (+PostGIS) cluster, loopback only, and the feed gallery stand-in (stubs/gallery).
# Works from a clean clone (root, Debian bookworm, Node >=20.19). Idempotent. Usage: server/start.sh [--seed]; stop: server/stop.sh
set -euo pipefail
BASE=$(cd "$(dirname "$0")" && pwd)
PG_BIN=/usr/lib/postgresql/15/bin
PG_DIR=${PG_DIR:-$BASE/pgdata}; PG_SOCK=${PG_SOCK:-$BASE/pgsock}; PG_PORT=${PG_PORT:-54329}
PARSE_URL=http://127.0.0.1:1337/parse

if ! dpkg -s postgresql-15 postgresql-15-postgis-3 curl >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq --no-install-recommends postgresql-15 postgresql-15-postgis-3 curl >/dev/null
fi

# Private cluster run as user postgres (the Debian 'main' cluster is left alone)
mkdir -p "$PG_DIR" "$PG_SOCK"; chown postgres:postgres "$PG_DIR" "$PG_SOCK"; chmod 700 "$PG_DIR"
asPG() { runuser -u postgres -- "$@"; }
asPG test -x "$PG_DIR" || { echo "user postgres cannot reach $PG_DIR; set PG_DIR/PG_SOCK under /tmp" >&2; exit 1; }
[ -s "$PG_DIR/PG_VERSION" ] || asPG "$PG_BIN/initdb" -D "$PG_DIR" -U postgres -E UTF8 --locale=C.UTF-8 --auth-local=trust --auth-host=scram-sha-256 >/dev/null
asPG "$PG_BIN/pg_ctl" -D "$PG_DIR" status >/dev/null 2>&1 ||
  asPG "$PG_BIN/pg_ctl" -D "$PG_DIR" -l "$PG_DIR/server.log" -w -t 60 -o "-c listen_addresses=127.0.0.1 -p $PG_PORT -k $PG_SOCK" start >/dev/null
PSQL=(psql -X -q -h "$PG_SOCK" -p "$PG_PORT" -U postgres -v ON_ERROR_STOP=1)
"${PSQL[@]}" -tAc "SELECT 1 FROM pg_roles WHERE rolname='parse'" | grep -q 1 || "${PSQL[@]}" -c "CREATE ROLE parse LOGIN PASSWORD 'parsepw'"
"${PSQL[@]}" -tAc "SELECT 1 FROM pg_database WHERE datname='parse'" | grep -q 1 || "${PSQL[@]}" -c "CREATE DATABASE parse OWNER parse"
"${PSQL[@]}" -d parse -c "CREATE EXTENSION IF NOT EXISTS postgis" 2>/dev/null   # for geo queries only

# Node dependencies exactly as locked (skipped while the lock is unchanged)
cd "$BASE"
LOCK_SUM=$(sha256sum package-lock.json | cut -d' ' -f1)
if [ "$(cat node_modules/.lock.sha256 2>/dev/null)" != "$LOCK_SUM" ]; then
  npm ci --no-audit --no-fund --loglevel=error && echo "$LOCK_SUM" > node_modules/.lock.sha256
fi

if ! curl -sf "$PARSE_URL/health" >/dev/null 2>&1; then
  setsid nohup node node_modules/parse-server/bin/parse-server config.json > "$BASE/parse-server.log" 2>&1 < /dev/null &
  echo $! > "$BASE/parse-server.pid"
  for _ in $(seq 1 600); do
    curl -sf "$PARSE_URL/health" >/dev/null 2>&1 && break
    kill -0 "$(cat "$BASE/parse-server.pid")" 2>/dev/null || { echo "parse-server died; see $BASE/parse-server.log" >&2; tail -20 "$BASE/parse-server.log" >&2; exit 1; }
    sleep 0.1
  done
  curl -sf "$PARSE_URL/health" >/dev/null || { echo "parse-server not healthy after 60s" >&2; exit 1; }
fi
# The feed's image gallery (a stand-in in stubs/gallery) beside the backend
GALLERY_URL=http://127.0.0.1:1338/gallery/
if ! curl -s -o /dev/null "$GALLERY_URL"; then
  setsid nohup node "$BASE/../stubs/gallery/server.js" > "$BASE/gallery.log" 2>&1 < /dev/null &
  echo $! > "$BASE/gallery.pid"
  for _ in $(seq 1 100); do curl -s -o /dev/null "$GALLERY_URL" && break; sleep 0.1; done
  curl -s -o /dev/null "$GALLERY_URL" || { echo "gallery did not start; see $BASE/gallery.log" >&2; exit 1; }
fi
[ "${1:-}" != "--seed" ] || "$BASE/seed.sh"
echo "Parse Server at $PARSE_URL (appId testAppId, masterKey testMasterKey, pid $(cat "$BASE/parse-server.pid" 2>/dev/null || echo '?')); gallery at $GALLERY_URL"

#!/bin/sh
# Starts and stops the replacement servers (stand-ins for the app's wiki API and releases
# backend): a private PostgreSQL cluster and the Node server of stubs/server, with a self-signed
# certificate, a PKCS12 trust store and a JDK hosts file in stubs/run/.
#   stubs/servers.sh start | stop | run CMD...   (as root; ports 80 and 443)
set -eu

STUBS=$(cd "$(dirname "$0")" && pwd)
RUN="$STUBS/run"
PGPORT=54329
PGDATA="$RUN/pg"
# a clone the postgres user can't enter (e.g. under /root) keeps its cluster outside
if [ "$(id -u)" = 0 ] && ! runuser -u postgres -- test -x "$STUBS" 2>/dev/null; then
    PGDATA="/var/tmp/stubs-pg-$(echo "$STUBS" | cksum | cut -d' ' -f1)"
fi
DB=releases
PASS=stubspass

pg_bin() {
    for d in /usr/lib/postgresql/*/bin; do [ -x "$d/initdb" ] && bin="$d"; done
    [ -n "${bin:-}" ] || { echo "PostgreSQL not found in /usr/lib/postgresql" >&2; exit 1; }
    echo "$bin"
}

as_pg() {
    if [ "$(id -u)" = 0 ]; then (cd / && runuser -u postgres -- "$@"); else "$@"; fi
}

# Every host the app calls: the fixed ones and each wiki and image domain of the data.
host_names() {
    echo www.cydanix.com; echo www.guides-host.example; echo api.parse.com
    node -e 'const d = require(process.argv[1]); console.log(d.imageHost); d.wikis.forEach((w) => console.log(w.domain))' \
        "$STUBS/server/data.json"
}

make_certificate() {
    host_names > "$RUN/hosts.new"
    if cmp -s "$RUN/hosts.new" "$RUN/names" && [ -f "$RUN/truststore.p12" ] && [ -f "$RUN/hosts" ] && [ -f "$RUN/key.pem" ]; then
        rm -f "$RUN/hosts.new"; return
    fi
    mv "$RUN/hosts.new" "$RUN/names"
    san=$(sed 's/^/DNS:/' "$RUN/names" | paste -sd, -)
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=Replacement servers" \
        -addext "subjectAltName=$san" -keyout "$RUN/key.pem" -out "$RUN/cert.pem" 2>/dev/null
    rm -f "$RUN/truststore.p12"
    keytool -importcert -noprompt -alias replacement-servers -file "$RUN/cert.pem" \
        -keystore "$RUN/truststore.p12" -storetype PKCS12 -storepass "$PASS" >"$RUN/keytool.log" 2>&1
    sed 's/^/127.0.0.1 /' "$RUN/names" > "$RUN/hosts"
}

start_postgres() {
    bin=$(pg_bin)
    if [ ! -f "$PGDATA/PG_VERSION" ]; then
        mkdir -p "$PGDATA"
        [ "$(id -u)" = 0 ] && chown postgres:postgres "$PGDATA"
        chmod 700 "$PGDATA"
        as_pg "$bin/initdb" -D "$PGDATA" --auth=trust -E UTF8 --no-locale -U postgres >/dev/null
    fi
    if ! as_pg "$bin/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; then
        as_pg "$bin/pg_ctl" -D "$PGDATA" -l "$PGDATA/server.log" -w \
            -o "-c listen_addresses=127.0.0.1 -c port=$PGPORT -c unix_socket_directories=''" start >/dev/null
        touch "$RUN/pg.started"
    fi
    "$bin/psql" -h 127.0.0.1 -p $PGPORT -U postgres -tAc "SELECT 1 FROM pg_database WHERE datname='$DB'" | grep -q 1 \
        || "$bin/createdb" -h 127.0.0.1 -p $PGPORT -U postgres "$DB"
}

answers() {
    curl -sf --max-time 5 --cacert "$RUN/cert.pem" --resolve "$1:443:127.0.0.1" "https://$1$2" >/dev/null
}

start() {
    mkdir -p "$RUN/logs"
    chmod 755 "$RUN"
    make_certificate
    start_postgres
    if [ -f "$RUN/server.pid" ] && kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null; then
        echo "replacement servers already running"; return
    fi
    rm -f "$RUN/server.ready"
    (cd "$STUBS/server" && STUBS_RUN="$RUN" PARSE_SERVER_LOGS_FOLDER="$RUN/logs" \
        STUBS_DATABASE_URI="postgres://postgres@127.0.0.1:$PGPORT/$DB" \
        nohup node server.js > "$RUN/server.log" 2>&1 &
        echo $! > "$RUN/server.pid")
    i=0
    until [ -f "$RUN/server.ready" ] && answers api.parse.com /1/health \
            && answers www.cydanix.com '/wikia.php?controller=WikisApi&method=getList'; do
        i=$((i + 1))
        if [ $i -gt 120 ] || ! kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null; then
            echo "replacement servers did not start; see $RUN/server.log" >&2
            tail -20 "$RUN/server.log" >&2
            stop; exit 1
        fi
        sleep 0.5
    done
    echo "replacement servers running (hosts file $RUN/hosts, trust store $RUN/truststore.p12)"
}

stop() {
    if [ -f "$RUN/server.pid" ]; then
        pid=$(cat "$RUN/server.pid")
        if kill "$pid" 2>/dev/null; then
            i=0
            while kill -0 "$pid" 2>/dev/null && [ $i -lt 50 ]; do i=$((i + 1)); sleep 0.2; done
            kill -9 "$pid" 2>/dev/null || true
        fi
        rm -f "$RUN/server.pid" "$RUN/server.ready"
    fi
    if [ -f "$RUN/pg.started" ]; then
        as_pg "$(pg_bin)/pg_ctl" -D "$PGDATA" -m fast -w stop >/dev/null || true
        rm -f "$RUN/pg.started"
    fi
}

case "${1:-}" in
    start) start ;;
    stop) stop ;;
    run)
        shift
        start
        status=0
        "$@" || status=$?
        stop
        exit $status ;;
    *) echo "usage: $0 start | stop | run CMD..." >&2; exit 2 ;;
esac

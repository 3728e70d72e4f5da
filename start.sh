#!/usr/bin/env bash
# Starts Transferly's MainActivity under Robolectric and prints the app log. The release feed is
# served on 127.0.0.1 from the JSON file given as the first argument (default: a feed with one
# newer optional release). The pom points local-network discovery at 127.0.0.1.
set -euo pipefail
cd "$(dirname "$0")"
feed_dir=$(mktemp -d)
if [ $# -ge 1 ]; then
  cp "$1" "$feed_dir/releases.json"
else
  echo '{"releases":[{"project":"transferly","platform":"android","channel":"stable","version":"2.0.0","summary":"A newer release"}]}' > "$feed_dir/releases.json"
fi
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')
python3 -m http.server "$port" --bind 127.0.0.1 --directory "$feed_dir" >/dev/null 2>&1 &
feed_pid=$!
trap 'kill $feed_pid 2>/dev/null; rm -rf "$feed_dir"' EXIT
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtransferly.updateFeedUrl="http://127.0.0.1:$port/releases.json"

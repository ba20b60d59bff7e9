#!/usr/bin/env bash
# Compile-check a copy of the work tree (for parallel work): build/check.sh NAME [maven goal]
set -u
name=${1:?name}; goal=${2:-compile}
dst=/tmp/chk-$name
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git /work/main/ "$dst/"
cd "$dst" && flock /tmp/chk-port.lock mvn -B -o -q $goal 2>&1 | grep -E 'ERROR|error:|^e: |warning: \[|FAIL|Tests run' | grep -v 'Re-run Maven\|Help 1\|full stack trace\|^\[ERROR\] *$\|For more information\|-> \[Help' | head -${LINES_MAX:-150}

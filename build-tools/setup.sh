#!/bin/sh
# Installs what the build needs on a fresh Debian machine when it is missing: aapt2 (package
# "aapt"), the API 29 framework-res.apk that aapt2 links against, and unzip.
set -e
command -v aapt2 >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null && exit 0
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -q
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q --no-install-recommends aapt android-framework-res unzip

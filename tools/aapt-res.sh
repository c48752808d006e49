#!/bin/bash
# Android resources, run by build.sh before tools/stage.sh:
# 1) tools/res-v1.py: each AAR's res/ (extracted by tools/aar-bundle.py to target/libs/aarres) rewritten for aapt v1
# 2) aapt v1 (Debian's aapt + API-29 framework-res) over src/main/res and every library res dir (the app first, then
#    material, then the rest) -> target/res/resources.ap_, R.txt and gen/**/R.java for the manifest package and
#    EXTRA_PACKAGES (the app's own library packages, which share the app's resources)
# 3) tools/r-fix.py (styleable aliases for android:lStar), tools/r-gen.py (a slim R per library package from its R.txt)
# 4) tools/r-merge.py: one copy of each R that the tree also holds (tools/stage.sh stages it instead of the tree's)
set -eu
ROOT=$(cd "$(dirname "$0")/.." && pwd)
LIBS=$ROOT/target/libs
OUT=${OUT:-$ROOT/target/res}; rm -rf "$OUT"; mkdir -p "$OUT/gen"
EXTRA_PACKAGES=com.belravel.common.android:com.belravel.wallet.ui:com.belravel.paymentform:com.galrotro.android.sdk.core:com.galrotro.android.mvrx:com.galrotro.android.sdk.api:com.galrotro.android.bulkticketsale.listing.view:com.galrotro.parties.view:com.galrotro.wallet.view:com.galrotro.android.payment:com.galrotro.android.dayofevent.ui:com.galrotro.android.transfers:com.galrotro.eventtickets.view:com.galrotro.android.payout.view
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo 'aapt-res.sh: needs the Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)'; exit 1; }
python3 "$ROOT/tools/res-v1.py"
SARGS=()
while IFS=$'\t' read -r base pkg n; do
  d=$LIBS/aarres-v1/$base/res; [ -d "$d" ] && SARGS+=(-S "$d")
done < <(grep -P '^com\.google\.android\.material' "$LIBS/aarres.txt"; grep -vP '^com\.google\.android\.material' "$LIBS/aarres.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${SARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" ) \
  --output-text-symbols "$OUT" --extra-packages "$EXTRA_PACKAGES" \
  -J "$OUT/gen" -F "$OUT/resources.ap_"
python3 "$ROOT/tools/r-fix.py" "$OUT/gen"
python3 "$ROOT/tools/r-gen.py" "$LIBS" "$OUT/R.txt" "$OUT/gen"
[ -n "${NO_MERGE:-}" ] || python3 "$ROOT/tools/r-merge.py" "$OUT/gen" "$OUT/R.txt"

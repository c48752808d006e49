#!/bin/bash
# Android resources, run by build.sh before tools/stage.sh:
# 1) tools/res-v1.py: each AAR's res/ (extracted by tools/aar-bundle.py to target/libs/aarres) rewritten for the
#    API-29 framework-res and Debian's aapt2 2.19
# 2) aapt2 (Debian's package aapt, against API-29 framework-res): `aapt2 compile` of src/main/res and of every library
#    res dir, then `aapt2 link` with the libraries as overlays (the app over material over the rest) and the ids of
#    src/main/res/values/public.xml as --stable-ids -> target/res/resources.ap_, R.txt and gen/**/R.java for the
#    manifest package and EXTRA_PACKAGES (the app's own library packages, which share the app's resources)
# 3) tools/r-fix.py (styleable aliases for android:lStar), tools/r-gen.py (a slim R per library package from its R.txt)
# 4) tools/r-merge.py: one copy of each R that the tree also holds (tools/stage.sh stages it instead of the tree's)
set -eu
ROOT=$(cd "$(dirname "$0")/.." && pwd)
LIBS=$ROOT/target/libs
OUT=${OUT:-$ROOT/target/res}; rm -rf "$OUT"; mkdir -p "$OUT/gen"
EXTRA_PACKAGES=com.belravel.common.android:com.belravel.wallet.ui:com.belravel.paymentform:com.galrotro.android.sdk.core:com.galrotro.android.mvrx:com.galrotro.android.sdk.api:com.galrotro.android.bulkticketsale.listing.view:com.galrotro.parties.view:com.galrotro.wallet.view:com.galrotro.android.payment:com.galrotro.android.dayofevent.ui:com.galrotro.android.transfers:com.galrotro.eventtickets.view:com.galrotro.android.payout.view
command -v aapt2 >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo 'aapt-res.sh: needs the Debian packages aapt (its aapt2) and android-framework-res (apt-get install -y aapt android-framework-res)'; exit 1; }
python3 "$ROOT/tools/res-v1.py"
FLAT=$OUT/flat; mkdir -p "$FLAT"
# the app's res less public.xml, whose pins go to --stable-ids (aapt2 refuses a <public> in an overlay)
cp -r "$ROOT/src/main/res" "$FLAT/app-res"; rm -f "$FLAT/app-res/values/public.xml"
aapt2 compile --dir "$FLAT/app-res" -o "$FLAT/app.zip"
PKG=$(grep -oP '\bpackage="\K[^"]+' "$ROOT/src/main/AndroidManifest.xml")
sed -nE "s|.*<public type=\"([^\"]+)\" name=\"([^\"]+)\" id=\"([^\"]+)\".*|$PKG:\1/\2 = \3|p" \
  "$ROOT/src/main/res/values/public.xml" 2>/dev/null > "$OUT/stable-ids.txt" || true
OVERLAYS=()   # a later overlay wins: the rest, then material, then the app
while IFS=$'\t' read -r base pkg n; do
  d=$LIBS/aarres-v1/$base/res; [ -d "$d" ] || continue
  aapt2 compile --dir "$d" -o "$FLAT/$base.zip"; OVERLAYS=(-R "$FLAT/$base.zip" "${OVERLAYS[@]}")
done < <(grep -P '^com\.google\.android\.material' "$LIBS/aarres.txt"; grep -vP '^com\.google\.android\.material' "$LIBS/aarres.txt")
aapt2 link --auto-add-overlay --no-version-vectors "${OVERLAYS[@]}" -R "$FLAT/app.zip" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  --stable-ids "$OUT/stable-ids.txt" $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" ) \
  --output-text-symbols "$OUT/R.txt" --extra-packages "$EXTRA_PACKAGES" \
  --java "$OUT/gen" -o "$OUT/resources.ap_"
python3 "$ROOT/tools/r-fix.py" "$OUT/gen"
python3 "$ROOT/tools/r-gen.py" "$LIBS" "$OUT/R.txt" "$OUT/gen"
[ -n "${NO_MERGE:-}" ] || python3 "$ROOT/tools/r-merge.py" "$OUT/gen" "$OUT/R.txt"

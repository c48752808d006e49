#!/bin/bash
# tools/stage.sh [LIST]   Builds target/stage: a tree of symlinks to every source file under src/main/java
# except the files named in LIST (default leave-out.txt, one path a line relative to src/main/java, # comments),
# plus every source under stubs/ (the stand-ins for outside code that can't be had), plus the R classes that
# tools/aapt-res.sh generated (target/res/gen; one replaces the tree's R of its package). pom.xml compiles target/stage.
set -e
cd "$(dirname "$0")/.."
LIST=${1:-leave-out.txt}
# a compile must not see classes of files that are no longer staged: the outputs go with the old stage
rm -rf target/stage target/stage-k2 target/test-stage target/classes target/test-classes target/kaptStubs target/kaptIncrementalData target/generated-sources target/anvil
mkdir -p target/stage
SRC=$PWD/src/main/java
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > target/all-sources.txt
grep -v '^\s*\(#\|$\)' "$LIST" | sed 's/\s*$//' | sort -u > target/left-out.txt || true
comm -23 target/all-sources.txt target/left-out.txt | while read -r f; do
  mkdir -p "target/stage/$(dirname "$f")"; ln -s "$SRC/$f" "target/stage/$f"
done
(cd stubs 2>/dev/null && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  mkdir -p "target/stage/$(dirname "$f")"; ln -s "$PWD/stubs/$f" "target/stage/$f"
done
if [ -d target/res/gen ]; then
  (cd target/res/gen && find . -name R.java | sed 's|^\./||') | while read -r f; do
    mkdir -p "target/stage/$(dirname "$f")"; ln -sfn "$PWD/target/res/gen/$f" "target/stage/$f"
  done
fi
# the [k2] section of LIST (less what is also under [fails]): for the compile alone, not for kapt (pom.xml)
mkdir -p target/stage-k2
sed -n '/^# \[fails\]/,/^# \[/p' "$LIST" | grep -v '^\s*\(#\|$\)' | sort > target/fails.txt || true
sed -n '/^# \[k2\]/,/^# \[/p' "$LIST" | grep -v '^\s*\(#\|$\)' | sort | comm -23 - target/fails.txt | while read -r f; do
  mkdir -p "target/stage-k2/$(dirname "$f")"; ln -s "$SRC/$f" "target/stage-k2/$f"
done
# the tests, staged the same way, so that the merge below also reaches their components
mkdir -p target/test-stage
(cd src/test/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  mkdir -p "target/test-stage/$(dirname "$f")"; ln -s "$PWD/src/test/java/$f" "target/test-stage/$f"
done
# Anvil's merge, done here since its compiler plugin can't run on K2 (README)
python3 tools/anvil-merge.py target/stage
python3 tools/anvil-merge.py target/test-stage target/stage
echo "staged $(find target/stage -type l | wc -l) files; left out $(wc -l < target/left-out.txt)"

#!/usr/bin/env python3
"""Recomputes leave-out.txt: compiles the staged tree (tools/stage.sh, then `mvn compile`: kotlinc, then javac),
adds every file that an [ERROR] line names to the section '# [fails]' of the list, and repeats until the rest
compiles. The other sections (numbered pieces, compiler crashes) are kept as they are.
  tools/leave-out.py          add failing files until the build passes
  tools/leave-out.py --fresh  first empty the [fails] section (the list only shrinks: files that compile now come back)
A file comes back into the build by deleting its line; the next run puts it back only if it still fails."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'leave-out.txt')
FAILS = '# [fails]'
STAGE = os.path.join(ROOT, 'target', 'stage') + '/'
ERR = re.compile(r'(?:target/stage/)([^\s:\[\]]+\.(?:kt|java))')

def read():
    head, fails, cur = [], [], None
    for line in open(LIST).read().splitlines():
        if line.startswith(FAILS): cur = fails; head.append(line); continue
        if cur is fails and line.strip() and not line.startswith('#'): fails.append(line.strip()); continue
        head.append(line)
    return head, fails

def write(head, fails):
    out = []
    for line in head:
        out.append(line)
        if line.startswith(FAILS): out.extend(sorted(set(fails)))
    open(LIST, 'w').write('\n'.join(out) + '\n')

head, fails = read()
if '--fresh' in sys.argv: fails = []
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx12g -Xss8m -XX:+UseParallelGC'))
for rnd in range(1, 40):
    write(head, fails)
    subprocess.run([os.path.join(ROOT, 'tools', 'stage.sh')], check=True)
    log = os.path.join(ROOT, 'target', f'leave-out-{rnd}.log')
    with open(log, 'w') as f:
        rc = subprocess.run(['mvn', '-B', 'compile'], cwd=ROOT, env=env, stdout=f, stderr=subprocess.STDOUT).returncode
    if rc == 0:
        print(f'round {rnd}: build passes; {len(fails)} files in [fails]'); break
    bad = set()
    for line in open(log, errors='replace'):
        if '[ERROR]' in line or 'Exception' in line or line.startswith('e: '):
            bad.update(m for m in ERR.findall(line) if not m.startswith('/'))
    bad -= set(fails)
    print(f'round {rnd}: {len(bad)} more failing files ({log})', flush=True)
    if not bad: sys.exit(f'the build fails but names no staged file: see {log}')
    fails += sorted(bad)
else:
    sys.exit('no fixed point')

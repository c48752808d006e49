#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every compiled resource (app or library res) that a given R class of the
tree names gets its given numeric id pinned (tools/aapt-res.sh hands the pins to aapt2 as --stable-ids). Run it
after adding or removing resources: it compiles once without the pins (tools/aapt-res.sh with NO_MERGE=1, into
target/res-pins) to learn which resources are defined. Styleables need no pins (their attrs have). Every compiled
type is placed by a pin: the types that no given R names go to free type ids."""
import os, re, subprocess
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
PUB = os.path.join(ROOT, 'src', 'main', 'res', 'values', 'public.xml')
OLD = os.path.join(ROOT, 'target', 'public.xml.old')   # outside res/: aapt reads every file in values/
given = {}
for dp, dn, fn in os.walk(SRC):
    if 'R.java' not in fn: continue
    t = re.sub(r'/\*.*?\*/|//[^\n]*', '', open(os.path.join(dp, 'R.java')).read(), flags=re.S)
    cur = None
    for m in re.finditer(r'class (\w+)\s*\{|static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', t):
        if m.group(1): cur = m.group(1)
        elif cur != 'styleable': given[(cur, m.group(2))] = int(m.group(3), 0)
os.makedirs(os.path.dirname(OLD), exist_ok=True)
if os.path.exists(PUB): os.rename(PUB, OLD)
try:
    subprocess.run([os.path.join(ROOT, 'tools', 'aapt-res.sh')], check=True, stdout=subprocess.DEVNULL,
                   env=dict(os.environ, NO_MERGE='1', OUT=os.path.join(ROOT, 'target', 'res-pins')))
finally:
    if os.path.exists(OLD): os.rename(OLD, PUB)
defined = set()
for line in open(os.path.join(ROOT, 'target', 'res-pins', 'R.txt')):
    p = line.split()
    if p[0] == 'int' and p[1] != 'styleable': defined.add((p[1], p[2]))
# R.txt has Java names (dots made underscores): the real names (style/A.B) from the compiled table
real = {}
dump = subprocess.run(['aapt2', 'dump', 'resources', os.path.join(ROOT, 'target', 'res-pins', 'resources.ap_')],
                      capture_output=True, text=True).stdout
for m in re.finditer(r'^\s*resource 0x[0-9a-f]+ (\w+)/(\S+)', dump, re.M):
    real[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
pins = {k: given[k] for k in given if k in defined}
type_ids = {}
for (t, n), v in given.items(): type_ids.setdefault(t, (v >> 16) & 0xff)
used = set(type_ids.values())
free = (i for i in range(0x02, 0xff) if i not in used)
for t in sorted(set(t for t, n in defined)):   # one pin places each type that has none
    if any(k[0] == t for k in pins): continue
    n = min(n for tt, n in defined if tt == t)
    if t in type_ids:
        last = max([v & 0xffff for (tt, nn), v in given.items() if tt == t] + [-1])
        pins[(t, n)] = 0x7f000000 | type_ids[t] << 16 | (last + 1)
    else:
        pins[(t, n)] = 0x7f000000 | next(free) << 16
pins = sorted(pins.items(), key=lambda kv: kv[1])
with open(PUB, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/res-pins.py: the ids of the given R classes'
            ' (src/main/java/**/R.java) for the resources that are compiled -->\n<resources>\n')
    for (t, n), v in pins:
        f.write(f'    <public type="{t}" name="{real.get((t, n), n)}" id="0x{v:08x}"/>\n')
    f.write('</resources>\n')
print(f'res-pins: {len(pins)} pins ({sum(1 for k, v in pins if given.get(k) == v)} of the {len(given)} given ids)')

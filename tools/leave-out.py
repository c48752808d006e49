#!/usr/bin/env python3
"""Recomputes leave-out.txt: compiles the staged tree (tools/stage.sh, then `mvn compile`: kapt with Dagger,
kotlinc, then javac), adds every file that an error names to the section '# [fails]' of the list, and
repeats until the rest compiles. A tree file that Dagger also writes ("duplicate class") goes to '# [generated]'.
The other sections (numbered pieces, files for K2 alone) are kept as they are.
  tools/leave-out.py          add failing files until the build passes
  tools/leave-out.py --fresh  first empty the [fails] section (the list only shrinks: files that compile now come back)
A file comes back into the build by deleting its line; the next run puts it back only if it still fails."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'leave-out.txt')
STAGE = os.path.join(ROOT, 'target', 'stage')
SECTIONS = ('# [generated]', '# [fails]')
ERR = re.compile(r'target/stage(?:-k2)?/([^\s:\[\]]+\.(?:kt|java))')
# kapt's Java stubs and Dagger's output name a class, not a source file
GEN = re.compile(r'target/(kaptStubs|generated-sources/kapt)/compile/([^\s:\[\]]+)\.java(:\d+: error: duplicate class)?')

def read():
    head, sec, cur = [], {s: [] for s in SECTIONS}, None
    for line in open(LIST).read().splitlines():
        if line.startswith(SECTIONS): cur = next(s for s in SECTIONS if line.startswith(s)); head.append(line); continue
        if cur and line.strip() and not line.startswith('#'): sec[cur].append(line.strip()); continue
        head.append(line)
    return head, sec

def write(head, sec):
    out = []
    for line in head:
        out.append(line)
        for s in SECTIONS:
            if line.startswith(s): out.extend(sorted(set(sec[s])))
    open(LIST, 'w').write('\n'.join(out) + '\n')

def owner(path):
    """The staged source that declares the class of a kapt stub or a Dagger-generated file."""
    d, name = os.path.split(path)
    name = re.sub(r'^Dagger', '', name).split('_')[0]  # Foo_Factory, FooModule_ProvideBarFactory, DaggerFoo: Foo
    decl = re.compile(r'\b(class|interface|object)\s+' + re.escape(name) + r'\b')
    for f in sorted(os.listdir(os.path.join(STAGE, d))) if os.path.isdir(os.path.join(STAGE, d)) else []:
        p = os.path.join(STAGE, d, f)
        if f.endswith(('.kt', '.java')) and decl.search(open(p, errors='replace').read()): return os.path.join(d, f)
    return None

head, sec = read()
if '--fresh' in sys.argv: sec['# [fails]'] = []
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx12g -Xss8m -XX:+UseParallelGC'))
for rnd in range(1, 40):
    write(head, sec)
    subprocess.run([os.path.join(ROOT, 'tools', 'stage.sh')], check=True)
    log = os.path.join(ROOT, 'target', f'leave-out-{rnd}.log')
    with open(log, 'w') as f:
        rc = subprocess.run(['mvn', '-B', 'compile'], cwd=ROOT, env=env, stdout=f, stderr=subprocess.STDOUT).returncode
    if rc == 0:
        print(f'round {rnd}: build passes; {len(sec["# [fails]"])} files in [fails]'); break
    bad, dup = set(), set()
    if 'Could not load module' in open(log, errors='replace').read():
        # kapt names no file when a declaration's type is unresolved: the compile without kapt names them
        with open(log, 'a') as f:
            subprocess.run(['mvn', '-B', 'kotlin:compile@compile'], cwd=ROOT, env=env, stdout=f, stderr=subprocess.STDOUT)
    for line in open(log, errors='replace'):
        if '[ERROR]' in line or 'Exception' in line or line.startswith('e: '):
            bad.update(ERR.findall(line))
            for kind, path, duplicate in GEN.findall(line):
                if duplicate and os.path.exists(os.path.join(STAGE, path + '.java')): dup.add(path + '.java')
                elif duplicate and os.path.exists(os.path.join(STAGE, path + '.kt')): dup.add(path + '.kt')
                elif owner(path): bad.add(owner(path))
    bad -= dup
    new = (bad - set(sec['# [fails]'])) | (dup - set(sec['# [generated]']))
    print(f'round {rnd}: {len(new)} more files left out ({log})', flush=True)
    if not new: sys.exit(f'the build fails but names no staged file: see {log}')
    sec['# [fails]'] += sorted(bad); sec['# [generated]'] += sorted(dup)
else:
    sys.exit('no fixed point')

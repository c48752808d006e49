#!/usr/bin/env python3
"""Build the compile class path for the app from libs/pom.xml, Maven-only, no Gradle.
1. dependency:tree (graph only) of libs/pom.xml  -> every G:A:V (compile+runtime scope)
2. a flat fetch pom (each node typed aar or jar from its POM's <packaging>, no transitives)
   -> dependency:copy-dependencies into target/libs/raw
3. each .aar: classes.jar (+ libs/*.jar) extracted; plain jars copied
4. every jar written into the local Maven repository as local.aar:<g>__<a>:<v>, plus
   local.aar:aar-bundle:1.0 (a pom depending on all of them) which pom.xml depends on."""
import os, re, subprocess, sys, zipfile, shutil, glob, filecmp
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
T = os.environ.get('LIBS_OUT') or os.path.join(ROOT, 'target', 'libs'); os.makedirs(T, exist_ok=True)
DP = 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1'
def mvn(args, cwd):
    r = subprocess.run(['mvn', '-B'] + args, cwd=cwd, capture_output=True, text=True)
    return r.returncode, re.sub(r'\x1b\[[0-9;]*m', '', r.stdout)
tgf = os.path.join(T, 'tree.tgf')
rc, out = mvn([f'{DP}:tree', '-DoutputType=tgf', f'-DoutputFile={tgf}'], os.environ.get('LIBS_POM_DIR') or os.path.join(ROOT, 'libs'))  # libs/pom.xml
if rc: print(out[-3000:]); sys.exit('dependency:tree failed')
def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]
nodes = {}
for line in open(tgf):
    if line.startswith('#'): break
    parts = line.split()[1].split(':')
    if len(parts) < 5: continue  # root
    g, a, t, v, scope = parts[:5]
    if scope in ('test', 'provided', 'system'): continue
    # the same G:A can appear twice (typed jar in one POM, aar in another): keep the highest version, as Gradle would
    if (g, a) not in nodes or vkey(v) > vkey(nodes[(g, a)]): nodes[(g, a)] = v
def packaging(g, a, v):
    pom = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if os.path.exists(pom):
        m = re.search(r'<packaging>([^<]+)</packaging>', open(pom).read())
        return m.group(1) if m else 'jar'
    return 'unknown'
items = []
for (g, a), v in sorted(nodes.items()):
    p = packaging(g, a, v)
    if p == 'pom': continue
    items.append([g, a, v, 'aar' if p == 'aar' else 'jar'])
skipped = []
fetch = os.path.join(T, 'fetch'); os.makedirs(fetch, exist_ok=True)
for attempt in range(6):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   for g, a, v, t in items)
    open(os.path.join(fetch, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>local.aar</groupId><artifactId>fetch</artifactId><version>1.0</version><packaging>pom</packaging>'
        f'<dependencies>\n{deps}</dependencies></project>\n')
    raw = os.path.join(T, 'raw'); shutil.rmtree(raw, ignore_errors=True)
    rc, out = mvn([f'{DP}:copy-dependencies', f'-DoutputDirectory={raw}', '-Dmdep.prependGroupId=true'], fetch)
    if rc == 0: break
    m = re.search(r'could not be resolved: (.*?)(?:: |\n)', out) or re.search(r'Could not find artifact (\S+)', out)
    bad = set()
    for s in re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar):([\w.\-]+)', m.group(1) if m else ''):
        bad.add((s[0], s[1]))
    if not bad: print(out[-3000:]); sys.exit('copy-dependencies failed')
    nb = []
    for it in items:
        if (it[0], it[1]) in bad:
            if it[3] == 'jar': it[3] = 'aar'; nb.append(it)   # POM without <packaging>aar: try the .aar
            else: skipped.append(':'.join(it))
        else: nb.append(it)
    items = nb
else:
    sys.exit('gave up resolving')
# extract
jars = os.path.join(T, 'jars'); shutil.rmtree(jars, ignore_errors=True); os.makedirs(jars)
out_jars = []
res_list = []
for f in sorted(os.listdir(raw)):
    src = os.path.join(raw, f); base = f[:-4]
    if f.endswith('.jar'):
        shutil.copy(src, os.path.join(jars, f)); out_jars.append(f)
    elif f.endswith('.aar'):
        with zipfile.ZipFile(src) as z:
            names = z.namelist()
            pkg = None
            if 'AndroidManifest.xml' in names:
                mm = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8', 'replace'))
                pkg = mm.group(1) if mm else None
            resn = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if resn:
                rd = os.path.join(T, 'aarres', base); shutil.rmtree(rd, ignore_errors=True)
                for n in resn + [x for x in ('R.txt', 'AndroidManifest.xml') if x in names]:
                    os.makedirs(os.path.dirname(os.path.join(rd, n)), exist_ok=True)
                    open(os.path.join(rd, n), 'wb').write(z.read(n))
                res_list.append(f'{base}\t{pkg}\t{len(resn)}')
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    name = base + ('.jar' if n == 'classes.jar' else '__' + os.path.basename(n))
                    open(os.path.join(jars, name), 'wb').write(z.read(n)); out_jars.append(name)
# Robolectric's androidx.test:monitor and espresso-idling-resource are AARs that Maven cannot put on the test
# class path: their classes.jar go into local.aar:test-bundle:1.0 (test scope in pom.xml)
TEST_AARS = [('androidx.test', 'monitor', '1.8.0'), ('androidx.test.espresso', 'espresso-idling-resource', '3.7.0')]
tdir = os.path.join(T, 'test'); os.makedirs(tdir, exist_ok=True)
for g, a, v in TEST_AARS:
    rc, out = mvn([f'{DP}:copy', f'-Dartifact={g}:{a}:{v}:aar', f'-DoutputDirectory={tdir}', '-Dmdep.prependGroupId=true'], tdir)
    if rc: print(out[-3000:]); sys.exit(f'could not fetch {g}:{a}:{v}')
test_jars = []
for f in sorted(os.listdir(tdir)):
    if f.endswith('.aar'):
        with zipfile.ZipFile(os.path.join(tdir, f)) as z:
            name = 'test__' + f[:-4] + '.jar'
            open(os.path.join(jars, name), 'wb').write(z.read('classes.jar')); test_jars.append(name)
# install into the local repository (plain files; Maven treats them as locally installed)
bundle_deps = []
for j in out_jars + test_jars:
    aid = re.sub(r'[^A-Za-z0-9_.\-]', '_', j[:-4])
    d = f'{M2}/local/aar/{aid}/1.0'; os.makedirs(d, exist_ok=True)
    if not (os.path.exists(f'{d}/{aid}-1.0.jar') and filecmp.cmp(os.path.join(jars, j), f'{d}/{aid}-1.0.jar', shallow=False)):
        shutil.copy(os.path.join(jars, j), f'{d}/{aid}-1.0.jar')
    open(f'{d}/{aid}-1.0.pom', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId><artifactId>{aid}</artifactId><version>1.0</version></project>\n')
    bundle_deps.append(f'<dependency><groupId>local.aar</groupId><artifactId>{aid}</artifactId><version>1.0</version></dependency>')
def bundle(name, deps):
    d = f'{M2}/local/aar/{name}/1.0'; os.makedirs(d, exist_ok=True)
    open(f'{d}/{name}-1.0.pom', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId><artifactId>{name}</artifactId><version>1.0</version><packaging>pom</packaging><dependencies>\n' + '\n'.join(deps) + '\n</dependencies></project>\n')
bundle('aar-bundle', bundle_deps[:len(out_jars)]); bundle('test-bundle', bundle_deps[len(out_jars):])
open(os.path.join(T, 'classpath.txt'), 'w').write('\n'.join(os.path.join(jars, j) for j in out_jars) + '\n')
open(os.path.join(T, 'aarres.txt'), 'w').write('\n'.join(res_list) + '\n')
print(f'{len(items)} artifacts fetched, {len(out_jars)} jars in local.aar:aar-bundle:1.0; skipped (not served): {skipped}')

#!/usr/bin/env python3
"""One copy of each R class that both aapt and the tree write. usage: r-merge.py GEN_DIR FULL_R_TXT
For each GEN_DIR/<pkg>/R.java whose package also has a given src/main/java/<pkg>/R.java, the generated file is
rewritten as the given R (its fields and numeric ids kept as they are) plus the generated fields that the given R
lacks (a styleable comes whole from one side). tools/stage.sh stages that file instead of the tree's.
Checks, for every given R in the tree: each given field whose resource is compiled (in FULL_R_TXT) has the same id;
otherwise src/main/res/values/public.xml lacks the pin (python3 tools/res-pins.py writes it)."""
import os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
gen, full_txt = sys.argv[1:3]
compiled = {}
for line in open(full_txt):
    m = re.match(r'int (\w+) (\w+) (0x[0-9a-f]+)$', line.strip())
    if m: compiled[(m.group(1), m.group(2))] = int(m.group(3), 16)

def strip_comments(t):
    return re.sub(r'/\*.*?\*/|//[^\n]*', '', t, flags=re.S)

def classes(t):
    """nested class name -> (start of body, end of body) in t (comments stripped)"""
    out, i = {}, 0
    for m in re.finditer(r'class (\w+)\s*\{', t):
        if m.start() == t.index('class '): continue   # the outer class R
        depth, j = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(t[j], 0); j += 1
        out[m.group(1)] = (m.end(), j - 1)
    return out

FIELD = re.compile(r'public static (?:final )?int(\[\])? (\w+)\s*=\s*(new int\[\]\s*)?(\{[^}]*\}|[^;]+);')
def fields(body):
    return [(m.group(2), bool(m.group(1)), m.group(0)) for m in FIELD.finditer(body)]

def styleable_of(name, arrays):
    best = None
    for a in arrays:
        if (name == a or name.startswith(a + '_')) and (best is None or len(a) > len(best)): best = a
    return best

bad = []
for dp, dn, fn in os.walk(SRC):
    if 'R.java' not in fn: continue
    pkg_dir = os.path.relpath(dp, SRC)
    given_t = open(os.path.join(dp, 'R.java')).read()
    gt = strip_comments(given_t)
    gcls = classes(gt)
    for typ, (a, b) in gcls.items():
        if typ == 'styleable': continue
        for name, arr, decl in fields(gt[a:b]):
            v = int(decl.split('=')[1].strip(' ;'), 0)
            if (typ, name) in compiled and compiled[(typ, name)] != v:
                bad.append(f'{pkg_dir.replace("/", ".")}.R.{typ}.{name}: given 0x{v:08x}, compiled 0x{compiled[(typ, name)]:08x}')
    gp = os.path.join(gen, pkg_dir, 'R.java')
    if not os.path.exists(gp): continue
    generated = strip_comments(open(gp).read())
    adds = {}   # type -> [declarations]
    for typ, (a, b) in classes(generated).items():
        gf = fields(generated[a:b])
        have = set(n for n, _, _ in fields(gt[gcls[typ][0]:gcls[typ][1]])) if typ in gcls else set()
        if typ == 'styleable':
            g_arrays = [n for n, arr, _ in fields(gt[gcls[typ][0]:gcls[typ][1]]) if arr] if typ in gcls else []
            n_arrays = [n for n, arr, _ in gf if arr]
            keep = [d for n, arr, d in gf if n not in have and styleable_of(n, g_arrays + n_arrays) not in g_arrays]
        else:
            keep = [d for n, arr, d in gf if n not in have]
        if keep: adds[typ] = keep
    # insert into the given text: before each nested class's closing brace, new classes before R's own
    out = given_t
    inserts = []
    for typ, decls in adds.items():
        text = ''.join('        ' + d + '\n' for d in decls)
        if typ in gcls:
            # find the class in the original text (with comments) by its header, then its closing brace
            m = re.search(r'class %s\s*\{' % typ, out); depth, j = 1, m.end()
            while depth:
                depth += {'{': 1, '}': -1}.get(out[j], 0); j += 1
            inserts.append((j - 1, text))
        else:
            inserts.append((out.rindex('}'), f'    public static final class {typ} {{\n{text}    }}\n'))
    for pos, text in sorted(inserts, reverse=True):
        out = out[:pos] + text + out[pos:]
    open(gp, 'w').write(f'/* tools/r-merge.py: src/main/java/{pkg_dir}/R.java with the ids aapt gave the resources it lacks */\n' + out)
    print(f'r-merge: {pkg_dir.replace("/", ".")}.R: the given R plus {sum(len(v) for v in adds.values())} generated fields')
if bad:
    print('r-merge: given ids that the compiled resources do not keep (pin them: python3 tools/res-pins.py):\n  ' + '\n  '.join(bad[:50]))
    sys.exit(1)

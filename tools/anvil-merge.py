#!/usr/bin/env python3
"""tools/anvil-merge.py TARGET_DIR [MORE_DIRS...]

Does Anvil's merge for the K2 build, where Anvil's compiler plugin can't run: every staged Kotlin file under
TARGET_DIR that declares an @MergeComponent / @MergeSubcomponent interface is replaced (symlink -> copy) by one
that also carries Dagger's own annotation, @dagger.Component / @dagger.Subcomponent, with the modules that the
merge annotation lists plus every @Module contributed to its scope (@ContributesTo), and that extends every
interface contributed to the scope. Contributions are read from the Kotlin sources under all the given
directories (the staged tree, and for the tests the test tree as well), so only what is built is merged.
"""
import os
import re
import sys

CONTRIB = re.compile(r'@(?:com\.squareup\.anvil\.annotations\.)?ContributesTo\s*\(')
MERGE = re.compile(r'@(?:com\.squareup\.anvil\.annotations\.)?Merge(Component|Subcomponent)\s*\(')
DECL = re.compile(r'\b(interface|object|class)\s+(\w+)')


def kotlin_files(root):
    for d, _, names in os.walk(root, followlinks=True):
        for n in names:
            if n.endswith('.kt'):
                yield os.path.join(d, n)


def masked(text):
    """The text with comments and string literals blanked (same length), so that regexes see only code."""
    out, i, n = list(text), 0, len(text)
    while i < n:
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
        elif text[i] in '"\'':
            j, q = i + 1, text[i]
            while j < n and text[j] != q and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            j += 1
        else:
            i += 1
            continue
        for k in range(i, min(j, n)):
            if out[k] != '\n':
                out[k] = ' '
        i = j
    return ''.join(out)


def args_of(code, start):
    """The text inside the parentheses that open at code[start-1] == '('."""
    depth, i = 1, start
    while depth:
        depth += {'(': 1, ')': -1}.get(code[i], 0)
        i += 1
    return code[start:i - 1], i


def resolver(code):
    pkg = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
    pkg = pkg.group(1) if pkg else ''
    imports = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', code, re.M):
        imports[m.group(2) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)

    def fqn(name):
        head, _, rest = name.partition('.')
        if head in imports:
            return imports[head] + ('.' + rest if rest else '')
        return name if head[:1].islower() else (pkg + '.' + name if pkg else name)
    return pkg, fqn


def scope_of(args, fqn):
    m = re.search(r'(?:\bscope\s*=\s*)?([\w.]+)::class', args)
    return fqn(m.group(1))


def contributions(dirs):
    """scope -> ([module fqns], [interface fqns])"""
    found = {}
    for root in dirs:
        for path in sorted(kotlin_files(root)):
            text = open(path, encoding='utf-8').read()
            if 'ContributesTo' not in text:
                continue
            code = masked(text)
            pkg, fqn = resolver(code)
            for m in CONTRIB.finditer(code):
                args, end = args_of(code, m.end())
                d = DECL.search(code, end)
                before = code[:m.start()]
                q = max(before.rfind('}'), before.rfind('\n\n'), before.rfind('\nimport '), 0)
                annotations = code[q:d.start()]
                is_module = re.search(r'@(dagger\.)?Module\b', annotations) is not None
                if not is_module and d.group(1) != 'interface':
                    continue
                entry = found.setdefault(scope_of(args, fqn), ([], []))
                entry[0 if is_module else 1].append((pkg + '.' if pkg else '') + d.group(2))
    return found


def merge(path, found):
    text = open(path, encoding='utf-8').read()
    code = masked(text)
    m = MERGE.search(code)
    if not m:
        return False
    pkg, fqn = resolver(code)
    args, _ = args_of(code, m.end())
    modules, interfaces = found.get(scope_of(args, fqn), ([], []))
    listed = re.search(r'\bmodules\s*=\s*\[([^\]]*)\]', args)
    listed = [x.strip() for x in listed.group(1).split(',') if x.strip()] if listed else []
    names = {fqn(x[:-len('::class')]) for x in listed}
    excluded = re.search(r'\bexclude\s*=\s*\[([^\]]*)\]', args)  # Anvil's exclude: contributions left out
    excluded = {fqn(x.strip()[:-len('::class')]) for x in excluded.group(1).split(',') if x.strip()} if excluded else set()
    all_modules = listed + [x + '::class' for x in modules if x not in names and x not in excluded]
    d = DECL.search(code, m.end())
    own = (pkg + '.' if pkg else '') + d.group(2)
    body = code.find('{', d.end())
    header = code[d.end():body if body >= 0 else len(code)]
    if body < 0 or '\n\n' in header.strip():
        body = d.end() + len(header.rstrip())
        header = code[d.end():body]
    present = {fqn(x.strip().split('<')[0]) for x in header.partition(':')[2].split(',') if x.strip()}
    extra = [x for x in interfaces if x != own and x not in present and x not in excluded]
    annotation = '@dagger.%s(modules = [%s])\n' % (m.group(1), ', '.join(all_modules))
    supers = ''
    if extra:
        sep = ' ' if header.rstrip().endswith(',') else ', '
        supers = (sep if ':' in header else ' : ') + ', '.join(extra)
    end = d.end() + len(header.rstrip())
    text = text[:m.start()] + annotation + text[m.start():end] + supers + text[end:]
    os.remove(path)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    return True


def main():
    target, dirs = sys.argv[1], sys.argv[1:]
    found = contributions(dirs)
    merged = [p for p in sorted(kotlin_files(target)) if 'Merge' in open(p, encoding='utf-8').read() and merge(p, found)]
    print('anvil-merge: %d merge targets in %s' % (len(merged), target))


if __name__ == '__main__':
    main()

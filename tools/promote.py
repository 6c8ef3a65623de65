#!/usr/bin/env python3
"""Moves (git mv) the files of src/pending/java that compile together with src/main/java into src/main/java.
Run tools/pending-errors.sh first: files it lists with errors stay; the others are tried together with main,
and any that fail (because they use a file that stays) are dropped until the set compiles.
With --demote it first moves back to src/pending/java the files of src/main/java that no longer compile
(after a merge), until src/main/java compiles.
usage: tools/promote.py [--dry-run] [--demote] [PATH_PREFIX ...]"""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
dry = '--dry-run' in sys.argv
demote = '--demote' in sys.argv
prefixes = [a for a in sys.argv[1:] if not a.startswith('--')]
O = 'target/pending'
subprocess.run('rm -rf target/promote && mkdir -p target/promote', shell=True)
subprocess.run('rm -rf target/classes/com/valmerix', shell=True)  # app classes may be stale; the sources are compiled here
bad = {l.split()[1] for l in open(f'{O}/errors-by-file.txt') if l.strip()}
def walk(d):
    for dp, dn, fn in os.walk(d):
        for n in fn:
            if n.endswith(('.java', '.kt')): yield os.path.join(dp, n)
cand = {p for p in walk('src/pending/java') if p not in bad and (not prefixes or any(p.startswith(x) for x in prefixes))}
main = list(walk('src/main/java')) + list(walk('stubs/libs/java')) + list(walk('target/generated-sources/r'))
cp = 'target/classes:' + open(f'{O}/cp.txt').read().strip()
kcp = open(f'{O}/kcp.txt').read().strip()
err = re.compile(r'^(\S+\.(?:kt|java)):\d+(?::\d+)?: error')
def failing_of(files):
    subprocess.run('rm -rf target/promote/kt target/promote/java && mkdir -p target/promote/kt target/promote/java', shell=True)
    kts = [f for f in files if f.endswith('.kt')]
    out = ''
    if kts:
        r = subprocess.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-jvm-target', '17', '-Xplugin=target/tools/kotlin-compose-compiler-plugin-embeddable.jar', '-Xnullability-annotations=@android.annotation:warn',
                            '-cp', cp, '-d', 'target/promote/kt'] + files, capture_output=True, text=True)
        out += r.stdout + r.stderr
    if not any(err.match(l) for l in out.splitlines()):
        open('target/promote/files.txt', 'w').write('\n'.join(f for f in files if f.endswith('.java')))
        r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '-d', 'target/promote/java', '-cp', 'target/promote/kt:' + cp, '@target/promote/files.txt'],
                           capture_output=True, text=True)
        out += r.stdout + r.stderr
    with open('target/promote/last-errors.log', 'a') as log:
        log.write(out)
    return {m.group(1) for m in map(err.match, out.splitlines()) if m}
def move(p, dst):
    print(('would move ' if dry else 'move ') + p)
    if not dry:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', p, dst], check=True)
if demote:
    while True:
        own = [f for f in main if f.startswith('src/main/java/')]
        failing = failing_of(main)
        if not failing: break
        if not failing <= set(own) or dry: print('failing:', sorted(failing)[:30]); sys.exit(1)
        for p in sorted(failing):
            move(p, 'src/pending/java/' + p[len('src/main/java/'):]); main.remove(p)
while cand:
    failing = failing_of(main + sorted(cand))
    if not failing: break
    outside = failing - cand
    if outside: print('errors outside the candidates:', sorted(outside)[:20]); sys.exit(1)
    print(f'{len(cand)} candidates, {len(failing)} fail')
    cand -= failing
print(f'{len(cand)} files compile with main')
for p in sorted(cand):
    move(p, 'src/main/java/' + p[len('src/pending/java/'):])

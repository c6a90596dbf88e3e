#!/usr/bin/env python3
"""Works out the compiler's excludes: compiles every source with javac (no sourcepath, as pom.xml does), leaves
out each file that has an error, and compiles again until the set that is in compiles whole; then writes that
list into pom.xml between the EXCLUDES markers. Needs a build's target/ (run `mvn -q generate-sources` first).
Usage, from the project's root: python3 build/excludes.py"""
import collections, os, re, shutil, subprocess, sys

ROOTS = ['src/main/java', 'stubs', 'target/generated-sources/r']


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def classpath():
    cp = 'target/cp.txt'
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp], check=True)
    return 'target/classes:' + open(cp).read().strip()


def main():
    # the project's classes from an earlier build must not stand in for excluded files: start from the AARs'
    # classes and the Kotlin files (kotlinc reads the Java sources for what they use)
    shutil.rmtree('target/classes', ignore_errors=True)
    subprocess.run(['bash', 'build/resources.sh'], check=True, stdout=subprocess.DEVNULL)
    subprocess.run(['mvn', '-q', '-B', 'kotlin:compile@compile'], check=True)
    cp = classpath()
    files = sources()
    open('target/excludes-errors.txt', 'w').close()
    out = []
    while True:
        with open('target/javac-files.txt', 'w') as f:
            f.write('\n'.join(x for x in files if x not in out))
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                            '-source', '8', '-target', '8', '-d', 'target/excludes-check', '-cp', cp,
                            '-sourcepath', 'target/no-sourcepath', '@target/javac-files.txt'],
                           capture_output=True, text=True)
        with open('target/excludes-errors.txt', 'a') as log:
            log.write(r.stderr)
        bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M))
        if r.returncode == 0 or not bad:
            if r.returncode != 0:
                sys.exit(r.stderr[-3000:])
            break
        out += sorted(bad)
        print('%d files with errors, %d out so far' % (len(bad), len(out)), file=sys.stderr)
    # a folder whose files are all out is written as one pattern
    by_dir = collections.defaultdict(list)
    for f in files:
        by_dir[os.path.dirname(f)].append(f)
    pats = []
    outset = set(out)
    for d, fs in sorted(by_dir.items()):
        gone = [f for f in fs if f in outset]
        if not gone:
            continue
        root = next(r for r in ROOTS if d == r or d.startswith(r + '/'))
        rel = os.path.relpath(d, root)
        if len(gone) == len(fs):
            pats.append(rel + '/*.java')
        else:
            pats += [os.path.relpath(f, root) for f in gone]
    pom = open('pom.xml').read()
    body = ''.join('            <exclude>%s</exclude>\n' % p for p in pats)
    pom = re.sub(r'(<!--EXCLUDES-->\n).*?(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2),
                 pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('%d of %d files out, %d patterns' % (len(out), len(files), len(pats)))


if __name__ == '__main__':
    main()

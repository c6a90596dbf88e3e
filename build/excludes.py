#!/usr/bin/env python3
"""Works out the compiler's excludes: compiles the Kotlin files (kotlinc reads the Java sources for what they use),
then every Java source with javac (no sourcepath, as pom.xml does), leaves out each file that has an error, and
compiles again until the set that is in compiles whole. A Kotlin file stays in only if kotlinc compiles it and
javac compiles every project class that it uses. Writes the Kotlin files into pom.xml after <!--KOTLIN--> (each
one left out as a comment with its reason) and the Java excludes between the EXCLUDES markers.
Needs a build's target/ (run `mvn -q generate-sources` first).
Usage, from the project's root: python3 build/excludes.py"""
import collections, os, re, shutil, subprocess, sys

ROOTS = ['src/main/java', 'stubs', 'target/generated-sources/r']


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def kotlin_sources():
    return sorted(os.path.join(d, f) for d, _, fs in os.walk('src/main/java') for f in fs if f.endswith('.kt'))


def write_kotlin(kt, left):
    body = ''.join('                <sourceDir>%s</sourceDir>\n' % f for f in kt)
    body += ''.join('                <!-- out: %s: %s -->\n' % (f, re.sub(r'-+', '-', why)[:300])
                    for f, why in sorted(left.items()))
    pom = open('pom.xml').read()
    pom = re.sub(r'(<!--KOTLIN-->\n).*?(\s*</sourceDirs>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2),
                 pom, flags=re.S)
    open('pom.xml', 'w').write(pom)


def class_files():
    return set(os.path.join(d, f) for d, _, fs in os.walk('target/classes') for f in fs)


def compile_kotlin(kt, left):
    """kotlinc (through the pom) on the files of kt, leaving out each file with an error until the rest
    compiles; returns the files that are in and the class files that they made"""
    while True:
        write_kotlin(kt, left)
        if not kt:
            return kt, set()
        before = class_files()
        r = subprocess.run(['mvn', '-q', '-B', 'kotlin:compile@compile'], capture_output=True, text=True)
        if r.returncode == 0:
            return kt, class_files() - before
        bad = {}
        for m in re.finditer(r'file://(/\S+?\.kt):(\d+):\d+ (.*)', r.stdout + r.stderr):
            bad.setdefault(os.path.relpath(m.group(1)), 'kotlinc: line %s: %s' % (m.group(2), m.group(3).strip()))
        if not bad:
            sys.exit((r.stdout + r.stderr)[-3000:])
        left.update(bad)
        kt = [f for f in kt if f not in bad]
        print('%d Kotlin files with errors, %d out so far' % (len(bad), len(left)), file=sys.stderr)


def kotlin_uses(made):
    """for each .kt file, the classes that its classes use (javap tells the source file, jdeps the uses)"""
    classes = sorted(f for f in made if f.endswith('.class'))
    if not classes:
        return {}
    src = {}
    listing = subprocess.run(['javap'] + classes, capture_output=True, text=True).stdout
    for m in re.finditer(r'^Compiled from "([^"]+)"\n[^{\n]*?\b(?:class|interface) ([\w.$]+)', listing, re.M):
        src[m.group(2)] = os.path.join('src/main/java', *(m.group(2).split('.')[:-1] + [m.group(1)]))
    uses = collections.defaultdict(set)
    deps = subprocess.run(['jdeps', '-verbose:class', '-filter:none'] + classes,
                          capture_output=True, text=True).stdout
    for m in re.finditer(r'^\s+(\S+)\s+->\s+(\S+)', deps, re.M):
        if m.group(1) in src:
            uses[src[m.group(1)]].add(m.group(2))
    return uses


def java_file(cls):
    rel = os.path.join(*cls.split('$')[0].split('.')) + '.java'
    return next((os.path.join(r, rel) for r in ROOTS if os.path.exists(os.path.join(r, rel))), None)


def compile_java(cp, files, out):
    """javac on the files that are not out, adding each file with an error to out until the rest compiles"""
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
            return
        out += sorted(bad)
        print('%d files with errors, %d out so far' % (len(bad), len(out)), file=sys.stderr)


def classpath():
    cp = 'target/cp.txt'
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp], check=True)
    return 'target/classes:' + open(cp).read().strip()


def main():
    # the project's classes from an earlier build must not stand in for excluded files: start from the AARs'
    # classes, then add the Kotlin files' classes (javac's class path)
    shutil.rmtree('target/classes', ignore_errors=True)
    subprocess.run(['bash', 'build/resources.sh'], check=True, stdout=subprocess.DEVNULL)
    cp = classpath()
    files = sources()
    open('target/excludes-errors.txt', 'w').close()
    out = []
    # Kotlin and Java depend on each other: repeat until no Kotlin file in uses a Java class that is out
    kt, left, made = kotlin_sources(), {}, set()
    while True:
        for f in made:
            os.remove(f)
        kt, made = compile_kotlin(kt, left)
        compile_java(cp, files, out)
        dropped = {}
        for f, used in sorted(kotlin_uses(made).items()):
            gone = sorted(c for c in used if java_file(c) in set(out))
            if gone:
                dropped[f] = 'uses %s, which javac leaves out' % ', '.join(gone[:4])
        if not dropped:
            break
        left.update(dropped)
        kt = [f for f in kt if f not in dropped]
        print('%d Kotlin files use classes that are out' % len(dropped), file=sys.stderr)
    write_kotlin(kt, left)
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
    print('%d of %d files out, %d patterns; %d of %d Kotlin files in' % (len(out), len(files), len(pats), len(kt),
                                                                        len(kt) + len(left)))


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin at generate-sources).

1. Copies the sources named in build-list.txt (globs under src/main/java; a line starting with '-'
   removes what it matches) into target/build-src, the one source root that Kotlin and javac read.
2. Unpacks each AAR that maven-dependency-plugin copied into target/aars: its classes.jar and
   libs/*.jar go into target/classes, its res/ folder and manifest package are kept for aapt.
3. Runs Debian's aapt over src/main/res and the AARs' resources: R for the app, for each package
   whose R the built sources read, and for each AAR, plus target/resources.ap_ for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def copy_sources():
    chosen = set()
    with open(os.path.join(ROOT, 'build-list.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            drop = line.startswith('-')
            pattern = os.path.join(SRC, line.lstrip('-').strip())
            found = {os.path.relpath(p, SRC) for p in glob.glob(pattern, recursive=True) if os.path.isfile(p)}
            chosen = chosen - found if drop else chosen | found
    out = os.path.join(TARGET, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    for rel in sorted(chosen):
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy2(os.path.join(SRC, rel), os.path.join(out, rel))
    print(f'android_build: {len(chosen)} source files in the build')
    own = set()
    for rel in chosen:
        text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
        own |= set(re.findall(r'\b(com\.zalviro[\w.]*?)\.R\b', text))
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
        if pkg and re.search(r'(?<![\w.])R\.[a-z]', text) and not re.search(r'^import [\w.]+\.R\b', text, re.M):
            own.add(pkg.group(1))
    return own


def adapt_for_aapt1(path, forward_ids=False):
    """Rewrites three forms that newer AARs use and Debian's aapt (aapt1) rejects: a bare <id/> item,
    a format given again for a framework attribute inside a declare-styleable, and an @id/ that a
    layout names before the view that declares it."""
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if forward_ids or os.path.basename(os.path.dirname(path)).startswith('layout'):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar-unpacked', name)
        stamp = os.path.join(dest, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for xml in glob.glob(os.path.join(dest, 'res', '*', '*.xml')):
                adapt_for_aapt1(xml)
            open(stamp, 'w').close()
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if not member.endswith('/') and (not member.startswith('META-INF/')
                                                         or member.endswith('.kotlin_module')):
                            z.extract(member, classes)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
    return res_dirs, packages


def stage_resources():
    """Debian's aapt has no 'navigation' resource type: the graphs are staged as xml resources
    (R.xml), and add_navigation_class gives each R the R.navigation names the code reads."""
    staged = os.path.join(TARGET, 'res-staged')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src', 'main', 'res'), staged)
    graphs = []
    nav = os.path.join(staged, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        for name in os.listdir(nav):
            shutil.move(os.path.join(nav, name), os.path.join(staged, 'xml', name))
            graphs.append(name[:-4])
            adapt_for_aapt1(os.path.join(staged, 'xml', name), forward_ids=True)
        os.rmdir(nav)
    for xml in glob.glob(os.path.join(staged, '*', '*.xml')):
        text = open(xml, encoding='utf-8').read()
        if '@navigation/' in text:
            open(xml, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return staged, graphs


def add_navigation_class(out, graphs):
    body = ''.join(f'    public static final int {g} = xml.{g};\n' for g in sorted(graphs))
    for r in glob.glob(os.path.join(out, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        if 'public static final class xml ' in text:
            i = text.rstrip().rfind('}')
            text = text[:i] + '  public static final class navigation {\n' + body + '  }\n' + text[i:]
            open(r, 'w', encoding='utf-8').write(text)


def run_aapt(own, res_dirs, packages):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    staged, graphs = stage_resources()
    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    extra = sorted((own | set(packages)) - {'com.zalviro.app'})
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', staged]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.ap_'), '-m', '-J', out,
            '--extra-packages', ':'.join(extra), '--non-constant-id']
    subprocess.run(cmd, check=True)
    add_navigation_class(out, graphs)


if __name__ == '__main__':
    own = copy_sources()
    run_aapt(own, *unpack_aars())

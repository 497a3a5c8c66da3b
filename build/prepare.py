#!/usr/bin/env python3
"""Android side of the Maven build (runs at generate-sources; argument: the PRODUCT flavour).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/aar-classes and from there to target/classes (Maven puts no AAR on a class path);
   rxlifecycle-components is jetified first, as the original build did.
2. Copies the app's sources (src/main/java and stubs/android, less the files listed in
   build/excluded.txt and the pinned-value list R.java) to target/app-sources, which both
   compilers read.
3. Links the resources with Debian's aapt: the app's res, a public.xml that pins every value of
   src/main/java/com/selviro/jwhfat/R.java, and each AAR's res (patched for aapt v1; the
   android.support res is not linked: that generation only compiles). aapt writes
   the R classes into target/app-sources and the resource table to target/resources.ap_.
4. Writes the manifest with its PRODUCT value and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')  # set from the second argument: Maven's build directory
PACKAGE = 'com.selviro.jwhfat'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PINNED_R = os.path.join(ROOT, 'src/main/java/com/selviro/jwhfat/R.java')
# A literal id that runs (WeightTargetActivity_ViewBinding); R.java does not list it.
LITERAL_IDS = {'view_system': 2131297636}
# aapt v1 gives attr the first type id (0x01), where R.java has anim: these two keep aapt's values
# (no code uses them as numbers); styleable arrays are aapt's own.
UNPINNED = ('anim', 'attr', 'styleable')


def fresh(path, *sources):
    """True when path exists and is newer than every source."""
    if not os.path.exists(path):
        return False
    t = os.path.getmtime(path)
    return all(os.path.getmtime(s) <= t for s in sources if os.path.exists(s))


def unpack_aars():
    src = os.path.join(T, 'aars')
    out = os.path.join(T, 'aar')
    libs = []
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(src, name)
        base = name[:-4]
        dest = os.path.join(out, base)
        stamp = os.path.join(dest, '.unpacked')
        if not fresh(stamp, aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if 'rxlifecycle-components' in base:
                jetify(os.path.join(dest, 'classes.jar'))
            open(stamp, 'w').close()
        libs.append((base, dest))
    # android.support first, so that the androidx copies of shared classes win.
    libs.sort(key=lambda l: (not l[0].startswith('com.android.support'), l[0]))
    return libs


def jetify(jar):
    """Rewrites the android.support names in a jar's classes to androidx (jetifier's mapping)."""
    jars = os.path.join(T, 'jetifier')
    cp = os.pathsep.join(os.path.join(jars, j) for j in sorted(os.listdir(jars)))
    tmp = jar + '.jetified.jar'
    subprocess.run(['java', '-cp', cp, os.path.join(ROOT, 'build/Jetify.java'), jar, tmp], check=True,
                   stderr=subprocess.DEVNULL)
    os.replace(tmp, jar)


def merge_classes(libs):
    out = os.path.join(T, 'aar-classes')
    stamp = os.path.join(out, '.merged')
    jars = []
    for _, d in libs:
        jars.append(os.path.join(d, 'classes.jar'))
        ld = os.path.join(d, 'libs')
        if os.path.isdir(ld):
            jars += [os.path.join(ld, j) for j in sorted(os.listdir(ld)) if j.endswith('.jar')]
    jars = [j for j in jars if os.path.exists(j)]
    if not fresh(stamp, *jars):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class') and not n.startswith('META-INF/'):
                        z.extract(n, out)
        open(stamp, 'w').close()
    classes = os.path.join(T, 'classes')
    if not fresh(os.path.join(classes, '.aar-classes'), stamp):
        shutil.copytree(out, classes, dirs_exist_ok=True)
        open(os.path.join(classes, '.aar-classes'), 'w').close()


def copy_sources(excluded_list):
    excluded = set()
    with open(excluded_list) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, 'app-sources')
    wanted = {}
    for top in ('src/main/java', 'stubs/android'):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for n in files:
                if not n.endswith(('.java', '.kt')):
                    continue
                p = os.path.join(d, n)
                rel = os.path.relpath(p, base)
                if p == PINNED_R or rel in excluded or '.' in n[:n.rindex('.')]:
                    continue
                wanted[rel] = p
    seen = set()
    for d, _, files in os.walk(out):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), out)
            if rel not in wanted and not rel.endswith('R.java'):
                os.remove(os.path.join(d, n))
            seen.add(rel)
    for rel, p in wanted.items():
        q = os.path.join(out, rel)
        if not fresh(q, p) or os.path.getmtime(q) != os.path.getmtime(p):
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy2(p, q)


# ---- resources -------------------------------------------------------------------------------

def patch_res(res, out):
    """Copies one AAR's res/ with the mechanical edits that aapt v1 needs (no resource removed)."""
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for d, _, files in os.walk(out):
        for n in files:
            if not n.endswith('.xml'):
                continue
            p = os.path.join(d, n)
            t = open(p, encoding='utf-8').read()
            o = t
            folder = os.path.basename(d)
            if folder.startswith('values'):
                # attrs named android:* inside a styleable take no format
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            elif folder.startswith('layout'):
                declared = set(re.findall(r'@\+id/([\w.]+)', t))
                t = re.sub(r'"@id/([\w.]+)"', lambda m: '"@+id/%s"' % m.group(1) if m.group(1) in declared else m.group(0), t)
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)


def library_res(libs):
    """Patched res dirs and manifest packages of the AARs; android.support's res is not linked."""
    out = os.path.join(T, 'aar-res')
    dirs, packages = [], []
    stamp = os.path.join(out, '.patched')
    redo = not fresh(stamp, *[os.path.join(d, '.unpacked') for _, d in libs])
    for n, d in libs:
        if n.startswith('com.android.support'):
            continue
        man = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        if pkg not in packages and pkg != PACKAGE:
            packages.append(pkg)
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out, n)
        if redo:
            patch_res(res, dest)
        dirs.append(dest)
    if redo:
        open(stamp, 'w').close()
    return dirs, packages


FILE_TYPES = ('anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap', 'raw', 'xml')
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'integer': 'integer',
              'bool': 'bool', 'plurals': 'plurals', 'declare-styleable': None}


def app_resources(res):
    """type -> names that src/main/res defines."""
    have = {}
    for d in os.listdir(res) if os.path.isdir(res) else []:
        kind = d.split('-')[0]
        for n in os.listdir(os.path.join(res, d)):
            if kind == 'values':
                t = open(os.path.join(res, d, n), encoding='utf-8').read()
                for tag, name, rest in re.findall(r'<([\w-]+)\s+name="([^"]+)"([^>]*)>', t):
                    if tag == 'item':
                        m = re.search(r'type="(\w+)"', rest)
                        if m:
                            have.setdefault(m.group(1), set()).add(name)
                    elif VALUE_TAGS.get(tag):
                        have.setdefault(VALUE_TAGS[tag], set()).add(name.replace('.', '_'))
                    if tag == 'declare-styleable':
                        for a in re.findall(r'<attr\s+name="(\w+)"', t):
                            have.setdefault('attr', set()).add(a)
            elif kind in FILE_TYPES:
                have.setdefault(kind, set()).add(n.split('.')[0])
    return have


def pinned_values():
    """(type, name, value) of every int field of the pinned-value list R.java."""
    t = open(PINNED_R).read()
    out, cur = [], None
    for m in re.finditer(r'class (\w+) \{|public static final int (\w+) = (0x[0-9a-f]+);', t):
        if m.group(1):
            cur = m.group(1)
        elif cur not in UNPINNED:
            out.append((cur, m.group(2), int(m.group(3), 16)))
    out += [('id', n, v) for n, v in LITERAL_IDS.items()]
    return out


def write_public_xml(res):
    have = app_resources(res)
    gen = os.path.join(T, 'gen-res', 'values')
    os.makedirs(gen, exist_ok=True)
    pub, ids = [], []
    for ty, name, value in pinned_values():
        if ty == 'id':
            # declared in values too: aapt checks public ids before it reads the layouts' @+id
            ids.append('  <item type="id" name="%s"/>' % name)
        elif name not in have.get(ty, ()):
            continue
        pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (ty, name, value))
    write_if_changed(os.path.join(gen, 'public.xml'), '<resources>\n%s\n</resources>\n' % '\n'.join(pub))
    write_if_changed(os.path.join(gen, 'pinned_ids.xml'), '<resources>\n%s\n</resources>\n' % '\n'.join(ids))


def write_if_changed(path, text):
    if not os.path.exists(path) or open(path).read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text)


def aapt(manifest, lib_dirs, packages):
    res = os.path.join(ROOT, 'src/main/res')
    assets = os.path.join(ROOT, 'src/main/assets')
    apk = os.path.join(T, 'resources.ap_')
    inputs = [manifest]
    for top in [res, os.path.join(T, 'gen-res'), assets]:
        for d, _, files in os.walk(top):
            inputs += [os.path.join(d, f) for f in files]
            inputs.append(d)
    if fresh(apk, *inputs) and fresh(apk, os.path.join(T, 'aar-res', '.patched')) and os.path.exists(os.path.join(T, 'app-sources/com/selviro/jwhfat/R.java')):
        return
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', res, '-S', os.path.join(T, 'gen-res')]
    for d in lib_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', os.path.join(T, 'app-sources'), '-F', apk,
            '--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in r.stderr.splitlines() if 'nothing matches overlay file' not in l and l.strip()]
    if r.returncode:
        sys.exit('aapt failed:\n' + '\n'.join(errors))


def main():
    global T
    product = sys.argv[1] if len(sys.argv) > 1 else 'Google'
    if len(sys.argv) > 2:
        T = sys.argv[2]
    excluded_list = sys.argv[3] if len(sys.argv) > 3 else os.path.join(ROOT, 'build/excluded.txt')
    libs = unpack_aars()
    merge_classes(libs)
    copy_sources(excluded_list)
    manifest = os.path.join(T, 'AndroidManifest.xml')
    write_if_changed(manifest, open(os.path.join(ROOT, 'src/main/AndroidManifest.xml')).read().replace('${PRODUCT}', product))
    lib_dirs, packages = library_res(libs)
    res = os.path.join(ROOT, 'src/main/res')
    write_public_xml(res)
    aapt(manifest, lib_dirs, packages)
    write_if_changed(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
                     'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                     % (manifest, os.path.join(T, 'resources.ap_'), PACKAGE))


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the Android side of the build.

1. Extracts the classes of every AAR that Maven copied to target/aars into target/classes
   (test-scope ones into target/test-classes), since Maven puts no AAR on a class path.
2. Links the resources with Debian's aapt2 against the API 29 framework-res.apk:
   - the base package nl.dralara from src/main/res and the AARs' res, with R classes for
     nl.dralara, the app-side packages that have no R.java, and every AAR package;
   - each feature package whose R.java stands in the tree, from src/main/features/<name>/res,
     as a split whose ids are the ones its R.java gives; the build fails when they differ.
3. Writes Robolectric's test_config.properties and the list of feature splits that the
   tests' application loads as installed splits.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
WORK = os.path.join(TARGET, 'aapt')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
MAIN = os.path.join(ROOT, 'src', 'main')
JAVA = os.path.join(MAIN, 'java')
AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
BASE_PACKAGE = 'nl.dralara'
# R packages that the code imports and that have no R.java in the tree
APP_R_PACKAGES = ['nl.dralara.commons', 'com.selmemex.mobilesdk']
TEST_AARS = ('androidx.test.',)


def run(*cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode:
        sys.stderr.write(' '.join(cmd) + '\n' + proc.stdout + proc.stderr)
        sys.exit(proc.returncode)
    return proc.stdout


def extract_aars():
    """Classes into the class path; res and manifest package of each AAR for the link."""
    libs = []
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not name.endswith('.aar'):
            continue
        stem = name[:-4]
        dest = TEST_CLASSES if name.startswith(TEST_AARS) else CLASSES
        with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar_path = os.path.join(WORK, 'jars', stem + '-' + os.path.basename(entry))
                    os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                    with open(jar_path, 'wb') as out:
                        out.write(aar.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        for member in jar.namelist():
                            if ((member.endswith('.class') and not member.startswith('META-INF/versions/'))
                                    or member.endswith('.kotlin_module')):
                                jar.extract(member, dest)
            if dest is TEST_CLASSES:
                continue
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package\s*=\s*"([^"]+)"', manifest).group(1)
            res_entries = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            res_dir = None
            if res_entries:
                res_dir = os.path.join(WORK, 'aar-res', stem)
                if not os.path.isdir(res_dir):
                    for entry in res_entries:
                        aar.extract(entry, res_dir)
                res_dir = os.path.join(res_dir, 'res')
            libs.append((stem, package, res_dir))
    return libs


def compile_res(res_dir, out_zip):
    if not os.path.exists(out_zip):
        run(AAPT2, 'compile', '--dir', res_dir, '-o', out_zip)
    return out_zip


def link_base(libs):
    manifest = os.path.join(MAIN, 'AndroidManifest.xml')
    base_apk = os.path.join(WORK, 'base.apk')
    cmd = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
           '--java', GEN, '-o', base_apk, '--emit-ids', os.path.join(WORK, 'base-ids.txt')]
    packages = APP_R_PACKAGES + sorted({p for _, p, _ in libs if p != BASE_PACKAGE})
    cmd += ['--extra-packages', ':'.join(packages)]
    for stem, _, res_dir in libs:
        if res_dir:
            cmd += ['-R', compile_res(res_dir, os.path.join(WORK, 'lib-' + stem + '.zip'))]
    app_res = os.path.join(MAIN, 'res')
    if os.path.isdir(app_res) and os.listdir(app_res):
        app_zip = os.path.join(WORK, 'app.zip')
        if os.path.exists(app_zip):
            os.remove(app_zip)
        cmd += ['-R', compile_res(app_res, app_zip)]
    assets = os.path.join(MAIN, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(*cmd)
    return manifest, base_apk


def wanted_ids(r_java):
    """The ids that a feature's R.java gives, as aapt2 writes them: nl.dralara:type/name = 0x..."""
    wanted, rtype = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            rtype = {'Id': 'id', 'ViewIds': 'id'}.get(m.group(1), m.group(1))
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(-?\w+);', line)
        if m and rtype:
            name = m.group(1).replace('_', '.') if rtype == 'style' else m.group(1)
            wanted['%s:%s/%s' % (BASE_PACKAGE, rtype, name)] = int(m.group(2), 0) & 0xffffffff
    return wanted


def rename_package(apk, package):
    """Names the split's resource package as its R package (nl.dralara.<feature>), the name that
    Navigation's <include-dynamic> looks its graph up under. aapt2 links it as the base package, so
    that the split's plain references reach the base resources."""
    with zipfile.ZipFile(apk) as zin:
        entries = [(info, zin.read(info.filename)) for info in zin.infolist()]
    with zipfile.ZipFile(apk, 'w') as zout:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                table, offset = bytearray(data), 12
                while offset < len(table):
                    chunk_type, _, size = struct.unpack_from('<HHI', table, offset)
                    if chunk_type == 0x0200:  # ResTable_package: id, then char16 name[128]
                        table[offset + 12:offset + 12 + 256] = package.encode('utf-16-le').ljust(256, b'\0')
                    offset += size
                data = bytes(table)
            zout.writestr(info, data)


def link_features(base_apk):
    splits, errors = [], []
    features = os.path.join(MAIN, 'features')
    for name in sorted(os.listdir(features)) if os.path.isdir(features) else []:
        res_dir = os.path.join(features, name, 'res')
        r_java = os.path.join(JAVA, 'nl', 'dralara', name, 'R.java')
        if not os.path.isdir(res_dir) or not os.path.exists(r_java):
            continue
        wanted = wanted_ids(r_java)
        package_id = {v >> 24 for v in wanted.values()}.pop()
        stable = os.path.join(WORK, name + '-stable-ids.txt')
        with open(stable, 'w') as out:
            for key, value in sorted(wanted.items()):
                out.write('%s = 0x%08x\n' % (key, value))
        manifest = os.path.join(WORK, name + '-AndroidManifest.xml')
        with open(manifest, 'w') as out:
            out.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                      'package="%s" split="%s"><application android:hasCode="false"/></manifest>\n'
                      % (BASE_PACKAGE, name))
        res_zip = os.path.join(WORK, 'feature-' + name + '.zip')
        if os.path.exists(res_zip):
            os.remove(res_zip)
        compile_res(res_dir, res_zip)
        apk = os.path.join(WORK, 'split-' + name + '.apk')
        emitted = os.path.join(WORK, name + '-ids.txt')
        run(AAPT2, 'link', '-I', FRAMEWORK, '-I', base_apk, '--manifest', manifest,
            '--package-id', '0x%02x' % package_id, '--allow-reserved-package-id',
            '--stable-ids', stable, '--emit-ids', emitted, '-o', apk, res_zip)
        for line in open(emitted):
            key, value = [s.strip() for s in line.split('=')]
            if key.startswith(BASE_PACKAGE + ':styleable/'):
                continue
            if wanted.get(key) != int(value, 16):
                errors.append('%s: %s = %s, R.java gives %s' % (name, key, value,
                              '0x%08x' % wanted[key] if key in wanted else 'nothing'))
        rename_package(apk, BASE_PACKAGE + '.' + name)
        splits.append(apk)
    if errors:
        sys.stderr.write('feature ids differ from their R.java:\n  ' + '\n  '.join(errors) + '\n')
        sys.exit(1)
    return splits


def main():
    for d in (CLASSES, TEST_CLASSES, WORK, GEN):
        os.makedirs(d, exist_ok=True)
    libs = extract_aars()
    manifest, base_apk = link_base(libs)
    splits = link_features(base_apk)
    config = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                  % (base_apk, manifest, BASE_PACKAGE))
    with open(os.path.join(TEST_CLASSES, 'feature-splits.txt'), 'w') as out:
        out.write(''.join(s + '\n' for s in splits))


if __name__ == '__main__':
    main()

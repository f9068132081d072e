#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in the initialize phase).

Unpacks the AARs Maven resolved (main and test class paths, listed by dependency:build-classpath),
puts their classes into target/classes or target/test-classes, rewrites their resources where
Debian's aapt 1 cannot read what aapt2 accepts, compiles the app's resources with theirs into
target/resources.ap_ and writes the R classes: the app's (in the R package) and one small R per
library package holding only that library's symbols, with the app's values.
Usage: android.py <application id> <R package>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_ID, R_PACKAGE = sys.argv[1], sys.argv[2]
T = 'target'
AAR_DIR = os.path.join(T, 'aar')
R_DIR = os.path.join(T, 'generated-sources', 'r')


def aars(listing):
    path = os.path.join(T, listing)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR_DIR, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if not entry.startswith('jni/') and entry != 'lint.jar':
                    z.extract(entry, out)
        rewrite_res(os.path.join(out, 'res'))
    os.makedirs(classes, exist_ok=True)
    for jar in [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs', '*.jar'))):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                        continue
                    z.extract(entry, classes)
    return out


def rewrite_res(res):
    """aapt 1 reads neither <id>, <macro>, formats on android: attrs, forward @id nor % dimens."""
    if not os.path.isdir(res):
        return
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for folder in os.listdir(res):
        for f in glob.glob(os.path.join(res, folder, '*.xml')):
            text = original = open(f, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"\s*/>', r'\1/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")\s*/>', r'<attr \1/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('="@id/', '="@+id/')
            for name, value in macros.items():
                text = text.replace('@macro/' + name, value)
            if text != original:
                open(f, 'w', encoding='utf-8').write(text)


def framework_apk():
    apk = os.path.join(T, 'framework.apk')
    if not os.path.exists(apk):
        with zipfile.ZipFile(apk, 'w', zipfile.ZIP_STORED) as z:
            for entry in ('AndroidManifest.xml', 'resources.arsc'):
                z.write(os.path.join(T, 'framework', entry), entry)
    return apk


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, wanted, values, final):
    by_type = {}
    for (kind, name) in sorted(wanted):
        if (kind, name) in values:
            by_type.setdefault(kind, []).append((name,) + values[(kind, name)])
    folder = os.path.join(R_DIR, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    modifier = 'public static final' if final else 'public static'
    with open(os.path.join(folder, 'R.java'), 'w') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for kind, entries in sorted(by_type.items()):
            out.write('  public static final class %s {\n' % kind)
            for name, java_type, value in entries:
                out.write('    %s %s %s = %s;\n' % (modifier, java_type, name, value))
            out.write('  }\n')
        out.write('}\n')


# The app's code reads some resource types through holder classes under other names than R's nested ones.
HOLDERS = {'IdResources': 'id', 'LayoutResources': 'layout', 'ColorResources': 'color', 'DimenIds': 'dimen',
           'AnimResources': 'anim', 'StyleResources': 'style'}


def write_holders(values):
    folder = os.path.join(R_DIR, *R_PACKAGE.split('.'))
    for holder, kind in HOLDERS.items():
        with open(os.path.join(folder, holder + '.java'), 'w') as out:
            out.write('package %s;\n\npublic final class %s {\n' % (R_PACKAGE, holder))
            for (k, name), (java_type, value) in sorted(values.items()):
                if k == kind:
                    out.write('    public static final %s %s = %s;\n' % (java_type, name, value))
            out.write('}\n')


def write_build_config():
    """What Gradle generates for a debug build."""
    folder = os.path.join(R_DIR, *APP_ID.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'BuildConfig.java'), 'w') as out:
        out.write('package %s;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = %s;\n'
                  '    public static final String APPLICATION_ID = "%s";\n}\n'
                  % (APP_ID, 'true', APP_ID))


def main():
    if os.path.isdir(os.path.join(T, 'java-src')):
        shutil.rmtree(os.path.join(T, 'java-src'))
    main_aars = [unpack(a, os.path.join(T, 'classes')) for a in aars('aars-main.txt')]
    for a in aars('aars-test.txt'):
        unpack(a, os.path.join(T, 'test-classes'))
    src_res = ['src/main/res'] + [os.path.join(a, 'res') for a in main_aars if os.path.isdir(os.path.join(a, 'res'))]
    if os.path.isdir(R_DIR):
        shutil.rmtree(R_DIR)
    os.makedirs(R_DIR)
    symbols_dir = os.path.join(T, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', framework_apk(),
           '--custom-package', R_PACKAGE, '-J', R_DIR, '--output-text-symbols', symbols_dir,
           '-F', os.path.join(T, 'resources.ap_')]
    for res in src_res:
        if os.path.isdir(res):
            cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    subprocess.run(cmd, check=True)
    values = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    write_holders(values)
    write_build_config()
    done = {R_PACKAGE}
    for a in main_aars:
        txt, manifest = os.path.join(a, 'R.txt'), os.path.join(a, 'AndroidManifest.xml')
        if not os.path.exists(txt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package in done:
            continue
        done.add(package)
        write_r(package, read_symbols(txt).keys(), values, True)


main()

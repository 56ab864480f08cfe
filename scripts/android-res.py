#!/usr/bin/env python3
"""Builds R.java and the resource apk with Debian's aapt (no Android Gradle plugin here).

Run by the android-libs module after Maven has copied the AARs into android-libs/target/aar-files.
Each is unpacked once into android-libs/target/aar/<artifact>/. aapt 10 and the API 29 framework-res.apk are older than the libraries, so each library's res/ is
patched once (marker file .patched) as shared/BUILD-NOTES.md lists. Then one aapt call writes R for
the app and every library package, and the Robolectric config that points at the result.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'android-libs', 'target')
AARS = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
QUALIFIED_V30_UP = re.compile(r'-v(\d+)$')


def patch_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split('\n'):
            name = re.search(r'<attr[^>]*name="([^"]+)"', line)
            if name and not line.strip().startswith('<declare-styleable'):
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            out.append(line)
        return '\n'.join(out)

    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    if 'android:lStar' in text:
        text = text.replace('name="android:lStar"', 'name="android_lStar"')
        text = text.replace('<resources>', '<resources>\n    <attr name="android_lStar" format="float"/>', 1)
    return text


def patch_other(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)


def patch_library(res):
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        version = QUALIFIED_V30_UP.search(folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        for name in os.listdir(path):
            if not name.endswith('.xml'):
                continue
            file = os.path.join(path, name)
            with open(file, encoding='utf-8') as f:
                text = f.read()
            patched = patch_values(text) if folder.startswith('values') else patch_other(text)
            if patched != text:
                with open(file, 'w', encoding='utf-8') as f:
                    f.write(patched)


def main():
    for file in sorted(os.listdir(os.path.join(TARGET, 'aar-files'))):
        base = os.path.join(AARS, file[:-len('.aar')])
        if not os.path.isdir(base):
            with zipfile.ZipFile(os.path.join(TARGET, 'aar-files', file)) as aar:
                aar.extractall(base)
    libraries, packages = [], []
    for artifact in sorted(os.listdir(AARS)):
        base = os.path.join(AARS, artifact)
        manifest = os.path.join(base, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            with open(manifest, encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read())
            if package and package.group(1) not in packages:
                packages.append(package.group(1))
        res = os.path.join(base, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        marker = os.path.join(base, '.patched')
        if not os.path.exists(marker):
            patch_library(res)
            open(marker, 'w').close()
        libraries.append(res)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in libraries:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(command, check=True)

    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={apk}\n'
                'android_custom_package=com.bradavik.citizens\n')


if __name__ == '__main__':
    sys.exit(main())

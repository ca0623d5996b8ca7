#!/usr/bin/env python3
"""Before compiling: copies the first-commit files that the lists in include/*.txt name (paths or
glob patterns under src/main/java, one a line, '#' for comments) to TARGET/included, and runs
Debian's aapt on the app's manifest and res with the AARs' res (unpacked by deps) to make R for
every package in r-packages.txt and the AARs' packages, and the resource apk Robolectric reads."""
import glob, os, shutil, subprocess, sys

here = os.path.dirname(os.path.abspath(__file__))
src = os.path.join(here, '..', 'src', 'main')
target, deps = sys.argv[1], sys.argv[2]

included = os.path.join(target, 'included')
shutil.rmtree(included, ignore_errors=True)
# Classes of files no longer listed would stay on the class path: compile from scratch.
shutil.rmtree(os.path.join(target, 'classes'), ignore_errors=True)
java = os.path.join(src, 'java')
for lst in sorted(glob.glob(os.path.join(here, 'include', '*.txt'))):
    for line in open(lst):
        line = line.split('#')[0].strip()
        if not line:
            continue
        matches = glob.glob(os.path.join(java, line), recursive=True)
        if not matches:
            sys.exit(f'{os.path.basename(lst)}: no file matches {line}')
        for path in matches:
            if os.path.isfile(path) and path.endswith(('.kt', '.java')):
                out = os.path.join(included, os.path.relpath(path, java))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(path, out)

rgen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(rgen, ignore_errors=True)
os.makedirs(rgen)
packages = [l.strip() for f in (os.path.join(here, 'r-packages.txt'), os.path.join(deps, 'aar-packages.txt'))
            for l in open(f) if l.strip()]
aar_res = sorted(glob.glob(os.path.join(deps, 'aar-res', '*', 'res')))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(src, 'AndroidManifest.xml'), '-S', os.path.join(src, 'res')]
for r in aar_res:
    cmd += ['-S', r]
if os.path.isdir(os.path.join(src, 'assets')):
    cmd += ['-A', os.path.join(src, 'assets')]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rgen,
        '-F', os.path.join(target, 'resources.ap_'), '--extra-packages', ':'.join(sorted(set(packages))),
        '--min-sdk-version', '24', '--target-sdk-version', '35']
if subprocess.run(cmd).returncode:
    sys.exit('aapt failed')

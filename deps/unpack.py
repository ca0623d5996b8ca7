#!/usr/bin/env python3
"""Unpacks the AARs that maven copied to TARGET/aars: their classes.jar and libs/*.jar are merged
into TARGET/classes, their res/ folders copied to TARGET/aar-res/NAME (with two fixes that
Debian's aapt needs), and their manifests'' packages listed in TARGET/aar-packages.txt."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes, res_out = os.path.join(target, 'classes'), os.path.join(target, 'aar-res')
shutil.rmtree(res_out, ignore_errors=True)
packages = []
for name in sorted(os.listdir(os.path.join(target, 'aars'))):
    with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        for entry in aar.namelist():
            if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class') or (not member.startswith('META-INF/') and not member.endswith('/')):
                            jar.extract(member, classes)
                        elif member.startswith('META-INF/') and member.endswith('.kotlin_module'):
                            jar.extract(member, classes)
            elif entry.startswith('res/') and not entry.endswith('/') and not re.search(r'-v(3\d|[4-9]\d)\b', entry):
                # aapt 10 links against API 29: folders for API 30 and up are left out.
                data = aar.read(entry)
                if entry.endswith('.xml') and '/values' in entry:
                    text = data.decode('utf-8')
                    # aapt 10 knows neither <id name=".."/> as a values item nor android:lStar (API 31).
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
                    data = text.encode('utf-8')
                elif entry.endswith('.xml') and b'android:lStar' in data:
                    data = re.sub(rb'\s*android:lStar="[^"]*"', b'', data)
                path = os.path.join(res_out, name[:-4], entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
with open(os.path.join(target, 'aar-packages.txt'), 'w') as f:
    f.write('\n'.join(sorted(set(packages))) + '\n')

#!/usr/bin/env python3
"""Makes the res of unpacked AARs readable by Debian's aapt (API 29), and mends the R it writes.
clean_res.py DIR      cleans DIR/*/res in place
clean_res.py --fix-r R   gives the generated ColorStateListItem_android_lStar fields a value"""
import os, re, shutil, sys

def fix_r(root):
    for d, _, files in os.walk(root):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(d, f)
            s = open(p).read()
            m = re.search(r'public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);', s)
            if m and 'ColorStateListItem_android_lStar' not in s:
                # android:lStar is not in API 29's framework: core's classes read it as the app's lStar
                s = s.replace(m.group(0), m.group(0) + '\n    public static int ColorStateListItem_android_lStar = %s;' % m.group(1))
                open(p, 'w').write(s)

def clean(top):
    dirs = [os.path.join(top, n, 'res') for n in sorted(os.listdir(top)) if os.path.isdir(os.path.join(top, n, 'res'))]
    macros = {}
    for res in dirs:
        for q in os.listdir(res):
            m = re.search(r'-v(\d+)(-|$)', q)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(res, q))
    for res in dirs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()):
                        macros[name] = val.strip()
    for res in dirs:
        for d, _, files in os.walk(res):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(d, f)
                s = o = open(p, encoding='utf-8').read()
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                for _ in range(3):
                    s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'(<dimen name="m3_fab_corner_size">)30%(</dimen>)', r'\g<1>16dp\2', s)
                if s != o:
                    open(p, 'w', encoding='utf-8').write(s)

if __name__ == '__main__':
    if sys.argv[1] == '--fix-r':
        fix_r(sys.argv[2])
    else:
        clean(sys.argv[1])

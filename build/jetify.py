#!/usr/bin/env python3
"""Moves the Android support library names in compiled classes to their androidx names (what Android's
jetifier does for an AAR built on the support library). Usage: jetify.py DIR... rewrites each .class under
the folders in place. Only the names below occur in the AARs that need it (ultraviewpager)."""
import os, struct, sys

MAP = [(b'android/support/v4/view/', b'androidx/viewpager/widget/'),
       (b'android/support/v7/widget/', b'androidx/recyclerview/widget/')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for top in sys.argv[1:]:
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(d, f)
                data = open(p, 'rb').read()
                new = rewrite(data)
                if new != data:
                    open(p, 'wb').write(new)

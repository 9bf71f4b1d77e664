#!/usr/bin/env python3
"""Moves the Android support library names in compiled classes and in resource XML to their androidx names (what
Android's jetifier does for an AAR built on the support library). Usage: jetify.py DIR... rewrites each .class
(names with '/') and .xml (names with '.') under the folders in place. Only the names below occur in the AARs that
need it (ultraviewpager, stripe-android); the longest matching name wins."""
import os, re, struct, sys

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/TextInputLayout': 'com/google/android/material/textfield/TextInputLayout',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/content/LocalBroadcastManager': 'androidx/localbroadcastmanager/content/LocalBroadcastManager',
    'android/support/v4/graphics/': 'androidx/core/graphics/',
    'android/support/v4/os/': 'androidx/core/os/',
    'android/support/v4/view/AccessibilityDelegateCompat': 'androidx/core/view/AccessibilityDelegateCompat',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/accessibility/': 'androidx/core/view/accessibility/',
    'android/support/v4/view/': 'androidx/viewpager/widget/',
    'android/support/v7/app/': 'androidx/appcompat/app/',
    'android/support/v7/appcompat/R': 'androidx/appcompat/R',
    'android/support/v7/widget/AppCompat': 'androidx/appcompat/widget/AppCompat',
    'android/support/v7/widget/Toolbar': 'androidx/appcompat/widget/Toolbar',
    'android/support/v7/widget/': 'androidx/recyclerview/widget/',
}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def mapper(sep):
    names = {old.replace('/', sep): new.replace('/', sep) for old, new in MAP.items()}
    pattern = re.compile('|'.join(re.escape(n) for n in sorted(names, key=len, reverse=True)).encode())
    return lambda text: pattern.sub(lambda m: names[m.group(0).decode()].encode(), text)


CLASS_NAMES, XML_NAMES = mapper('/'), mapper('.')


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = CLASS_NAMES(data[pos + 3:pos + 3 + n])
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
            if f.endswith(('.class', '.xml')):
                p = os.path.join(d, f)
                data = open(p, 'rb').read()
                new = rewrite(data) if f.endswith('.class') else XML_NAMES(data)
                if new != data:
                    open(p, 'wb').write(new)

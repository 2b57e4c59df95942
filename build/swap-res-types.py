#!/usr/bin/env python3
"""Swaps two resource type ids of the app package after aapt, everywhere they occur.

Debian's aapt (v1) insists that type 0x01 of a package is `attr`, while the code holds anim ids
of type 0x01 (0x7f01....), as the original build (aapt2) gave them. public.xml pins the anim
entries at type 0x02 with their entry numbers; this script then swaps types 0x01 and 0x02 in the
resource table, in every compiled XML file of the resource apk, and in R.txt / R.java.

usage: swap-res-types.py RESOURCE_APK R_TXT R_JAVA TYPE_A TYPE_B
"""
import re
import struct
import sys
import zipfile

REF_TYPES = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute


def main(apk, rtxt, rjava, a, b):
    def remap(v):
        if v >> 24 == 0x7f:
            t = (v >> 16) & 0xff
            if t == a:
                return (v & 0xff00ffff) | (b << 16)
            if t == b:
                return (v & 0xff00ffff) | (a << 16)
        return v

    def u16(buf, o):
        return struct.unpack_from('<H', buf, o)[0]

    def u32(buf, o):
        return struct.unpack_from('<I', buf, o)[0]

    def fix32(buf, o):
        struct.pack_into('<I', buf, o, remap(u32(buf, o)))

    def fix_value(buf, o):  # Res_value: size u16, res0 u8, dataType u8, data u32
        if buf[o + 3] in REF_TYPES:
            fix32(buf, o + 4)

    def table(buf):
        pos = u16(buf, 2)
        while pos < len(buf):
            if u16(buf, pos) == 0x0200:
                package(buf, pos)
            pos += u32(buf, pos + 4)

    def package(buf, p):
        if u32(buf, p + 8) != 0x7f:
            return
        pool = p + u32(buf, p + 268)  # typeStrings: type names in type-id order
        offs = pool + u16(buf, pool + 2)
        oa, ob = offs + 4 * (a - 1), offs + 4 * (b - 1)
        va, vb = u32(buf, oa), u32(buf, ob)
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
        end = p + u32(buf, p + 4)
        pos = p + u16(buf, p + 2)
        while pos < end:
            kind, size = u16(buf, pos), u32(buf, pos + 4)
            if kind in (0x0201, 0x0202):  # type, type spec
                tid = buf[pos + 8]
                buf[pos + 8] = b if tid == a else a if tid == b else tid
            if kind == 0x0201:
                entries(buf, pos)
            pos += size

    def entries(buf, c):
        count, start = u32(buf, c + 12), u32(buf, c + 16)
        index = c + u16(buf, c + 2)
        for i in range(count):
            off = u32(buf, index + 4 * i)
            if off == 0xffffffff:
                continue
            e = c + start + off
            esize, flags = u16(buf, e), u16(buf, e + 2)
            if flags & 0x0001:  # bag: parent, count, then (name, value) pairs
                fix32(buf, e + 8)
                n = u32(buf, e + 12)
                m = e + esize
                for _ in range(n):
                    fix32(buf, m)
                    fix_value(buf, m + 4)
                    m += 12
            else:
                fix_value(buf, e + esize)

    def xml(buf):
        pos = u16(buf, 2)
        while pos < len(buf):
            kind, hsize, size = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
            if kind == 0x0180:  # resource map: attribute ids
                for o in range(pos + hsize, pos + size, 4):
                    fix32(buf, o)
            elif kind == 0x0102:  # start element: attributes carry typed values
                ext = pos + hsize
                start, asize, count = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
                for i in range(count):
                    fix_value(buf, ext + start + i * asize + 12)
            pos += size

    with zipfile.ZipFile(apk) as z:
        items = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = bytearray(data)
                table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = bytearray(data)
                xml(data)
            z.writestr(info, bytes(data))

    hexid = re.compile(r'0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})')

    def swap_text(path):
        with open(path) as f:
            text = f.read()
        text = hexid.sub(lambda m: '0x%08x' % remap(int(m.group(0), 16)), text)
        with open(path, 'w') as f:
            f.write(text)

    swap_text(rtxt)
    swap_text(rjava)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3], int(sys.argv[4], 0), int(sys.argv[5], 0))

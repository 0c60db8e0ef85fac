#!/usr/bin/env python3
"""Build helpers for the Android parts that Maven has no plugin for.

  resources.py libres AAR_DIR OUT_DIR   copy an AAR's res/ into OUT_DIR, rewritten for Debian's older aapt2
                                        (its layouts name AndroidX classes where they named support-library ones)
  resources.py stable-ids OUT_FILE      the first commit's resource ids (R*.java, core/ResourceIds.java) as an aapt2 --stable-ids file
  resources.py package AAR_DIR          print the AAR's manifest package
  resources.py jetify CLASSES_DIR       point the support-library names in library classes at AndroidX,
                                        as Android's build does (SmartRefreshLayout, uCrop, ... ship them)
"""
import os
import re
import shutil
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK_ATTRS = None


def framework_attrs():
    """Names of the framework's public attrs (android:x), read from framework-res.apk's public.xml if dumped."""
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        path = os.environ.get("FRAMEWORK_ATTRS")
        FRAMEWORK_ATTRS = set(open(path).read().split()) if path and os.path.exists(path) else set()
    return FRAMEWORK_ATTRS


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)(?:$|-)", folder)
    return bool(m and int(m.group(1)) >= 26)


def inline_macros(text, macros):
    # 2. inline macros (a macro may name another)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for _ in range(3):
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite_values(text):
    # 3. percent dimens
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # 5. <id name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    # 4. declare-styleable attrs
    known = framework_attrs()
    local = []

    def styleable(m):
        seen = set()
        out = []
        for line in m.group(2).splitlines(keepends=True):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen:
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    bare = name[len("android:"):]
                    if known and bare not in known:
                        fmt = re.search(r'format="([^"]+)"', line)
                        local.append('    <attr name="android_%s" format="%s"/>\n' % (bare, fmt.group(1) if fmt else "string"))
                        line = line.replace(name, "android_" + bare).replace(' format="%s"' % (fmt.group(1) if fmt else ""), "")
                        out.append(line)
                        continue
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    if local:
        text = text.replace("</resources>", "".join(dict.fromkeys(local)) + "</resources>")
    return text


def libres(aar_dir, out_dir):
    res = os.path.join(aar_dir, "res")
    if os.path.isdir(out_dir):
        shutil.rmtree(out_dir)
    if not os.path.isdir(res):
        return
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, name), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in sorted(os.listdir(res)):
        if qualifier_too_new(folder):
            continue
        src = os.path.join(res, folder)
        dst = os.path.join(out_dir, folder)
        os.makedirs(dst, exist_ok=True)
        for name in os.listdir(src):
            data = open(os.path.join(src, name), "rb").read()
            if name.endswith(".xml"):
                text = inline_macros(data.decode("utf-8"), macros)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = jetify_xml(text.replace('"@id/', '"@+id/'))
                data = text.encode("utf-8")
            open(os.path.join(dst, name), "wb").write(data)


def stable_ids(out_file):
    pieces = [os.path.join(ROOT, "src/main/java/com/jalvovik/Fedup", f) for f in
              ("R.java", "R.2.java", "R.3.java", "R.4.java", "R.5.java", "R.6.java", "R2.java", "R_2.java")]
    pieces.append(os.path.join(ROOT, "src/main/java/com/jalvovik/core/ResourceIds.java"))
    ids = {}
    for piece in pieces:
        kind = None
        for line in open(piece, encoding="utf-8"):
            c = re.search(r"class (\w+)\s*\{", line)
            if c and c.group(1) not in ("R", "R2", "R_2", "ResourceIds"):
                kind = c.group(1).lower()
            # "int name = value;", or "name = value;" in a static block after a blank final
            f = (re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
                 or re.match(r"\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line))
            if kind and kind != "styleable" and f:
                value = int(f.group(2), 0)
                if value >> 24 == 0x7f:
                    ids["%s/%s" % (kind, f.group(1))] = value
    with open(out_file, "w") as out:
        for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
            out.write("com.jalvovik.Fedup:%s = 0x%08x\n" % (key, value))


# support-library class -> its AndroidX class, for the names the libraries here use
JETIFIER = {
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/app/ActionBar": "androidx/appcompat/app/ActionBar",
    "android/support/v7/app/AppCompatActivity": "androidx/appcompat/app/AppCompatActivity",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/v7/widget/Toolbar": "androidx/appcompat/widget/Toolbar",
}
SUPPORT_NAME = re.compile(r"android/support/(annotation/[A-Za-z]+|[a-z0-9/]+/[A-Z][A-Za-z]*)")


def jetify_name(match):
    name = match.group(0)
    if name.startswith("android/support/annotation/"):
        return "androidx/annotation/" + name[len("android/support/annotation/"):]
    return JETIFIER.get(name, name)


def jetify_xml(text):
    """The support-library class names a library's layouts use (android.support.v7.widget.Toolbar, ...), as AndroidX names."""
    return re.sub(r"android\.support\.[a-z0-9.]+\.[A-Z][A-Za-z]*",
                  lambda m: SUPPORT_NAME.sub(jetify_name, m.group(0).replace(".", "/")).replace("/", "."), text)


def jetify_class(data):
    """Rewrites the class file's UTF-8 constants; the other constants are copied as they are."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index, changed = 10, 1, False
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogateescape")
            new = SUPPORT_NAME.sub(jetify_name, text) if "android/support/" in text else text
            raw = new.encode("utf-8", "surrogateescape")
            changed |= new != text
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out) if changed else None


def jetify(classes_dir):
    for root, _, files in os.walk(classes_dir):
        if os.sep + "android" + os.sep + "support" in root + os.sep:
            continue
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                data = open(path, "rb").read()
                if b"android/support/" in data:
                    new = jetify_class(data)
                    if new:
                        open(path, "wb").write(new)


def package(aar_dir):
    manifest = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    print(re.search(r'package="([^"]+)"', manifest).group(1))


if __name__ == "__main__":
    cmd = sys.argv[1]
    if cmd == "libres":
        libres(sys.argv[2], sys.argv[3])
    elif cmd == "stable-ids":
        stable_ids(sys.argv[2])
    elif cmd == "package":
        package(sys.argv[2])
    elif cmd == "jetify":
        jetify(sys.argv[2])

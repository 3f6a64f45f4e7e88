#!/usr/bin/env python3
"""Writes src/main/assets/app.db, the database AppDatabaseCompanion opens with Room createFromAsset,
and src/main/assets/sample.pdf, the offline PDF that the sample article names.

The tables are the ones AppDatabase_Impl.createAllTables makes, user_version is the @Database
version and room_master_table holds the identity hash, so Room opens the copy with no migration.
Levels a row does not use hold '-', as the queries compare them with '-'. A row with NULL content
opens a further menu; the others are articles. Run it from the repository root after changing it.

Section 4 is a sample of every content kind the reader (ActivityContent.loadContents) draws. The
reader finds a line's kind by markers hidden as l02.r(<id>) calls; the lines here hold, for the ids
that code compares, the texts this build's stand-in l02.r gives them (r() below), so they only work
with that stand-in.
"""
import os
import sqlite3

OUT = "src/main/assets/app.db"
PDF = "src/main/assets/sample.pdf"


def r(hidden_id):
    """The text that the stand-in ir.tapsell.plus.l02.r returns for an id: "r" and |id| in base 36."""
    n, text = abs(hidden_id), ""
    while True:
        n, digit = divmod(n, 36)
        text = "0123456789abcdefghijklmnopqrstuvwxyz"[digit] + text
        if n == 0:
            return "r" + text


def line(marker, fields_id, *fields):
    """A content line of the kind that loadContents picks by the marker, with its fields split on fields_id."""
    return r(marker) + "".join(r(fields_id) + field for field in fields)


URL = "https://example.com/"  # media of the sample; ReaderTest points it at a server of its own
SAMPLE = [
    "This article holds a line of each kind of content the reader draws.",
    # buttons: link, PDF (online, offline), sheet, message, dial, SMS, e-mail, component, category
    # browser (name, then arrange), page, article by id
    line(-17569318040580, -17629447582724, "Open a web page", URL),
    line(-17642332484612, -17698167059460, "Read the online PDF", URL + "sample.pdf"),
    line(-17642332484612, -17698167059460, "Read the offline PDF", "sample.pdf"),
    line(-17719641895940, -17814131176452, "Show a sheet", "A sheet", "The text of the sheet."),
    line(-17839900980228, -17895735555076, "Show a message", "A message", "The text of the message."),
    line(-17921505358852, -17981634900996, "Call", "+15550100"),
    line(-17994519802884, -18050354377732, "Send an SMS", "+15550100"),
    line(-18063239279620, -18127663789060, "Send an e-mail", "reader@example.com"),
    line(-18140548690948, -18226448036868, "Open the saved articles", "ir.ralririo", "ir.ralririo.presentation.activities.ActivityFavorites"),
    line(-18239332938756, -18325232284676, "Browse the notes", "Notes", "3"),
    line(-18338117186564, -18406836663300, "Open the About page", "1"),
    line(-18419721565188, -18479851107332, "Open article 6", "6"),
    "Pictures, videos and sound:",
    # image, gallery, video and Aparat tiles, voice; the five boxes (title, text); code (language,
    # code); the two divider values; bold, justified and HTML text; the native ad slot
    line(-18849218294788, -18926527706116, URL + "picture.png"),
    line(-18492736009220, -18595815224324, URL + "gallery-1.png", URL + "gallery-2.png"),
    line(-18608700126212, -18673124635652, URL + "clip.mp4"),
    line(-18608700126212, -18673124635652, "https://www.aparat.com/v/sample"),
    line(-18759023981572, -18836333392900, URL + "talk.mp3"),
    line(-19201405613060, -19244355286020, "Info", "An information box."),
    line(-19257240187908, -19313074762756, "Warning", "A warning box."),
    line(-19325959664644, -19377499272196, "Danger", "A danger box."),
    line(-19390384174084, -19429038879748, "Success", "A success box."),
    line(-19441923781636, -19476283520004, "Quote", "A quoted text."),
    line(-19489168421892, -19527823127556, "kotlin", 'fun main() = println("Hello")'),
    line(-19540708029444, -19583657702404, r(-19596542604292)),
    line(-19540708029444, -19583657702404, r(-19605132538884)),
    line(-19695326852100, -19759751361540, "A bold line"),
    line(-19772636263428, -19845650707460, "A justified paragraph spreads its words over the whole width of each line but the last."),
    line(-19858535609348, -19918665151492, 'HTML text with <b>bold</b>, <i>italic</i> and a <a href="' + URL + '">link</a>.'),
    line(-18978067313668, -19042491823108, r(-19055376724996)),  # the native ad zone set in the settings
    # plain text with its tags: left, middle, right, bold; inline bold is found by three ids
    r(-19931550053380) + " Plain text set to the left.",
    r(-19995974562820) + " Plain text in the middle.",
    r(-20077578941444) + " Plain text set to the right.",
    r(-20335276979204) + " Plain text in bold.",
    "Plain text with " + r(-20399701488644) + " inline " + r(-20416881357828) + "bold words" + r(-20434061227012) + " in it.",
    "The last line is plain text again.",
]

SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `level1` INTEGER NOT NULL, `level2` INTEGER NOT NULL, `level3` INTEGER NOT NULL, `level4` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `list` INTEGER NOT NULL, `fav` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
]
VERSION = 118
IDENTITY_HASH = "c6e0e95a2da40ddac04f2e7d28272bba"

# id, level1, level2, level3, level4, title, content, list, fav
ARTICLES = [
    (1, 1, "-", "-", "-", "Getting started", None, 0, 0),
    (2, 1, 1, "-", "-", "First steps", "Open a section to see what it holds.\nOpen an article to read it.", 0, 0),
    (3, 1, 2, "-", "-", "Basics", None, 0, 0),
    (4, 1, 2, 1, "-", "Reading an article", "The text size and the font can be changed in the settings.", 0, 0),
    (5, 1, 2, 2, "-", "More topics", None, 0, 0),
    (6, 1, 2, 2, 1, "Saving favourites", "The bookmark button keeps an article in the favourites list.", 0, 0),
    (7, 1, 2, 2, 2, "Searching", "Search looks for words in the titles or in the texts.", 0, 0),
    (8, 2, "-", "-", "-", "About the catalogue", "This catalogue is a small sample of articles.", 0, 0),
    (9, 3, "-", "-", "-", "Notes", None, 0, 0),
    (10, 3, 1, "-", "-", "A short note", "Notes are plain articles under their own section.", 0, 0),
    (11, 4, "-", "-", "-", "Content samples", None, 0, 0),
    (12, 4, 1, "-", "-", "Every kind of content", r(-17556433138692).join(SAMPLE), 0, 0),
    (13, 4, 2, "-", "-", "A web page", r(-17315914970116) + r(-17393224381444) + URL, 0, 0),  # shown in a web view
]

PAGES = [
    (1, "About", "A reader for a small catalogue of articles.\nEverything in it can be read offline."),
]

os.makedirs(os.path.dirname(OUT), exist_ok=True)
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute("PRAGMA page_size = 1024")  # small pages keep the file small
for sql in SCHEMA:
    db.execute(sql)
db.executemany("INSERT INTO articles (id, level1, level2, level3, level4, title, content, list, fav) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", ARTICLES)
db.executemany("INSERT INTO pages (id, title, content) VALUES (?, ?, ?)", PAGES)
db.execute("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)", (IDENTITY_HASH,))
db.execute("PRAGMA user_version = %d" % VERSION)
db.commit()
db.execute("VACUUM")
db.close()
print(OUT, os.path.getsize(OUT), "bytes")

# One page that says what it is; the offsets in xref are counted as the file is written.
text = "BT /F1 18 Tf 40 100 Td (The offline sample PDF) Tj ET"
objects = [
    "<< /Type /Catalog /Pages 2 0 R >>",
    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
    "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
]
out, offsets = "%PDF-1.4\n", []
for number, body in enumerate(objects, 1):
    offsets.append(len(out))
    out += "%d 0 obj\n%s\nendobj\n" % (number, body)
xref = len(out)
out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1) + "".join("%010d 00000 n \n" % o for o in offsets)
out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
with open(PDF, "w", newline="\n") as f:
    f.write(out)
print(PDF, len(out), "bytes")

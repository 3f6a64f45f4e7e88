#!/usr/bin/env python3
"""Writes src/main/assets/app.db, the database AppDatabaseCompanion opens with Room createFromAsset.

The tables are the ones AppDatabase_Impl.createAllTables makes, user_version is the @Database
version and room_master_table holds the identity hash, so Room opens the copy with no migration.
Levels a row does not use hold '-', as the queries compare them with '-'. A row with NULL content
opens a further menu; the others are articles. Run it from the repository root after changing it.
"""
import os
import sqlite3

OUT = "src/main/assets/app.db"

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
]

PAGES = [
    (1, "About", "A reader for a small catalogue of articles.\nEverything in it can be read offline."),
]

os.makedirs(os.path.dirname(OUT), exist_ok=True)
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute("PRAGMA page_size = 1024")  # four small pages keep the file at 4 KB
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

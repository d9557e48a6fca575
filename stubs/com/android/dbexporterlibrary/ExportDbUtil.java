// Stand-in for the dbexporter library (not on Maven Central): copies the app's SQLite database to and from a
// folder under the app's external files directory and dumps its tables as CSV or JSON files.
package com.android.dbexporterlibrary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;

import com.google.gson.stream.JsonWriter;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public class ExportDbUtil {
    /** Flag columns that the app's JSON readers take as true/false rather than as 0/1. */
    private static final Set<String> BOOLEAN_COLUMNS = Set.of("active", "is_active", "includeInDrawerMenu");

    private final Context context;
    private final String dbName;
    private final String directory;
    private final ExporterListener listener;

    public ExportDbUtil(Context context, String dbName, String directory, ExporterListener listener) {
        this.context = context;
        this.dbName = dbName;
        this.directory = directory;
        this.listener = listener;
    }

    /** The export folder: the named directory under the app's external files directory. */
    private File exportDir() {
        File dir = new File(context.getExternalFilesDir(null), directory);
        dir.mkdirs();
        return dir;
    }

    /** The folder holding a backup named name: under external files, else under its Documents folder. */
    private File backupDir(String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        if (new File(dir, dbName).exists()) return dir;
        File docs = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name);
        return new File(docs, dbName).exists() ? docs : dir;
    }

    /** The live database file: dbDirPath under the data directory when there, else the app's database path. */
    private File liveDb(String dbDirPath) {
        File f = new File(Environment.getDataDirectory(), dbDirPath + dbName);
        return f.exists() ? f : context.getDatabasePath(dbName);
    }

    private SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public ArrayList<String> getAppTables() {
        ArrayList<String> tables = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        } finally {
            db.close();
        }
        return tables;
    }

    /** Writes each table to <table>.csv (header row of column names) and returns the file paths. */
    public ArrayList<String> exportAllTables() {
        ArrayList<String> files = new ArrayList<>();
        SQLiteDatabase db = null;
        try {
            db = open();
            for (String table : getAppTables()) {
                File out = new File(exportDir(), table.toLowerCase(Locale.ROOT) + ".csv");
                try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\"", null);
                     CSVWriter w = new CSVWriter(new FileWriter(out))) {
                    w.writeNext(c.getColumnNames());
                    while (c.moveToNext()) {
                        String[] row = new String[c.getColumnCount()];
                        for (int i = 0; i < row.length; i++) row[i] = text(c, i);
                        w.writeNext(row);
                    }
                }
                files.add(out.getPath());
            }
            listener.success(exportDir().getPath());
        } catch (Exception e) {
            listener.fail(e.toString(), exportDir().getPath());
        } finally {
            if (db != null) db.close();
        }
        return files;
    }

    /** Writes every table into one JSON file, an object of table name to its rows, and returns its path. */
    public ArrayList<String> exportAllTables(String fileName) {
        ArrayList<String> files = new ArrayList<>();
        File out = new File(exportDir(), fileName);
        SQLiteDatabase db = null;
        try (JsonWriter w = new JsonWriter(new FileWriter(out))) {
            db = open();
            w.beginObject();
            for (String table : getAppTables()) {
                w.name(table);
                writeRows(db, table, w);
            }
            w.endObject();
            files.add(out.getPath());
            listener.success(out.getPath());
        } catch (Exception e) {
            listener.fail(e.toString(), out.getPath());
        } finally {
            if (db != null) db.close();
        }
        return files;
    }

    /** Writes each table to <table>.json as an array of row objects and returns the file paths. */
    public ArrayList<String> exportAllTablesJson() {
        ArrayList<String> files = new ArrayList<>();
        SQLiteDatabase db = null;
        try {
            db = open();
            for (String table : getAppTables()) {
                File out = new File(exportDir(), table.toLowerCase(Locale.ROOT) + ".json");
                try (JsonWriter w = new JsonWriter(new FileWriter(out))) {
                    writeRows(db, table, w);
                }
                files.add(out.getPath());
            }
            listener.success(exportDir().getPath());
        } catch (Exception e) {
            listener.fail(e.toString(), exportDir().getPath());
        } finally {
            if (db != null) db.close();
        }
        return files;
    }

    /**
     * Null columns are left out, so readers keep their defaults; numbers stay numbers (the flags in
     * BOOLEAN_COLUMNS become true/false), blobs become Base64.
     */
    private void writeRows(SQLiteDatabase db, String table, JsonWriter w) throws IOException {
        w.beginArray();
        try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\"", null)) {
            while (c.moveToNext()) {
                w.beginObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL: break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            if (BOOLEAN_COLUMNS.contains(c.getColumnName(i))) w.name(c.getColumnName(i)).value(c.getLong(i) != 0);
                            else w.name(c.getColumnName(i)).value(c.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT: w.name(c.getColumnName(i)).value(c.getDouble(i)); break;
                        default: w.name(c.getColumnName(i)).value(text(c, i));
                    }
                }
                w.endObject();
            }
        }
        w.endArray();
    }

    private static String text(Cursor c, int i) {
        if (c.getType(i) == Cursor.FIELD_TYPE_BLOB) return Base64.encodeToString(c.getBlob(i), Base64.NO_WRAP);
        return c.getString(i);
    }

    /** Copies the database file (after a WAL checkpoint) and its -wal/-shm files into the export folder. */
    public void exportDb(String dbDirPath) {
        File src = liveDb(dbDirPath);
        try {
            SQLiteDatabase db = open();
            try (Cursor c = db.rawQuery("PRAGMA wal_checkpoint(FULL)", null)) {
                c.moveToFirst();
            } finally {
                db.close();
            }
            for (String suffix : new String[]{"", "-wal", "-shm"}) {
                File f = new File(src.getPath() + suffix);
                if (f.exists()) copy(f, new File(exportDir(), dbName + suffix));
            }
            listener.success(new File(exportDir(), dbName).getPath());
        } catch (Exception e) {
            listener.fail(e.toString(), src.getPath());
        }
    }

    /**
     * Restores the backup database in the folder into the live one: each table the two share is emptied and
     * refilled from the backup, through the open database, so the app's connection sees the rows at once.
     */
    public void importDBFile(String dbDirPath) {
        File backup = new File(backupDir(directory), dbName);
        if (!backup.exists()) {
            listener.fail("No backup found", backup.getPath());
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(liveDb(dbDirPath).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            db.execSQL("ATTACH DATABASE ? AS backup", new Object[]{backup.getPath()});
            ArrayList<String> tables = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT name FROM backup.sqlite_master WHERE type = 'table'"
                    + " AND name IN (SELECT name FROM main.sqlite_master WHERE type = 'table')"
                    + " AND name NOT IN ('android_metadata', 'room_master_table')", null)) {
                while (c.moveToNext()) tables.add(c.getString(0));
            }
            db.beginTransaction();
            try {
                for (String t : tables) {
                    db.execSQL("DELETE FROM main.\"" + t + "\"");
                    String cols = sharedColumns(db, t);
                    db.execSQL("INSERT INTO main.\"" + t + "\" (" + cols + ") SELECT " + cols + " FROM backup.\"" + t + "\"");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            db.execSQL("DETACH DATABASE backup");
            listener.success(backup.getPath());
        } catch (Exception e) {
            listener.fail(e.toString(), backup.getPath());
        } finally {
            db.close();
        }
    }

    /** The quoted columns of table t found in both the live and the backup database. */
    private static String sharedColumns(SQLiteDatabase db, String t) {
        ArrayList<String> backupCols = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA backup.table_info(\"" + t + "\")", null)) {
            while (c.moveToNext()) backupCols.add(c.getString(1));
        }
        StringBuilder cols = new StringBuilder();
        try (Cursor c = db.rawQuery("PRAGMA main.table_info(\"" + t + "\")", null)) {
            while (c.moveToNext()) {
                if (!backupCols.contains(c.getString(1))) continue;
                if (cols.length() > 0) cols.append(',');
                cols.append('"').append(c.getString(1).replace("\"", "\"\"")).append('"');
            }
        }
        return cols.toString();
    }

    public boolean isBackupExist(String name) {
        return new File(backupDir(name), dbName).exists();
    }

    public boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}

/*
 * Imports an .xls workbook into one table of an app SQLite database on a background thread. init
 * opens the database once. importFromFile calls the listener's onStart, then a worker thread runs
 * working, which passes each sheet to createTable and posts onCompleted or onError to the main
 * thread. In each sheet the first row gives the column names and each later row becomes one
 * insert, with one transaction per sheet. The connection is closed when an import ends, whether it
 * succeeds or fails, and only init opens it.
 */
package com.lorvilia.mobikul.pos.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet

class ExcelToSQLite(private val mContext: Context, private val mDbName: String) {
    private var dropTable: Boolean = false
    private var database: SQLiteDatabase? = null

    init {

        // If opening fails, database stays null; the import code dereferences it with !!, so a
        // later import ends in onError.
        try {
            val filePath = mContext.getDatabasePath(mDbName).absolutePath
            database = SQLiteDatabase.openOrCreateDatabase(filePath, null)

        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage

            MCLog.d("Error", e.localizedMessage)

        }
    }

    constructor(context: Context, dbName: String, dropTable: Boolean) : this(context, dbName) {
        this.dropTable = dropTable
    }

    /**
     * A null path makes File throw on the calling thread, before onStart is called.
     */
    fun importFromFile(filePath: String?, table: String, listener: ImportListener?) {
        val file = File(filePath)
        importFromFile(file, table, listener)
    }

    private fun importFromFile(file: File, table: String, listener: ImportListener?) {
        // onStart runs synchronously on the caller's thread; onCompleted and onError are posted to
        // the main looper.
        listener?.onStart()
        Thread {
            try {
                working(FileInputStream(file), table)
                if (listener != null) {
                    handler.post { listener.onCompleted(mDbName) }
                }
            } catch (e: Exception) {
                // A failure in one sheet leaves the rows of earlier sheets committed, because each
                // sheet commits its own transaction.
                if (database != null && database!!.isOpen) {
                    database!!.close()
                }
                if (listener != null) {
                    handler.post { listener.onError(e) }
                }
            }
        }.start()
    }

    private fun working(stream: InputStream, table: String) {
        // Open Apache POI Excel work book
        val workbook = HSSFWorkbook(stream)
        // Read all sheets inside the workbook
        val workbookIterator = workbook.numberOfSheets
        // Every sheet is written to the same table, so each sheet needs a header that matches that
        // table's columns.
        for (i in 0 until workbookIterator) {
            createTable(workbook.getSheetAt(i), table)
        }
        database!!.close()
    }

    private fun createTable(sheet: Sheet, table: String) {
        var transactionStarted = false
        try {
            sheet.sheetName

            // The first row is taken as the header; on an empty sheet next() throws before any
            // transaction begins.
            val rowIterator = sheet.rowIterator()
            // Get column names from the header row
            val preName: Row = rowIterator.next()
            val excelField = ArrayList<String>()

            // Header cells are read by index from 0, so they must be contiguous text cells;
            // excelField[a] below maps each data cell to its column.
            for (i in 0 until preName.physicalNumberOfCells) {
                val name = preName.getCell(i).stringCellValue
                if (i == preName.physicalNumberOfCells - 1) {
                    excelField.add(preName.getCell(i).stringCellValue)
                } else {
                    excelField.add(preName.getCell(i).stringCellValue)
                }
            }

            MCLog.d("query$table", table.toString())

            database?.beginTransactionNonExclusive()
            transactionStarted = true

            while (rowIterator.hasNext()) {

                val insert: Row = rowIterator.next()
                val values = ContentValues()
                var stringDate = ""
                // lastCellNum is one past the last cell, so every cell is visited, and a data cell
                // beyond the header's width makes excelField[a] throw. Blank cells are left out of
                // values, so that column gets its default.
                for (a in 0 until insert.lastCellNum) {
                    if (insert.getCell(a) == null) continue

                    // A numeric date cell is formatted as text, e.g. 5 March 2021 becomes
                    // "05-March-21"; a text cell is kept as written. stringDate also feeds
                    // date_long below.
                    if (excelField[a] == "date") {
                        stringDate = if (insert.getCell(a).cellTypeEnum == CellType.NUMERIC)
                            SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(insert.getCell(a).dateCellValue)
                        else insert.getCell(a).stringCellValue
                    }
                    if (insert.getCell(a).cellTypeEnum == CellType.NUMERIC) {
                        // Any date_long column in the file is skipped. It is only set from the
                        // "date" cell, which is stored as its date text.
                        if ("date" == excelField[a])
                            values.put(excelField[a], stringDate)
                        else if ("date_long" != excelField[a])
                            values.put(
                                excelField[a],
                                insert.getCell(a).numericCellValue
                            )

                    } else {
                        if ("date_long" != excelField[a])
                            values.put(
                                excelField[a],
                                insert.getCell(a).stringCellValue
                            )
                    }

                }
                // From database version 29 on, derived columns are filled in here
                if ((database?.version ?: 0) >= 29) {

                    // If the row had no date cell, stringDate stays empty, getLongFromDate returns
                    // null and date_long is stored as NULL.
                    if (table == "OrderEntity" || table == "CashDrawerModel" || table == "Expense") {
                        values.put("date_long", getLongFromDate(stringDate))
                    }
                    if (table == "Product") {
                        values.put("sortOrder", 0)
                    }
                }
                MCLog.d("query$table", values.toString())

                // With CONFLICT_IGNORE, a row that clashes with an existing key also returns -1,
                // so a duplicate aborts the import instead of being skipped. The database is
                // closed here, so the finally block sees it closed and does not call
                // endTransaction again.
                if (database!!.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE) < 0) {
                    database?.endTransaction()
                    database?.close()
                    throw RuntimeException("Insert value failed!")
                }
            }
            database?.setTransactionSuccessful()
        } finally {

            // This runs on every exit from the sheet, including exceptions. It ends the
            // transaction if one was begun; it is only marked successful when all rows were inserted.
            if (transactionStarted && database != null && database!!.isOpen) {
                database?.endTransaction()
            }
        }
    }

    /**
     * Tries "dd-MMMM-yy", then "dd-MM-yyyy", and returns epoch milliseconds as a decimal string in
     * the default time zone; e.g. "05-March-21" gives local midnight on 5 March 2021. It returns
     * null if neither pattern matches.
     */
    fun getLongFromDate(string_date: String): String? {
        val f = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        var d: Date? = null
        return try {
            d = f.parse(string_date)
            d!!.time.toString()

        } catch (e1: java.lang.Exception) {

            val f1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            var d1: Date? = null
            try {
                d1 = f1.parse(string_date)
                d1!!.time.toString()

            } catch (e2: java.lang.Exception) {
                e2.printStackTrace()
                e2.localizedMessage

                MCLog.d("Error", e2.localizedMessage)

                e1.printStackTrace()
                e1.localizedMessage

                MCLog.d("Error", e1.localizedMessage)
                null
            }
        }
    }

    interface ImportListener {
        fun onStart()
        fun onCompleted(dbName: String)
        fun onError(e: Exception?)
    }

    companion object {
        /**
         * Bound to the main looper and shared by every instance, so listener results arrive on the
         * UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
    }
}

/*
 * Stores and reads sale lines in the SalesLines table of a Room database, and for one query pairs
 * each line with its Product row. Writes go through adapters and shared statements built once in
 * the constructor, and each write call runs in its own transaction that rolls back if the
 * statement throws. Reads bind their arguments, walk a cursor and copy each column into a new
 * SalesLines, turning the stored integer flag into a boolean and the product column back into an
 * object through the shared DataConverter. The product pairing reads the lines first and collects
 * their product ids. It then loads the matching products in batches of at most 999 ids, rewinds
 * the cursor and builds the pairs.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.db.entity.SalesLines;
import com.lorvilia.mobikul.pos.db.entity.SalesLinesAndProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements SalesLinesDao against the database passed to the constructor. Its statement objects
 * are final fields created once and reused on every call. The one DataConverter field serves both
 * the write path and the read path, so both directions of the product column go through the same
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesLinesDao_Impl implements SalesLinesDao {
  // Turns the product value into the text stored in the product column and back again. On the
  // Product side it also expands the tax, category and option columns. Both the write adapters and
  // every read path use this single instance, so a change to its text format must still read rows
  // that are already stored.
  private final DataConverter dataConverter = new DataConverter();

  // The database that every adapter and shared statement is bound to; it also opens and closes
  // transactions and runs the cursor queries.
  private final RoomDatabase __db;

  // Adapter with INSERT OR REPLACE, used by both insertAll overloads: a line whose key already
  // exists replaces the stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfSalesLines_1;

  // Adapter with INSERT OR IGNORE, used by insert: a row that would break a key or uniqueness
  // constraint is skipped without error, and the stored row stays as it was.
  private final EntityInsertionAdapter __insertionAdapterOfSalesLines;

  // Deletes by recordId only; no other field of the passed line takes part in the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalesLines;

  // Rewrites all columns of the row matched by recordId; OR ABORT makes a constraint violation
  // throw and undo this statement.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalesLines;

  // Reusable statement that removes the lines whose sale_id matches one bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedLines;

  // Reusable statement with no arguments that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only wires each adapter and statement to the database; their SQL is handed over through
  // createQuery, and nothing is read or written here.
  public SalesLinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replace adapter: createQuery gives the statement text and bind fills it from one SalesLines,
    // once per element written.
    this.__insertionAdapterOfSalesLines_1 = new EntityInsertionAdapter<SalesLines>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns are listed in the same order as bind indexes 1 to 24 below, so adding or
        // moving a column means changing this text and every index together. nullif(?, 0) turns a
        // recordId of 0 into NULL before it reaches the table. For example, recordId 0 is written
        // as NULL while recordId 17 is written as 17.
        return "INSERT OR REPLACE INTO `SalesLines` (`recordId`,`sale_id`,`remote_sale_id`,`product_id`,`product_name`,`options`,`uom`,`uom_id`,`quantity`,`actual_quantity`,`barcode`,`unit_price`,`is_free`,`discount`,`line_total`,`net_total`,`sub_total`,`tax_amount`,`is_inclusive_tax`,`product_options`,`product_varient`,`confirm_qty`,`date_long`,`product`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesLines value) {
        // recordId is bound with no null check, unlike the text fields; the zero case is handled
        // in the SQL through nullif, not here.
        stmt.bindLong(1, value.getRecordId());
        // Each text field binds SQL NULL when its getter returns null and the string otherwise, so
        // an empty string and a missing value stay different in the table. The same pattern
        // repeats for every String column down to index 23.
        if (value.getSale_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSale_id());
        }
        if (value.getRemote_sale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_sale_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_id());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_name());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptions());
        }
        if (value.getUom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUom());
        }
        if (value.getUom_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUom_id());
        }
        // Quantities, prices, discounts and totals are bound as text, not as numbers. Any sum or
        // numeric ordering on these columns must parse the strings first.
        if (value.getQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuantity());
        }
        if (value.getActual_quantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActual_quantity());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBarcode());
        }
        if (value.getUnit_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit_price());
        }
        // is_free is a String field and goes in as text, unlike is_inclusive_tax at index 19,
        // which is stored as an integer.
        if (value.getIs_free() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIs_free());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount());
        }
        if (value.getLine_total() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLine_total());
        }
        if (value.getNet_total() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_total());
        }
        if (value.getSub_total() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSub_total());
        }
        if (value.getTax_amount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTax_amount());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and the read paths turn any nonzero value back into
        // true, so a row written here round-trips unchanged.
        _tmp = value.isIs_inclusive_tax() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getProduct_options() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProduct_options());
        }
        if (value.getProduct_varient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProduct_varient());
        }
        if (value.getConfirm_qty() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfirm_qty());
        }
        // date_long is bound as text as well. getAllByDate matches against this text with LIKE,
        // and loadAllByDate compares it for equality.
        if (value.getDateLong() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateLong());
        }
        // The product object becomes one string through the shared converter. If the converter
        // returns null, the column gets SQL NULL, and on reading, a NULL column is passed back to
        // the converter as null.
        final String _tmp_1 = dataConverter.fromProductToString(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_1);
        }
      }
    };
    // Ignore adapter: its binding is the same as the replace adapter's field by field, and only
    // the conflict clause in its SQL differs.
    this.__insertionAdapterOfSalesLines = new EntityInsertionAdapter<SalesLines>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the replace statement, but OR IGNORE leaves a
        // conflicting existing row untouched and reports no error.
        return "INSERT OR IGNORE INTO `SalesLines` (`recordId`,`sale_id`,`remote_sale_id`,`product_id`,`product_name`,`options`,`uom`,`uom_id`,`quantity`,`actual_quantity`,`barcode`,`unit_price`,`is_free`,`discount`,`line_total`,`net_total`,`sub_total`,`tax_amount`,`is_inclusive_tax`,`product_options`,`product_varient`,`confirm_qty`,`date_long`,`product`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesLines value) {
        // The bind order must match the column list just above, exactly as in the replace adapter.
        // A change to one adapter's binding has to be made in both.
        stmt.bindLong(1, value.getRecordId());
        if (value.getSale_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSale_id());
        }
        if (value.getRemote_sale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_sale_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_id());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_name());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptions());
        }
        if (value.getUom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUom());
        }
        if (value.getUom_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUom_id());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuantity());
        }
        if (value.getActual_quantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActual_quantity());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBarcode());
        }
        if (value.getUnit_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit_price());
        }
        if (value.getIs_free() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIs_free());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount());
        }
        if (value.getLine_total() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLine_total());
        }
        if (value.getNet_total() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_total());
        }
        if (value.getSub_total() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSub_total());
        }
        if (value.getTax_amount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTax_amount());
        }
        // The inclusive-tax flag is written as 1 or 0 here too.
        final int _tmp;
        _tmp = value.isIs_inclusive_tax() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getProduct_options() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProduct_options());
        }
        if (value.getProduct_varient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProduct_varient());
        }
        if (value.getConfirm_qty() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfirm_qty());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateLong());
        }
        // The same converter call as in the replace adapter, so both insert paths store the
        // product text in the same format.
        final String _tmp_1 = dataConverter.fromProductToString(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_1);
        }
      }
    };
    // Delete adapter: only the key is bound, so a line whose recordId matches no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfSalesLines = new EntityDeletionOrUpdateAdapter<SalesLines>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SalesLines` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesLines value) {
        // The key is bound as is; unlike the inserts there is no nullif, so a line with recordId 0
        // targets only a row whose recordId is exactly 0.
        stmt.bindLong(1, value.getRecordId());
      }
    };
    // Update adapter used by updateSalesLines: the line's recordId both selects the row and is
    // written back into it.
    this.__updateAdapterOfSalesLines = new EntityDeletionOrUpdateAdapter<SalesLines>(__db) {
      @Override
      public String createQuery() {
        // 25 placeholders: 24 in SET in the insert column order, plus one in WHERE. Because
        // recordId is set and matched with the same value, this statement never moves a row to a
        // different key.
        return "UPDATE OR ABORT `SalesLines` SET `recordId` = ?,`sale_id` = ?,`remote_sale_id` = ?,`product_id` = ?,`product_name` = ?,`options` = ?,`uom` = ?,`uom_id` = ?,`quantity` = ?,`actual_quantity` = ?,`barcode` = ?,`unit_price` = ?,`is_free` = ?,`discount` = ?,`line_total` = ?,`net_total` = ?,`sub_total` = ?,`tax_amount` = ?,`is_inclusive_tax` = ?,`product_options` = ?,`product_varient` = ?,`confirm_qty` = ?,`date_long` = ?,`product` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesLines value) {
        // Index 1 sets recordId; the same value is bound again at index 25 for the WHERE clause,
        // and the two must stay equal.
        stmt.bindLong(1, value.getRecordId());
        if (value.getSale_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSale_id());
        }
        if (value.getRemote_sale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_sale_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_id());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_name());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptions());
        }
        if (value.getUom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUom());
        }
        if (value.getUom_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUom_id());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuantity());
        }
        if (value.getActual_quantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActual_quantity());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBarcode());
        }
        if (value.getUnit_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit_price());
        }
        if (value.getIs_free() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIs_free());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount());
        }
        if (value.getLine_total() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLine_total());
        }
        if (value.getNet_total() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_total());
        }
        if (value.getSub_total() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSub_total());
        }
        if (value.getTax_amount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTax_amount());
        }
        // The flag is written as 1 or 0, matching what the insert adapters store and what the
        // readers expect.
        final int _tmp;
        _tmp = value.isIs_inclusive_tax() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getProduct_options() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProduct_options());
        }
        if (value.getProduct_varient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProduct_varient());
        }
        if (value.getConfirm_qty() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfirm_qty());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateLong());
        }
        // The product text comes from the same converter as on insert, so updated rows stay
        // readable by every read path.
        final String _tmp_1 = dataConverter.fromProductToString(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_1);
        }
        // WHERE recordId = ?; if no row has this id, nothing is updated and no error is raised.
        stmt.bindLong(25, value.getRecordId());
      }
    };
    // Deletes by sale_id. With one placeholder inside IN, this is an equality test. An argument
    // such as 'a,b' is compared as one string, so it only removes lines whose sale_id is exactly
    // 'a,b', not those with 'a' or 'b'.
    this.__preparedStmtOfDeleteRelatedLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Written as IN (?) with exactly one bind slot, which deleteRelatedLines fills at index 1.
        final String _query = "DELETE FROM SalesLines WHERE sale_id IN (?)";
        return _query;
      }
    };
    // Statement with no WHERE clause: running it removes every sale line.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so delete() binds nothing before executing.
        final String _query = "DELETE FROM SalesLines";
        return _query;
      }
    };
  }

  // Inserts or replaces all given lines in one transaction. If any row throws, endTransaction runs
  // without the success mark and none of the rows in the batch stay written.
  @Override
  public void insertAll(final SalesLines... data) {
    // Room check that refuses this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the adapter runs, so the whole batch commits or rolls back as
    // one unit.
    __db.beginTransaction();
    try {
      // Binds and runs the REPLACE statement once per element in array order. If two elements
      // share recordId 5, the later one overwrites the earlier one and a single row remains.
      __insertionAdapterOfSalesLines_1.insert(data);
      // The success mark is set only after every row went in; reaching the finally block without
      // it discards the batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction: it commits if marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // List overload with the same REPLACE behaviour. An empty list opens and commits a transaction
  // that writes nothing.
  @Override
  public void insertAll(final List<SalesLines> data) {
    // The same blocking-call check as the array overload, made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in list iteration order, so for duplicate recordIds the last one in the
      // list is the one stored.
      __insertionAdapterOfSalesLines_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one line with OR IGNORE. If a conflicting row already exists, the call returns
  // normally and the stored row is unchanged, unlike insertAll, which replaces it.
  @Override
  public void insert(final SalesLines data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's row id is not returned, so from this call a caller cannot tell whether the
      // row was written or ignored.
      __insertionAdapterOfSalesLines.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose recordId equals this line's recordId; the other fields may differ from
  // the stored row without affecting the match.
  @Override
  public void delete(final SalesLines data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; a missing row is not an error, and the
      // transaction still commits.
      __deletionAdapterOfSalesLines.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row with this line's values, nulls included. A field
  // left null in the entity clears the stored value.
  @Override
  public void updateSalesLines(final SalesLines data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation aborts the UPDATE and throws, so the success mark is skipped and
      // the transaction rolls back.
      __updateAdapterOfSalesLines.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all lines of one sale in a transaction. With a null record the statement tests sale_id
  // IN (NULL), which is never true, so nothing is removed.
  @Override
  public void deleteRelatedLines(final String record) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this call; the finally block hands it back even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedLines.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as text, which is why a null record deletes
    // no rows.
    if (record == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, record);
    }
    // The transaction opens only after binding, since binding does not touch the table.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards;
      // callers get no count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse by the next call; it runs after endTransaction, inside
      // finally, so it also happens on failure.
      __preparedStmtOfDeleteRelatedLines.release(_stmt);
    }
  }

  // Removes every sale line in one transaction, with no filter and no arguments.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement for the unfiltered delete; the release in finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // If this throws, the success mark is skipped and the rows stay in place after the rollback.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse whether or not the delete succeeded.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every line with the highest recordId first, as fresh SalesLines objects. An empty
  // table gives an empty list, never null.
  @Override
  public List<SalesLines> getAll() {
    // Fixed SQL with no placeholders; the query object is acquired with zero bind slots.
    final String _sql = "SELECT * FROM SalesLines ORDER BY recordId DESC";
    // The pooled query object is released in the finally block so a later call can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false for the copy flag: the rows are read in one forward pass straight from the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than producing wrong data later; for example, a table without confirm_qty fails on
      // that lookup before any row is read.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // The list is sized to the row count, so it does not grow while the loop runs.
      final List<SalesLines> _result = new ArrayList<SalesLines>(_cursor.getCount());
      // Each row becomes a new SalesLines filled field by field through its setters.
      while(_cursor.moveToNext()) {
        final SalesLines _item;
        _item = new SalesLines();
        final long _tmpRecordId;
        // recordId is read with no null check, unlike the text columns that follow.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSale_id;
        // Each text column is tested with isNull first, so a stored NULL becomes a Java null,
        // matching how the write side turned null fields into NULL.
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        _item.setSale_id(_tmpSale_id);
        final String _tmpRemote_sale_id;
        if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
          _tmpRemote_sale_id = null;
        } else {
          _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
        }
        _item.setRemote_sale_id(_tmpRemote_sale_id);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(_tmpOptions);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _item.setUom(_tmpUom);
        final String _tmpUom_id;
        if (_cursor.isNull(_cursorIndexOfUomId)) {
          _tmpUom_id = null;
        } else {
          _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
        }
        _item.setUom_id(_tmpUom_id);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpActual_quantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActual_quantity = null;
        } else {
          _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
        }
        _item.setActual_quantity(_tmpActual_quantity);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpUnit_price;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnit_price = null;
        } else {
          _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _item.setUnit_price(_tmpUnit_price);
        final String _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpLine_total;
        if (_cursor.isNull(_cursorIndexOfLineTotal)) {
          _tmpLine_total = null;
        } else {
          _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
        }
        _item.setLine_total(_tmpLine_total);
        final String _tmpNet_total;
        if (_cursor.isNull(_cursorIndexOfNetTotal)) {
          _tmpNet_total = null;
        } else {
          _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
        }
        _item.setNet_total(_tmpNet_total);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTax_amount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTax_amount = null;
        } else {
          _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _item.setTax_amount(_tmpTax_amount);
        final boolean _tmpIs_inclusive_tax;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 gives true, and so would 2, while 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
        _tmpIs_inclusive_tax = _tmp != 0;
        _item.setIs_inclusive_tax(_tmpIs_inclusive_tax);
        final String _tmpProduct_options;
        if (_cursor.isNull(_cursorIndexOfProductOptions)) {
          _tmpProduct_options = null;
        } else {
          _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
        }
        _item.setProduct_options(_tmpProduct_options);
        final String _tmpProduct_varient;
        if (_cursor.isNull(_cursorIndexOfProductVarient)) {
          _tmpProduct_varient = null;
        } else {
          _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
        }
        _item.setProduct_varient(_tmpProduct_varient);
        final String _tmpConfirm_qty;
        if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
          _tmpConfirm_qty = null;
        } else {
          _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
        }
        _item.setConfirm_qty(_tmpConfirm_qty);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // The product text goes back through the shared converter, a NULL column reaching it as
        // null, and the converter's result is set on the line as is.
        _item.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the lines whose date_long text matches a LIKE pattern supplied by the caller, highest
  // recordId first. Wildcards are up to the caller. For example, '%abc%' matches any date_long
  // containing abc, while an argument with no % or _ must match the whole text.
  @Override
  public List<SalesLines> getAllByDate(final String date) {
    // SQLite's LIKE ignores ASCII letter case, and _ matches any single character, so plain text
    // passed in can match more rows than an exact comparison would.
    final String _sql = "SELECT * FROM SalesLines WHERE date_long LIKE (?)  ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL; LIKE NULL is never true, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Single forward pass with no copy, the same as getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // The list is presized to the number of matching rows.
      final List<SalesLines> _result = new ArrayList<SalesLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesLines _item;
        _item = new SalesLines();
        final long _tmpRecordId;
        // The key is read without an isNull check, as in the other readers.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        _item.setSale_id(_tmpSale_id);
        final String _tmpRemote_sale_id;
        if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
          _tmpRemote_sale_id = null;
        } else {
          _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
        }
        _item.setRemote_sale_id(_tmpRemote_sale_id);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(_tmpOptions);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _item.setUom(_tmpUom);
        final String _tmpUom_id;
        if (_cursor.isNull(_cursorIndexOfUomId)) {
          _tmpUom_id = null;
        } else {
          _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
        }
        _item.setUom_id(_tmpUom_id);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpActual_quantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActual_quantity = null;
        } else {
          _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
        }
        _item.setActual_quantity(_tmpActual_quantity);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpUnit_price;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnit_price = null;
        } else {
          _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _item.setUnit_price(_tmpUnit_price);
        final String _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpLine_total;
        if (_cursor.isNull(_cursorIndexOfLineTotal)) {
          _tmpLine_total = null;
        } else {
          _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
        }
        _item.setLine_total(_tmpLine_total);
        final String _tmpNet_total;
        if (_cursor.isNull(_cursorIndexOfNetTotal)) {
          _tmpNet_total = null;
        } else {
          _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
        }
        _item.setNet_total(_tmpNet_total);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTax_amount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTax_amount = null;
        } else {
          _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _item.setTax_amount(_tmpTax_amount);
        final boolean _tmpIs_inclusive_tax;
        final int _tmp;
        // The inclusive-tax flag follows the same nonzero-is-true rule.
        _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
        _tmpIs_inclusive_tax = _tmp != 0;
        _item.setIs_inclusive_tax(_tmpIs_inclusive_tax);
        final String _tmpProduct_options;
        if (_cursor.isNull(_cursorIndexOfProductOptions)) {
          _tmpProduct_options = null;
        } else {
          _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
        }
        _item.setProduct_options(_tmpProduct_options);
        final String _tmpProduct_varient;
        if (_cursor.isNull(_cursorIndexOfProductVarient)) {
          _tmpProduct_varient = null;
        } else {
          _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
        }
        _item.setProduct_varient(_tmpProduct_varient);
        final String _tmpConfirm_qty;
        if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
          _tmpConfirm_qty = null;
        } else {
          _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
        }
        _item.setConfirm_qty(_tmpConfirm_qty);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // The product field is rebuilt by the converter from the stored text, or from null when
        // the column is NULL.
        _item.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        _result.add(_item);
      }
      // Only matching rows are returned; no match yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each line of one sale paired with its Product row, highest recordId first. The cursor
  // is walked twice: first to gather the distinct product ids, then, after those products are
  // loaded in bulk, again to build the pairs. A line whose product_id matches no product gets a
  // null product, and an unknown sale id gives an empty list.
  @Override
  public List<SalesLinesAndProducts> getAllUnderRecordWihProdcut(final String id) {
    // sale_id=? is a plain equality test, so a null id binds NULL and matches no rows.
    final String _sql = "SELECT * FROM SalesLines WHERE sale_id=? ORDER BY recordId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Passes true for the copy flag, unlike the single-pass readers, because this cursor is
    // rewound and read a second time.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // Keys are the product ids of this sale's lines, and values start as null until
      // fetchProductRelationship fills them. The map holds each id once, so three lines of the
      // same product cause a single lookup.
      final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
      while (_cursor.moveToNext()) {
        // Lines with a NULL product_id add no key; in the second loop they get a null product.
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
          _collectionProduct.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0;
      // without it the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Fills the map in place before any pair is built. Ids with no matching Product keep their
      // null value.
      this.fetchProductRelationship(_collectionProduct);
      // Sized to the cursor's row count, one pair per row.
      final List<SalesLinesAndProducts> _result = new ArrayList<SalesLinesAndProducts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesLinesAndProducts _item;
        final SalesLines _tmpFirst;
        // The line object is built only if at least one of its 24 columns is non-NULL. A row with
        // every column NULL yields a pair whose lines field is null.
        if (! (_cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfSaleId) && _cursor.isNull(_cursorIndexOfRemoteSaleId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfUom) && _cursor.isNull(_cursorIndexOfUomId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfActualQuantity) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfLineTotal) && _cursor.isNull(_cursorIndexOfNetTotal) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfIsInclusiveTax) && _cursor.isNull(_cursorIndexOfProductOptions) && _cursor.isNull(_cursorIndexOfProductVarient) && _cursor.isNull(_cursorIndexOfConfirmQty) && _cursor.isNull(_cursorIndexOfDateLong) && _cursor.isNull(_cursorIndexOfProducts))) {
          _tmpFirst = new SalesLines();
          final long _tmpRecordId;
          // Inside the non-null branch, recordId is read without its own null check.
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          _tmpFirst.setRecordId(_tmpRecordId);
          final String _tmpSale_id;
          if (_cursor.isNull(_cursorIndexOfSaleId)) {
            _tmpSale_id = null;
          } else {
            _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
          }
          _tmpFirst.setSale_id(_tmpSale_id);
          final String _tmpRemote_sale_id;
          if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
            _tmpRemote_sale_id = null;
          } else {
            _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
          }
          _tmpFirst.setRemote_sale_id(_tmpRemote_sale_id);
          final String _tmpProduct_id;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
          }
          _tmpFirst.setProduct_id(_tmpProduct_id);
          final String _tmpProduct_name;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
          }
          _tmpFirst.setProduct_name(_tmpProduct_name);
          final String _tmpOptions;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
          }
          _tmpFirst.setOptions(_tmpOptions);
          final String _tmpUom;
          if (_cursor.isNull(_cursorIndexOfUom)) {
            _tmpUom = null;
          } else {
            _tmpUom = _cursor.getString(_cursorIndexOfUom);
          }
          _tmpFirst.setUom(_tmpUom);
          final String _tmpUom_id;
          if (_cursor.isNull(_cursorIndexOfUomId)) {
            _tmpUom_id = null;
          } else {
            _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
          }
          _tmpFirst.setUom_id(_tmpUom_id);
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          _tmpFirst.setQuantity(_tmpQuantity);
          final String _tmpActual_quantity;
          if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
            _tmpActual_quantity = null;
          } else {
            _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
          }
          _tmpFirst.setActual_quantity(_tmpActual_quantity);
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          _tmpFirst.setBarcode(_tmpBarcode);
          final String _tmpUnit_price;
          if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
            _tmpUnit_price = null;
          } else {
            _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
          }
          _tmpFirst.setUnit_price(_tmpUnit_price);
          final String _tmpIs_free;
          if (_cursor.isNull(_cursorIndexOfIsFree)) {
            _tmpIs_free = null;
          } else {
            _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
          }
          _tmpFirst.setIs_free(_tmpIs_free);
          final String _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
          }
          _tmpFirst.setDiscount(_tmpDiscount);
          final String _tmpLine_total;
          if (_cursor.isNull(_cursorIndexOfLineTotal)) {
            _tmpLine_total = null;
          } else {
            _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
          }
          _tmpFirst.setLine_total(_tmpLine_total);
          final String _tmpNet_total;
          if (_cursor.isNull(_cursorIndexOfNetTotal)) {
            _tmpNet_total = null;
          } else {
            _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
          }
          _tmpFirst.setNet_total(_tmpNet_total);
          final String _tmpSub_total;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmpSub_total = null;
          } else {
            _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
          }
          _tmpFirst.setSub_total(_tmpSub_total);
          final String _tmpTax_amount;
          if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
            _tmpTax_amount = null;
          } else {
            _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
          }
          _tmpFirst.setTax_amount(_tmpTax_amount);
          final boolean _tmpIs_inclusive_tax;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
          _tmpIs_inclusive_tax = _tmp != 0;
          _tmpFirst.setIs_inclusive_tax(_tmpIs_inclusive_tax);
          final String _tmpProduct_options;
          if (_cursor.isNull(_cursorIndexOfProductOptions)) {
            _tmpProduct_options = null;
          } else {
            _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
          }
          _tmpFirst.setProduct_options(_tmpProduct_options);
          final String _tmpProduct_varient;
          if (_cursor.isNull(_cursorIndexOfProductVarient)) {
            _tmpProduct_varient = null;
          } else {
            _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
          }
          _tmpFirst.setProduct_varient(_tmpProduct_varient);
          final String _tmpConfirm_qty;
          if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
            _tmpConfirm_qty = null;
          } else {
            _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
          }
          _tmpFirst.setConfirm_qty(_tmpConfirm_qty);
          final String _tmpDateLong;
          if (_cursor.isNull(_cursorIndexOfDateLong)) {
            _tmpDateLong = null;
          } else {
            _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
          }
          _tmpFirst.setDateLong(_tmpDateLong);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
          }
          // The line's own product column is decoded here. This is separate from the Product row
          // looked up from the map below, so a pair can carry both.
          _tmpFirst.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        }  else  {
          // Reached only when every column of the row is NULL.
          _tmpFirst = null;
        }
        final Product _tmpSecond;
        // Looks up the product in the map filled before this loop. For example, lines with product
        // ids '3', '3' and '8' share the same Product object for '3', and '8' gets null if no
        // Product has a matching pId.
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
          _tmpSecond = _collectionProduct.get(_tmpKey_1);
        } else {
          _tmpSecond = null;
        }
        // The pair's fields are assigned directly, and a pair is added for every cursor row even
        // when both parts are null.
        _item = new SalesLinesAndProducts();
        _item.lines = _tmpFirst;
        _item.product = _tmpSecond;
        _result.add(_item);
      }
      // The list of pairs keeps the cursor's order, which is highest recordId first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the lines of one sale as plain SalesLines, without the product pairing. The SQL has no
  // ORDER BY, so callers must not rely on the order of the list.
  @Override
  public List<SalesLines> getAllUnderRecord(final String id) {
    // = (?) with a single value is an equality test, and a null id binds NULL and returns no rows.
    final String _sql = "SELECT * FROM SalesLines WHERE  sale_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Read in one forward pass without copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // Presized to the number of lines in the sale.
      final List<SalesLines> _result = new ArrayList<SalesLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesLines _item;
        _item = new SalesLines();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        _item.setSale_id(_tmpSale_id);
        final String _tmpRemote_sale_id;
        if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
          _tmpRemote_sale_id = null;
        } else {
          _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
        }
        _item.setRemote_sale_id(_tmpRemote_sale_id);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(_tmpOptions);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _item.setUom(_tmpUom);
        final String _tmpUom_id;
        if (_cursor.isNull(_cursorIndexOfUomId)) {
          _tmpUom_id = null;
        } else {
          _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
        }
        _item.setUom_id(_tmpUom_id);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpActual_quantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActual_quantity = null;
        } else {
          _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
        }
        _item.setActual_quantity(_tmpActual_quantity);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpUnit_price;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnit_price = null;
        } else {
          _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _item.setUnit_price(_tmpUnit_price);
        final String _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpLine_total;
        if (_cursor.isNull(_cursorIndexOfLineTotal)) {
          _tmpLine_total = null;
        } else {
          _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
        }
        _item.setLine_total(_tmpLine_total);
        final String _tmpNet_total;
        if (_cursor.isNull(_cursorIndexOfNetTotal)) {
          _tmpNet_total = null;
        } else {
          _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
        }
        _item.setNet_total(_tmpNet_total);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTax_amount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTax_amount = null;
        } else {
          _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _item.setTax_amount(_tmpTax_amount);
        final boolean _tmpIs_inclusive_tax;
        final int _tmp;
        // Inclusive-tax flag: nonzero reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
        _tmpIs_inclusive_tax = _tmp != 0;
        _item.setIs_inclusive_tax(_tmpIs_inclusive_tax);
        final String _tmpProduct_options;
        if (_cursor.isNull(_cursorIndexOfProductOptions)) {
          _tmpProduct_options = null;
        } else {
          _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
        }
        _item.setProduct_options(_tmpProduct_options);
        final String _tmpProduct_varient;
        if (_cursor.isNull(_cursorIndexOfProductVarient)) {
          _tmpProduct_varient = null;
        } else {
          _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
        }
        _item.setProduct_varient(_tmpProduct_varient);
        final String _tmpConfirm_qty;
        if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
          _tmpConfirm_qty = null;
        } else {
          _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
        }
        _item.setConfirm_qty(_tmpConfirm_qty);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // The product text is decoded by the same converter that encoded it on write.
        _item.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes no arguments, and its SQL matches getAll's except for trailing whitespace, so it also
  // returns every line with the highest recordId first.
  @Override
  public List<SalesLines> getAllBtwDate() {
    // No WHERE clause, so no filter is applied to the rows.
    final String _sql = "SELECT * FROM SalesLines ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Single forward pass, no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final List<SalesLines> _result = new ArrayList<SalesLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesLines _item;
        _item = new SalesLines();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        _item.setSale_id(_tmpSale_id);
        final String _tmpRemote_sale_id;
        if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
          _tmpRemote_sale_id = null;
        } else {
          _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
        }
        _item.setRemote_sale_id(_tmpRemote_sale_id);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(_tmpOptions);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _item.setUom(_tmpUom);
        final String _tmpUom_id;
        if (_cursor.isNull(_cursorIndexOfUomId)) {
          _tmpUom_id = null;
        } else {
          _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
        }
        _item.setUom_id(_tmpUom_id);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpActual_quantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActual_quantity = null;
        } else {
          _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
        }
        _item.setActual_quantity(_tmpActual_quantity);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpUnit_price;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnit_price = null;
        } else {
          _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _item.setUnit_price(_tmpUnit_price);
        final String _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpLine_total;
        if (_cursor.isNull(_cursorIndexOfLineTotal)) {
          _tmpLine_total = null;
        } else {
          _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
        }
        _item.setLine_total(_tmpLine_total);
        final String _tmpNet_total;
        if (_cursor.isNull(_cursorIndexOfNetTotal)) {
          _tmpNet_total = null;
        } else {
          _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
        }
        _item.setNet_total(_tmpNet_total);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTax_amount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTax_amount = null;
        } else {
          _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _item.setTax_amount(_tmpTax_amount);
        final boolean _tmpIs_inclusive_tax;
        final int _tmp;
        // The stored integer becomes a boolean with nonzero as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
        _tmpIs_inclusive_tax = _tmp != 0;
        _item.setIs_inclusive_tax(_tmpIs_inclusive_tax);
        final String _tmpProduct_options;
        if (_cursor.isNull(_cursorIndexOfProductOptions)) {
          _tmpProduct_options = null;
        } else {
          _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
        }
        _item.setProduct_options(_tmpProduct_options);
        final String _tmpProduct_varient;
        if (_cursor.isNull(_cursorIndexOfProductVarient)) {
          _tmpProduct_varient = null;
        } else {
          _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
        }
        _item.setProduct_varient(_tmpProduct_varient);
        final String _tmpConfirm_qty;
        if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
          _tmpConfirm_qty = null;
        } else {
          _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
        }
        _item.setConfirm_qty(_tmpConfirm_qty);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // Product column decoded through the shared converter.
        _item.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the lines whose date_long equals the given text. The single value inside IN makes this
  // an equality test with no wildcards, unlike getAllByDate's LIKE, and a null argument matches
  // nothing. There is no ORDER BY, so row order is not fixed.
  @Override
  public List<SalesLines> loadAllByDate(final String date) {
    // One placeholder inside IN; passing several dates as one comma-joined string compares against
    // that whole string.
    final String _sql = "SELECT * FROM SalesLines WHERE date_long IN (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and the IN test then matches no rows.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfRemoteSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_sale_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfUomId = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_quantity");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total");
      final int _cursorIndexOfNetTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfIsInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive_tax");
      final int _cursorIndexOfProductOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "product_options");
      final int _cursorIndexOfProductVarient = CursorUtil.getColumnIndexOrThrow(_cursor, "product_varient");
      final int _cursorIndexOfConfirmQty = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_qty");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // Presized to the number of rows whose date text matched.
      final List<SalesLines> _result = new ArrayList<SalesLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesLines _item;
        _item = new SalesLines();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        _item.setSale_id(_tmpSale_id);
        final String _tmpRemote_sale_id;
        if (_cursor.isNull(_cursorIndexOfRemoteSaleId)) {
          _tmpRemote_sale_id = null;
        } else {
          _tmpRemote_sale_id = _cursor.getString(_cursorIndexOfRemoteSaleId);
        }
        _item.setRemote_sale_id(_tmpRemote_sale_id);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(_tmpOptions);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _item.setUom(_tmpUom);
        final String _tmpUom_id;
        if (_cursor.isNull(_cursorIndexOfUomId)) {
          _tmpUom_id = null;
        } else {
          _tmpUom_id = _cursor.getString(_cursorIndexOfUomId);
        }
        _item.setUom_id(_tmpUom_id);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpActual_quantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActual_quantity = null;
        } else {
          _tmpActual_quantity = _cursor.getString(_cursorIndexOfActualQuantity);
        }
        _item.setActual_quantity(_tmpActual_quantity);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        final String _tmpUnit_price;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnit_price = null;
        } else {
          _tmpUnit_price = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _item.setUnit_price(_tmpUnit_price);
        final String _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getString(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpLine_total;
        if (_cursor.isNull(_cursorIndexOfLineTotal)) {
          _tmpLine_total = null;
        } else {
          _tmpLine_total = _cursor.getString(_cursorIndexOfLineTotal);
        }
        _item.setLine_total(_tmpLine_total);
        final String _tmpNet_total;
        if (_cursor.isNull(_cursorIndexOfNetTotal)) {
          _tmpNet_total = null;
        } else {
          _tmpNet_total = _cursor.getString(_cursorIndexOfNetTotal);
        }
        _item.setNet_total(_tmpNet_total);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTax_amount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTax_amount = null;
        } else {
          _tmpTax_amount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _item.setTax_amount(_tmpTax_amount);
        final boolean _tmpIs_inclusive_tax;
        final int _tmp;
        // Flag read through getInt; any nonzero value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsInclusiveTax);
        _tmpIs_inclusive_tax = _tmp != 0;
        _item.setIs_inclusive_tax(_tmpIs_inclusive_tax);
        final String _tmpProduct_options;
        if (_cursor.isNull(_cursorIndexOfProductOptions)) {
          _tmpProduct_options = null;
        } else {
          _tmpProduct_options = _cursor.getString(_cursorIndexOfProductOptions);
        }
        _item.setProduct_options(_tmpProduct_options);
        final String _tmpProduct_varient;
        if (_cursor.isNull(_cursorIndexOfProductVarient)) {
          _tmpProduct_varient = null;
        } else {
          _tmpProduct_varient = _cursor.getString(_cursorIndexOfProductVarient);
        }
        _item.setProduct_varient(_tmpProduct_varient);
        final String _tmpConfirm_qty;
        if (_cursor.isNull(_cursorIndexOfConfirmQty)) {
          _tmpConfirm_qty = null;
        } else {
          _tmpConfirm_qty = _cursor.getString(_cursorIndexOfConfirmQty);
        }
        _item.setConfirm_qty(_tmpConfirm_qty);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // Product column goes back through the converter before the item is added.
        _item.setProducts(dataConverter.fromStringToProduct(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps each row through the tolerant converter below, which
  // leaves alone any field whose column the query did not select. The query object stays with the
  // caller and is not released here; only the cursor is closed.
  @Override
  public List<SalesLines> rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No copy flag; the rows are consumed in one forward pass.
    final Cursor _result = DBUtil.query(__db, query, false, null);
    try {
      // Not presized, unlike the fixed queries; the list grows as rows are read.
      final List<SalesLines> _rsList = new ArrayList<SalesLines>();
      while (_result.moveToNext()) {
        // The converter looks up every column index again for each row, so a wide result costs one
        // name lookup per column per row.
        _rsList.add(__entityCursorConverter_comLorviliaMobikulPosDbEntitySalesLines(_result));
      }
      return _rsList;
    } finally {
      // The cursor is closed even if a row fails to convert.
      _result.close();
    }
  }

  // Reports an empty list of type converters to be supplied from outside; the DataConverter used
  // here is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in the map with the Product whose pId text equals the key. Maps with
  // more than 999 keys are split into chunks that recurse back into this method, while smaller
  // ones are loaded with one IN query. Keys with no match keep a null value, and result rows whose
  // key is not in the map are ignored.
  private void fetchProductRelationship(final ArrayMap<String, Product> map) {
    final Set<String> __mapKeySet = map.keySet();
    // With no keys there is nothing to look up, and returning early also avoids building an IN
    // query with an empty placeholder list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in chunks of 999
    if (map.size() > 999) {
      // Holds one chunk of at most 999 keys. Its values are filled by the recursive call and then
      // copied into the caller's map. For example, 2500 keys give chunks of 999, 999 and 502: the
      // first two are flushed inside the loop and the last by the check after it.
      final ArrayMap<String, Product> _productMapTmpCollection = new ArrayMap<String, Product>(999);
      // _tmpIndex counts keys in the current chunk, while _mapIndex walks the whole map by
      // position up to its size.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // Each key enters the chunk with a null value, the same state the caller uses to mean not
        // yet found.
        _productMapTmpCollection.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is resolved at once. The recursive call receives exactly 999 keys, which is
        // not over the limit, so it takes the single-query path.
        if (_tmpIndex == 999) {
          fetchProductRelationship(_productMapTmpCollection);
          // putAll writes back every key of the chunk, unmatched ones still null, so their state
          // in the caller's map does not change.
          map.putAll((java.util.Map<String, Product>) _productMapTmpCollection);
          // Clearing lets the same temporary map take the next chunk, and resetting the counter
          // keeps it equal to the chunk's size.
          _productMapTmpCollection.clear();
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // 999, such as 1998, because the loop already flushed every chunk.
      if (_tmpIndex > 0) {
        fetchProductRelationship(_productMapTmpCollection);
        map.putAll((java.util.Map<String, Product>) _productMapTmpCollection);
      }
      // The chunked path has already filled the map, so the direct query below must not run for
      // the full key set.
      return;
    }
    // Direct path for at most 999 keys: one query with one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns are named explicitly, so the fixed indexes 0 to 31 further down line up
    // with them; reordering this list would misread every field.
    _stringBuilder.append("SELECT `pId`,`product_name`,`product_s_deccription`,`sku`,`is_enabled`,`description`,`mrp`,`price`,`purchase_cost`,`formatted_price`,`special_price`,`formatted_special_price`,`is_taxable_goods_applied`,`product_tax`,`is_inclusive`,`track_inventory`,`quantity`,`stock_availability`,`discount`,`formatted_discount`,`image`,`weight`,`barCode`,`productCategories`,`options`,`sortOrder`,`low_stock_qty`,`hsncode`,`tags`,`return_qty`,`return_cart_qty`,`extras` FROM `Product` WHERE `pId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key separated by commas; three keys, for example, give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set order, which does not matter for IN. A null key binds SQL NULL, which
    // never equals any pId.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Single forward pass over the matching Product rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // pId is looked up by name; if it were missing, the -1 guard would return with every value
      // still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the order of the SELECT list above, not looked up by name.
      final int _cursorIndexOfPId = 0;
      final int _cursorIndexOfProductName = 1;
      final int _cursorIndexOfProductShortDes = 2;
      final int _cursorIndexOfSku = 3;
      final int _cursorIndexOfEnabled = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfMrp = 6;
      final int _cursorIndexOfPrice = 7;
      final int _cursorIndexOfPurchaseCost = 8;
      final int _cursorIndexOfFormattedPrice = 9;
      final int _cursorIndexOfSpecialPrice = 10;
      final int _cursorIndexOfFormattedSpecialPrice = 11;
      final int _cursorIndexOfIsTaxableGoodsApplied = 12;
      final int _cursorIndexOfProductTax = 13;
      final int _cursorIndexOfInclusive = 14;
      final int _cursorIndexOfTrackInventory = 15;
      final int _cursorIndexOfQuantity = 16;
      final int _cursorIndexOfStock = 17;
      final int _cursorIndexOfDiscount = 18;
      final int _cursorIndexOfFormattedDiscount = 19;
      final int _cursorIndexOfImage = 20;
      final int _cursorIndexOfWeight = 21;
      final int _cursorIndexOfBarCode = 22;
      final int _cursorIndexOfProductCategories = 23;
      final int _cursorIndexOfOptions = 24;
      final int _cursorIndexOfSortOder = 25;
      final int _cursorIndexOfLowStockQty = 26;
      final int _cursorIndexOfHsncode = 27;
      final int _cursorIndexOfTags = 28;
      final int _cursorIndexOfReturnQty = 29;
      final int _cursorIndexOfReturnCartQty = 30;
      final int _cursorIndexOfExtras = 31;
      // Each row is checked against the map before a Product is built, so rows for keys the map
      // does not hold cost no mapping.
      while(_cursor.moveToNext()) {
        // Rows with a NULL pId cannot be tied to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          // pId is read as text to compare with the string keys. For example, a product_id of '05'
          // gets no product even if pId 5 exists, because the text read back here is '5' and
          // containsKey fails.
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (map.containsKey(_tmpKey)) {
            final Product _item_1;
            _item_1 = new Product();
            final int _tmpPId;
            // Read as an int for the Product field, while the map key uses the text form of the
            // same column.
            _tmpPId = _cursor.getInt(_cursorIndexOfPId);
            _item_1.setPId(_tmpPId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item_1.setProductName(_tmpProductName);
            final String _tmpProductShortDes;
            if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
              _tmpProductShortDes = null;
            } else {
              _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
            }
            _item_1.setProductShortDes(_tmpProductShortDes);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item_1.setSku(_tmpSku);
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            // Each boolean column on Product is read through getInt, with nonzero meaning true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            _item_1.setEnabled(_tmpIsEnabled);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
            }
            _item_1.setMrp(_tmpMrp);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item_1.setPrice(_tmpPrice);
            final String _tmpPurchaseCost;
            if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
              _tmpPurchaseCost = null;
            } else {
              _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
            }
            _item_1.setPurchaseCost(_tmpPurchaseCost);
            final String _tmpFormattedPrice;
            if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
              _tmpFormattedPrice = null;
            } else {
              _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            }
            _item_1.setFormattedPrice(_tmpFormattedPrice);
            final String _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
            }
            _item_1.setSpecialPrice(_tmpSpecialPrice);
            final String _tmpFormattedSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
              _tmpFormattedSpecialPrice = null;
            } else {
              _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
            }
            _item_1.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
            final boolean _tmpIsTaxableGoodsApplied;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxableGoodsApplied);
            _tmpIsTaxableGoodsApplied = _tmp_2 != 0;
            _item_1.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductTax)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductTax);
            }
            // The tax column text goes through the shared converter into the tax model, and a NULL
            // column arrives there as null.
            _item_1.setProductTax(dataConverter.fromStringToTaxModel(_tmp_3));
            final boolean _tmpInclusive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInclusive);
            _tmpInclusive = _tmp_4 != 0;
            _item_1.setInclusive(_tmpInclusive);
            final boolean _tmpTrackInventory;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTrackInventory);
            _tmpTrackInventory = _tmp_5 != 0;
            _item_1.setTrackInventory(_tmpTrackInventory);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item_1.setQuantity(_tmpQuantity);
            final boolean _tmpStock;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfStock);
            _tmpStock = _tmp_6 != 0;
            _item_1.setStock(_tmpStock);
            final float _tmpDiscount;
            // discount is read as a float with no null check, unlike the text columns around it.
            _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
            _item_1.setDiscount(_tmpDiscount);
            final String _tmpFormattedDiscount;
            if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
              _tmpFormattedDiscount = null;
            } else {
              _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
            }
            _item_1.setFormattedDiscount(_tmpFormattedDiscount);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item_1.setImage(_tmpImage);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item_1.setWeight(_tmpWeight);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item_1.setBarCode(_tmpBarCode);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProductCategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProductCategories);
            }
            // Categories are stored as text and expanded into a list by the converter; a NULL
            // column is passed to it as null.
            _item_1.setProductCategories(dataConverter.toProductCategoriesList(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOptions);
            }
            // Options are likewise decoded from text into a list by the shared converter.
            _item_1.setOptions(dataConverter.toOptionsList(_tmp_8));
            final int _tmpSortOder;
            // Sort order and low-stock quantity are ints read with no null check.
            _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
            _item_1.setSortOder(_tmpSortOder);
            final int _tmpLowStockQty;
            _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
            _item_1.setLowStockQty(_tmpLowStockQty);
            final String _tmpHsncode;
            if (_cursor.isNull(_cursorIndexOfHsncode)) {
              _tmpHsncode = null;
            } else {
              _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
            }
            _item_1.setHsncode(_tmpHsncode);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item_1.setTags(_tmpTags);
            final String _tmpReturnQty;
            if (_cursor.isNull(_cursorIndexOfReturnQty)) {
              _tmpReturnQty = null;
            } else {
              _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
            }
            _item_1.setReturnQty(_tmpReturnQty);
            final String _tmpReturnCartQty;
            if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
              _tmpReturnCartQty = null;
            } else {
              _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
            }
            _item_1.setReturnCartQty(_tmpReturnCartQty);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            _item_1.setExtras(_tmpExtras);
            // Overwrites the null placeholder for this key; if two rows had the same pId text, the
            // later one would win.
            map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if building a Product throws.
      _cursor.close();
    }
  }

  // Builds one SalesLines from the cursor's current row for rawQuery, accepting results that
  // select only some columns. Each column is looked up by name with getColumnIndex, which gives -1
  // when the column is absent. An absent column's field is left at whatever a new SalesLines holds
  // by default.
  private SalesLines __entityCursorConverter_comLorviliaMobikulPosDbEntitySalesLines(
      Cursor cursor) {
    // Index lookups happen on every call, once per row, since the converter holds no state between
    // rows.
    final int columnIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "recordId");
    final int columnIndexOfSaleId = CursorUtil.getColumnIndex(cursor, "sale_id");
    final int columnIndexOfRemoteSaleId = CursorUtil.getColumnIndex(cursor, "remote_sale_id");
    final int columnIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
    final int columnIndexOfProductName = CursorUtil.getColumnIndex(cursor, "product_name");
    final int columnIndexOfOptions = CursorUtil.getColumnIndex(cursor, "options");
    final int columnIndexOfUom = CursorUtil.getColumnIndex(cursor, "uom");
    final int columnIndexOfUomId = CursorUtil.getColumnIndex(cursor, "uom_id");
    final int columnIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int columnIndexOfActualQuantity = CursorUtil.getColumnIndex(cursor, "actual_quantity");
    final int columnIndexOfBarcode = CursorUtil.getColumnIndex(cursor, "barcode");
    final int columnIndexOfUnitPrice = CursorUtil.getColumnIndex(cursor, "unit_price");
    final int columnIndexOfIsFree = CursorUtil.getColumnIndex(cursor, "is_free");
    final int columnIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int columnIndexOfLineTotal = CursorUtil.getColumnIndex(cursor, "line_total");
    final int columnIndexOfNetTotal = CursorUtil.getColumnIndex(cursor, "net_total");
    final int columnIndexOfSubTotal = CursorUtil.getColumnIndex(cursor, "sub_total");
    final int columnIndexOfTaxAmount = CursorUtil.getColumnIndex(cursor, "tax_amount");
    final int columnIndexOfIsInclusiveTax = CursorUtil.getColumnIndex(cursor, "is_inclusive_tax");
    final int columnIndexOfProductOptions = CursorUtil.getColumnIndex(cursor, "product_options");
    final int columnIndexOfProductVarient = CursorUtil.getColumnIndex(cursor, "product_varient");
    final int columnIndexOfConfirmQty = CursorUtil.getColumnIndex(cursor, "confirm_qty");
    final int columnIndexOfDateLong = CursorUtil.getColumnIndex(cursor, "date_long");
    final int columnIndexOfProducts = CursorUtil.getColumnIndex(cursor, "product");
    // A fresh entity per row; only the fields whose columns are present get set below.
    final SalesLines _entity = new SalesLines();
    // For example, a raw query selecting only recordId and sale_id sets those two fields and
    // leaves the other twenty-two untouched.
    if (columnIndexOfRecordId != -1) {
      final long _tmpRecordId;
      _tmpRecordId = cursor.getLong(columnIndexOfRecordId);
      _entity.setRecordId(_tmpRecordId);
    }
    if (columnIndexOfSaleId != -1) {
      final String _tmpSale_id;
      if (cursor.isNull(columnIndexOfSaleId)) {
        _tmpSale_id = null;
      } else {
        _tmpSale_id = cursor.getString(columnIndexOfSaleId);
      }
      _entity.setSale_id(_tmpSale_id);
    }
    if (columnIndexOfRemoteSaleId != -1) {
      final String _tmpRemote_sale_id;
      if (cursor.isNull(columnIndexOfRemoteSaleId)) {
        _tmpRemote_sale_id = null;
      } else {
        _tmpRemote_sale_id = cursor.getString(columnIndexOfRemoteSaleId);
      }
      _entity.setRemote_sale_id(_tmpRemote_sale_id);
    }
    if (columnIndexOfProductId != -1) {
      final String _tmpProduct_id;
      if (cursor.isNull(columnIndexOfProductId)) {
        _tmpProduct_id = null;
      } else {
        _tmpProduct_id = cursor.getString(columnIndexOfProductId);
      }
      _entity.setProduct_id(_tmpProduct_id);
    }
    if (columnIndexOfProductName != -1) {
      final String _tmpProduct_name;
      if (cursor.isNull(columnIndexOfProductName)) {
        _tmpProduct_name = null;
      } else {
        _tmpProduct_name = cursor.getString(columnIndexOfProductName);
      }
      _entity.setProduct_name(_tmpProduct_name);
    }
    if (columnIndexOfOptions != -1) {
      final String _tmpOptions;
      if (cursor.isNull(columnIndexOfOptions)) {
        _tmpOptions = null;
      } else {
        _tmpOptions = cursor.getString(columnIndexOfOptions);
      }
      _entity.setOptions(_tmpOptions);
    }
    if (columnIndexOfUom != -1) {
      final String _tmpUom;
      if (cursor.isNull(columnIndexOfUom)) {
        _tmpUom = null;
      } else {
        _tmpUom = cursor.getString(columnIndexOfUom);
      }
      _entity.setUom(_tmpUom);
    }
    if (columnIndexOfUomId != -1) {
      final String _tmpUom_id;
      if (cursor.isNull(columnIndexOfUomId)) {
        _tmpUom_id = null;
      } else {
        _tmpUom_id = cursor.getString(columnIndexOfUomId);
      }
      _entity.setUom_id(_tmpUom_id);
    }
    if (columnIndexOfQuantity != -1) {
      final String _tmpQuantity;
      if (cursor.isNull(columnIndexOfQuantity)) {
        _tmpQuantity = null;
      } else {
        _tmpQuantity = cursor.getString(columnIndexOfQuantity);
      }
      _entity.setQuantity(_tmpQuantity);
    }
    if (columnIndexOfActualQuantity != -1) {
      final String _tmpActual_quantity;
      if (cursor.isNull(columnIndexOfActualQuantity)) {
        _tmpActual_quantity = null;
      } else {
        _tmpActual_quantity = cursor.getString(columnIndexOfActualQuantity);
      }
      _entity.setActual_quantity(_tmpActual_quantity);
    }
    if (columnIndexOfBarcode != -1) {
      final String _tmpBarcode;
      if (cursor.isNull(columnIndexOfBarcode)) {
        _tmpBarcode = null;
      } else {
        _tmpBarcode = cursor.getString(columnIndexOfBarcode);
      }
      _entity.setBarcode(_tmpBarcode);
    }
    if (columnIndexOfUnitPrice != -1) {
      final String _tmpUnit_price;
      if (cursor.isNull(columnIndexOfUnitPrice)) {
        _tmpUnit_price = null;
      } else {
        _tmpUnit_price = cursor.getString(columnIndexOfUnitPrice);
      }
      _entity.setUnit_price(_tmpUnit_price);
    }
    if (columnIndexOfIsFree != -1) {
      final String _tmpIs_free;
      if (cursor.isNull(columnIndexOfIsFree)) {
        _tmpIs_free = null;
      } else {
        _tmpIs_free = cursor.getString(columnIndexOfIsFree);
      }
      _entity.setIs_free(_tmpIs_free);
    }
    if (columnIndexOfDiscount != -1) {
      final String _tmpDiscount;
      if (cursor.isNull(columnIndexOfDiscount)) {
        _tmpDiscount = null;
      } else {
        _tmpDiscount = cursor.getString(columnIndexOfDiscount);
      }
      _entity.setDiscount(_tmpDiscount);
    }
    if (columnIndexOfLineTotal != -1) {
      final String _tmpLine_total;
      if (cursor.isNull(columnIndexOfLineTotal)) {
        _tmpLine_total = null;
      } else {
        _tmpLine_total = cursor.getString(columnIndexOfLineTotal);
      }
      _entity.setLine_total(_tmpLine_total);
    }
    if (columnIndexOfNetTotal != -1) {
      final String _tmpNet_total;
      if (cursor.isNull(columnIndexOfNetTotal)) {
        _tmpNet_total = null;
      } else {
        _tmpNet_total = cursor.getString(columnIndexOfNetTotal);
      }
      _entity.setNet_total(_tmpNet_total);
    }
    if (columnIndexOfSubTotal != -1) {
      final String _tmpSub_total;
      if (cursor.isNull(columnIndexOfSubTotal)) {
        _tmpSub_total = null;
      } else {
        _tmpSub_total = cursor.getString(columnIndexOfSubTotal);
      }
      _entity.setSub_total(_tmpSub_total);
    }
    if (columnIndexOfTaxAmount != -1) {
      final String _tmpTax_amount;
      if (cursor.isNull(columnIndexOfTaxAmount)) {
        _tmpTax_amount = null;
      } else {
        _tmpTax_amount = cursor.getString(columnIndexOfTaxAmount);
      }
      _entity.setTax_amount(_tmpTax_amount);
    }
    // The flag is read as an integer, nonzero meaning true, only when that column was selected.
    if (columnIndexOfIsInclusiveTax != -1) {
      final boolean _tmpIs_inclusive_tax;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfIsInclusiveTax);
      _tmpIs_inclusive_tax = _tmp != 0;
      _entity.setIs_inclusive_tax(_tmpIs_inclusive_tax);
    }
    if (columnIndexOfProductOptions != -1) {
      final String _tmpProduct_options;
      if (cursor.isNull(columnIndexOfProductOptions)) {
        _tmpProduct_options = null;
      } else {
        _tmpProduct_options = cursor.getString(columnIndexOfProductOptions);
      }
      _entity.setProduct_options(_tmpProduct_options);
    }
    if (columnIndexOfProductVarient != -1) {
      final String _tmpProduct_varient;
      if (cursor.isNull(columnIndexOfProductVarient)) {
        _tmpProduct_varient = null;
      } else {
        _tmpProduct_varient = cursor.getString(columnIndexOfProductVarient);
      }
      _entity.setProduct_varient(_tmpProduct_varient);
    }
    if (columnIndexOfConfirmQty != -1) {
      final String _tmpConfirm_qty;
      if (cursor.isNull(columnIndexOfConfirmQty)) {
        _tmpConfirm_qty = null;
      } else {
        _tmpConfirm_qty = cursor.getString(columnIndexOfConfirmQty);
      }
      _entity.setConfirm_qty(_tmpConfirm_qty);
    }
    if (columnIndexOfDateLong != -1) {
      final String _tmpDateLong;
      if (cursor.isNull(columnIndexOfDateLong)) {
        _tmpDateLong = null;
      } else {
        _tmpDateLong = cursor.getString(columnIndexOfDateLong);
      }
      _entity.setDateLong(_tmpDateLong);
    }
    // The product text is decoded only when the product column is present; when present but NULL,
    // the converter receives null.
    if (columnIndexOfProducts != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndexOfProducts)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOfProducts);
      }
      _entity.setProducts(dataConverter.fromStringToProduct(_tmp_1));
    }
    // The cursor is not moved here; rawQuery's loop advances it.
    return _entity;
  }
}

/*
 * Stores and reads cash ledger rows in the CashLedger table through Room, mapping each CashLedger
 * object to seventeen columns and back. Writes go through four entity adapters and five reusable
 * delete statements, all created once in the constructor and kept for the object's life. Each
 * write is wrapped in a transaction that is marked successful only after its statement returns.
 * Reads bind their arguments into a pooled query, walk the cursor and copy every column into a new
 * CashLedger, then close the cursor and release the query whatever happens. Apart from the
 * recordId key, every value travels as a string, and this class never parses or totals them.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.CashLedger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CashLedgerDao against one RoomDatabase. Every field is final and set in the
 * constructor, so the adapters and shared statements serve every call on the same instance. The
 * delete statements are acquired and released on each call rather than held, which lets Room hand
 * out a fresh compiled statement when the shared one is busy.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashLedgerDao_Impl implements CashLedgerDao {
  // The database that every adapter and statement below is bound to. It supplies the begin,
  // mark-successful and end transaction calls that each write wraps around its work, and the
  // connection that reads query through DBUtil. Nothing in this class closes it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE and is used only by the two insertAll overloads. On a
  // key or unique conflict SQLite removes the old row and stores the new one, so re-inserting a
  // ledger with an existing recordId overwrites every column instead of failing.
  private final EntityInsertionAdapter<CashLedger> __insertionAdapterOfCashLedger;

  // Has the same column list and binding as the adapter above, but uses INSERT OR IGNORE, and only
  // insert(CashLedger) uses it. A conflicting row is skipped without an exception, so the row
  // already stored keeps all of its old values.
  private final EntityInsertionAdapter<CashLedger> __insertionAdapterOfCashLedger_1;

  // Deletes one row per entity, matching on recordId alone, and is used by delete(CashLedger). The
  // other sixteen fields of the object passed in play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<CashLedger> __deletionAdapterOfCashLedger;

  // Rewrites all seventeen columns of the row whose recordId equals the entity's recordId, and is
  // shared by updateCashLedger and updateAll. A recordId that matches no row changes nothing and
  // raises no error.
  private final EntityDeletionOrUpdateAdapter<CashLedger> __updateAdapterOfCashLedger;

  // Compiled on first use and then reused by deleteRelatedLines to remove rows by refferenceId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedLines;

  // Reused by deleteLines to remove rows whose recordId matches the single bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLines;

  // Reused by delete(). It has no WHERE clause, so it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused by the one-argument deleteFromLedger, which matches on refferenceId only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromLedger;

  // Reused by the two-argument deleteFromLedger, where a row must match both refferenceId and
  // ledger_type to be removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromLedger_1;

  // Builds every adapter and shared statement up front against the given database. Only the Java
  // objects are created here. Room asks each one for its SQL through createQuery when the
  // statement is first compiled, so an error in any SQL text shows up on the first call of the
  // matching method, not at construction.
  public CashLedgerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This is the REPLACE adapter. createQuery supplies the statement text, and bind fills its
    // seventeen slots from one CashLedger. Room calls bind once per entity and reuses the compiled
    // statement across a batch.
    this.__insertionAdapterOfCashLedger = new EntityInsertionAdapter<CashLedger>(__db) {
      @Override
      public String createQuery() {
        // The first slot is wrapped in nullif(?, 0), so a recordId of 0 is stored as NULL and any
        // other value is written as given. For example, a new object whose recordId is 0 goes in
        // without an explicit key value, while one carrying 42 replaces whatever row already holds
        // 42.
        return "INSERT OR REPLACE INTO `CashLedger` (`recordId`,`refferenceId`,`remote_reffernce_id`,`timeStamp`,`date`,`date_long`,`ledger_text`,`ledger_type`,`customer_id`,`customer_info`,`cash_in`,`customer_advance`,`order_amount`,`cash_out`,`due_in`,`due_out`,`previous_blance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashLedger value) {
        // recordId is bound as a number with no null branch. Every other field is a String and may
        // be null, so each of those gets the check below.
        stmt.bindLong(1, value.getRecordId());
        // bindString does not accept null on Android statements, so each nullable field is tested
        // first and bound with bindNull instead. In both branches the slot number must equal the
        // column's position in the INSERT column list.
        if (value.getRefferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefferenceId());
        }
        if (value.getRemote_reffernce_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_reffernce_id());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        // dateLong is held and bound as a String like the other text fields. The date-range
        // queries further down compare this column against string arguments.
        if (value.getDateLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateLong());
        }
        if (value.getLedger_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLedger_text());
        }
        if (value.getLedger_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLedger_type());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomer_id());
        }
        if (value.getCustomer_info() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_info());
        }
        // The columns from cash_in through previous_blance fill slots 11 to 17 as strings too. No
        // rounding, parsing or validation happens here, so whatever text the entity holds is
        // exactly what the table receives.
        if (value.getCash_in() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCash_in());
        }
        if (value.getCustomer_advance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_advance());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_amount());
        }
        if (value.getCash_out() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCash_out());
        }
        if (value.getDue_in() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDue_in());
        }
        if (value.getDue_out() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDue_out());
        }
        // Slot 17 is the last placeholder. To add a column to the entity, add it to this column
        // list, the VALUES list and this bind method, to the IGNORE and UPDATE adapters, and to
        // every cursor mapping below, keeping one position per column throughout.
        if (value.getPrevious_blance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrevious_blance());
        }
      }
    };
    // This is the IGNORE adapter. Its binding is identical to the one above and only the conflict
    // handling differs, so the two bind bodies have to be changed together.
    this.__insertionAdapterOfCashLedger_1 = new EntityInsertionAdapter<CashLedger>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is left as it was. For example, if the
        // table holds recordId 7 with ledger_text 'A', inserting an object with recordId 7 and
        // text 'B' through here keeps 'A', while the REPLACE adapter would store 'B'. When
        // recordId is 0, nullif turns the key into NULL, so the id itself causes no conflict.
        return "INSERT OR IGNORE INTO `CashLedger` (`recordId`,`refferenceId`,`remote_reffernce_id`,`timeStamp`,`date`,`date_long`,`ledger_text`,`ledger_type`,`customer_id`,`customer_info`,`cash_in`,`customer_advance`,`order_amount`,`cash_out`,`due_in`,`due_out`,`previous_blance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashLedger value) {
        // The slots fill in the same order as this adapter's column list, starting with the key.
        // Keeping that order identical to the REPLACE adapter is what makes the two inserts store
        // the same row from the same object.
        stmt.bindLong(1, value.getRecordId());
        if (value.getRefferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefferenceId());
        }
        if (value.getRemote_reffernce_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_reffernce_id());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateLong());
        }
        if (value.getLedger_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLedger_text());
        }
        if (value.getLedger_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLedger_type());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomer_id());
        }
        if (value.getCustomer_info() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_info());
        }
        if (value.getCash_in() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCash_in());
        }
        if (value.getCustomer_advance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_advance());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_amount());
        }
        if (value.getCash_out() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCash_out());
        }
        if (value.getDue_in() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDue_in());
        }
        if (value.getDue_out() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDue_out());
        }
        // previous_blance is bound last here as well. The value is copied through unchanged, so
        // any running balance it holds must be computed before the object reaches this adapter.
        if (value.getPrevious_blance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrevious_blance());
        }
      }
    };
    // The deletion adapter has a single placeholder, the key. Room's handle runs it for one entity
    // and reports how many rows it removed, which is 0 when no row has that recordId.
    this.__deletionAdapterOfCashLedger = new EntityDeletionOrUpdateAdapter<CashLedger>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CashLedger` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashLedger value) {
        // Only recordId is read from the entity, so an object with just its id set is enough to
        // delete its row.
        stmt.bindLong(1, value.getRecordId());
      }
    };
    // This update adapter writes the full row, keyed on recordId.
    this.__updateAdapterOfCashLedger = new EntityDeletionOrUpdateAdapter<CashLedger>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception and undo that
        // statement's change. The calling method then ends its transaction without marking it
        // successful, so nothing from that call is kept. There are eighteen placeholders:
        // seventeen SET values and one WHERE key.
        return "UPDATE OR ABORT `CashLedger` SET `recordId` = ?,`refferenceId` = ?,`remote_reffernce_id` = ?,`timeStamp` = ?,`date` = ?,`date_long` = ?,`ledger_text` = ?,`ledger_type` = ?,`customer_id` = ?,`customer_info` = ?,`cash_in` = ?,`customer_advance` = ?,`order_amount` = ?,`cash_out` = ?,`due_in` = ?,`due_out` = ?,`previous_blance` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashLedger value) {
        // Slot 1 writes recordId back into itself. The same value also fills the WHERE slot 18, so
        // this adapter never changes a row's key.
        stmt.bindLong(1, value.getRecordId());
        if (value.getRefferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefferenceId());
        }
        if (value.getRemote_reffernce_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemote_reffernce_id());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateLong());
        }
        if (value.getLedger_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLedger_text());
        }
        if (value.getLedger_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLedger_type());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomer_id());
        }
        if (value.getCustomer_info() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_info());
        }
        if (value.getCash_in() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCash_in());
        }
        if (value.getCustomer_advance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_advance());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_amount());
        }
        if (value.getCash_out() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCash_out());
        }
        if (value.getDue_in() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDue_in());
        }
        if (value.getDue_out() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDue_out());
        }
        // previous_blance is overwritten like every other column. A null in the entity writes NULL
        // here rather than keeping the stored value.
        if (value.getPrevious_blance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrevious_blance());
        }
        // Slot 18 selects the row to update. For example, an entity with recordId 12 binds 12 here
        // and in slot 1, so only row 12 is touched and it keeps id 12.
        stmt.bindLong(18, value.getRecordId());
      }
    };
    this.__preparedStmtOfDeleteRelatedLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IN (?) with a single placeholder holds exactly one value, so it behaves like
        // refferenceId = ?. A string such as 'a,b' is compared as the one value 'a,b' and is not
        // split into two.
        final String _query = "DELETE FROM CashLedger WHERE refferenceId IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses the same single-value IN as above, but on recordId. deleteLines binds its
        // argument as text, while the insert adapters write recordId as a number.
        final String _query = "DELETE FROM CashLedger WHERE recordId IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is an unconditional delete of every ledger row.
        final String _query = "DELETE FROM CashLedger";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromLedger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is an equality match. A NULL argument makes the comparison unknown in SQL, so
        // deleteFromLedger(null) removes no rows.
        final String _query = "DELETE FROM CashLedger  WHERE refferenceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromLedger_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so rows that share the refferenceId but have another
        // ledger_type stay in the table.
        final String _query = "DELETE FROM CashLedger  WHERE refferenceId=? and ledger_type=?";
        return _query;
      }
    };
  }

  // Inserts each given ledger with INSERT OR REPLACE inside one transaction and returns their row
  // ids in argument order. For example, if three ledgers are passed and the third breaks a
  // constraint that REPLACE cannot resolve, the exception skips setTransactionSuccessful,
  // endTransaction rolls back, and neither of the first two remains.
  @Override
  public long[] insertAll(final CashLedger... data) {
    // Room checks that this blocking call is not made inside a suspending coroutine transaction.
    // The check runs before any database work, so a misuse fails before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray binds and executes once per element and collects each new rowid,
      // so _result[i] belongs to data[i]. A call with no arguments yields an empty array.
      final long[] _result = __insertionAdapterOfCashLedger.insertAndReturnIdsArray(data);
      // Marking success just before the return is what lets endTransaction in the finally block
      // commit. Any exception thrown earlier bypasses this line, and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This is the list form of insertAll. It has the same REPLACE behaviour and single transaction,
  // but returns no row ids, so a caller that needs a new recordId must read it back with a query.
  @Override
  public void insertAll(final List<CashLedger> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the same compiled REPLACE statement, one execution per element,
      // all inside the transaction opened above.
      __insertionAdapterOfCashLedger.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This single-row insert uses INSERT OR IGNORE, unlike insertAll. An object whose recordId
  // already exists is dropped without error and the stored row keeps its old values. No id or
  // count is returned, so the caller cannot tell from this method whether a row was written.
  @Override
  public void insert(final CashLedger data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For recordId 0 this always creates a row, because nullif removes the explicit key. For any
      // other id it writes only when no row holds that id yet.
      __insertionAdapterOfCashLedger_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose recordId equals data's recordId, inside a transaction. A missing row is
  // not an error.
  @Override
  public void delete(final CashLedger data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is discarded here because the
      // method returns nothing.
      __deletionAdapterOfCashLedger.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with data's current field values, nulls included: a null getter
  // writes NULL into that column rather than keeping the old value. The update runs in a
  // transaction, and a constraint failure from UPDATE OR ABORT propagates as an exception.
  @Override
  public void updateCashLedger(final CashLedger data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If data's recordId matches no row, handle affects zero rows and the transaction still
      // commits with no change.
      __updateAdapterOfCashLedger.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in the list by its own recordId, all within one transaction. For example,
  // in a list of 5 where the 4th fails a constraint, the exception ends the transaction unmarked
  // and the first three updates are rolled back too. Entities whose id matches no row change
  // nothing.
  @Override
  public void updateAll(final List<CashLedger> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element, in list order, on the one
      // compiled statement.
      __updateAdapterOfCashLedger.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose refferenceId equals record, inside a transaction. The argument is
  // bound to the statement object before the transaction begins.
  @Override
  public void deleteRelatedLines(final String record) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a new one if another caller holds it. That
    // is why release in the finally block must run on every path: skipping it would leave the
    // shared statement marked in use and make every later call compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedLines.acquire();
    // A null record is bound as NULL. Because refferenceId = NULL is never true, nothing is
    // deleted.
    if (record == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, record);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is dropped, so
      // callers learn nothing about how many lines went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // endTransaction runs first so that the commit or rollback finishes before the statement is
      // handed back for reuse.
      __preparedStmtOfDeleteRelatedLines.release(_stmt);
    }
  }

  // Deletes rows whose recordId equals the given string, inside a transaction. The id reaches
  // SQLite as text through bindString, even though the adapters write recordId with bindLong.
  @Override
  public void deleteLines(final String record) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLines.acquire();
    if (record == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, record);
    }
    __db.beginTransaction();
    try {
      // The statement runs only after both the binding and beginTransaction, so the delete is part
      // of the transaction that the finally block ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLines.release(_stmt);
    }
  }

  // Clears the table, removing every CashLedger row in one transaction. There is no argument to
  // bind, so the statement executes straight after the transaction opens.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is ignored. Running this on an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes every ledger row carrying this refferenceId, whatever its ledger_type. The
  // two-argument overload below deletes a narrower set.
  @Override
  public void deleteFromLedger(final String refferenceID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromLedger.acquire();
    if (refferenceID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, refferenceID);
    }
    __db.beginTransaction();
    try {
      // All rows with the matching refferenceId go in a single statement execution, so they are
      // removed together or, on failure, not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromLedger.release(_stmt);
    }
  }

  // This narrower delete removes only rows that match both refferenceId and ledger_type. A null in
  // either argument makes its equality unknown, so nothing is deleted.
  @Override
  public void deleteFromLedger(final String refferenceID, final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromLedger_1.acquire();
    // _argIndex tracks the placeholder number: refferenceID fills slot 1 and type fills slot 2,
    // matching their order in the SQL text.
    int _argIndex = 1;
    if (refferenceID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refferenceID);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      // Both placeholders are bound before this runs. A slot left unbound would default to NULL
      // and match nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromLedger_1.release(_stmt);
    }
  }

  // Returns every ledger row, highest recordId first, as fully populated CashLedger objects. An
  // empty table yields an empty list, never null. Reads open no transaction.
  @Override
  public List<CashLedger> getAll() {
    final String _sql = "SELECT * FROM CashLedger ORDER BY recordId DESC";
    // acquire takes a pooled RoomSQLiteQuery sized for zero arguments. It has to go back to the
    // pool through release in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query on the database. The false flag asks for the cursor as returned
    // rather than an in-memory copy, and the null cancellation signal means the read cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, not once per row.
      // getColumnIndexOrThrow fails with an IllegalArgumentException if the result lacks any of
      // the seventeen names, so renaming a column breaks every read that uses this lookup.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // The list is presized to the cursor's row count, and the loop below adds exactly one
      // CashLedger per row.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      // The cursor starts before the first row, so this loop runs once per row and not at all for
      // an empty result.
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        // recordId is read with getLong and has no null test, unlike the text columns.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        // Each text column is tested with isNull before getString, so a stored NULL reaches the
        // entity as Java null. The same test-then-read pattern repeats for all sixteen text
        // fields.
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor and releasing the
      // pooled query.
      return _result;
    } finally {
      // The cursor is closed before the query is released, because the query object can be handed
      // to another call as soon as it is back in the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose date_long matches a LIKE pattern, highest recordId first. The caller
  // supplies the pattern: 'X%' matches every date_long that begins with X, while text without % or
  // _ acts as an equality test that ignores ASCII case.
  @Override
  public List<CashLedger> getAllByDate(final String date) {
    final String _sql = "SELECT * FROM CashLedger WHERE date_long LIKE (?)  ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This is the same name-to-position lookup as in getAll. SELECT * on this table yields the
      // same seventeen columns, and any missing name throws.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // From here to the return, the mapping mirrors getAll row for row, creating one new
      // CashLedger per cursor row and preserving nulls.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with date_long from date to endDate inclusive, highest recordId first. Both
  // bounds are bound as strings. When the stored values are text, BETWEEN compares in text order,
  // so '10' lies between '1' and '2', and a start greater than the end, such as '5' to '1',
  // returns nothing.
  @Override
  public List<CashLedger> getAllBtwDate(final String date, final String endDate) {
    final String _sql = "SELECT * FROM CashLedger WHERE date_long BETWEEN (?) AND  (?)  ORDER BY recordId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound on either side makes BETWEEN unknown for every row, so the list comes back
    // empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // The filtered rows arrive already sorted by the SQL, and this loop keeps that order in the
      // list.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getAllBtwDate but is restricted to one customer_id. Results come highest recordId
  // first, and a null in any of the three arguments gives an empty list.
  @Override
  public List<CashLedger> getAllBtwDateByCustomer(final String date, final String endDate,
      final String customerId) {
    final String _sql = "SELECT * FROM CashLedger WHERE customer_id=(?) AND date_long BETWEEN (?) AND  (?)  ORDER BY recordId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows the placeholder order in the SQL, not the parameter order. customerId, the
    // third parameter, fills slot 1, date fills slot 2 and endDate fills slot 3. Swapping them
    // would filter customer_id by a date string.
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This column lookup is identical to the other list queries, so a schema change has to keep
      // every name here in step as well.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // Each CashLedger in this list carries the requested customer_id, so callers can group or
      // total the rows without another filter.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose recordId equals id, as a list with no ORDER BY. An id that matches no
  // row gives an empty list, and so does a null id.
  @Override
  public List<CashLedger> getAllUnderRecord(final String id) {
    // id is bound as text while the insert adapters write recordId as a number, so the match
    // relies on how SQLite compares the two.
    final String _sql = "SELECT * FROM CashLedger WHERE  recordId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // Even a lookup by key goes through the general list mapping, so the caller reads the row as
      // element 0 after checking that the list is not empty.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // As in the other reads, the pooled query goes back only after the cursor has closed.
      _statement.release();
    }
  }

  // Returns one ledger for a refferenceId and ledger_type pair, or null when none matches. The
  // query has no ORDER BY or LIMIT, so if several rows share the pair, only the first row the
  // cursor yields is mapped, and the SQL does not fix which one that is.
  @Override
  public CashLedger getRecord(final String refId, final String type) {
    final String _sql = "SELECT * FROM CashLedger WHERE  refferenceId = ? and ledger_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // refId fills slot 1 and type fills slot 2, in the order the SQL names refferenceId and
    // ledger_type.
    int _argIndex = 1;
    if (refId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      final CashLedger _result;
      // moveToFirst returns false for an empty result, which sends control to the null branch.
      // Otherwise only the current row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _result.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _result.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _result.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _result.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _result.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _result.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _result.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _result.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _result.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _result.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _result.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _result.setPrevious_blance(_tmpPrevious_blance);
      } else {
        // Null, rather than an empty object, signals that nothing matched, so callers must check
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one customer whose recordId is greater than the given value. The key argument
  // is bound as a string and compared with > against recordId, and customerId is matched by
  // equality. With no ORDER BY, the list order is whatever SQLite returns.
  @Override
  public List<CashLedger> getAllRecordsAfter(final String recordId, final String customerId) {
    final String _sql = "SELECT * FROM CashLedger WHERE  recordId > ? and customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // recordId fills slot 1 and customerId fills slot 2, following the order of the placeholders
    // in the WHERE clause.
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // A null in either argument makes its comparison unknown, so the list comes back empty.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      // The list holds only rows that passed both conditions. Callers that need them in id order
      // must sort them, because the SQL sets no order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the latest row for a customer by recordId: ORDER BY recordId DESC with LIMIT 1 keeps
  // only the highest id. For example, rows 4, 9 and 6 for the customer give row 9. Returns null
  // when the customer has no rows or customerId is null.
  @Override
  public CashLedger getLastLedgerEntry(final String customerId) {
    final String _sql = "SELECT * FROM CashLedger WHERE  customer_id=? ORDER BY recordId DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      final CashLedger _result;
      // With LIMIT 1 the result has at most one row, so moveToFirst alone decides between a mapped
      // object and null.
      if(_cursor.moveToFirst()) {
        _result = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _result.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _result.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _result.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _result.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _result.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _result.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _result.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _result.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _result.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _result.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _result.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _result.setPrevious_blance(_tmpPrevious_blance);
      } else {
        // An unknown customer produces this null as well, which is how a caller detects that the
        // customer has no ledger yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same filter, order and limit as getLastLedgerEntry, since only spacing and keyword
  // case differ in the SQL text. Both therefore return the same row for the same customerId.
  @Override
  public CashLedger getlastRecord(final String customerId) {
    final String _sql = "SELECT * FROM CashLedger WHERE  customer_id=? order by recordId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      final CashLedger _result;
      // The row read here is the one with the highest recordId for the customer, because the SQL
      // sorts before limiting.
      if(_cursor.moveToFirst()) {
        _result = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _result.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _result.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _result.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _result.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _result.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _result.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _result.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _result.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _result.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _result.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _result.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _result.setPrevious_blance(_tmpPrevious_blance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows sharing a refferenceId, with every ledger_type included and no declared
  // order. An unknown or null id gives an empty list.
  @Override
  public List<CashLedger> getAllUnderRefferenceId(final String id) {
    final String _sql = "SELECT * FROM CashLedger WHERE  refferenceId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // Every row mapped here has refferenceId equal to id, but ledger_type can differ from row to
      // row.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for a refferenceId and ledger_type pair. It filters exactly like getRecord
  // but keeps every match instead of only the first, so use it when more than one row may share
  // the pair.
  @Override
  public List<CashLedger> getAllByTypeUnderRefferenceId(final String id, final String ledgerType) {
    final String _sql = "SELECT * FROM CashLedger WHERE  refferenceId = (?) and ledger_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // ledgerType goes into slot 2, matching the ledger_type placeholder that follows refferenceId
    // in the SQL.
    _argIndex = 2;
    if (ledgerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ledgerType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose date_long equals date exactly, with no ORDER BY. The single-value IN (?) is
  // an equality test, so unlike getAllByDate no wildcard is expanded and case matters. For
  // example, 'X%' here matches only a date_long that is literally 'X%'.
  @Override
  public List<CashLedger> loadAllByDate(final String date) {
    final String _sql = "SELECT * FROM CashLedger WHERE date_long IN (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "refferenceId");
      final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_reffernce_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_text");
      final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfCashIn = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in");
      final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_advance");
      final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_amount");
      final int _cursorIndexOfCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_out");
      final int _cursorIndexOfDueIn = CursorUtil.getColumnIndexOrThrow(_cursor, "due_in");
      final int _cursorIndexOfDueOut = CursorUtil.getColumnIndexOrThrow(_cursor, "due_out");
      final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_blance");
      // An exact date_long that no row carries gives an empty list here, where getAllByDate with a
      // pattern may still find rows.
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        _item = new CashLedger();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpRefferenceId;
        if (_cursor.isNull(_cursorIndexOfRefferenceId)) {
          _tmpRefferenceId = null;
        } else {
          _tmpRefferenceId = _cursor.getString(_cursorIndexOfRefferenceId);
        }
        _item.setRefferenceId(_tmpRefferenceId);
        final String _tmpRemote_reffernce_id;
        if (_cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
          _tmpRemote_reffernce_id = null;
        } else {
          _tmpRemote_reffernce_id = _cursor.getString(_cursorIndexOfRemoteRefferenceId);
        }
        _item.setRemote_reffernce_id(_tmpRemote_reffernce_id);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpLedger_text;
        if (_cursor.isNull(_cursorIndexOfLedgerText)) {
          _tmpLedger_text = null;
        } else {
          _tmpLedger_text = _cursor.getString(_cursorIndexOfLedgerText);
        }
        _item.setLedger_text(_tmpLedger_text);
        final String _tmpLedger_type;
        if (_cursor.isNull(_cursorIndexOfLedgerType)) {
          _tmpLedger_type = null;
        } else {
          _tmpLedger_type = _cursor.getString(_cursorIndexOfLedgerType);
        }
        _item.setLedger_type(_tmpLedger_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCustomer_info;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomer_info = null;
        } else {
          _tmpCustomer_info = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        _item.setCustomer_info(_tmpCustomer_info);
        final String _tmpCash_in;
        if (_cursor.isNull(_cursorIndexOfCashIn)) {
          _tmpCash_in = null;
        } else {
          _tmpCash_in = _cursor.getString(_cursorIndexOfCashIn);
        }
        _item.setCash_in(_tmpCash_in);
        final String _tmpCustomer_advance;
        if (_cursor.isNull(_cursorIndexOfCustomerAdvance)) {
          _tmpCustomer_advance = null;
        } else {
          _tmpCustomer_advance = _cursor.getString(_cursorIndexOfCustomerAdvance);
        }
        _item.setCustomer_advance(_tmpCustomer_advance);
        final String _tmpOrder_amount;
        if (_cursor.isNull(_cursorIndexOfOrderAmount)) {
          _tmpOrder_amount = null;
        } else {
          _tmpOrder_amount = _cursor.getString(_cursorIndexOfOrderAmount);
        }
        _item.setOrder_amount(_tmpOrder_amount);
        final String _tmpCash_out;
        if (_cursor.isNull(_cursorIndexOfCashOut)) {
          _tmpCash_out = null;
        } else {
          _tmpCash_out = _cursor.getString(_cursorIndexOfCashOut);
        }
        _item.setCash_out(_tmpCash_out);
        final String _tmpDue_in;
        if (_cursor.isNull(_cursorIndexOfDueIn)) {
          _tmpDue_in = null;
        } else {
          _tmpDue_in = _cursor.getString(_cursorIndexOfDueIn);
        }
        _item.setDue_in(_tmpDue_in);
        final String _tmpDue_out;
        if (_cursor.isNull(_cursorIndexOfDueOut)) {
          _tmpDue_out = null;
        } else {
          _tmpDue_out = _cursor.getString(_cursorIndexOfDueOut);
        }
        _item.setDue_out(_tmpDue_out);
        final String _tmpPrevious_blance;
        if (_cursor.isNull(_cursorIndexOfPreviousBlance)) {
          _tmpPrevious_blance = null;
        } else {
          _tmpPrevious_blance = _cursor.getString(_cursorIndexOfPreviousBlance);
        }
        _item.setPrevious_blance(_tmpPrevious_blance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps each row to a CashLedger. Because the caller chooses
  // the select list, the converter below looks up columns leniently, and a column absent from the
  // result is simply not set on the object.
  @Override
  public List<CashLedger> rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller and nothing here returns it to a pool. Only the
    // cursor is closed when reading ends.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CashLedger> _result = new ArrayList<CashLedger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashLedger _item;
        // Each row goes through the private converter, which repeats the column-name lookup for
        // every row instead of once per query.
        _item = __entityCursorConverter_comLorviliaMobikulPosDbEntityCashLedger(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every mapped field is either a long key or a String,
  // and SQLite stores both directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one CashLedger from the cursor's current row. It does not move the cursor, so the
  // caller positions it first.
  private CashLedger __entityCursorConverter_comLorviliaMobikulPosDbEntityCashLedger(
      final Cursor cursor) {
    final CashLedger _entity;
    // getColumnIndex returns -1 for a column that is not in the result instead of throwing, and
    // each -1 skips that field below. For example, for SELECT recordId, cash_in FROM CashLedger
    // only those two setters run, and the other fifteen fields keep whatever values a new
    // CashLedger starts with.
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "recordId");
    final int _cursorIndexOfRefferenceId = CursorUtil.getColumnIndex(cursor, "refferenceId");
    final int _cursorIndexOfRemoteRefferenceId = CursorUtil.getColumnIndex(cursor, "remote_reffernce_id");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(cursor, "timeStamp");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfDateLong = CursorUtil.getColumnIndex(cursor, "date_long");
    final int _cursorIndexOfLedgerText = CursorUtil.getColumnIndex(cursor, "ledger_text");
    final int _cursorIndexOfLedgerType = CursorUtil.getColumnIndex(cursor, "ledger_type");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
    final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndex(cursor, "customer_info");
    final int _cursorIndexOfCashIn = CursorUtil.getColumnIndex(cursor, "cash_in");
    final int _cursorIndexOfCustomerAdvance = CursorUtil.getColumnIndex(cursor, "customer_advance");
    final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndex(cursor, "order_amount");
    final int _cursorIndexOfCashOut = CursorUtil.getColumnIndex(cursor, "cash_out");
    final int _cursorIndexOfDueIn = CursorUtil.getColumnIndex(cursor, "due_in");
    final int _cursorIndexOfDueOut = CursorUtil.getColumnIndex(cursor, "due_out");
    final int _cursorIndexOfPreviousBlance = CursorUtil.getColumnIndex(cursor, "previous_blance");
    _entity = new CashLedger();
    // This block is skipped when recordId is absent from the result, so rows from a query that
    // omits it come back with the object's default id.
    if (_cursorIndexOfRecordId != -1) {
      final long _tmpRecordId;
      _tmpRecordId = cursor.getLong(_cursorIndexOfRecordId);
      _entity.setRecordId(_tmpRecordId);
    }
    // From here on every text field follows the same two checks: first whether the column exists
    // in the result, then whether the stored value is NULL.
    if (_cursorIndexOfRefferenceId != -1) {
      final String _tmpRefferenceId;
      if (cursor.isNull(_cursorIndexOfRefferenceId)) {
        _tmpRefferenceId = null;
      } else {
        _tmpRefferenceId = cursor.getString(_cursorIndexOfRefferenceId);
      }
      _entity.setRefferenceId(_tmpRefferenceId);
    }
    if (_cursorIndexOfRemoteRefferenceId != -1) {
      final String _tmpRemote_reffernce_id;
      if (cursor.isNull(_cursorIndexOfRemoteRefferenceId)) {
        _tmpRemote_reffernce_id = null;
      } else {
        _tmpRemote_reffernce_id = cursor.getString(_cursorIndexOfRemoteRefferenceId);
      }
      _entity.setRemote_reffernce_id(_tmpRemote_reffernce_id);
    }
    if (_cursorIndexOfTimeStamp != -1) {
      final String _tmpTimeStamp;
      if (cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTimeStamp = null;
      } else {
        _tmpTimeStamp = cursor.getString(_cursorIndexOfTimeStamp);
      }
      _entity.setTimeStamp(_tmpTimeStamp);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfDateLong != -1) {
      final String _tmpDateLong;
      if (cursor.isNull(_cursorIndexOfDateLong)) {
        _tmpDateLong = null;
      } else {
        _tmpDateLong = cursor.getString(_cursorIndexOfDateLong);
      }
      _entity.setDateLong(_tmpDateLong);
    }
    if (_cursorIndexOfLedgerText != -1) {
      final String _tmpLedger_text;
      if (cursor.isNull(_cursorIndexOfLedgerText)) {
        _tmpLedger_text = null;
      } else {
        _tmpLedger_text = cursor.getString(_cursorIndexOfLedgerText);
      }
      _entity.setLedger_text(_tmpLedger_text);
    }
    if (_cursorIndexOfLedgerType != -1) {
      final String _tmpLedger_type;
      if (cursor.isNull(_cursorIndexOfLedgerType)) {
        _tmpLedger_type = null;
      } else {
        _tmpLedger_type = cursor.getString(_cursorIndexOfLedgerType);
      }
      _entity.setLedger_type(_tmpLedger_type);
    }
    if (_cursorIndexOfCustomerId != -1) {
      final String _tmpCustomer_id;
      if (cursor.isNull(_cursorIndexOfCustomerId)) {
        _tmpCustomer_id = null;
      } else {
        _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomerId);
      }
      _entity.setCustomer_id(_tmpCustomer_id);
    }
    if (_cursorIndexOfCustomerInfo != -1) {
      final String _tmpCustomer_info;
      if (cursor.isNull(_cursorIndexOfCustomerInfo)) {
        _tmpCustomer_info = null;
      } else {
        _tmpCustomer_info = cursor.getString(_cursorIndexOfCustomerInfo);
      }
      _entity.setCustomer_info(_tmpCustomer_info);
    }
    if (_cursorIndexOfCashIn != -1) {
      final String _tmpCash_in;
      if (cursor.isNull(_cursorIndexOfCashIn)) {
        _tmpCash_in = null;
      } else {
        _tmpCash_in = cursor.getString(_cursorIndexOfCashIn);
      }
      _entity.setCash_in(_tmpCash_in);
    }
    if (_cursorIndexOfCustomerAdvance != -1) {
      final String _tmpCustomer_advance;
      if (cursor.isNull(_cursorIndexOfCustomerAdvance)) {
        _tmpCustomer_advance = null;
      } else {
        _tmpCustomer_advance = cursor.getString(_cursorIndexOfCustomerAdvance);
      }
      _entity.setCustomer_advance(_tmpCustomer_advance);
    }
    if (_cursorIndexOfOrderAmount != -1) {
      final String _tmpOrder_amount;
      if (cursor.isNull(_cursorIndexOfOrderAmount)) {
        _tmpOrder_amount = null;
      } else {
        _tmpOrder_amount = cursor.getString(_cursorIndexOfOrderAmount);
      }
      _entity.setOrder_amount(_tmpOrder_amount);
    }
    if (_cursorIndexOfCashOut != -1) {
      final String _tmpCash_out;
      if (cursor.isNull(_cursorIndexOfCashOut)) {
        _tmpCash_out = null;
      } else {
        _tmpCash_out = cursor.getString(_cursorIndexOfCashOut);
      }
      _entity.setCash_out(_tmpCash_out);
    }
    if (_cursorIndexOfDueIn != -1) {
      final String _tmpDue_in;
      if (cursor.isNull(_cursorIndexOfDueIn)) {
        _tmpDue_in = null;
      } else {
        _tmpDue_in = cursor.getString(_cursorIndexOfDueIn);
      }
      _entity.setDue_in(_tmpDue_in);
    }
    if (_cursorIndexOfDueOut != -1) {
      final String _tmpDue_out;
      if (cursor.isNull(_cursorIndexOfDueOut)) {
        _tmpDue_out = null;
      } else {
        _tmpDue_out = cursor.getString(_cursorIndexOfDueOut);
      }
      _entity.setDue_out(_tmpDue_out);
    }
    if (_cursorIndexOfPreviousBlance != -1) {
      final String _tmpPrevious_blance;
      if (cursor.isNull(_cursorIndexOfPreviousBlance)) {
        _tmpPrevious_blance = null;
      } else {
        _tmpPrevious_blance = cursor.getString(_cursorIndexOfPreviousBlance);
      }
      _entity.setPrevious_blance(_tmpPrevious_blance);
    }
    // The entity is returned even if no column matched, as a CashLedger with nothing set.
    return _entity;
  }
}

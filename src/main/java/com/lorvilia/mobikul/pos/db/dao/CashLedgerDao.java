/*
 * Declares cash ledger access. Entries can be inserted, updated and deleted singly or in bulk, and
 * looked up by date or date range, by customer, by the record they belong to, and by reference id
 * with an optional ledger type. rawQuery covers filters the fixed methods lack.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.CashLedger;

import java.util.List;

/**
 * Room DAO for the CashLedger table; CashLedgerDao_Impl holds the SQL each method runs.
 */
@Dao
public interface CashLedgerDao {
    long[] insertAll(CashLedger... data);

    void insertAll(List<CashLedger> data);

    void insert(CashLedger data);

    void delete(CashLedger data);

    void updateCashLedger(CashLedger data);

    void updateAll(List<CashLedger> data);

    void deleteRelatedLines(String record);

    void deleteLines(String record);

    void delete();

    /**
     * The one-argument form leaves out the ledger type; the overload below also takes a type to
     * narrow the match.
     */
    void deleteFromLedger(String refferenceID);

    void deleteFromLedger(String refferenceID, String type);

    List<CashLedger> getAll();

    List<CashLedger> getAllByDate(String date);

    List<CashLedger> getAllBtwDate(String date, String endDate);

    List<CashLedger> getAllBtwDateByCustomer(String date, String endDate, String customerId);

    List<CashLedger> getAllUnderRecord(String id);

    CashLedger getRecord(String refId, String type);

    /**
     * Takes both a record id and a customer id, so it finds entries after the given one for that
     * customer only.
     */
    List<CashLedger> getAllRecordsAfter(String recordId, String customerId);

    CashLedger getLastLedgerEntry(String customerId);

    CashLedger getlastRecord(String customerId);

    List<CashLedger> getAllUnderRefferenceId(String id);

    List<CashLedger> getAllByTypeUnderRefferenceId(String id, String ledgerType);

    List<CashLedger> loadAllByDate(String date);

    /**
     * The caller supplies the whole SQL and its bind arguments in the SupportSQLiteQuery; the
     * selected columns must map onto CashLedger.
     */
    List<CashLedger> rawQuery(SupportSQLiteQuery query);
}

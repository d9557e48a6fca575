/*
 * Declares cash drawer row access keyed by a date string: single-day reads and an update, range
 * reads and a range delete, bulk inserts from varargs or a list, and a full clear.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;

import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel;

import java.util.List;

/**
 * Room DAO for the CashDrawerModel table; CashDrawerDao_Impl holds the SQL each method runs.
 */
@Dao
public interface CashDrawerDao {
    void insertAll(CashDrawerModel... cashDrawerModels);

    void insertAll(List<CashDrawerModel> cashDrawerModels);

    void delete(CashDrawerModel cashDrawerModel);

    /**
     * Overwrites the totals and the item list stored for the given date; the date comes last,
     * after ten values.
     */
    void updateCashDrawerModelByDate(String closing_balance, String net_revenue, String purchase_cost, String in_amount, String out_amount, String cash_drawer_items, String formatted_closing_balance, String formatted_net_revenue, String formatted_in_amount, String formatted_out_amount, String date);

    void delete();

    /**
     * WipeDataTask calls this with the same day bounds it passes to expensesDao().deleteBetween.
     */
    void deleteBetween(String startDate, String lastDate);

    List<CashDrawerModel> getAll();

    List<CashDrawerModel> getAllByDate(String date);

    List<CashDrawerModel> getAllBtwDate(String startDate, String lastDate);

    /**
     * Returns one model for the date, whereas getAllByDate returns a list.
     */
    CashDrawerModel loadAllByDate(String date);
}

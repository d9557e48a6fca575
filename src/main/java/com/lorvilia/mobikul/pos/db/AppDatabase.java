package com.lorvilia.mobikul.pos.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvilia.mobikul.pos.db.dao.AdministratorDao;
import com.lorvilia.mobikul.pos.db.dao.CashDrawerDao;
import com.lorvilia.mobikul.pos.db.dao.CashLedgerDao;
import com.lorvilia.mobikul.pos.db.dao.CategoryDao;
import com.lorvilia.mobikul.pos.db.dao.CustomerDao;
import com.lorvilia.mobikul.pos.db.dao.CustomerProductsDao;
import com.lorvilia.mobikul.pos.db.dao.ExpenseTypeDao;
import com.lorvilia.mobikul.pos.db.dao.ExpensesDao;
import com.lorvilia.mobikul.pos.db.dao.FloorDao;
import com.lorvilia.mobikul.pos.db.dao.HoldCartDao;
import com.lorvilia.mobikul.pos.db.dao.OptionDao;
import com.lorvilia.mobikul.pos.db.dao.OptionValuesDao;
import com.lorvilia.mobikul.pos.db.dao.OrderDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentTypeDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentsDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentsRecordDao;
import com.lorvilia.mobikul.pos.db.dao.ProductDao;
import com.lorvilia.mobikul.pos.db.dao.SalesLinesDao;
import com.lorvilia.mobikul.pos.db.dao.SalesRecordDao;
import com.lorvilia.mobikul.pos.db.dao.TaxDao;
import com.lorvilia.mobikul.pos.db.dao.VendorCreditsDao;

/**
 * The app's Room database, file db_pos.db, schema version 53 (auto-migrations from 44). The
 * entities are Product, Customer, Category, Administrator, Tax, OrderEntity, HoldCart, CustomerProducts, Options, OptionValues, CashDrawerModel, CashLedger, Expense, ExpenseType, floors, PaymentType, Payments, PaymentRecord, SalesRecord, SalesLines; every column is stored as AppDatabase_Impl creates it.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "db_pos.db";
    public static final int VERSION = 53;

    private static AppDatabase INSTANCE;

    /**
     * The one database of the app, opened again when the file was closed (as a restore does).
     */
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null || !INSTANCE.isOpen() && INSTANCE.openedOnce) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
        }
        return INSTANCE;
    }

    /**
     * Closes the database and forgets it, so the next getAppDatabase opens the file anew.
     */
    public static synchronized void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }

    boolean openedOnce;

    public abstract AdministratorDao administratorDao();

    public abstract CashDrawerDao cashDrawerDao();

    public abstract CashLedgerDao cashLedgerDao();

    public abstract CategoryDao categoryDao();

    public abstract CustomerDao customerDao();

    public abstract CustomerProductsDao customerProductsDao();

    public abstract ExpenseTypeDao expenseTypeDao();

    public abstract ExpensesDao expensesDao();

    public abstract FloorDao floorDao();

    public abstract HoldCartDao holdCartDao();

    public abstract OptionDao optionDao();

    public abstract OptionValuesDao optionValuesDao();

    public abstract OrderDao orderDao();

    public abstract PaymentsDao paymentDao();

    public abstract PaymentTypeDao paymentTypeDao();

    public abstract PaymentsRecordDao paymentsRecordDao();

    public abstract ProductDao productDao();

    public abstract SalesLinesDao salesLinesDao();

    public abstract SalesRecordDao salesRecordDao();

    public abstract TaxDao taxDao();

    public abstract VendorCreditsDao vendorCreditsDao();
}

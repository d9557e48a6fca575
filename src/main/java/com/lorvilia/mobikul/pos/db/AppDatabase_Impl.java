/*
 * Provides the concrete database behind AppDatabase. createOpenHelper builds the SQLite open
 * helper, whose delegate creates, drops and opens the twenty tables of schema 53.
 * createInvalidationTracker names those same tables for change tracking, and getAutoMigrations
 * supplies the nine steps from version 44 up to 53. Each DAO getter builds its implementation on
 * the first call and caches it for the life of this instance. onOpen raises the openedOnce flag,
 * which AppDatabase.getAppDatabase reads to decide whether a closed instance must be replaced.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvilia.mobikul.pos.db.dao.AdministratorDao;
import com.lorvilia.mobikul.pos.db.dao.AdministratorDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.CashDrawerDao;
import com.lorvilia.mobikul.pos.db.dao.CashDrawerDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.CashLedgerDao;
import com.lorvilia.mobikul.pos.db.dao.CashLedgerDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.CategoryDao;
import com.lorvilia.mobikul.pos.db.dao.CategoryDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.CustomerDao;
import com.lorvilia.mobikul.pos.db.dao.CustomerDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.CustomerProductsDao;
import com.lorvilia.mobikul.pos.db.dao.CustomerProductsDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.ExpenseTypeDao;
import com.lorvilia.mobikul.pos.db.dao.ExpenseTypeDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.ExpensesDao;
import com.lorvilia.mobikul.pos.db.dao.ExpensesDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.FloorDao;
import com.lorvilia.mobikul.pos.db.dao.FloorDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.HoldCartDao;
import com.lorvilia.mobikul.pos.db.dao.HoldCartDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.OptionDao;
import com.lorvilia.mobikul.pos.db.dao.OptionDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.OptionValuesDao;
import com.lorvilia.mobikul.pos.db.dao.OptionValuesDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.OrderDao;
import com.lorvilia.mobikul.pos.db.dao.OrderDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.PaymentTypeDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentTypeDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.PaymentsDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentsDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.PaymentsRecordDao;
import com.lorvilia.mobikul.pos.db.dao.PaymentsRecordDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.ProductDao;
import com.lorvilia.mobikul.pos.db.dao.ProductDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.SalesLinesDao;
import com.lorvilia.mobikul.pos.db.dao.SalesLinesDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.SalesRecordDao;
import com.lorvilia.mobikul.pos.db.dao.SalesRecordDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.TaxDao;
import com.lorvilia.mobikul.pos.db.dao.TaxDao_Impl;
import com.lorvilia.mobikul.pos.db.dao.VendorCreditsDao;
import com.lorvilia.mobikul.pos.db.dao.VendorCreditsDao_Impl;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: creates the tables of schema 53, registers the
 * auto-migrations 44 to 53 and hands out the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled once, under the instance lock, by its getter.
  // volatile lets other threads see the filled value without taking the lock.
  private volatile AdministratorDao _administratorDao;

  private volatile CashDrawerDao _cashDrawerDao;

  private volatile CashLedgerDao _cashLedgerDao;

  private volatile CategoryDao _categoryDao;

  private volatile CustomerDao _customerDao;

  private volatile CustomerProductsDao _customerProductsDao;

  private volatile ExpenseTypeDao _expenseTypeDao;

  private volatile ExpensesDao _expensesDao;

  private volatile FloorDao _floorDao;

  private volatile HoldCartDao _holdCartDao;

  private volatile OptionDao _optionDao;

  private volatile OptionValuesDao _optionValuesDao;

  private volatile OrderDao _orderDao;

  private volatile PaymentsDao _paymentDao;

  private volatile PaymentTypeDao _paymentTypeDao;

  private volatile PaymentsRecordDao _paymentsRecordDao;

  private volatile ProductDao _productDao;

  private volatile SalesLinesDao _salesLinesDao;

  private volatile SalesRecordDao _salesRecordDao;

  private volatile TaxDao _taxDao;

  private volatile VendorCreditsDao _vendorCreditsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries version 53. The open helper compares it with the version stored in the
    // file to decide whether to create the schema, migrate it, or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(53) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Prices, costs and quantities are TEXT columns, so readers must parse them, and SQL
        // comparisons on them are textual. return_qty and return_cart_qty default to the text
        // '0.0' when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_name` TEXT, `product_s_deccription` TEXT, `sku` TEXT, `is_enabled` INTEGER NOT NULL, `description` TEXT, `mrp` TEXT, `price` TEXT, `purchase_cost` TEXT, `formatted_price` TEXT, `special_price` TEXT, `formatted_special_price` TEXT, `is_taxable_goods_applied` INTEGER NOT NULL, `product_tax` TEXT, `is_inclusive` INTEGER NOT NULL, `track_inventory` INTEGER NOT NULL, `quantity` TEXT, `stock_availability` INTEGER NOT NULL, `discount` REAL NOT NULL, `formatted_discount` TEXT, `image` TEXT, `weight` TEXT, `barCode` TEXT, `productCategories` TEXT, `options` TEXT, `sortOrder` INTEGER NOT NULL, `low_stock_qty` INTEGER NOT NULL, `hsncode` TEXT, `tags` TEXT, `return_qty` TEXT DEFAULT '0.0', `return_cart_qty` TEXT DEFAULT '0.0', `extras` TEXT)");
        // isDefault and isVendor are NOT NULL with no default, so every insert must supply them.
        // account_balance falls back to '0.0' text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`customerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_first_name` TEXT, `customer_last_name` TEXT, `email` TEXT, `contact_number` TEXT, `address_line` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postal_code` TEXT, `credit_limit` TEXT, `credit_balance` TEXT, `account_balance` TEXT DEFAULT '0.0', `isDefault` INTEGER NOT NULL, `isVendor` INTEGER NOT NULL, `extras` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`cId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `active` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `includeInDrawerMenu` INTEGER NOT NULL, `level` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Administrator` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT, `password` TEXT, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `companyName` TEXT, `companyAddress` TEXT, `companyEmail` TEXT, `companyMobile` TEXT, `image` TEXT, `printFooter` TEXT, `printSubHeader` TEXT, `extras` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tax` (`taxId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tax_name` TEXT, `tax_rate` TEXT, `type` TEXT, `is_enabled` INTEGER NOT NULL)");
        // orderId, like holdCartId below, is declared without NOT NULL. Every other integer key in
        // this schema carries it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` INTEGER, `cart_data` TEXT, `cash_data` TEXT, `qty` TEXT, `date` TEXT, `time` TEXT, `date_long` TEXT, `is_return` INTEGER NOT NULL, `is_order` INTEGER NOT NULL, `is_synced` TEXT, `refunded_order_id` TEXT, `reference_number` TEXT, `related_record` TEXT, `credit_balance` TEXT, `dinning_table` TEXT, `extras` TEXT, `allocatedAmount` TEXT, `order_amount` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HoldCart` (`holdCartId` INTEGER PRIMARY KEY AUTOINCREMENT, `cart_data` TEXT, `qty` TEXT, `date` TEXT, `time` TEXT, `is_synced` TEXT)");
        // Holds its customer, sale and product references as TEXT columns, while the tables of
        // those names use INTEGER keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerProducts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT, `sale_id` TEXT, `product_id` TEXT, `price` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`option_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option_name` TEXT, `option_type` TEXT, `option_values` TEXT, `sort_order` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OptionValues` (`optionValueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option_id` INTEGER NOT NULL, `option_value_name` TEXT, `option_value_price` TEXT, `option_value_sort_order` INTEGER NOT NULL)");
        // CashDrawerModel is keyed by its date text rather than an autoincrement id. So there is
        // at most one row per distinct date string, and a second insert with the same date hits
        // the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashDrawerModel` (`date` TEXT NOT NULL, `cash_drawer_items` TEXT, `opening_balance` TEXT, `formatted_opening_balance` TEXT, `closing_balance` TEXT, `formatted_closing_balance` TEXT, `net_revenue` TEXT, `formatted_net_revenue` TEXT, `in_amount` TEXT, `purchase_cost` TEXT, `formatted_in_amount` TEXT, `out_amount` TEXT, `formatted_out_amount` TEXT, `is_synced` TEXT, `date_long` TEXT, PRIMARY KEY(`date`))");
        // order_amount defaults to NULL, while customer_advance and previous_blance default to
        // '0.0'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashLedger` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refferenceId` TEXT, `remote_reffernce_id` TEXT, `timeStamp` TEXT, `date` TEXT, `date_long` TEXT, `ledger_text` TEXT, `ledger_type` TEXT, `customer_id` TEXT, `customer_info` TEXT, `cash_in` TEXT, `customer_advance` TEXT DEFAULT '0.0', `order_amount` TEXT DEFAULT NULL, `cash_out` TEXT, `due_in` TEXT, `due_out` TEXT, `previous_blance` TEXT DEFAULT '0.0')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Expense` (`expenseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT, `type` TEXT, `date` TEXT, `date_long` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExpenseType` (`expenseTypeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `floors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `floor_name` TEXT, `floor_id` TEXT, `tables` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentType` (`typeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `is_active` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `is_credit` INTEGER NOT NULL)");
        // is_seperate_payment becomes 1 when an insert omits it, and previous_balance becomes
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Payments` (`paymentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordId` TEXT, `typeId` TEXT, `is_seperate_payment` INTEGER DEFAULT 1, `type` TEXT, `date` TEXT, `invoice_id` TEXT, `customer_id` TEXT, `cash_collected` TEXT, `bill_amount` TEXT, `paid_amount` TEXT, `due_amount` TEXT, `change_amount` TEXT, `date_long` TEXT, `record_type` TEXT, `is_active` INTEGER NOT NULL, `notes` TEXT, `time_stamp` TEXT, `previous_balance` TEXT DEFAULT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentRecord` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `customer_id` TEXT, `invoice_id` TEXT, `bill_amount` TEXT, `paid_amount` TEXT, `due_amount` TEXT, `date` TEXT, `date_long` TEXT, `is_active` INTEGER NOT NULL, `record_type` TEXT, `notes` TEXT, `time_stamp` TEXT, `previous_bal` TEXT DEFAULT '0.0')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SalesRecord` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `customer_id` TEXT, `customer_name` TEXT, `salesrep_id` TEXT, `sub_total` TEXT, `total_tax` TEXT, `colm_sale_type` TEXT, `notes` TEXT, `disCount` TEXT, `rounding` TEXT, `line_total_discount` TEXT, `total_amount` TEXT, `total_items` TEXT, `total_qty` TEXT, `net_payable_amount` TEXT, `status` TEXT, `payment_type` TEXT, `pid_amount` TEXT, `serever_record_id` TEXT, `payment_record_id` TEXT, `time_stamp` TEXT, `total_discount` TEXT, `pricelist_id` TEXT, `record_type` TEXT, `invoice_id` TEXT, `bill_amount` TEXT, `paid_amount` TEXT, `due_amount` TEXT, `date` TEXT, `date_long` TEXT, `is_active` INTEGER NOT NULL, `batch_number` TEXT, `expiry_date` TEXT, `shipment_record_id` TEXT, `attachments` TEXT, `credit_balance` TEXT, `add_ons` TEXT)");
        // sale_id is a TEXT column, while SalesRecord.recordId is an INTEGER key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SalesLines` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sale_id` TEXT, `remote_sale_id` TEXT, `product_id` TEXT, `product_name` TEXT, `options` TEXT, `uom` TEXT, `uom_id` TEXT, `quantity` TEXT, `actual_quantity` TEXT, `barcode` TEXT, `unit_price` TEXT, `is_free` TEXT, `discount` TEXT, `line_total` TEXT, `net_total` TEXT, `sub_total` TEXT, `tax_amount` TEXT, `is_inclusive_tax` INTEGER NOT NULL, `product_options` TEXT, `product_varient` TEXT, `confirm_qty` TEXT, `date_long` TEXT, `product` TEXT)");
        // room_master_table holds the schema's identity hash. The row is written with the same
        // string passed to RoomOpenHelper below, and the two must stay identical or opening the
        // file fails the identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, which is overwritten rather than
        // duplicated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10e5557151291091b9954f72c6df5c76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same twenty tables that createAllTables creates. Registered callbacks hear of
        // the destructive migration only after every drop has run.
        db.execSQL("DROP TABLE IF EXISTS `Product`");
        db.execSQL("DROP TABLE IF EXISTS `Customer`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Administrator`");
        db.execSQL("DROP TABLE IF EXISTS `Tax`");
        db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HoldCart`");
        db.execSQL("DROP TABLE IF EXISTS `CustomerProducts`");
        db.execSQL("DROP TABLE IF EXISTS `Options`");
        db.execSQL("DROP TABLE IF EXISTS `OptionValues`");
        db.execSQL("DROP TABLE IF EXISTS `CashDrawerModel`");
        db.execSQL("DROP TABLE IF EXISTS `CashLedger`");
        db.execSQL("DROP TABLE IF EXISTS `Expense`");
        db.execSQL("DROP TABLE IF EXISTS `ExpenseType`");
        db.execSQL("DROP TABLE IF EXISTS `floors`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentType`");
        db.execSQL("DROP TABLE IF EXISTS `Payments`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SalesRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SalesLines`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs once the tables of a new file exist, letting each registered callback act on the
        // fresh, empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored, openedOnce is raised and change tracking is set up on db
        // before any callback's onOpen runs, so a callback already sees a usable database.
        mDatabase = db;
        openedOnce = true;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10e5557151291091b9954f72c6df5c76", "10e5557151291091b9954f72c6df5c76");
    // configuration.name is the file name given to the builder, which AppDatabase.getAppDatabase
    // sets to db_pos.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory only creates the helper here. The file itself is opened later, on the first
    // request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0, since this schema declares no shadow tables and no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed must match the tables created above, because observers of a table are
    // notified only when a listed name is written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product", "Customer", "Category", "Administrator", "Tax", "OrderEntity", "HoldCart", "CustomerProducts", "Options", "OptionValues", "CashDrawerModel", "CashLedger", "Expense", "ExpenseType", "floors", "PaymentType", "Payments", "PaymentRecord", "SalesRecord", "SalesLines");
  }

  @Override
  public void clearAllTables() {
    // The deletes run synchronously, so a call from the main thread fails here unless main-thread
    // queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twenty deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes does not change the result.
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Administrator`");
      _db.execSQL("DELETE FROM `Tax`");
      _db.execSQL("DELETE FROM `OrderEntity`");
      _db.execSQL("DELETE FROM `HoldCart`");
      _db.execSQL("DELETE FROM `CustomerProducts`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `OptionValues`");
      _db.execSQL("DELETE FROM `CashDrawerModel`");
      _db.execSQL("DELETE FROM `CashLedger`");
      _db.execSQL("DELETE FROM `Expense`");
      _db.execSQL("DELETE FROM `ExpenseType`");
      _db.execSQL("DELETE FROM `floors`");
      _db.execSQL("DELETE FROM `PaymentType`");
      _db.execSQL("DELETE FROM `Payments`");
      _db.execSQL("DELETE FROM `PaymentRecord`");
      _db.execSQL("DELETE FROM `SalesRecord`");
      _db.execSQL("DELETE FROM `SalesLines`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failure. It ends the transaction, forces a full WAL
      // checkpoint, and closes the returned cursor at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the twenty-one DAO interfaces to the converter classes its implementation
    // reports, so Room can check that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdministratorDao.class, AdministratorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashDrawerDao.class, CashDrawerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashLedgerDao.class, CashLedgerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerProductsDao.class, CustomerProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpenseTypeDao.class, ExpenseTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpensesDao.class, ExpensesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FloorDao.class, FloorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HoldCartDao.class, HoldCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionDao.class, OptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionValuesDao.class, OptionValuesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentsDao.class, PaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentTypeDao.class, PaymentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentsRecordDao.class, PaymentsRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesLinesDao.class, SalesLinesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesRecordDao.class, SalesRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxDao.class, TaxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendorCreditsDao.class, VendorCreditsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration here needs a spec class. getAutoMigrations
    // does not read autoMigrationSpecsMap.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Nine steps, each one version apart, from 44 to 53. A file at version 47, for example, runs
    // the six steps 47_48 through 52_53 in order before it opens as 53.
    return Arrays.asList(new AppDatabase_AutoMigration_44_45_Impl(), new AppDatabase_AutoMigration_45_46_Impl(), new AppDatabase_AutoMigration_46_47_Impl(), new AppDatabase_AutoMigration_47_48_Impl(), new AppDatabase_AutoMigration_48_49_Impl(), new AppDatabase_AutoMigration_49_50_Impl(), new AppDatabase_AutoMigration_50_51_Impl(), new AppDatabase_AutoMigration_51_52_Impl(), new AppDatabase_AutoMigration_52_53_Impl());
  }

  @Override
  public AdministratorDao administratorDao() {
    // Creation is double-checked. The unlocked read returns the cached DAO quickly. On a miss, the
    // lock is taken and the field is tested again, so two threads racing here still build only one
    // AdministratorDao_Impl.
    if (_administratorDao != null) {
      return _administratorDao;
    } else {
      synchronized(this) {
        if(_administratorDao == null) {
          // The DAO is built around this database instance. After AppDatabase.destroyInstance, the
          // next instance starts with null fields and builds new DAOs.
          _administratorDao = new AdministratorDao_Impl(this);
        }
        return _administratorDao;
      }
    }
  }

  @Override
  public CashDrawerDao cashDrawerDao() {
    // Same pattern as administratorDao. Each getter guards its own field, but all of them lock on
    // this one instance.
    if (_cashDrawerDao != null) {
      return _cashDrawerDao;
    } else {
      synchronized(this) {
        if(_cashDrawerDao == null) {
          _cashDrawerDao = new CashDrawerDao_Impl(this);
        }
        return _cashDrawerDao;
      }
    }
  }

  @Override
  public CashLedgerDao cashLedgerDao() {
    if (_cashLedgerDao != null) {
      return _cashLedgerDao;
    } else {
      synchronized(this) {
        if(_cashLedgerDao == null) {
          _cashLedgerDao = new CashLedgerDao_Impl(this);
        }
        return _cashLedgerDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public CustomerProductsDao customerProductsDao() {
    if (_customerProductsDao != null) {
      return _customerProductsDao;
    } else {
      synchronized(this) {
        if(_customerProductsDao == null) {
          _customerProductsDao = new CustomerProductsDao_Impl(this);
        }
        return _customerProductsDao;
      }
    }
  }

  @Override
  public ExpenseTypeDao expenseTypeDao() {
    if (_expenseTypeDao != null) {
      return _expenseTypeDao;
    } else {
      synchronized(this) {
        if(_expenseTypeDao == null) {
          _expenseTypeDao = new ExpenseTypeDao_Impl(this);
        }
        return _expenseTypeDao;
      }
    }
  }

  @Override
  public ExpensesDao expensesDao() {
    if (_expensesDao != null) {
      return _expensesDao;
    } else {
      synchronized(this) {
        if(_expensesDao == null) {
          _expensesDao = new ExpensesDao_Impl(this);
        }
        return _expensesDao;
      }
    }
  }

  @Override
  public FloorDao floorDao() {
    if (_floorDao != null) {
      return _floorDao;
    } else {
      synchronized(this) {
        if(_floorDao == null) {
          _floorDao = new FloorDao_Impl(this);
        }
        return _floorDao;
      }
    }
  }

  @Override
  public HoldCartDao holdCartDao() {
    if (_holdCartDao != null) {
      return _holdCartDao;
    } else {
      synchronized(this) {
        if(_holdCartDao == null) {
          _holdCartDao = new HoldCartDao_Impl(this);
        }
        return _holdCartDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public OptionValuesDao optionValuesDao() {
    if (_optionValuesDao != null) {
      return _optionValuesDao;
    } else {
      synchronized(this) {
        if(_optionValuesDao == null) {
          _optionValuesDao = new OptionValuesDao_Impl(this);
        }
        return _optionValuesDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public PaymentsDao paymentDao() {
    // Returns PaymentsDao_Impl under the name paymentDao, as AppDatabase declares it.
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentsDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  @Override
  public PaymentTypeDao paymentTypeDao() {
    if (_paymentTypeDao != null) {
      return _paymentTypeDao;
    } else {
      synchronized(this) {
        if(_paymentTypeDao == null) {
          _paymentTypeDao = new PaymentTypeDao_Impl(this);
        }
        return _paymentTypeDao;
      }
    }
  }

  @Override
  public PaymentsRecordDao paymentsRecordDao() {
    if (_paymentsRecordDao != null) {
      return _paymentsRecordDao;
    } else {
      synchronized(this) {
        if(_paymentsRecordDao == null) {
          _paymentsRecordDao = new PaymentsRecordDao_Impl(this);
        }
        return _paymentsRecordDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public SalesLinesDao salesLinesDao() {
    if (_salesLinesDao != null) {
      return _salesLinesDao;
    } else {
      synchronized(this) {
        if(_salesLinesDao == null) {
          _salesLinesDao = new SalesLinesDao_Impl(this);
        }
        return _salesLinesDao;
      }
    }
  }

  @Override
  public SalesRecordDao salesRecordDao() {
    // The sale-record loading task calls salesRecordDao once, then salesLinesDao and customerDao
    // for each record. Repeated calls return the cached instance, so they cost only a volatile
    // read.
    if (_salesRecordDao != null) {
      return _salesRecordDao;
    } else {
      synchronized(this) {
        if(_salesRecordDao == null) {
          _salesRecordDao = new SalesRecordDao_Impl(this);
        }
        return _salesRecordDao;
      }
    }
  }

  @Override
  public TaxDao taxDao() {
    if (_taxDao != null) {
      return _taxDao;
    } else {
      synchronized(this) {
        if(_taxDao == null) {
          _taxDao = new TaxDao_Impl(this);
        }
        return _taxDao;
      }
    }
  }

  @Override
  public VendorCreditsDao vendorCreditsDao() {
    if (_vendorCreditsDao != null) {
      return _vendorCreditsDao;
    } else {
      synchronized(this) {
        if(_vendorCreditsDao == null) {
          _vendorCreditsDao = new VendorCreditsDao_Impl(this);
        }
        return _vendorCreditsDao;
      }
    }
  }
}

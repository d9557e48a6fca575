/*
 * Stores and loads Product rows for the Room database passed to the constructor. It implements
 * ProductDao with hand-written SQL and cursor code. Writes take one of two paths. Whole-entity
 * adapters handle insert, delete and update of a Product. Cached single-purpose statements change
 * quantity, price, image or many columns at once, each inside its own transaction. Reads bind
 * arguments into a pooled RoomSQLiteQuery, copy each cursor row column by column into a new
 * Product, and release the cursor and query in finally blocks. Tax, category and option values
 * pass through one shared DataConverter, as text on the way in and as objects on the way out.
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

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class holds one adapter or cached statement per write operation, all built once in the
 * constructor and reused by every call. A single instance per database therefore serves all
 * callers. Readers look up columns by name, while the entity binders use fixed placeholder
 * positions. Any change to the Product table's columns must therefore be made in the column lists,
 * the binders and every reader together.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every statement is compiled against this database, and every transaction here is opened on it.
   * Each blocking method also asks it to check that no suspending transaction is active before
   * touching the data.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Product with INSERT OR REPLACE, filling 32 placeholders in the order of its
   * column list. Both insertAll overloads use it.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Removes one row chosen by the Product's pId only. Every other field of the object passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  /**
   * Rewrites all 32 columns of the row whose pId equals the Product's pId. Only
   * updateProduct(Product) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  /**
   * Each SharedSQLiteStatement field caches one compiled statement. acquire hands it out, and
   * release must follow every acquire so the next call can reuse it instead of compiling the SQL
   * again. This field adds an amount to the numeric quantity.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddProductQty;

  /**
   * Cached statement that subtracts an amount from the numeric quantity. Used by deductProductQty.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeductProductQty;

  /**
   * Cached statement that replaces the quantity text outright, with no arithmetic. Used by
   * updateProductQty.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductQty;

  /**
   * Cached statement that replaces only the image column of one product.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductImages;

  /**
   * Cached statement behind the many-argument updateProduct overload. It sets 24 columns and
   * leaves the other eight untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProduct;

  /**
   * Cached statement that sets prices and extras and increases quantity in a single UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  /**
   * Cached statement with the same effect as the one behind updateProductQty, reached through
   * updateStock.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  /**
   * Cached statement that empties the whole table; it has nothing to do with deleting a single
   * product.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * One converter instance, shared by the two entity binders and all readers. It turns the tax
   * model, category list and option list into strings for storage and back again. The
   * many-argument updateProduct takes those three values as ready-made strings and binds them
   * without this converter. Readers still decode them with it, so such strings must already be in
   * the form the converter stores.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Builds all adapters and statements up front. Room compiles each one only on its first acquire,
   * so constructing the DAO touches no SQL yet.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies the SQL text and a binder that copies a Product into the
    // statement. Room runs the binder once per entity during a batch insert.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a pId of 0 is stored as NULL. For
        // an integer primary key this lets SQLite assign the next row id. Any other pId is kept,
        // and OR REPLACE then overwrites an existing row with that key. For example, pId 0 adds a
        // new row, while pId 7 replaces row 7 if it exists. Placeholder order must stay in step
        // with the bind calls below.
        return "INSERT OR REPLACE INTO `Product` (`pId`,`product_name`,`product_s_deccription`,`sku`,`is_enabled`,`description`,`mrp`,`price`,`purchase_cost`,`formatted_price`,`special_price`,`formatted_special_price`,`is_taxable_goods_applied`,`product_tax`,`is_inclusive`,`track_inventory`,`quantity`,`stock_availability`,`discount`,`formatted_discount`,`image`,`weight`,`barCode`,`productCategories`,`options`,`sortOrder`,`low_stock_qty`,`hsncode`,`tags`,`return_qty`,`return_cart_qty`,`extras`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // pId is a primitive, so it is always bound. The nullif in the SQL handles the zero case,
        // so no null check is needed here.
        stmt.bindLong(1, value.getPId());
        // Every nullable String follows the same rule: a Java null becomes SQL NULL, and anything
        // else is bound as text. This lets readers tell a missing value from an empty string.
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductShortDes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductShortDes());
        }
        if (value.getSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSku());
        }
        final int _tmp;
        // SQL has no boolean type here, so flags are stored as 1 or 0. Readers turn any non-zero
        // integer back into true.
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getMrp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMrp());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getPurchaseCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseCost());
        }
        if (value.getFormattedPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormattedPrice());
        }
        if (value.getSpecialPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecialPrice());
        }
        if (value.getFormattedSpecialPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormattedSpecialPrice());
        }
        final int _tmp_1;
        _tmp_1 = value.isTaxableGoodsApplied() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final String _tmp_2;
        // The converter flattens the tax model to one string. If the converter returns null, SQL
        // NULL is stored instead. Readers pass the stored text back through fromStringToTaxModel.
        _tmp_2 = __dataConverter.fromTaxModelToString(value.getProductTax());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isInclusive() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isTrackInventory() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // Quantity is written as text. The quantity statements later cast it to a number before
        // doing arithmetic on it.
        if (value.getQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuantity());
        }
        final int _tmp_5;
        _tmp_5 = value.isStock() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // Discount is bound as a double with no null case. Every reader fetches this column with
        // getFloat.
        stmt.bindDouble(19, value.getDiscount());
        if (value.getFormattedDiscount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFormattedDiscount());
        }
        if (value.getImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getImage());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBarCode());
        }
        final String _tmp_6;
        // The category list is stored as a single string. The LIKE-based category searches match
        // against that stored string, so its format decides which patterns find a product.
        _tmp_6 = __dataConverter.fromProductCategoriesList(value.getProductCategories());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        final String _tmp_7;
        // The option list is stored the same way and decoded by toOptionsList when read.
        _tmp_7 = __dataConverter.fromOptionList(value.getOptions());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        // sortOder and lowStockQty are primitives bound as integers. List queries order by
        // sortOrder, and the low-stock queries compare the numeric quantity against low_stock_qty.
        stmt.bindLong(26, value.getSortOder());
        stmt.bindLong(27, value.getLowStockQty());
        if (value.getHsncode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHsncode());
        }
        if (value.getTags() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTags());
        }
        if (value.getReturnQty() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReturnQty());
        }
        if (value.getReturnCartQty() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReturnCartQty());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExtras());
        }
      }
    };
    // The deletion adapter binds only the key. Its handle call reports how many rows were removed,
    // and delete(Product) discards that count.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on pId alone. insertAll does not write generated ids back into the
        // Product objects. A Product inserted with pId 0 must therefore be given its returned id
        // before it can be deleted or updated through the entity methods.
        return "DELETE FROM `Product` WHERE `pId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Only slot 1 exists in this statement, so the rest of the object is never read.
        stmt.bindLong(1, value.getPId());
      }
    };
    // The update adapter binds all 32 column values, then the key again for the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and undoes its change. The
        // exception then reaches updateProduct(Product), whose transaction is not marked
        // successful. The SET list includes pId and is given the same value as the WHERE key, so
        // the key never changes. If no row has that pId, the statement succeeds and changes
        // nothing.
        return "UPDATE OR ABORT `Product` SET `pId` = ?,`product_name` = ?,`product_s_deccription` = ?,`sku` = ?,`is_enabled` = ?,`description` = ?,`mrp` = ?,`price` = ?,`purchase_cost` = ?,`formatted_price` = ?,`special_price` = ?,`formatted_special_price` = ?,`is_taxable_goods_applied` = ?,`product_tax` = ?,`is_inclusive` = ?,`track_inventory` = ?,`quantity` = ?,`stock_availability` = ?,`discount` = ?,`formatted_discount` = ?,`image` = ?,`weight` = ?,`barCode` = ?,`productCategories` = ?,`options` = ?,`sortOrder` = ?,`low_stock_qty` = ?,`hsncode` = ?,`tags` = ?,`return_qty` = ?,`return_cart_qty` = ?,`extras` = ? WHERE `pId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Slot 1 receives the same pId as slot 33. Unlike the insert, there is no nullif here, so
        // a pId of 0 targets only a row whose key is literally 0.
        stmt.bindLong(1, value.getPId());
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductShortDes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductShortDes());
        }
        if (value.getSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSku());
        }
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getMrp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMrp());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getPurchaseCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseCost());
        }
        if (value.getFormattedPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormattedPrice());
        }
        if (value.getSpecialPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecialPrice());
        }
        if (value.getFormattedSpecialPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormattedSpecialPrice());
        }
        final int _tmp_1;
        _tmp_1 = value.isTaxableGoodsApplied() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final String _tmp_2;
        // Uses the same converter calls as the insert binder, so inserted and updated rows store
        // structured fields in one format.
        _tmp_2 = __dataConverter.fromTaxModelToString(value.getProductTax());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isInclusive() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isTrackInventory() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        if (value.getQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuantity());
        }
        final int _tmp_5;
        _tmp_5 = value.isStock() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // Discount is bound as a double here too, matching the insert binder.
        stmt.bindDouble(19, value.getDiscount());
        if (value.getFormattedDiscount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFormattedDiscount());
        }
        if (value.getImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getImage());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBarCode());
        }
        final String _tmp_6;
        _tmp_6 = __dataConverter.fromProductCategoriesList(value.getProductCategories());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dataConverter.fromOptionList(value.getOptions());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        stmt.bindLong(26, value.getSortOder());
        stmt.bindLong(27, value.getLowStockQty());
        if (value.getHsncode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHsncode());
        }
        if (value.getTags() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTags());
        }
        if (value.getReturnQty() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReturnQty());
        }
        if (value.getReturnCartQty() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReturnCartQty());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExtras());
        }
        // Slot 33 is the WHERE key. If the bind order above shifted by one slot, each column would
        // receive its neighbour's value. The order must therefore match the SET list exactly.
        stmt.bindLong(33, value.getPId());
      }
    };
    // The add-quantity statement takes two arguments: the amount first, then the product key.
    this.__preparedStmtOfAddProductQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // quantity is cast to a number before the bound double is added, and the sum is written
        // back. For example, quantity '10' plus 2.5 stores 12.5, which readers get back as the
        // string "12.5". Non-numeric text such as 'abc' casts to 0, and a NULL quantity stays
        // NULL.
        final String _query = "UPDATE Product SET quantity = CAST(quantity as decimal)+? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeductProductQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same cast, subtracting instead. '10' minus 3 stores 7. Nothing limits the
        // result, so '2' minus 5 stores -3.
        final String _query = "UPDATE Product SET quantity = CAST(quantity as decimal)-? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces quantity with whatever text is bound, with no numeric check.
        final String _query = "UPDATE Product SET quantity = ? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the image column. All other fields of the row are left as they are.
        final String _query = "UPDATE Product SET image = ? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets 24 columns from separate arguments. The short description, formatted price,
        // formatted special price, discount, formatted discount and both return quantities keep
        // their stored values. Placeholders run from image through mrp, then pId at position 25.
        // The binds in the matching updateProduct overload follow exactly that order.
        final String _query = "UPDATE Product SET image = ?, is_enabled = ?, product_name = ?, sku = ?, price = ? , purchase_cost= ?, special_price = ?, is_taxable_goods_applied = ?, track_inventory= ?, quantity = ? , stock_availability = ?, weight = ?, productCategories = ?, options = ?, product_tax = ?,barCode = ? ,is_inclusive = ?,sortOrder = ?,extras = ?, hsncode=?,low_stock_qty=?, tags=?,description=?, mrp=? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is price, purchase_cost, quantity increment, special_price, extras,
        // pId. This differs from the Java parameter order of updatePrice, and that method binds in
        // this SQL order. Quantity is increased, not replaced: '4' plus 6 stores 10.
        final String _query = "UPDATE Product SET  price = ? , purchase_cost= ?,quantity = CAST(quantity as decimal)+?, special_price = ?,extras=? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces quantity with the bound text; the extra spaces in the SQL have no effect.
        final String _query = "UPDATE Product SET   quantity = ? WHERE pId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Product row is removed in one statement.
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all given products in one transaction and returns each row id in argument
   * order. If any row throws, the whole batch rolls back and none of the rows is stored. An empty
   * array gives an empty result.
   */
  @Override
  public long[] insertAll(final Product... products) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // in that case. Every method in this class starts with the same check.
    __db.assertNotSuspendingTransaction();
    // One transaction around the batch makes the inserts all-or-nothing and avoids a separate
    // commit for each row.
    __db.beginTransaction();
    try {
      // Runs the insertion binder once per product and collects the ids SQLite reports. With OR
      // REPLACE, a replaced row still yields an id.
      long[] _result = __insertionAdapterOfProduct.insertAndReturnIdsArray(products);
      // Marked successful only after every row has gone in. endTransaction in the finally block
      // then commits, or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The List form returns no ids but is otherwise the same all-or-nothing batch. An empty list
   * writes nothing.
   */
  @Override
  public void insertAll(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the one cached insert statement.
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose pId matches the given product. A product with no stored row leaves the
   * table unchanged and raises no error.
   */
  @Override
  public void delete(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes. The number of deleted rows is not returned to the
      // caller.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the stored row from the given object, including the eight columns
   * the many-argument overload leaves alone. Null fields become SQL NULL.
   */
  @Override
  public void updateProduct(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure inside handle propagates as an exception, so setTransactionSuccessful
      // below is skipped and nothing is committed.
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds qty to one product's numeric quantity. Arguments are bound before the transaction opens.
   * The compiled statement goes back to its cache in the finally block whether or not the update
   * throws. A null qty binds NULL, and arithmetic with NULL stores NULL as the quantity. An
   * unknown pId changes nothing.
   */
  @Override
  public void addProductQty(final Double qty, final int pId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement. It stays checked out until the release in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddProductQty.acquire();
    int _argIndex = 1;
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, qty);
    }
    _argIndex = 2;
    // The int key is bound as a long, the only integer binding SQLite offers.
    _stmt.bindLong(_argIndex, pId);
    // The transaction covers just this one statement. If the caller already holds a transaction on
    // this thread, this one nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement can be reused by the next call.
      // Without it, each later call would compile a fresh statement.
      __preparedStmtOfAddProductQty.release(_stmt);
    }
  }

  /**
   * Subtracts qty from one product's numeric quantity, with the same binding order, null handling
   * and transaction shape as addProductQty. For example, quantity "5" and qty 1.5 leave 3.5.
   */
  @Override
  public void deductProductQty(final Double qty, final int pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeductProductQty.acquire();
    int _argIndex = 1;
    // A null amount makes the subtraction NULL, so the stored quantity becomes NULL rather than
    // staying unchanged.
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, qty);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeductProductQty.release(_stmt);
    }
  }

  /**
   * Overwrites the quantity text for one pId. Passing null stores NULL, which the low-stock
   * queries then skip because NULL never compares at or below low_stock_qty.
   */
  @Override
  public void updateProductQty(final String qty, final int pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductQty.acquire();
    int _argIndex = 1;
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The text is stored as given. "7" and "7.0" are both accepted, and the cast in the
      // arithmetic statements treats them as the same number later.
      _stmt.bindString(_argIndex, qty);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductQty.release(_stmt);
    }
  }

  /**
   * Sets only the image of one product. Here the key is a long, unlike the int keys of the other
   * single-row updates.
   */
  @Override
  public void updateProductImages(final String path, final long pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductImages.acquire();
    int _argIndex = 1;
    // A null path stores NULL, which every reader hands back to the Product as a null image.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // The long key is bound directly. Values beyond the int range simply match no row if keys are
    // read back as int.
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductImages.release(_stmt);
    }
  }

  /**
   * Updates the 24 listed columns of one product from separate arguments rather than a Product, so
   * columns not listed keep their values. productCategories, options and productTax arrive as
   * strings and are stored exactly as given.
   */
  @Override
  public void updateProduct(final String image, final boolean enabled, final String productName,
      final String sku, final String price, final String purchaseCost, final String specialPrice,
      final boolean isTaxableGoodsApplied, final boolean trackInventory, final String quantity,
      final boolean isStock, final String weight, final String productCategories,
      final String options, final String productTax, final String barCode, final boolean isInclusive,
      final int sortOder, final String extras, final String hsncode, final String lowStockQty,
      final String tags, final String description, final String mrp, final int pId) {
    __db.assertNotSuspendingTransaction();
    // The cached statement is held from here until the release in the finally block. All 25 binds
    // go into it before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProduct.acquire();
    int _argIndex = 1;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 2;
    // Flags are bound as 1 or 0 at positions 2, 8, 9, 11 and 17, the same encoding the entity
    // binders use.
    final int _tmp;
    _tmp = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (productName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productName);
    }
    _argIndex = 4;
    if (sku == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sku);
    }
    _argIndex = 5;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 6;
    if (purchaseCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchaseCost);
    }
    _argIndex = 7;
    if (specialPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialPrice);
    }
    _argIndex = 8;
    final int _tmp_1;
    _tmp_1 = isTaxableGoodsApplied ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 9;
    final int _tmp_2;
    _tmp_2 = trackInventory ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 10;
    if (quantity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quantity);
    }
    _argIndex = 11;
    final int _tmp_3;
    _tmp_3 = isStock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 12;
    if (weight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weight);
    }
    _argIndex = 13;
    // Stored without DataConverter. Readers later run toProductCategoriesList on this text, so it
    // must already be in that converter's stored form.
    if (productCategories == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCategories);
    }
    _argIndex = 14;
    if (options == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, options);
    }
    _argIndex = 15;
    // The tax text is stored as given. Readers decode it with fromStringToTaxModel, so a different
    // format only shows up when the product is read back.
    if (productTax == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productTax);
    }
    _argIndex = 16;
    if (barCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barCode);
    }
    _argIndex = 17;
    final int _tmp_4;
    _tmp_4 = isInclusive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 18;
    // sortOder is a primitive, so there is no null branch, and 0 is a real value that sorts ahead
    // of positive values.
    _stmt.bindLong(_argIndex, sortOder);
    _argIndex = 19;
    if (extras == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extras);
    }
    _argIndex = 20;
    if (hsncode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hsncode);
    }
    _argIndex = 21;
    // lowStockQty arrives as a String and is bound as text, while readers fetch that column with
    // getInt. Numeric text such as "5" reads back as 5, and non-numeric text reads back as 0.
    if (lowStockQty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lowStockQty);
    }
    _argIndex = 22;
    if (tags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tags);
    }
    _argIndex = 23;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 24;
    if (mrp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mrp);
    }
    // The key goes last, matching the WHERE placeholder at position 25. An unknown pId changes
    // nothing.
    _argIndex = 25;
    _stmt.bindLong(_argIndex, pId);
    // Only the execute step runs inside the transaction; the bindings above are not part of it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProduct.release(_stmt);
    }
  }

  /**
   * Sets price, purchase cost, special price and extras, and adds stockQty to the numeric quantity
   * of one product, all in one statement. Either every part is applied or none is.
   */
  @Override
  public void updatePrice(final String price, final String purchaseCost, final String specialPrice,
      final Double stockQty, final String extra, final int pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    int _argIndex = 1;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 2;
    if (purchaseCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchaseCost);
    }
    // Slot 3 is the quantity increment in the SQL, which is why stockQty is bound between
    // purchaseCost and specialPrice. A null stockQty makes the quantity NULL.
    _argIndex = 3;
    if (stockQty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, stockQty);
    }
    // specialPrice goes to slot 4 although it is the third Java parameter. Moving this bind would
    // write the special price into the wrong column.
    _argIndex = 4;
    if (specialPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialPrice);
    }
    _argIndex = 5;
    if (extra == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extra);
    }
    _argIndex = 6;
    // The key binds at slot 6, the WHERE placeholder. A pId with no row leaves the table
    // unchanged.
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  /**
   * Replaces the quantity text of one product, exactly as updateProductQty does; null stores NULL.
   */
  @Override
  public void updateStock(final String qty, final int pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
    int _argIndex = 1;
    if (qty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, qty);
    }
    _argIndex = 2;
    // The key binds after the quantity, following the order of the placeholders.
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStock.release(_stmt);
    }
  }

  /**
   * Empties the table in one statement inside a transaction. A failure rolls back, leaving every
   * row in place. The delete(Product) overload removes single rows.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound; the cached statement is executed as compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every product ordered by sortOrder, lowest first. An empty table yields an empty list,
   * never null. Rows with equal sortOrder come back in an order SQLite does not fix.
   */
  @Override
  public List<Product> getAll() {
    final String _sql = "SELECT * FROM Product order by sortOrder";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The flag false asks DBUtil not to copy the cursor, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so they stay right even if
      // SELECT * returns columns in another order. A missing column throws here instead of reading
      // the wrong field.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // The capacity comes from the cursor's row count, so the list does not need to grow while
      // rows are added.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        // pId is read without a null check; Android's getInt returns 0 for SQL NULL.
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        // SQL NULL or 0 in is_enabled gives false; any other integer, such as 1 or 2, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        // The stored text, or null for SQL NULL, is handed to the converter, and whatever it
        // returns is set on the product.
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        // discount is read with getFloat and no null check, so NULL comes back as 0.
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        // Category text is turned back into a list by the same converter that stored it.
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        // sortOrder and low_stock_qty have no null branch either, so NULL in them reads as 0.
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // Products appear in the list in cursor order, which follows the ORDER BY above.
      return _result;
    } finally {
      // The cursor is closed first and the query released second. Both happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes a single int. IN (?) with one bound value behaves like pId = ?, so the list holds the
   * rows with that pId, ordered by sortOrder. The list is empty when no row matches.
   */
  @Override
  public List<Product> loadProductsByIds(final int productIds) {
    final String _sql = "SELECT * FROM Product WHERE pId IN (?) order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long into the only placeholder of the pooled query.
    _statement.bindLong(_argIndex, productIds);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is the same column-by-column copy as in getAll. A change to the Product
      // columns must be repeated in every reader in this class and in the converter used for raw
      // queries.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // The list is never null; a pId with no row gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches productCategories with LIKE against the given pattern, so the caller supplies any
   * wildcards. "%Snacks%" finds products whose stored category string contains Snacks anywhere.
   * "Snacks" alone matches only a whole stored value of Snacks, ignoring ASCII case. A null search
   * binds NULL; LIKE NULL matches no row, so the result is empty.
   */
  @Override
  public List<Product> getSearchDataCategory(final String search) {
    // The parentheses around the placeholder only group it; the pattern is still one bound value,
    // applied to the converter's stored string form of the category list.
    final String _sql = "SELECT * FROM Product WHERE productCategories LIKE (?) order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, not as the text "null", so it cannot match a product
    // by accident.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // As in getAll, every matching row becomes a new Product. Nothing is cached between calls,
      // so two calls return separate objects.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns products whose name or tags match the LIKE pattern, ordered by sortOrder. A row
   * matching on both still appears once. The caller adds wildcards: "%tea%" finds "Green Tea" by
   * name or a tags value containing "tea".
   */
  @Override
  public List<Product> getSearchData(final String search) {
    // Two placeholders need two bound values, although both receive the same search string.
    final String _sql = "SELECT * FROM Product WHERE product_name LIKE (?) or tags like (?) order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The second slot must be bound too. The pooled query was acquired for two arguments, and an
    // unbound slot would compare against NULL.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // Each Product is built from every column of the row, so matches on tags carry the full
      // record, not just the name and tags.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns products whose is_enabled column equals the flag's encoding, ordered by sortOrder.
   * Passing false returns the disabled products.
   */
  @Override
  public List<Product> getEnabledProduct(final boolean isEnabled) {
    final String _sql = "SELECT * FROM Product WHERE is_enabled = ? order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0. A row whose is_enabled holds any other integer matches
    // neither, even though readers would treat it as enabled.
    _tmp = isEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp_1;
        // The temporaries here start at _tmp_1 because _tmp already holds the bound flag; the
        // mapping itself is unchanged.
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_1 != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_2 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_3 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_4 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_5 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // An empty list comes back when no product has the requested flag.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose sku equals the argument, or null when there is none. If several
   * rows share the sku, which one comes back is not fixed, because there is no ORDER BY. A null
   * sku binds NULL, which equals nothing, so the result is null.
   */
  @Override
  public Product checkSkuExist(final String sku) {
    // IN with a single placeholder is the same test as sku = ?; there are no wildcards as in the
    // LIKE searches.
    final String _sql = "SELECT * FROM Product WHERE sku IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku is bound as SQL NULL, which makes the method return null even if some rows have a
    // NULL sku.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final Product _result;
      // moveToFirst fails on an empty result. Only the first row is mapped, and any further rows
      // are never read.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _result.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _result.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _result.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _result.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _result.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _result.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _result.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _result.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _result.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _result.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _result.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _result.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _result.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _result.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _result.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _result.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _result.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _result.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _result.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _result.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _result.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _result.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _result.setExtras(_tmpExtras);
      } else {
        // No matching row gives null rather than an empty Product, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns products whose numeric quantity is at or below low_stock_qty, lowest quantity first.
   * With low_stock_qty 5, quantities '3' and '5' are included and '6' is not. A NULL quantity
   * never qualifies. Non-numeric text casts to 0, so it qualifies whenever low_stock_qty is 0 or
   * more.
   */
  @Override
  public List<Product> getLowStockProducts() {
    // The ORDER BY uses the same cast, so '10' sorts after '9' as numbers instead of before it as
    // text.
    final String _sql = "SELECT * FROM Product WHERE CAST(quantity as decimal)<= low_stock_qty order by CAST(quantity as decimal)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // The list may be empty. Its order follows quantity, not sortOrder as in the other list
      // queries.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the low-stock test of getLowStockProducts and also a LIKE test on productCategories.
   * Both must hold for a row to be returned. The caller supplies any wildcards in the category
   * pattern.
   */
  @Override
  public List<Product> getLowStockProductsByCategory(final String category) {
    // AND joins the numeric quantity test with the category pattern, and rows come back by numeric
    // quantity, lowest first.
    final String _sql = "SELECT * FROM Product WHERE CAST(quantity as decimal)<= low_stock_qty  and  productCategories LIKE (?) order by CAST(quantity as decimal)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and LIKE NULL never matches, so the result is empty whatever the
    // stock levels.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // Like the other readers, each qualifying row becomes a fully populated Product.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _item.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _item.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _item.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _item.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _item.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _item.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _item.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _item.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _item.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _item.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _item.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _item.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _item.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _item.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _item.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _item.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _item.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _item.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first product whose barCode equals the argument exactly, or null. With duplicate
   * barcodes, the row returned is not fixed.
   */
  @Override
  public Product getProductByBarcode(final String barCode) {
    // Plain equality with no wildcards, so a partial barcode finds nothing.
    final String _sql = "SELECT * FROM Product WHERE barCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds NULL, which equals nothing, so products stored without a barcode cannot
    // be found this way.
    if (barCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s_deccription");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price");
      final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "special_price");
      final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_special_price");
      final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxable_goods_applied");
      final int _cursorIndexOfProductTax = CursorUtil.getColumnIndexOrThrow(_cursor, "product_tax");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inclusive");
      final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_availability");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_discount");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategories");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSortOder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndexOrThrow(_cursor, "low_stock_qty");
      final int _cursorIndexOfHsncode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsncode");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_qty");
      final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndexOrThrow(_cursor, "return_cart_qty");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final Product _result;
      // Only the first row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        _result.setPId(_tmpPId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpProductShortDes;
        if (_cursor.isNull(_cursorIndexOfProductShortDes)) {
          _tmpProductShortDes = null;
        } else {
          _tmpProductShortDes = _cursor.getString(_cursorIndexOfProductShortDes);
        }
        _result.setProductShortDes(_tmpProductShortDes);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _result.setSku(_tmpSku);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result.setEnabled(_tmpEnabled);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        _result.setMrp(_tmpMrp);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _result.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        _result.setFormattedPrice(_tmpFormattedPrice);
        final String _tmpSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
          _tmpSpecialPrice = null;
        } else {
          _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
        }
        _result.setSpecialPrice(_tmpSpecialPrice);
        final String _tmpFormattedSpecialPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
          _tmpFormattedSpecialPrice = null;
        } else {
          _tmpFormattedSpecialPrice = _cursor.getString(_cursorIndexOfFormattedSpecialPrice);
        }
        _result.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
        final boolean _tmpIsTaxableGoodsApplied;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
        _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
        _result.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
        final String _tmpProductTax;
        if (_cursor.isNull(_cursorIndexOfProductTax)) {
          _tmpProductTax = null;
        } else {
          _tmpProductTax = _cursor.getString(_cursorIndexOfProductTax);
        }
        _result.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
        final boolean _tmpIsInclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpIsInclusive = _tmp_2 != 0;
        _result.setInclusive(_tmpIsInclusive);
        final boolean _tmpTrackInventory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTrackInventory);
        _tmpTrackInventory = _tmp_3 != 0;
        _result.setTrackInventory(_tmpTrackInventory);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final boolean _tmpStock;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStock);
        _tmpStock = _tmp_4 != 0;
        _result.setStock(_tmpStock);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final String _tmpFormattedDiscount;
        if (_cursor.isNull(_cursorIndexOfFormattedDiscount)) {
          _tmpFormattedDiscount = null;
        } else {
          _tmpFormattedDiscount = _cursor.getString(_cursorIndexOfFormattedDiscount);
        }
        _result.setFormattedDiscount(_tmpFormattedDiscount);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _result.setBarCode(_tmpBarCode);
        final String _tmpProductCategories;
        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
          _tmpProductCategories = null;
        } else {
          _tmpProductCategories = _cursor.getString(_cursorIndexOfProductCategories);
        }
        _result.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        _result.setOptions(__dataConverter.toOptionsList(_tmpOptions));
        final int _tmpSortOder;
        _tmpSortOder = _cursor.getInt(_cursorIndexOfSortOder);
        _result.setSortOder(_tmpSortOder);
        final int _tmpLowStockQty;
        _tmpLowStockQty = _cursor.getInt(_cursorIndexOfLowStockQty);
        _result.setLowStockQty(_tmpLowStockQty);
        final String _tmpHsncode;
        if (_cursor.isNull(_cursorIndexOfHsncode)) {
          _tmpHsncode = null;
        } else {
          _tmpHsncode = _cursor.getString(_cursorIndexOfHsncode);
        }
        _result.setHsncode(_tmpHsncode);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpReturnQty;
        if (_cursor.isNull(_cursorIndexOfReturnQty)) {
          _tmpReturnQty = null;
        } else {
          _tmpReturnQty = _cursor.getString(_cursorIndexOfReturnQty);
        }
        _result.setReturnQty(_tmpReturnQty);
        final String _tmpReturnCartQty;
        if (_cursor.isNull(_cursorIndexOfReturnCartQty)) {
          _tmpReturnCartQty = null;
        } else {
          _tmpReturnCartQty = _cursor.getString(_cursorIndexOfReturnCartQty);
        }
        _result.setReturnCartQty(_tmpReturnCartQty);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _result.setExtras(_tmpExtras);
      } else {
        // No row with that barcode leaves the result null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in Product. Binding is not needed, because the query has no
   * arguments.
   */
  @Override
  public int getCount() {
    // COUNT(*) counts every row, including rows whose columns are all NULL.
    final String _sql = "SELECT COUNT(*) FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns exactly one row, so the count comes from column 0 of that row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This 0 applies only if the cursor has no first row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query as given and maps each row with the lenient converter, so the query
   * may select only some columns. Fields with no column keep the values a new Product starts with.
   * The caller owns the query object, so only the cursor is closed here.
   */
  @Override
  public List<Product> getSearchDataCategory(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // There is no pooled RoomSQLiteQuery here. The caller's query supplies both the SQL and its
    // bound arguments.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // The converter looks up column positions again for each row, because it receives only the
        // cursor.
        _item = __entityCursorConverter_comLorviliaMobikulPosDbEntityProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is not released here, since it was never acquired from Room's pool.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, so Room supplies no converter instances to this DAO. The only converter
   * used is the one created in the __dataConverter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Copies one row into a new Product. Each column is looked up with getColumnIndex, which gives
   * -1 when the column is absent, and only fields whose column exists are set. It runs once per
   * row, so its 32 lookups repeat for every row of a raw query.
   */
  private Product __entityCursorConverter_comLorviliaMobikulPosDbEntityProduct(Cursor cursor) {
    // getColumnIndex returns -1 instead of throwing, which lets partial projections such as
    // "SELECT pId, product_name FROM Product" map without error.
    final int _cursorIndexOfPId = CursorUtil.getColumnIndex(cursor, "pId");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(cursor, "product_name");
    final int _cursorIndexOfProductShortDes = CursorUtil.getColumnIndex(cursor, "product_s_deccription");
    final int _cursorIndexOfSku = CursorUtil.getColumnIndex(cursor, "sku");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "is_enabled");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfMrp = CursorUtil.getColumnIndex(cursor, "mrp");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndex(cursor, "purchase_cost");
    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndex(cursor, "formatted_price");
    final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndex(cursor, "special_price");
    final int _cursorIndexOfFormattedSpecialPrice = CursorUtil.getColumnIndex(cursor, "formatted_special_price");
    final int _cursorIndexOfTaxableGoodsApplied = CursorUtil.getColumnIndex(cursor, "is_taxable_goods_applied");
    final int _cursorIndexOfProductTax = CursorUtil.getColumnIndex(cursor, "product_tax");
    final int _cursorIndexOfInclusive = CursorUtil.getColumnIndex(cursor, "is_inclusive");
    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndex(cursor, "track_inventory");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int _cursorIndexOfStock = CursorUtil.getColumnIndex(cursor, "stock_availability");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfFormattedDiscount = CursorUtil.getColumnIndex(cursor, "formatted_discount");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfBarCode = CursorUtil.getColumnIndex(cursor, "barCode");
    final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndex(cursor, "productCategories");
    final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(cursor, "options");
    final int _cursorIndexOfSortOder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfLowStockQty = CursorUtil.getColumnIndex(cursor, "low_stock_qty");
    final int _cursorIndexOfHsncode = CursorUtil.getColumnIndex(cursor, "hsncode");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfReturnQty = CursorUtil.getColumnIndex(cursor, "return_qty");
    final int _cursorIndexOfReturnCartQty = CursorUtil.getColumnIndex(cursor, "return_cart_qty");
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndex(cursor, "extras");
    // The entity starts with Product's own defaults. Every field skipped below keeps those
    // defaults.
    final Product _entity = new Product();
    // Each block runs only when its column is present. Within a block, the null and conversion
    // rules match the strict readers.
    if (_cursorIndexOfPId != -1) {
      final int _tmpPId;
      _tmpPId = cursor.getInt(_cursorIndexOfPId);
      _entity.setPId(_tmpPId);
    }
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProductName;
      if (cursor.isNull(_cursorIndexOfProductName)) {
        _tmpProductName = null;
      } else {
        _tmpProductName = cursor.getString(_cursorIndexOfProductName);
      }
      _entity.setProductName(_tmpProductName);
    }
    if (_cursorIndexOfProductShortDes != -1) {
      final String _tmpProductShortDes;
      if (cursor.isNull(_cursorIndexOfProductShortDes)) {
        _tmpProductShortDes = null;
      } else {
        _tmpProductShortDes = cursor.getString(_cursorIndexOfProductShortDes);
      }
      _entity.setProductShortDes(_tmpProductShortDes);
    }
    if (_cursorIndexOfSku != -1) {
      final String _tmpSku;
      if (cursor.isNull(_cursorIndexOfSku)) {
        _tmpSku = null;
      } else {
        _tmpSku = cursor.getString(_cursorIndexOfSku);
      }
      _entity.setSku(_tmpSku);
    }
    if (_cursorIndexOfEnabled != -1) {
      final boolean _tmpEnabled;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfEnabled);
      _tmpEnabled = _tmp != 0;
      _entity.setEnabled(_tmpEnabled);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfMrp != -1) {
      final String _tmpMrp;
      if (cursor.isNull(_cursorIndexOfMrp)) {
        _tmpMrp = null;
      } else {
        _tmpMrp = cursor.getString(_cursorIndexOfMrp);
      }
      _entity.setMrp(_tmpMrp);
    }
    if (_cursorIndexOfPrice != -1) {
      final String _tmpPrice;
      if (cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = cursor.getString(_cursorIndexOfPrice);
      }
      _entity.setPrice(_tmpPrice);
    }
    if (_cursorIndexOfPurchaseCost != -1) {
      final String _tmpPurchaseCost;
      if (cursor.isNull(_cursorIndexOfPurchaseCost)) {
        _tmpPurchaseCost = null;
      } else {
        _tmpPurchaseCost = cursor.getString(_cursorIndexOfPurchaseCost);
      }
      _entity.setPurchaseCost(_tmpPurchaseCost);
    }
    if (_cursorIndexOfFormattedPrice != -1) {
      final String _tmpFormattedPrice;
      if (cursor.isNull(_cursorIndexOfFormattedPrice)) {
        _tmpFormattedPrice = null;
      } else {
        _tmpFormattedPrice = cursor.getString(_cursorIndexOfFormattedPrice);
      }
      _entity.setFormattedPrice(_tmpFormattedPrice);
    }
    if (_cursorIndexOfSpecialPrice != -1) {
      final String _tmpSpecialPrice;
      if (cursor.isNull(_cursorIndexOfSpecialPrice)) {
        _tmpSpecialPrice = null;
      } else {
        _tmpSpecialPrice = cursor.getString(_cursorIndexOfSpecialPrice);
      }
      _entity.setSpecialPrice(_tmpSpecialPrice);
    }
    if (_cursorIndexOfFormattedSpecialPrice != -1) {
      final String _tmpFormattedSpecialPrice;
      if (cursor.isNull(_cursorIndexOfFormattedSpecialPrice)) {
        _tmpFormattedSpecialPrice = null;
      } else {
        _tmpFormattedSpecialPrice = cursor.getString(_cursorIndexOfFormattedSpecialPrice);
      }
      _entity.setFormattedSpecialPrice(_tmpFormattedSpecialPrice);
    }
    if (_cursorIndexOfTaxableGoodsApplied != -1) {
      final boolean _tmpIsTaxableGoodsApplied;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfTaxableGoodsApplied);
      _tmpIsTaxableGoodsApplied = _tmp_1 != 0;
      _entity.setTaxableGoodsApplied(_tmpIsTaxableGoodsApplied);
    }
    if (_cursorIndexOfProductTax != -1) {
      final String _tmpProductTax;
      if (cursor.isNull(_cursorIndexOfProductTax)) {
        _tmpProductTax = null;
      } else {
        _tmpProductTax = cursor.getString(_cursorIndexOfProductTax);
      }
      // The tax converter runs only when the product_tax column is selected. Otherwise
      // setProductTax is never called.
      _entity.setProductTax(__dataConverter.fromStringToTaxModel(_tmpProductTax));
    }
    if (_cursorIndexOfInclusive != -1) {
      final boolean _tmpIsInclusive;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfInclusive);
      _tmpIsInclusive = _tmp_2 != 0;
      _entity.setInclusive(_tmpIsInclusive);
    }
    if (_cursorIndexOfTrackInventory != -1) {
      final boolean _tmpTrackInventory;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfTrackInventory);
      _tmpTrackInventory = _tmp_3 != 0;
      _entity.setTrackInventory(_tmpTrackInventory);
    }
    if (_cursorIndexOfQuantity != -1) {
      final String _tmpQuantity;
      if (cursor.isNull(_cursorIndexOfQuantity)) {
        _tmpQuantity = null;
      } else {
        _tmpQuantity = cursor.getString(_cursorIndexOfQuantity);
      }
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfStock != -1) {
      final boolean _tmpStock;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfStock);
      _tmpStock = _tmp_4 != 0;
      _entity.setStock(_tmpStock);
    }
    // A missing discount column leaves the default discount. A present but NULL discount reads as
    // 0.
    if (_cursorIndexOfDiscount != -1) {
      final float _tmpDiscount;
      _tmpDiscount = cursor.getFloat(_cursorIndexOfDiscount);
      _entity.setDiscount(_tmpDiscount);
    }
    if (_cursorIndexOfFormattedDiscount != -1) {
      final String _tmpFormattedDiscount;
      if (cursor.isNull(_cursorIndexOfFormattedDiscount)) {
        _tmpFormattedDiscount = null;
      } else {
        _tmpFormattedDiscount = cursor.getString(_cursorIndexOfFormattedDiscount);
      }
      _entity.setFormattedDiscount(_tmpFormattedDiscount);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfWeight != -1) {
      final String _tmpWeight;
      if (cursor.isNull(_cursorIndexOfWeight)) {
        _tmpWeight = null;
      } else {
        _tmpWeight = cursor.getString(_cursorIndexOfWeight);
      }
      _entity.setWeight(_tmpWeight);
    }
    if (_cursorIndexOfBarCode != -1) {
      final String _tmpBarCode;
      if (cursor.isNull(_cursorIndexOfBarCode)) {
        _tmpBarCode = null;
      } else {
        _tmpBarCode = cursor.getString(_cursorIndexOfBarCode);
      }
      _entity.setBarCode(_tmpBarCode);
    }
    if (_cursorIndexOfProductCategories != -1) {
      final String _tmpProductCategories;
      if (cursor.isNull(_cursorIndexOfProductCategories)) {
        _tmpProductCategories = null;
      } else {
        _tmpProductCategories = cursor.getString(_cursorIndexOfProductCategories);
      }
      // Category text is decoded only when selected. A query without that column leaves the
      // product's categories at their default.
      _entity.setProductCategories(__dataConverter.toProductCategoriesList(_tmpProductCategories));
    }
    if (_cursorIndexOfOptions != -1) {
      final String _tmpOptions;
      if (cursor.isNull(_cursorIndexOfOptions)) {
        _tmpOptions = null;
      } else {
        _tmpOptions = cursor.getString(_cursorIndexOfOptions);
      }
      _entity.setOptions(__dataConverter.toOptionsList(_tmpOptions));
    }
    if (_cursorIndexOfSortOder != -1) {
      final int _tmpSortOder;
      _tmpSortOder = cursor.getInt(_cursorIndexOfSortOder);
      _entity.setSortOder(_tmpSortOder);
    }
    if (_cursorIndexOfLowStockQty != -1) {
      final int _tmpLowStockQty;
      _tmpLowStockQty = cursor.getInt(_cursorIndexOfLowStockQty);
      _entity.setLowStockQty(_tmpLowStockQty);
    }
    if (_cursorIndexOfHsncode != -1) {
      final String _tmpHsncode;
      if (cursor.isNull(_cursorIndexOfHsncode)) {
        _tmpHsncode = null;
      } else {
        _tmpHsncode = cursor.getString(_cursorIndexOfHsncode);
      }
      _entity.setHsncode(_tmpHsncode);
    }
    if (_cursorIndexOfTags != -1) {
      final String _tmpTags;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmpTags = null;
      } else {
        _tmpTags = cursor.getString(_cursorIndexOfTags);
      }
      _entity.setTags(_tmpTags);
    }
    if (_cursorIndexOfReturnQty != -1) {
      final String _tmpReturnQty;
      if (cursor.isNull(_cursorIndexOfReturnQty)) {
        _tmpReturnQty = null;
      } else {
        _tmpReturnQty = cursor.getString(_cursorIndexOfReturnQty);
      }
      _entity.setReturnQty(_tmpReturnQty);
    }
    if (_cursorIndexOfReturnCartQty != -1) {
      final String _tmpReturnCartQty;
      if (cursor.isNull(_cursorIndexOfReturnCartQty)) {
        _tmpReturnCartQty = null;
      } else {
        _tmpReturnCartQty = cursor.getString(_cursorIndexOfReturnCartQty);
      }
      _entity.setReturnCartQty(_tmpReturnCartQty);
    }
    if (_cursorIndexOfExtras != -1) {
      final String _tmpExtras;
      if (cursor.isNull(_cursorIndexOfExtras)) {
        _tmpExtras = null;
      } else {
        _tmpExtras = cursor.getString(_cursorIndexOfExtras);
      }
      _entity.setExtras(_tmpExtras);
    }
    // Never null. A row with none of the known columns still yields a Product with all defaults.
    return _entity;
  }
}

/*
 * Declares the Room queries for the Product catalogue: lookups by barcode, SKU, category, search
 * text or id, stock reads sorted by quantity, bulk and single inserts, and targeted column
 * updates. Several updates are keyed by sku and others by id, so callers need to know which key
 * each one uses.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.Product;

import java.util.List;

@Dao
public interface ProductDao {

    @Query("SELECT COUNT(*) FROM Product")
    int getCount();

    /**
     * Ascending qty puts the products with the least stock first, within a single classCompare
     * value.
     */
    @Query("SELECT * FROM Product WHERE classCompare = :classCompare ORDER BY qty ASC")
    List<Product> getLowStockProductsByCategory(String classCompare);

    @Query("SELECT * FROM Product ORDER BY qty ASC")
    List<Product> getLowStockProducts();

    /**
     * Returns the first product with this barcode, or null.
     */
    @Query("SELECT * FROM Product where barcode = :barcode")
    Product getProductByBarcode(String barcode);

    /**
     * The boolean is bound as 1 or 0, so false lists the inactive products.
     */
    @Query("SELECT * FROM Product where active = :isEnable")
    List<Product> getEnabledProduct(boolean isEnable);

    /**
     * LIKE matches the whole value unless the caller adds wildcards, for example "%tea%" to find
     * tea anywhere in search_index.
     */
    @Query("SELECT * FROM Product where search_index like :name")
    List<Product> getSearchData(String name);

    /**
     * Same name as the String overload below; this one runs SQL the caller has built.
     */
    @RawQuery
    List<Product> getSearchDataCategory(SupportSQLiteQuery query);

    @Query("SELECT * FROM Product where classCompare = :name")
    List<Product> getSearchDataCategory(String name);

    @Query("SELECT * FROM Product WHERE id = :id")
    List<Product> loadProductsByIds(int id);

    /**
     * LIKE treats % and _ inside the sku as wildcards and ignores ASCII case; returns the first
     * match or null.
     */
    @Query("SELECT * FROM Product WHERE sku LIKE :sku")
    Product checkSkuExist(String sku);

    @Query("SELECT * FROM Product")
    List<Product> getAll();

    /**
     * REPLACE overwrites an existing product that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Product> product);

    /**
     * Default conflict handling aborts on a duplicate key; returns one row id per product, in
     * argument order.
     */
    @Insert
    long[] insertAll(Product... product);

    /**
     * Sets an absolute quantity on every row with this exact sku.
     */
    @Query("Update Product set qty=:qty Where sku=:sku")
    void updateStock(String sku, int qty);

    /**
     * Writes its first argument into custom_attributes, not into qty, for the product with this
     * id.
     */
    @Query("Update Product set custom_attributes=:qty Where id=:id")
    void updateProductImages(String qty, long id);

    /**
     * The argument s becomes price, and the update applies to every row whose sku matches.
     */
    @Query("Update Product set price=:s, name=:name, cost=:cost,  base_currency_code=:base_currency_code, vendorId=:vendorId where sku=:sku")
    void updatePrice(String sku, String name, String s, Double cost, String base_currency_code, int vendorId);

    /**
     * Same as updateStock, but the sku is matched with LIKE, so wildcards can update several
     * products.
     */
    @Query("Update Product set qty=:qty Where sku LIKE :sku")
    void updateProductQty(String sku, int qty);

    @Delete
    void delete(Product products);

    @Update()
    void updateProduct(Product products);

    @Query("delete from Product")
    void delete();

    /**
     * Relative change: a stored qty of 10 with qty 3 becomes 7; no lower bound is checked.
     */
    @Query("update Product set qty=qty - :qty where id=:id")
    void deductProductQty(Double qty, int id);

    /**
     * Relative change: a stored qty of 10 with qty 3 becomes 13.
     */
    @Query("update Product set qty=qty + :qty where id=:id")
    void addProductQty(Double qty, int id);

    @Query("update Product set name=:name,taxable=:taxable,sku=:sku,barcode=:barcode,category_ids=:category_ids,brands=:brands,unit_id=:unit_id,active=:active,track_inventory=:track_inventory,search=:search,featured=:featured,image=:image,bussiness_image=:bussiness_image,price=:price,cost=:cost,base_currency_code=:base_currency_code,profit=:profit,vendorId=:vendorId,tag=:tag,link=:link,description=:description,type=:type,weight=:weight,classcompare=:classcompare where id = :id  ")
    void updateProduct(String name, boolean taxable, String sku, String barcode, String category_ids, String brands, String unit_id, boolean active, boolean track_inventory, String search, boolean featured, String image, String bussiness_image, String price, String cost, String base_currency_code, boolean profit, int vendorId, String tag, String link, String description, String type, String weight, String classcompare,int id);

}

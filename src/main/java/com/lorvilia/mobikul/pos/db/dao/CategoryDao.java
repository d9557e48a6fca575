/*
 * Declares Category table access: a count, a full read, a read filtered for the drawer menu,
 * replacing inserts, an update, a delete by entity and a delete of every row.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.Category;

import java.util.List;

/**
 * Room DAO for the Category table.
 */
@Dao
public interface CategoryDao {
    @Query("SELECT COUNT(*) FROM Category")
    int getCount();

    @Query("SELECT * FROM Category")
    List<Category> getAll();

    /**
     * Both flags must equal 1, so an inactive category or one left out of the drawer is not
     * returned.
     */
    @Query("SELECT * FROM Category WHERE includeInDrawerMenu = 1 AND active = 1")
    List<Category> getIncludedInDrawer();

    /**
     * If the key already exists the row is replaced instead of failing; the returned long is
     * SQLite's row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> categories);

    @Update
    void update(Category category);

    /**
     * Deletes only the row matching this entity's primary key; delete() below clears the table.
     */
    @Delete
    void delete(Category category);

    @Query("DELETE FROM Category")
    void delete();
}

package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;

import com.lorvilia.mobikul.pos.db.entity.Options;

import java.util.List;

/**
 * Room DAO for the Options table; OptionDao_Impl holds the SQL each method runs.
 */
@Dao
public interface OptionDao {
    Long[] insertAll(Options... options);

    void insertAll(List<Options> options);

    void delete(Options options);

    void updateOptionsById(String optionName, String optionType, String optionValues, int optionId);

    void delete();

    List<Options> getAll();

    List<Options> loadAllByIds(int[] optionsIds);

    int getCount();
}

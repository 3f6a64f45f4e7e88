package ir.tapsell.plus;

import androidx.room.Dao;

/**
 * Pages are read with DbQueryFunction on PageDao_Impl.a.
 */
@Dao
public interface PageDao {
}

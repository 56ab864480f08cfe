/*
 * Room access to the province table. Inserts replace a conflicting row instead of failing, delete
 * and update match rows by primary key, and getAllBranches streams the table.
 */
package com.bradavik.citizens.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import kotlinx.coroutines.flow.Flow

@Dao
interface BranchesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: ProvinceModelItem)

    /**
     * Inserts every given item in one transaction, each under the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: ProvinceModelItem)

    @Delete
    suspend fun delete(obj: ProvinceModelItem)

    @Update
    suspend fun update(obj: ProvinceModelItem)

    @Query("DELETE FROM province")
    suspend fun deleteAll()

    /**
     * Emits the whole table again after every change to it.
     */
    @Query("SELECT * from province")
    fun getAllBranches(): Flow<List<ProvinceModelItem>>
}

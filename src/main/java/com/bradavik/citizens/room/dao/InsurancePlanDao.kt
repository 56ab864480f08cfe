package com.bradavik.citizens.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import kotlinx.coroutines.flow.Flow

@Dao
interface InsurancePlanDao {
    @Query("DELETE FROM insurance_plan")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(insurancePlanProducts: InsurancePlanProducts)

    /**
     * The table holds one row, the last product response stored; Room emits null while it is empty.
     */
    @Query("SELECT * FROM insurance_plan")
    fun getAllInsurancePlan(): Flow<InsurancePlanProducts>
}

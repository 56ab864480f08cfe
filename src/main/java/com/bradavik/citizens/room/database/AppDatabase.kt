/*
 * Room database holding the province and insurance-plan tables, with ProductListConverter applied
 * to every entity and DAO, and one DAO per table.
 */
package com.bradavik.citizens.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bradavik.citizens.room.converter.ProductListConverter
import com.bradavik.citizens.room.dao.BranchesDao
import com.bradavik.citizens.room.dao.InsurancePlanDao
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts

/**
 * Changing either entity needs a higher version and a migration. Otherwise Room refuses to open a
 * file built with the old schema.
 */
@Database(entities = [ProvinceModelItem::class, InsurancePlanProducts::class], version = 1, exportSchema = false)
@TypeConverters(ProductListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getBranchesDao(): BranchesDao
    abstract fun getInsurancePlanDao(): InsurancePlanDao

    companion object {
        /**
         * Builds a new database object on each call; DatabaseModule keeps the one singleton.
         */
        fun getInstance(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "citizens_database").build()
    }
}

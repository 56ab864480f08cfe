package com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One row: the JSON has no "id", so id stays 0 and each insert replaces the stored response.
 * productsList is stored through ProductListConverter.
 */
@Entity(tableName = "insurance_plan")
data class InsurancePlanProducts(
    @PrimaryKey
    var id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("products")
    val productsList: List<InsurancePlanProductDetailsResponse>
)

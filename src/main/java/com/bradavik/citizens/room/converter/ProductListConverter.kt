/*
 * Lets Room keep a list of product details in one text column by writing it as JSON with Gson and
 * parsing it back.
 */
package com.bradavik.citizens.room.converter

import androidx.room.TypeConverter
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProductDetailsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores InsurancePlanProducts.productsList as one JSON text column.
 */
class ProductListConverter {
    @TypeConverter
    fun fromProductList(productsList: List<InsurancePlanProductDetailsResponse>): String =
        Gson().toJson(productsList)

    /**
     * The TypeToken keeps the element type, so Gson builds product objects rather than maps.
     */
    @TypeConverter
    fun toProductList(json: String): List<InsurancePlanProductDetailsResponse> =
        Gson().fromJson(json, object : TypeToken<List<InsurancePlanProductDetailsResponse>>() {}.type)
}

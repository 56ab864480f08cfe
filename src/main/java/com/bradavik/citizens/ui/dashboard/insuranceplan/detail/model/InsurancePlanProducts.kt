package com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model

import com.google.gson.annotations.SerializedName

data class InsurancePlanProducts(
    var id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("products")
    val productsList: List<InsurancePlanProductDetailsResponse>
)

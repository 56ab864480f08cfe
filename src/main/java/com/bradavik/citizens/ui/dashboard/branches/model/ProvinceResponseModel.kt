/*
 * Describes one branch as Gson reads it from a response, using the same JSON keys as
 * ProvinceModelItem. It is turned into that storable entity through province.
 */
package com.bradavik.citizens.ui.dashboard.branches.model

import com.google.gson.annotations.SerializedName

data class ProvinceResponseModel(
    @SerializedName(value = "branch_id")
    var branchId: String,
    @SerializedName(value = "branch_add")
    var branchAdd: String?,
    @SerializedName(value = "branch_name")
    var branchName: String?,
    @SerializedName(value = "email")
    var email: String?,
    @SerializedName(value = "tel")
    var mobileNumber: String?,
    @SerializedName(value = "tel_nep")
    var telePhoneNumber: String?
){
    /**
     * Each read builds a new ProvinceModelItem with id 0, so Room generates the key when the item
     * is inserted.
     */
    val province: ProvinceModelItem
        get() = ProvinceModelItem(
            branchId = branchId,
            branchAdd = branchAdd,
            branchName = branchName,
            email = email,
            mobileNumber = mobileNumber,
            telePhoneNumber = telePhoneNumber
        )
}

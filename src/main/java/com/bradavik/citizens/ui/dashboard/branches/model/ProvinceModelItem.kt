package com.bradavik.citizens.ui.dashboard.branches.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Data class for branches
data class ProvinceModelItem(
    var id: Int,
    @SerializedName(value = "branch_id")
    var branchId: String? = null,
    @SerializedName("branch_add")
    var branchAdd: String?,
    @SerializedName("branch_name")
    var branchName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("tel")
    var mobileNumber: String?,
    @SerializedName("tel_nep")
    var telePhoneNumber: String?
) : Serializable {
    /**
     * Builds an item with id always 0. Every item made this way shares that id for diffing.
     */
    constructor(
        branchId: String, branchAdd: String?,
        branchName: String?,
        email: String?,
        mobileNumber: String?,
        telePhoneNumber: String?
    ) : this(
        0,
        branchId,
        branchAdd,
        branchName,
        email,
        mobileNumber,
        telePhoneNumber
    )

}

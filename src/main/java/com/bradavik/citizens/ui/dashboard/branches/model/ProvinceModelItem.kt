/*
 * Defines one branch record that is both a Room row in the "province" table and a Gson-mapped
 * object. Each field carries its own column name and JSON key, and the two can differ: branchAdd
 * is stored as "branch_address" but read from "branch_add". email has no ColumnInfo, so its column
 * takes the property name.
 */
package com.bradavik.citizens.ui.dashboard.branches.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//Data class for branches
@Entity(tableName = "province")
data class ProvinceModelItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "branch_id")
    @SerializedName(value = "branch_id")
    var branchId: String? = null,
    @ColumnInfo(name = "branch_address")
    @SerializedName("branch_add")
    var branchAdd: String?,
    @ColumnInfo(name = "branch_name")
    @SerializedName("branch_name")
    var branchName: String?,
    @SerializedName("email")
    var email: String?,
    @ColumnInfo(name = "mobile_number")
    @SerializedName("tel")
    var mobileNumber: String?,
    @ColumnInfo(name = "telephone_number")
    @SerializedName("tel_nep")
    var telePhoneNumber: String?
) : Serializable {
    @Ignore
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

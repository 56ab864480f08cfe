/*
 * Holds one insurance product parsed by Gson, with English and Nepali forms of its name,
 * description and share link, plus image, video and status.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so a property can be renamed without changing
 * the JSON key.
 */
data class InsurancePlanProductDetailsResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_np")
    val nameNepali: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("description_np")
    val descriptionNepali: String,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("share_link")
    val shareLink: String,
    @SerializedName("share_link_np")
    val shareLinkNepali: String,
    @SerializedName("video")
    val video: String

)

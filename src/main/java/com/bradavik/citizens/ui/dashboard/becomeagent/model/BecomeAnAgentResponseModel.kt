/*
 * Holds a response's "message" text, mapped by Gson, and is Serializable so it fits in a Bundle.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BecomeAnAgentResponseModel(
    @SerializedName("message")
    val responseMessage: String
) : Serializable

/*
 * Declares the remote calls as Retrofit suspend functions that return the raw Response. Callers
 * must check the status and read the body themselves, and the body is null on an error status.
 */
package com.bradavik.citizens.remote.api

import com.bradavik.citizens.ui.dashboard.becomeagent.model.BecomeAnAgentResponseModel
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are relative to the base URL set in AppModule.
 */
interface ApiInterface {
    @GET("products")
    suspend fun getProductsList(): Response<InsurancePlanProducts>

    /**
     * The Authorization header carries the token exactly as passed; nothing here adds a prefix.
     */
    @GET("branches")
    suspend fun getBranchList(@Header("Authorization") token: String): Response<List<ProvinceModelItem>>

    /**
     * Retrofit requires this annotation for Field parameters; each value is sent URL-encoded under
     * the given key.
     */
    @FormUrlEncoded
    @POST("become-agent")
    suspend fun postBecomeAgent(
        @Field("full_name") fullName: String,
        @Field("email") emailAddress: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("qualification") qualification: String,
        @Field("nearest_branch") nearestBranch: String
    ): Response<BecomeAnAgentResponseModel>
}

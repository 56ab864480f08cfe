/*
 * Wraps the become-agent request in a cold flow of states: loading first, then success with the
 * body or an error with the error-body text.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import com.bradavik.citizens.remote.api.ApiInterface
import com.bradavik.citizens.ui.dashboard.becomeagent.model.BecomeAnAgentResponseModel
import com.bradavik.citizens.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class BecomeAgentRepository @Inject constructor(private val apiInterface: ApiInterface) {
    fun postBecomeAnAgentRepo(fullName : String, emailAddress: String,mobileNumber : String,qualification: String,nearestBranch: String): Flow<State<BecomeAnAgentResponseModel>> = flow {
        emit(State.LoadingState)
        // The call runs on the IO dispatcher, and each new collector runs the request again.
        val response = withContext(Dispatchers.IO) { apiInterface.postBecomeAgent(fullName,emailAddress,mobileNumber,qualification,nearestBranch) }
        if (response.isSuccessful) {
            Timber.d("responseDataList ${response.body()}")
            // The body may be null and is passed through unchanged.
            emit(State.SuccessState(response.body()))
        } else {
            // A missing error body becomes the text "null", because toString() is called on a
            // nullable String.
            emit(State.ErrorState(response.errorBody()?.string().toString()))
        }
    }
}

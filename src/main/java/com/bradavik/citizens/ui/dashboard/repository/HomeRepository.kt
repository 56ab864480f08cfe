/*
 * Supplies dashboard data as Kotlin flows. The network flows emit Loading and then exactly one
 * Success or Error built from the Retrofit response, with the call itself run on the IO
 * dispatcher. The local flows hand the Room DAO flows to callers unchanged. Every flow here is
 * cold, so each new collection repeats the request or query.
 */
package com.bradavik.citizens.ui.dashboard.repository

import com.bradavik.citizens.remote.api.ApiInterface
import com.bradavik.citizens.room.dao.BranchesDao
import com.bradavik.citizens.room.dao.InsurancePlanDao
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import com.bradavik.citizens.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class HomeRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val insurancePlanDao: InsurancePlanDao,
    private val branchesDao: BranchesDao
) {
    fun getProductListRepo(): Flow<State<InsurancePlanProducts?>> = flow {
        emit(State.LoadingState)
        // Only the call is moved to IO. Both emits stay in the collector's context, because
        // emitting from inside withContext would break the flow's context rule.
        val responseBody: Response<InsurancePlanProducts> = withContext(Dispatchers.IO) {
            apiInterface.getProductsList()
        }
        if (responseBody.isSuccessful) {
            // body() can be null even on a successful response, which is why the state holds a
            // nullable type.
            emit(State.SuccessState(responseBody.body()))
        } else emit(State.ErrorState(responseBody.errorBody()?.string().toString()))
    }

    fun getBranchListRepo(token: String): Flow<State<List<ProvinceModelItem?>?>> = flow {
        emit(State.LoadingState)
        val responseDataList: Response<List<ProvinceModelItem>> = withContext(Dispatchers.IO) {
            apiInterface.getBranchList(token)
        }
        if (responseDataList.isSuccessful) {
            Timber.d("responseDataList ${responseDataList.body()}")
            emit(State.SuccessState(responseDataList.body()))
        } else {
            Timber.d("responseDataList ${responseDataList.errorBody()}")
            Timber.d("responseDataList ${responseDataList.code()}")
            // string() consumes the error body. If errorBody is null, toString() turns the null
            // into the text "null".
            emit(State.ErrorState(responseDataList.errorBody()?.string().toString()))
        }
    }

    /**
     * Room flows emit again whenever the underlying table changes, and no loading or error state
     * wraps them.
     */
    fun getAllInsurancePlanList(): Flow<InsurancePlanProducts> = insurancePlanDao.getAllInsurancePlan()
    fun getAllBranchesLocalData(): Flow<List<ProvinceModelItem>> = branchesDao.getAllBranches()
}

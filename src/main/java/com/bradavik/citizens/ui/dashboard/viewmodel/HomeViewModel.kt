/*
 * Keeps insurance plans and branches for the dashboard and refreshes them from the repository. At
 * construction it mirrors two repository flows into state flows that the UI reads. The fetch
 * methods never write those state flows: they replace the DAO contents, so new data reaches the UI
 * only through the collectors started in init. Loading and error signals go out through shared
 * flows.
 */
package com.bradavik.citizens.ui.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradavik.citizens.room.dao.BranchesDao
import com.bradavik.citizens.room.dao.InsurancePlanDao
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import com.bradavik.citizens.ui.dashboard.repository.HomeRepository
import com.bradavik.citizens.util.State

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val repository: HomeRepository,
    private val insurancePlanDao: InsurancePlanDao,
    private val branchesDao: BranchesDao,
) : ViewModel() {

    /**
     * Stays null until the repository flow emits for the first time.
     */
    private val _productModelMutableData = MutableStateFlow<InsurancePlanProducts?>(null)
    val insuranceProducts = _productModelMutableData.asStateFlow()


    private val _provinceModelMutableData = MutableStateFlow<List<ProvinceModelItem>?>(null)
    val provinces = _provinceModelMutableData.asStateFlow()

    /**
     * A shared flow with no replay, so a value emitted while nothing is collecting is dropped
     * rather than kept for later collectors.
     */
    private val _isLoadingData = MutableSharedFlow<Boolean>()
    val isLoading = _isLoadingData.asSharedFlow()


    /**
     * Uses the same no-replay shared flow, so an error message raised while nothing is collecting
     * is lost.
     */
    private val errorData = MutableSharedFlow<String>()

    /**
     * Each collect runs in its own coroutine because collect suspends until its flow completes;
     * with both in one coroutine, the second would start only after the first flow ended.
     */
    init {
        viewModelScope.launch {
            repository.getAllInsurancePlanList().collect {
                _productModelMutableData.emit(it)
            }
        }
        viewModelScope.launch {
            repository.getAllBranchesLocalData().collect {
                _provinceModelMutableData.emit(it)
            }
        }
    }

    fun fetchInsuranceProducts() {
        viewModelScope.launch {
            repository.getProductListRepo()
                .catch {
                    _isLoadingData.emit(false)
                    errorData.emit(it.message.toString())
                }.collect {
                    when (it) {
                        is State.LoadingState -> {
                            _isLoadingData.emit(true)
                        }

                        is State.SuccessState -> {
                            // The table is cleared before the message check, so a SuccessState
                            // whose message is not "success" leaves no stored plans.
                            insurancePlanDao.deleteAll()
                            _isLoadingData.emit(false)
                            if (it.data?.message == "success") {
                                insurancePlanDao.insert(it.data)
                            }
                        }

                        is State.ErrorState -> {
                            _isLoadingData.emit(false)
                            errorData.emit(it.message)
                        }

                        else -> {}
                    }
                }
        }
    }


    /**
     * The token is passed unchanged to the repository call.
     */
    fun fetchBranches(token: String) {
        viewModelScope.launch {
            repository.getBranchListRepo(token)
                .catch {
                    _isLoadingData.emit(false)
                    errorData.emit(it.message.toString())
                }.collect {
                    when (it) {
                        is State.LoadingState -> {
                            _isLoadingData.emit(true)
                        }

                        is State.SuccessState -> {
                            branchesDao.deleteAll()
                            _isLoadingData.emit(false)
                            // If data is null, the table stays empty. Null entries are skipped,
                            // and each branch is inserted with its own call.
                            it.data?.let { branchList ->
                                for (branch in branchList.filterNotNull()) {
                                    branchesDao.insert(branch)
                                }
                            }
                        }

                        is State.ErrorState -> {
                            _isLoadingData.emit(false)
                            errorData.emit(it.message)
                        }

                        else -> {}
                    }
                }
        }
    }
}

/*
 * Sends a become-an-agent request through the repository and exposes its outcome to the UI as
 * flows. A state flow holds the latest response model, and two shared flows carry loading and
 * error events. postBecomeAnAgent collects the repository flow in viewModelScope and turns each
 * State into emissions on these flows. Thrown exceptions become an error emission holding their
 * message text.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradavik.citizens.ui.dashboard.becomeagent.model.BecomeAnAgentResponseModel
import com.bradavik.citizens.util.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BecomeAgentViewModel@Inject constructor(private val repository: BecomeAgentRepository): ViewModel() {
    /**
     * Starts as null, so collectors see null until a SuccessState arrives, and afterwards only the
     * latest model.
     */
    private val becomeAgentModelMutableData = MutableStateFlow<BecomeAnAgentResponseModel?>(null)
    private val becomeAgentResponse = becomeAgentModelMutableData.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val isLoadingData = MutableSharedFlow<Boolean?>()
    private val isLoadingShared = isLoadingData.asSharedFlow()

    /**
     * Carries either a message String or a whole State.ErrorState, so collectors must handle both
     * types.
     */
    private val errorData = MutableSharedFlow<Any?>()
    private val errorShared = errorData.asSharedFlow()

    val isLoading: SharedFlow<Boolean?>
        get() = isLoadingShared

    val errorValue: SharedFlow<Any?>
        get() = errorShared

    fun getBecomeAgentResponse(): StateFlow<BecomeAnAgentResponseModel?> {
        return becomeAgentResponse
    }
    /*POST Become AN Agent*/
    fun postBecomeAnAgent(fullName: String, emailAddress: String, mobileNumber: String, qualification: String, nearestBranch: String){
        viewModelScope.launch {
            repository.postBecomeAnAgentRepo(fullName, emailAddress, mobileNumber,qualification,nearestBranch)
                .catch { exception ->
                    isLoadingData.emit(false)
                    // A null message turns into the text "null" here.
                    errorData.emit(exception.message.toString())
                }
                .collect{ state ->
                    when(state) {
                        is State.SuccessState -> {
                            isLoadingData.emit(false)
                            becomeAgentModelMutableData.emit(state.data)
                        }
                        is State.LoadingState -> {
                            isLoadingData.emit(true)
                        }

                        is State.ErrorState -> {
                            isLoadingData.emit(false)
                            // Emits the ErrorState object itself, not its message.
                            errorData.emit(state)
                        }

                        else -> {}

                    }
                }
        }
    }
}

package app.login

import promotion.PromotionLoadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun SubmitLoginCoroutine(viewModel: LoginViewModel) {
    // Nothing is submitted before a state has been published.
    val state = viewModel.stateFlow.first() ?: return
    val email = state.emailInputText.text
    val password = state.passwordInputText.text
    // Fields are read before launching, so the caller never waits for the job.
    viewModel.owner.launch(Dispatchers.Default) {
        PromotionLoadJob(viewModel, email, password)
    }
}

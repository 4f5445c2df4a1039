/*
 * Exposes the view model's join request as a parameterless callback.
 */
package com.brinotia.yaoyao.ui.compose.challenge

class JoinChallengeAction(private val viewModel: ChallengeDetailViewModel): ()->Unit {
    override fun invoke() {
        viewModel.joinChallenge()
    }
}

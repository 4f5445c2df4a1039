/*
 * Parameterless callback that opens the board by setting showBoard to true.
 */
package com.brinotia.yaoyao.ui.compose.challenge

class ShowBoardAction(private val viewModel: ChallengeDetailViewModel): ()->Unit {
    override fun invoke() {
        viewModel.showBoard.value = true
    }
}

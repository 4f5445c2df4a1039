/*
 * Holds the leaderboard and its target count as Compose state, so composables that read them
 * recompose when either is reassigned. The defaults are an empty board and 40000. loadFakeData
 * builds a two-entry board for previews.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYChallengeBoard
import com.brinotia.share.database.YYChallengeHistory
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.startOfMonth
import com.brinotia.share.ext.toMonth
import java.util.Date
import javax.inject.Inject

/**
 * The api is nullable, so the preview can construct this without injection.
 */
class YYChallengeBoardViewModel @Inject constructor(
    private val api : YYServiceApi?
): ViewModel() {
        var chgBoard by mutableStateOf<YYChallengeBoard>(YYChallengeBoard())
        var targetJumps by mutableStateOf<Int>(40000)

    /**
     * Both entries share a user and a rep of 10000; one is dated now and the other at the start of
     * the previous month. Returns this so the call can be chained.
     */
    fun loadFakeData() : YYChallengeBoardViewModel{
        var boardData = mutableListOf<YYChallengeHistory>()
        var cb = YYChallengeBoard()
        var chgData = YYChallengeHistory()
        chgData.cid = "2021051"
        chgData.rep = 10000
        chgData.update_date = Date()
        chgData.userid = "000351.c83ed3692c65497ea73c86b380ad6d3e.0638"
        boardData.add(chgData)
        var chgData2 = YYChallengeHistory()
        chgData2.cid =   "2021041"
        chgData2.rep = 10000
        chgData2.update_date = Date().minus(1.toMonth).startOfMonth
        chgData2.userid = "000351.c83ed3692c65497ea73c86b380ad6d3e.0638"
        boardData.add(chgData2)
        cb.board = boardData
        // The whole board is reassigned because mutableStateOf only notices a new value, not
        // changes made to the existing list.
        chgBoard = cb
        return this
    }

}

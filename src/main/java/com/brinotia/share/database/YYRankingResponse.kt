/*
 * Pairs a nullable list of ranking entries with rank and rep, both defaulting to -1.
 */
package com.brinotia.share.database

data class YYRankingResponse( var board:List<YYRanking>?= null,
                              var rank:Int=-1, var rep:Long=-1L)

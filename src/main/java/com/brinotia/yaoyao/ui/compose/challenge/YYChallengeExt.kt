/*
 * Extension helpers turn a YYChallenge's stored fields into display values. These are drawable ids
 * resolved from names with fallbacks, difficulty labels, titles, descriptions and time-remaining
 * text. Challenges whose name contains YY_CHLG get a generated title and description built from
 * their target instead of their stored text. Each helper takes a Context only to look up resources
 * or strings.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import android.content.Context
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.ext.daysBetween
import com.brinotia.share.ext.format
import com.brinotia.share.ext.medium
import com.brinotia.yaoyao.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun YYChallenge.getBannerResId(ctx: Context):Int{
    // getIdentifier returns 0 when no drawable has the cover name, so the default banner is used.
    val resId = ctx.resources.getIdentifier(cover, "drawable", ctx.packageName)
    return if (resId == 0){
        R.drawable.chg_banner1
    }else{
        resId
    }
}

fun YYChallenge.getHonorIconResId(ctx: Context):Int{
    // Known award codes map to fixed honor icons; any other award, or an empty one, falls back to
    // the icon name.
    if (award.isNotEmpty()){
        if (award == "chg0"){
            return R.drawable.ico_honor_20k
        } else if (award == "chg1"){
            return R.drawable.ico_honor_8
        }else if (award == "chg1_5"){
            return R.drawable.ico_honor_80k
        }else if (award == "chg2"){
            return R.drawable.ico_honor_9
        }else if (award == "chg2_5"){
            return R.drawable.ico_honor_150k
        }else if (award == "chg3"){
            return R.drawable.ico_honor_10
        }
    }

    val resId = ctx.resources.getIdentifier(icon, "drawable", ctx.packageName)
    return if (resId == 0){
        R.drawable.ico_honor_default
    }else{
        resId
    }
}

fun YYChallenge.getIconResId(ctx: Context):Int{
    val resId = ctx.resources.getIdentifier(icon, "drawable", ctx.packageName)
    return if (resId == 0){
        R.drawable.ico_honor_default
    }else{
        resId
    }
}

fun YYChallenge.getLvlInfo(ctx: Context): String{
    // For example, lvl 15 fails the check for under 10 and passes the check for under 20, giving
    // Medium; 20 and above is Difficult.
    return if (lvl < 10){
        ctx.getString(R.string.Easy)
    } else if (lvl < 20){
        ctx.getString(R.string.Medium)
    }else{
        ctx.getString(R.string.Difficult)
    }
}

fun YYChallenge.getChgTitle(ctx: Context):String{
    var pre = start_date.format("MMM")
    // system challenges take their month from the Shanghai time zone
    if (creator == "sys"){
        pre = start_date.toInstant().atZone(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("MMM"))
    }
    if (name.contains("YY_CHLG")){
        // For example, target 25000 gives the month followed by 25K; integer division drops any
        // remainder below a thousand.
        return "$pre ${target / 1000}K ${ctx.getString(R.string.Challenge)}"
    }
    return name
}

fun YYChallenge.getChgDesc(ctx: Context):String{
    if (name.contains("YY_CHLG")){
        // {min} is half of {num}; for example, target 30000 fills in 30 and 15.
        return ctx.getString(R.string.ChgDesc).replace("{num}", "${target / 1000}").replace("{min}", "${target / 2000}")
    }
    return desc
}

fun YYChallenge.getHistoryJumps():Int{
    // Returns 0 when no history is attached.
    return history?.rep ?: 0
}

fun YYChallenge.getDayLeftInfo(ctx: Context):String{
    // Before start_date the text shows the start date, through end_date it shows days remaining,
    // and afterwards it shows the end date.
    if (Date() < start_date){
        return ctx.getString(R.string.WillStart).replace("{d}", start_date.medium())
    }else if (Date() <= end_date){
        return "${end_date.daysBetween(Date())} ${ctx.getString(R.string.DaysLeft)}"
    }
    return ctx.getString(R.string.EndedAt).replace("{d}", end_date.medium())
}

/*
 * Lists the statistics a share card can show, each with a stable integer rawValue. Every entry
 * maps to a localized caption and to a rounded Material icon. Both mappings are exhaustive when
 * expressions over the enum, so a new entry fails to compile until both cover it.
 */
package com.brinotia.yaoyao.ui.compose.share

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.Compost
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.material.icons.rounded.LinkOff
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.ShutterSpeed
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.Summarize
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector
import com.brinotia.share.ext.localized

/**
 * rawValue runs from 0 to 10 in declaration order, so for each entry it equals the ordinal.
 */
enum class ShareDataItemType(val rawValue:Int) {
    Dur(0),
    Ca(1),
    Breaks(2),
    MaxCombo(3),
    AvgSpeed(4),
    MaxSpeed(5),
    AvgHR(6),
    TotalDays(7),
    KeepDays(8),
    LifeExt(9),
    TotalCount(10);

    /**
     * Looks each key up through the localized extension with the given context. MaxSpeed is the
     * one entry built from two keys, joined by a single space.
     */
    fun getDesc(context: Context): String{
        return when (this){
            Dur -> "yy_jump_times".localized(context)
            Ca -> "yy_ca".localized(context)
            Breaks -> "Break".localized(context)
            MaxCombo -> "yy_best_jump".localized(context)
            AvgSpeed -> "yy_av_speed".localized(context)
            MaxSpeed -> "yy_max_nu".localized(context)+" "+"Speed".localized(context)
            AvgHR -> "yy_av_hearts".localized(context)
            TotalDays -> "TotalDays".localized(context)
            KeepDays -> "KeepDays2".localized(context)
            LifeExt -> "LifeExtension".localized(context)
            TotalCount -> "Total".localized(context)
        }
    }
    /**
     * Each entry maps to a different rounded icon, so no two statistics share an image.
     */
    fun getSysImgName():ImageVector{
        return when (this){
            Dur -> Icons.Rounded.Timer
            Ca -> Icons.Rounded.LocalFireDepartment
            Breaks -> Icons.Rounded.LinkOff
            MaxCombo -> Icons.Rounded.Bolt
            AvgSpeed -> Icons.Rounded.Speed
            MaxSpeed -> Icons.Rounded.ShutterSpeed
            AvgHR -> Icons.Rounded.Favorite
            TotalDays -> Icons.Rounded.WbSunny
            KeepDays -> Icons.Rounded.LightMode
            LifeExt -> Icons.Rounded.Compost
            TotalCount -> Icons.Rounded.Summarize
        }
    }
}

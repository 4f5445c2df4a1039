/*
 * Holds the state behind a share screen as Compose mutable states: the model being shown, the
 * user, a background bitmap, the stat items to display (at most four), the text color and whether
 * the heart-rate graph shows. loadData fills the model and user, then restores the cached
 * background image and the saved settings; onCleared writes those settings back. A background
 * chosen from a resource or a content Uri is shown and also written as a JPEG into the cache
 * directory, so the next load can restore it. All settings share one SharedPreferences file; the
 * item list is stored separately per day-summary flag, while text color and graph flag use one key
 * each for both.
 */
package com.brinotia.yaoyao.ui.compose.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.localized
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.random.Random

/**
 * Name of the preferences file, and also the prefix of the item-list keys built in saveLastSetting
 * and loadLastSetting.
 */
private const val LAST_SHARE_SETTING = "LAST_SHARE_SETTING"
private const val LAST_TEXT_COLOR = "LAST_TEXT_COLOR_INT"
private const val LAST_HEART_GRAPH = "LAST_HEART_GRAPH"

class ShareViewModel : ViewModel(){
    var onCaptatureBitmap: (Bitmap) -> Unit = {}
    var data = mutableStateOf( TodayShareModel() )

    var selectedImage = mutableStateOf<Bitmap?>(null)

    var selectedIndex = mutableStateOf<Int>(0)

    /**
     * These lateinit states are assigned in the init block below, so they are ready before any
     * method can run.
     */
    lateinit var selectedDataItems : MutableState<List<ShareDataItemType>>

    lateinit var supportedDataItems : MutableState<List<ShareDataItemType>>

    lateinit var showHRGraph : MutableState<Boolean>

    lateinit var showToast : MutableState<Boolean>
    lateinit var toastTitle: MutableState<String>

    fun showToast(str: String) {
        ToastUtils(YaoYaoApp.ctx).showToast(str)
    }

    /**
     * The decoded bitmap is both shown and cached, so it becomes the background restored by
     * readLastBgImg next time.
     */
    fun setSelectedImage(context: Context, resId: Int) {
        val bm = BitmapFactory.decodeResource(context.resources, resId)
        selectedImage.value = bm
        saveLastBgImg(context, bm!!)
    }

    /**
     * If decoding yields no bitmap, the method returns before touching the state or the cached
     * file.
     */
    fun setSelectedImage(context: Context, uri : Uri) {
        val bm = context.contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        } ?: return
        selectedImage.value = bm
        saveLastBgImg(context, bm)
    }

    /**
     * The four default items match the cap of four enforced in onDataItemSelected; a saved list
     * from loadLastSetting replaces them.
     */
    init {
        val s = arrayOf(ShareDataItemType.Dur,
            ShareDataItemType.Ca,
            ShareDataItemType.MaxCombo,
            ShareDataItemType.TotalDays)

        selectedDataItems = mutableStateOf(s.toList())

        supportedDataItems  = mutableStateOf(arrayOf(
            ShareDataItemType.Dur,
            ShareDataItemType.Ca,
            ShareDataItemType.AvgHR,
            ShareDataItemType.Breaks,
            ShareDataItemType.AvgSpeed,
            ShareDataItemType.MaxSpeed,
            ShareDataItemType.MaxCombo,
            ShareDataItemType.KeepDays,
            ShareDataItemType.TotalDays,
            ShareDataItemType.LifeExt,
            ShareDataItemType.TotalCount,
            ).toList()
        )

        showHRGraph = mutableStateOf(true)
        showToast = mutableStateOf(false)
        toastTitle = mutableStateOf("")
    }

    var supportedColors = mutableStateOf(
        // Single color
        arrayOf(
            Color.White,
            Color.Black,
            Color.Gray,

        // Color Strip
            Color(0.99f, 0.88f, 0.62f, 1.0f),
            Color(0.99f, 0.8f, 0.36f, 1.0f),
            Color(0.94f, 0.95f, 0.15f, 1.0f),
            Color(0.98f, 0.8f, 0.7f, 1.0f),
            Color(1.0f, 0.83f, 0.83f, 1.0f),
            Color(1.0f, 0.86f, 0.7f, 1.0f),
            Color(0.99f, 0.55f, 0.2f, 1.0f),
            Color(0.95f, 0.6f, 0.73f, 1.0f),
            Color(0.93f, 0.52f, 0.56f, 1.0f),
            Color(0.82f, 0.56f, 0.27f, 1.0f),
            Color(0.97f, 0.57f, 0.21f, 1.0f),
            Color(0.09f, 0.63f, 0.79f, 1.0f),
            Color(0.22f, 0.59f, 0.95f, 1.0f),
            Color.Blue,
            Color(0.44f, 0.75f, 0.31f, 1.0f),

            Color(0.93f, 0.29f, 0.34f, 1.0f),
            Color(0.82f, 0.03f, 0.42f, 1.0f),
            Color(0.64f, 0.02f, 0.73f, 1.0f),
        ).toList()
    )

    var txtColor  = mutableStateOf(Color.White)

    /**
     * Strips "#" and parses the rest as base-16, e.g. "#FF8800" gives 16746496; an eight-digit
     * value such as "FFFFFFFF" exceeds Int and throws NumberFormatException.
     */
    fun parseColor(colorString: String) : Int {
        return colorString.replace("#", "").toInt(16)
    }

    var user = mutableStateOf(YYUserInfo())

    /**
     * Settings are saved under the isDaySummary flag of the currently loaded model, so they go
     * back to the slot loadLastSetting read from.
     */
    public override fun onCleared() {
        super.onCleared()
        saveLastSetting(YaoYaoApp.ctx, selectedDataItems.value, txtColor.value, showHRGraph.value, data.value.isDaySummary)
    }

    /**
     * The model is set before loadLastSetting, whose isDaySummary argument picks which saved item
     * list to restore; the cached image replaces the selection only when one exists.
     */
    fun loadData(data: TodayShareModel) {
        this.data.value = data
        YYAppContext.userInfo.value?.let {
            user.value = it
        }
        readLastBgImg(YaoYaoApp.ctx)?.let {
            selectedImage.value = it
        }
        loadLastSetting(YaoYaoApp.ctx, data.isDaySummary)
    }

    /**
     * Returns this ViewModel for chaining; with false it changes nothing.
     */
    fun loadPreviewData(isPreview : Boolean) = apply {
        if(isPreview) {
            // nextFloat is in [0, 1), so each of the 30 samples is a whole number from 0 to 14.
            val data = (1 .. 30).toList().map { (Random.nextFloat() * 15).toInt() }
            this.data.value = TodayShareModel().apply {
                avatar = "https://img.example/avatar/1.jpg"
                nickName = "Jack"
                date = Date()
                totalCount = 1000
                duration = 600
                calorie = 100
                totalDays = 100
                keepDays = 50
                avgHR = 100
                breaks = 10
                avgSpeed = 10
                maxSpeed = 20
                maxCombo = 100
                hrDetailSamples = data
            }
            showHRGraph.value = true

            user.value = YYUserInfo().apply {
                avatar = "https://img.example/avatar/1.jpg"
                nick_name = "Jack"
            }
        }
    }

    /**
     * Always writes the same file name, so each new selection overwrites the previous one at full
     * JPEG quality.
     */
    fun saveLastBgImg(context: Context, bitmap : Bitmap) {
        val file = File(context.cacheDir, "lastshare.jpg")
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
        }
    }

    /**
     * Returns null when nothing has been cached yet; loadData then keeps the current selection.
     */
    fun readLastBgImg(context: Context) : Bitmap? {
        val file = File(context.cacheDir, "lastshare.jpg")
        return if(file.exists()) {
            BitmapFactory.decodeFile(file.absolutePath)
        }
        else {
            null
        }
    }

    fun saveLastSetting(context: Context,
                                selectedDataItems: List<ShareDataItemType>,
                                txtColor: Color,
                                showHRGraph : Boolean,
                                isDaySummary : Boolean) {
        val sp = context.getSharedPreferences(LAST_SHARE_SETTING, Context.MODE_PRIVATE)
        val editor = sp.edit()
        // Gives e.g. "LAST_SHARE_SETTING_1" for a day summary and "LAST_SHARE_SETTING_0"
        // otherwise.
        val key = LAST_SHARE_SETTING + "_" + if(isDaySummary) "1" else "0"
        val gson = Gson()
        editor.putString(key,  gson.toJson(selectedDataItems))
        editor.putInt(LAST_TEXT_COLOR, txtColor.toArgb())
        editor.putBoolean(LAST_HEART_GRAPH, showHRGraph)
        // apply() commits asynchronously, so this call returns without waiting for the disk write.
        editor.apply()
    }

    fun loadLastSetting(context: Context, isDaySummary : Boolean) {
        val sp = context.getSharedPreferences(LAST_SHARE_SETTING, Context.MODE_PRIVATE)

        val key = LAST_SHARE_SETTING + "_" + if(isDaySummary) "1" else "0"

        val gson = Gson()
        val userType = object : TypeToken<List<ShareDataItemType>>() {}.type
        val json = sp.getString(key, null)
        // With no saved list for this flag, the current list (the init defaults) stays as it is.
        if(json != null) {
            try {
                selectedDataItems.value = gson.fromJson(json, userType)
            }
            catch (e : Exception) {
                // ignored
                selectedDataItems.value = selectedDataItems.value
            }
        }

        // White is the fallback when nothing was saved; the value was stored via toArgb, so
        // Color(Int) rebuilds the same color.
        val colorInt = sp.getInt(LAST_TEXT_COLOR, Color.White.toArgb())
        txtColor.value = Color(colorInt)
        showHRGraph.value = sp.getBoolean(LAST_HEART_GRAPH, true)
    }

    /**
     * Toggles an item: a present item is removed; a missing one is appended only while fewer than
     * four are selected. From the defaults [Dur, Ca, MaxCombo, TotalDays], choosing Ca leaves
     * three, then choosing AvgHR appends it last, making four.
     */
    fun onDataItemSelected(item : ShareDataItemType) {
        val idx = selectedDataItems.value.indexOfFirst { it == item }
        if(idx != -1) {
            val list = selectedDataItems.value.toMutableList()
            list.removeAt(idx)
            selectedDataItems.value = list
        }
        else {
            if(selectedDataItems.value.size < 4) {
                selectedDataItems.value = selectedDataItems.value + item
            }
            else {
                // At four items the list stays unchanged and a localized hint is shown.
                showToast("MaxItemTip".localized(YaoYaoApp.ctx))
            }
        }
    }
}

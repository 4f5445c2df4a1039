package com.brinotia.yaoyao.ui.compose.share

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.brinotia.yaoyao.R

/*
 * Part of the ShareViewActivity screen: the background picker row and the
 * colour selection grid, with their image-crop and gallery launchers.
 */

@Composable
fun backgroundSelectView(model: ShareViewModel) {
    val appContext = LocalContext.current
    // The gallery callback launches this cropper, so it is declared first. A failed or cancelled
    // crop, or one without a uri, leaves the selection unchanged.
    val cropResultLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                val uriContent = result.uriContent
                if (uriContent != null) {
                    model.setSelectedImage(appContext, uriContent)
                }
            }
        }

    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()){
        // GetContent hands back null when the user backs out of the picker, so only a real pick
        // opens the cropper; results are held to between 512x512 and 1024x1024 pixels.
        it?.let { it1 -> cropResultLauncher.launch(options(uri = it1){
            setGuidelines(CropImageView.Guidelines.ON)
            setMinCropResultSize(512,512)
            setMaxCropResultSize(1024, 1024)
        }) }
    }

    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start
    ){
        Button(
            onClick = {
                launcher.launch("image/*")
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ImageGallery50Dp() }
        // The preset drawables skip the crop step.
        Button(
            onClick = {
                model.setSelectedImage(appContext, R.drawable.sharebgimg)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ShareBackgroundImgThumb() }

        Button(
            onClick = {
                model.setSelectedImage(appContext, R.drawable.share_sample2)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ShareSample2Thumb() }

    }
}

@Composable
fun colorSelectView(model: ShareViewModel ) {
    // The cells are fixed at 50dp, so the column count follows the available width.
    LazyVerticalGrid(
        columns = GridCells.FixedSize(50.dp),
        modifier = Modifier
            .height(350.dp)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // The count comes from supportedColors at composition, and each cell gets only its index.
        items(model.supportedColors.value.size) {
            ColorSelectViewItem(model, it)
        }
    }
}

/*
 * Sets up the image cropper for a square crop: guidelines shown, PNG output, an "OK" crop menu
 * button and flipping disabled.
 */
package com.brinotia.yaoyao.ui.compose.share

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

object ShareViewCropOptions : (CropImageContractOptions) -> Unit {
    override fun invoke(cropOp: CropImageContractOptions) {
        cropOp.cropImageOptions.apply {
            // 裁剪框
            guidelines = CropImageView.Guidelines.ON
            outputCompressFormat = Bitmap.CompressFormat.PNG// 设置输出结果格式
            cropMenuCropButtonTitle = "OK"
            fixAspectRatio = true// 固定裁剪比例
            // Because fixAspectRatio is on, a 1 by 1 ratio keeps the crop box square while it is
            // resized.
            aspectRatioX = 1
            aspectRatioY = 1
            allowFlipping = false// 是否允许反转
        }
    }
}

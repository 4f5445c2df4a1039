/*
 * Configures a crop request in place so the result is a square JPEG, with guidelines shown,
 * flipping off and the crop button titled OK.
 */
package com.brinotia.yaoyao.ui.user

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

object CropOptionsSetup: (CropImageContractOptions) -> Unit {
    override fun invoke(options: CropImageContractOptions) {
        options.cropImageOptions.apply {
            guidelines = CropImageView.Guidelines.ON
            outputCompressFormat = Bitmap.CompressFormat.JPEG
            cropMenuCropButtonTitle = "OK"
            // Locks the crop frame to the 1:1 ratio set below.
            fixAspectRatio = true
            aspectRatioX = 1
            aspectRatioY = 1
            allowFlipping = false
        }
    }
}

/*
 * Moves bitmaps between memory, files and the shared image store: it writes a bitmap as JPEG into
 * a given file, decodes a bitmap from a content Uri and inserts a new image into MediaStore.
 */
package com.brinotia.yaoyao.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    fun convertBitmapToFile(dFile: File, bitmap: Bitmap) {
        try {
            // Any failure here or while writing is logged and swallowed, so the caller gets no
            // sign that it failed.
            dFile.createNewFile()
            val bos = ByteArrayOutputStream()
            // Quality 50 keeps the file small, and the whole JPEG is held in memory before one
            // write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            val bitmapData = bos.toByteArray()
            val fos = FileOutputStream(dFile)
            try {
                fos.write(bitmapData)
                fos.flush()
            } finally {
                fos.close()
            }
        } catch (e: Exception) {
            Log.d("FileUtils", e.localizedMessage)
        }
    }

    /**
     * Returns null instead of throwing when the Uri cannot be opened or decoded.
     */
    fun getBitmap(context: Context, imageURI: Uri) = try {
        ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(
                context.contentResolver,
                imageURI
            )
        )
    } catch (e: Exception) {
        null
    }

    fun savePic(context: Context, bitmap: Bitmap, filename: String): Uri? {
        val localContentResolver = context.applicationContext.contentResolver

        val contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename)

        // insert returns null if the row cannot be created; then nothing is written and null is
        // returned.
        val savedUri = localContentResolver.insert(contentUri, contentValues)

        savedUri?.let { uri ->
            localContentResolver.openOutputStream(uri)?.apply {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    flush()
                } finally {
                    close()
                }
            }
        }
        return savedUri
    }
}

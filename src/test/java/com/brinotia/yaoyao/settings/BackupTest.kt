/*
 * Checks the backup from Settings. With two workouts loaded, the backup button asks Android to
 * create a document titled dummy_data.json. When the picker answers with a file, the app writes
 * the workouts there as JSON whose items carry their reps.
 */
package com.brinotia.yaoyao.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.YYAppContext
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun workoutsAreWrittenAsJsonToThePickedDocument() {
        seedWorkouts("set-backup", 200, 500)
        val settings = openSettings("set-backup")
        // The button is pressed only after both workouts are in the shared list, so the file can
        // hold both.
        until { YYAppContext.totalWorkouts.value?.size == 2 }
        val screen = settings.open(R.id.backup_ll)
        screen.findViewById<View>(R.id.btnBackup).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
        assertEquals("dummy_data.json", pick.intent.getStringExtra(Intent.EXTRA_TITLE))
        // The document picker answers with the document the user made.
        val doc = File(RuntimeEnvironment.getApplication().cacheDir, "backup.json")
        // Answering with a file URI in the cache lets the test read back what the app wrote with
        // plain file reads.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        val backup = Json.parseToJsonElement(doc.readText()).jsonObject
        // The reps are compared as a set, so the order the items are written in does not matter.
        assertEquals(setOf(200, 500), backup["items"]!!.jsonArray.map { it.jsonObject["rep"]!!.jsonPrimitive.content.toInt() }.toSet())
    }
}

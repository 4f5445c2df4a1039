/*
 * Asks the fragment's models to load workouts from the database with this context.
 */
package com.brinotia.yaoyao.ui.first

import android.content.Context

suspend fun YYFirstPageFragment.loadWorkoutsFromDb(context: Context) {
   models.loadAllWorkoutsFromDB(context)
}

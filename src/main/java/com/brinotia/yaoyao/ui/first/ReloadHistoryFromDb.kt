/*
 * Reloads workouts from the database; requireContext throws if the fragment is detached.
 */
package com.brinotia.yaoyao.ui.first

suspend fun YYFirstPageFragment.reloadHistoryFromDb(){
    println(">>> reload history from db")
    models.loadAllWorkoutsFromDB(this.requireContext())
}

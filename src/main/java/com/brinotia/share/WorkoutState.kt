/*
 * Names three states in lowercase: stoped, running and paused.
 */
package com.brinotia.share

enum class WorkoutState {
	stoped,
	running,
	paused
}

/*
 * An Action with no extra state beyond its type and status.
 */
package com.brinotia.share.actions

class NormalAction constructor(action: Actions) : Action(action)

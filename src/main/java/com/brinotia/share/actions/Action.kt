package com.brinotia.share.actions

abstract class Action(_action: Actions) {
    var actionType = _action
    /**
     * This starts as true while actionStatus starts as UNKNOWN. The Boolean setter leaves
     * actionStatus unchanged, so the two can disagree.
     */
    private var isActionSuccessful = true
    var actionStatus: ActionStatus = ActionStatus.UNKNOWN
        private set

    /**
     * Set action successful or not.
     *
     * @param isActionSuccessful False means something is wrong.
     */
    fun setActionSuccessful(isActionSuccessful: Boolean) {
        this.isActionSuccessful = isActionSuccessful
    }

    fun setActionSuccessful(status: ActionStatus) {
        // Only SUCCESS counts as successful.
        isActionSuccessful = status == ActionStatus.SUCCESS
        actionStatus = status
    }

    /**
     * Action execution state.
     *
     * @return Return true means successful.
     */
    fun isActionSuccessful(): Boolean {
        return isActionSuccessful
    }

}

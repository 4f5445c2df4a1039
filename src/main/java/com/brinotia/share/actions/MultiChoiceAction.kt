package com.brinotia.share.actions

class MultiChoiceAction constructor(action: Actions) :
    Action(action) {
    private var value: Int = 0

    /**
     * actionType is set by the primary constructor first, so the choice setter wraps using the
     * right number of states.
     */
    constructor(action: Actions, choice: Int) : this(action) {
        this.choice = choice
    }

    val numberOfStates: Int
        get() {
            var numberOfStates = 1
            // Every type except RINGER has one state, so choice is always 0 for them.
            when (actionType) {
                Actions.RINGER ->
                    numberOfStates = RingerChoice.values().size
                else -> {
                }
            }
            return numberOfStates
        }

    /**
     * Get choice.
     *
     * @return Return choice, the index of the current state.
     */
    var choice: Int
        get() = value
        set(value) {
            val numberOfStates = numberOfStates
            // With 3 states, 4 becomes 1, and -1 becomes -1 + 3 = 2.
            var state = value % numberOfStates
            // A negative value wraps around from the last state.
            if (state < 0) state += numberOfStates
            this.value = state
        }
}

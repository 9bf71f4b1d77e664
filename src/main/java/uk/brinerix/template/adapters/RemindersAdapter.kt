package uk.brinerix.template.adapters

/**
 * Adapters that show a reminder button.
 */
interface RemindersAdapter {
    /**
     * Sets whether the "on" image is used for the given action.
     *
     * @param action The action identifier
     * @param useOnImage Whether the "on" image is used
     */
    fun setUseOnImage(action: String?, useOnImage: Boolean)

    /**
     * Shows the reminder button as set or not set.
     *
     * @param isReminderSet Whether a reminder is set for this item
     */
    fun updateReminderButton(isReminderSet: Boolean) {
        // Reminder state is sent as the "reminder" action, so implementers must recognise that
        // action name.
        setUseOnImage("reminder", isReminderSet)
    }
}

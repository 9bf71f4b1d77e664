package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Encapsulates the accessibility IDs for a more generic Change Password (or maybe a Change Security Pin) page.
 *
 * @param pageTitle The accessibility ID for the change password or the change security pin page title.
 * @param oldPassword The accessibility ID for the field to input the old password or the old Pin.
 * @param newPassword The accessibility ID for the field to input the new password or the new Pin.
 * @param changeButton The accessibility ID for the 'Change Password' or 'Change Pin' button.
 * @param successErrorMessage The accessibility ID label for the success or error message.
 *
 */
data class ChangePasswordOrPinAccessibilityIDs(
    val pageTitle: String = "",
    val oldPassword: String = "",
    val newPassword: String = "",
    val changeButton: String = "",
    val successErrorMessage: String = ""
) {
    companion object {
        /**
         * Creates an instance of ChangePasswordOrPinAccessibilityIDs from the accessibility IDs
         * of a Change Parental Control Pin page.
         *
         * @return A [ChangePasswordOrPinAccessibilityIDs] instance with the relevant accessibility IDs,
         * or null when no accessibility IDs are given.
         */
        fun createAccessibilityIDs(accessibilityIDs: ChangeParentalControlPinAccessibilityIDs?): ChangePasswordOrPinAccessibilityIDs? {
            // Pin fields map onto the password-named fields: oldPin becomes oldPassword and newPin
            // becomes newPassword.
            if (accessibilityIDs != null) {
            // The arguments are positional and must follow the constructor order (pageTitle,
            // oldPassword, newPassword, changeButton, successErrorMessage). All of them are
            // Strings, so a reordering still compiles but swaps values.
            return ChangePasswordOrPinAccessibilityIDs(
                    accessibilityIDs.pageTitle,
                    accessibilityIDs.oldPin,
                    accessibilityIDs.newPin,
                    accessibilityIDs.changeButton,
                    accessibilityIDs.successErrorMessage
                )
            }
        // A null input gives a null result, as with the other overload.
        return null
        }

        /**
         * Creates an instance of ChangePasswordOrPinAccessibilityIDs from the accessibility IDs
         * of a Change Password page, leaving the success/error message empty.
         *
         * @return A [ChangePasswordOrPinAccessibilityIDs] instance with the relevant accessibility IDs,
         * or null when no accessibility IDs are given.
         */
        fun createAccessibilityIDs(accessibilityIDs: ChangePasswordAccessibilityIDs?): ChangePasswordOrPinAccessibilityIDs? {
            if (accessibilityIDs != null) {
                // ChangePasswordAccessibilityIDs carries no message ID, so this is set to empty,
                // matching the default.
                val successErrorMessage = ""
                // Named arguments keep this mapping correct even if the constructor parameters are
                // reordered.
                return ChangePasswordOrPinAccessibilityIDs(
                    pageTitle = accessibilityIDs.pageTitle,
                    oldPassword = accessibilityIDs.oldPassword,
                    newPassword = accessibilityIDs.newPassword,
                    changeButton = accessibilityIDs.changeButton,
                    successErrorMessage = successErrorMessage
                )
            }
            return null
        }
    }
}

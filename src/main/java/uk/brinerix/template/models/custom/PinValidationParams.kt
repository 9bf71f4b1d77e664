package uk.brinerix.template.models.custom

/**
 * What a parental PIN check sends: the PIN typed and the account it is checked against. Empty
 * strings stand for an unknown account.
 */
data class PinValidationParams(
    val pin: String?,
    val accountId: String = "",
    val accountLogin: String = ""
)

/*
 * Models one settings row as a Parceler-annotated bean. A free-form `type` string drives two
 * lookups: `getStringKeyForType` picks the action label resource, and `getActivity` picks the
 * screen to open. Each constructor fills a different subset of fields. Every field it skips keeps
 * its default: empty string, 0 or null. The companion constants are the only `type` values either
 * lookup recognises, and matching is exact, case-sensitive string equality.
 */
package uk.brinerix.template.models.custom

import org.parceler.Parcel

import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.mystuff.MyStuffActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.about.AboutActivity
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity

@Parcel
class SettingsItem {
    /**
     * The parcel reader creates instances through this no-argument constructor and then sets every
     * field by name, so removing it breaks reading items back from a parcel.
     */
    constructor()

    /**
     * Only this constructor sets `id` and `text`. `friendlyUrl`, `stringKey`, `buttonText` and
     * `subtitle` stay empty or null.
     */
    constructor(id: Int, title: String, text: String, type: String, accessibilityID: String?) {
        this.id = id
        this.title = title
        this.text = text
        this.type = type
        this.accessibilityID = accessibilityID
    }

    /**
     * `id` stays 0 and `text`, `friendlyUrl` and `stringKey` stay at their defaults, so only the
     * title, type and accessibility id carry data.
     */
    constructor(title: String, type: String, accessibilityID: String?) {
        this.title = title
        this.type = type
        this.accessibilityID = accessibilityID
    }

    /**
     * `title` stays empty here, so a row built this way has only its `stringKey` and `friendlyUrl`
     * as content.
     */
    constructor(friendlyUrl: String, stringKey: String?, type: String, accessibilityID: String?) {
        this.friendlyUrl = friendlyUrl
        this.type = type
        this.stringKey = stringKey
        this.accessibilityID = accessibilityID
    }

    constructor(
        friendlyUrl: String,
        stringKey: String?,
        type: String,
        buttonText: String,
        title: String,
        accessibilityID: String?
    ) {
        this.friendlyUrl = friendlyUrl
        this.type = type
        this.stringKey = stringKey
        this.buttonText = buttonText
        this.title = title
        this.accessibilityID = accessibilityID
    }

    /**
     * Only this constructor sets `subtitle`, and the only one that accepts a null `friendlyUrl`.
     * Null is turned into an empty string so the non-null field keeps its invariant.
     */
    constructor(
        friendlyUrl: String?,
        stringKey: String?,
        type: String,
        buttonText: String,
        title: String,
        subtitle: String,
        accessibilityID: String?
    ) {
        this.friendlyUrl = friendlyUrl ?: ""
        this.type = type
        this.stringKey = stringKey
        this.buttonText = buttonText
        this.title = title
        this.subtitle = subtitle
        this.accessibilityID = accessibilityID
    }

    /**
     * No constructor sets `icon`; it gets a value only by direct assignment or when read back from
     * a parcel.
     */
    var icon: String? = null
    var title: String = ""
    /**
     * `subtitle` cannot be assigned from outside, so it is filled only by the seven-argument
     * constructor or by the parcel reader, which sets it by field name.
     */
    protected var subtitle: String = ""
    var friendlyUrl: String = ""
    var text: String = ""
    var type: String = ""
    var buttonText: String = ""
    var id: Int = 0
    var accessibilityID: String? = null
    var stringKey: String? = null

    /**
     * Maps `type` to the string resource for the row's action label. Types with no own branch fall
     * to `R.string.read_key`, the same value as the informative, help-centre and about branches.
     * For example, `STATIC_TYPE_DOWNLOADS` yields `R.string.edit_key`, while
     * `STATIC_TYPE_TRANSACTIONS` yields `R.string.read_key`.
     */
    fun getStringKeyForType(): Int {
        return when (type) {
            STATIC_TYPE_INFORMATIVE,
            STATIC_TYPE_HELP_CENTER,
            STATIC_TYPE_ABOUT -> R.string.read_key

            STATIC_TYPE_MY_ACTIVITY,
            -> R.string.open_key

            STATIC_TYPE_MANAGE_SUBSCRIPTIONS -> R.string.manage_subscription_key
            STATIC_TYPE_MY_PROFILE,
            STATIC_TYPE_PARENTAL_CONTROL,
            STATIC_TYPE_LANGUAGE -> R.string.change_key

            STATIC_TYPE_DOWNLOADS,
            STATIC_TYPE_MY_ACCOUNT,
            STATIC_TYPE_DEVICES_LIST -> R.string.edit_key

            STATIC_TYPE_LOGIN_LOGOUT -> R.string.login_key
            STATIC_TYPE_REGISTER -> R.string.register_key
            else -> R.string.read_key
        }
    }

    /**
     * Returns the screen class for `type`, or null. Null comes back for the switch-profile,
     * delete-profile, cancel-subscription, transactions and help-centre types, and for any unknown
     * string, so callers must handle the missing destination.
     */
    fun getActivity(): Class<*>? {
        return when (type) {
            STATIC_TYPE_MY_PROFILE -> SelectProfileActivity::class.java
            STATIC_TYPE_MY_ACTIVITY -> MyStuffActivity::class.java
            // `presentOAuth()` is checked on every call rather than stored, so register and login
            // rows can switch to `OAuthEmptyActivity` between calls without rebuilding the item.
            STATIC_TYPE_REGISTER -> if (OAuthEmptyActivity.presentOAuth()) OAuthEmptyActivity::class.java else RegisterActivity::class.java
            STATIC_TYPE_LOGIN_LOGOUT -> if (OAuthEmptyActivity.presentOAuth()) OAuthEmptyActivity::class.java else LoginActivity::class.java
            STATIC_TYPE_MY_ACCOUNT -> MyAccountActivity::class.java
            STATIC_TYPE_LANGUAGE -> LanguageListActivity::class.java
            STATIC_TYPE_PARENTAL_CONTROL -> ParentalControlsActivity::class.java
            STATIC_TYPE_DOWNLOADS -> DownloadsSettingsActivity::class.java
            STATIC_TYPE_CHANGE_INFO -> ChangeInfoActivity::class.java
            STATIC_TYPE_CHANGE_PASSWORD -> ChangePasswordOrPinOrPinActivity::class.java
            STATIC_TYPE_DEVICES_LIST -> DeviceListActivity::class.java
            STATIC_TYPE_MANAGE_SUBSCRIPTIONS -> SubscriptionPlansActivity::class.java
            STATIC_TYPE_ABOUT -> AboutActivity::class.java
            STATIC_TYPE_INFORMATIVE -> {
                StaticActivity::class.java
            }
            else -> {
                null
            }
        }
    }

    /**
     * Each constant's value equals its own name. A `type` coming from any other source must match
     * one of these strings exactly to get a label or a screen.
     */
    companion object {
        const val STATIC_TYPE_INFORMATIVE = "STATIC_TYPE_INFORMATIVE"
        const val STATIC_TYPE_MY_PROFILE = "STATIC_TYPE_MY_PROFILE"
        const val STATIC_TYPE_SWITCH_PROFILE = "STATIC_TYPE_SWITCH_PROFILE"
        const val STATIC_TYPE_DELETE_PROFILE = "STATIC_TYPE_DELETE_PROFILE"
        const val STATIC_TYPE_MY_ACCOUNT = "STATIC_TYPE_MY_ACCOUNT"
        const val STATIC_TYPE_LANGUAGE = "STATIC_TYPE_LANGUAGE"
        const val STATIC_TYPE_PARENTAL_CONTROL = "STATIC_TYPE_PARENTAL_CONTROL"
        const val STATIC_TYPE_DOWNLOADS = "STATIC_TYPE_DOWNLOADS"
        const val STATIC_TYPE_MANAGE_SUBSCRIPTIONS = "STATIC_TYPE_MANAGE_SUBSCRIPTIONS"
        const val STATIC_TYPE_CANCEL_SUBSCRIPTION = "STATIC_TYPE_CANCEL_SUBSCRIPTION"
        const val STATIC_TYPE_TRANSACTIONS = "STATIC_TYPE_TRANSACTIONS"
        const val STATIC_TYPE_HELP_CENTER = "STATIC_TYPE_HELP_CENTER"
        const val STATIC_TYPE_ABOUT = "STATIC_TYPE_ABOUT"
        const val STATIC_TYPE_LOGIN_LOGOUT = "STATIC_TYPE_LOGIN_LOGOUT"
        const val STATIC_TYPE_REGISTER = "STATIC_TYPE_REGISTER"
        const val STATIC_TYPE_CHANGE_PASSWORD = "STATIC_TYPE_CHANGE_PASSWORD"
        const val STATIC_TYPE_CHANGE_INFO = "STATIC_TYPE_CHANGE_INFO"
        const val STATIC_TYPE_MY_ACTIVITY = "STATIC_TYPE_MY_ACTIVITY"
        const val STATIC_TYPE_DEVICES_LIST = "STATIC_TYPE_DEVICES_LIST"
    }
}

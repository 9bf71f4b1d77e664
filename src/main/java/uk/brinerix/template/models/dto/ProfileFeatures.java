/*
 * Holds one profile's feature switches as parsed from JSON. Each switch is stored as an int, with
 * a getter, a setter and, for all but one, a boolean check. Each check passes the int through
 * intToBool, which treats exactly 1 as on. bookmarkPingInterval is the one plain number with no
 * boolean view.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class ProfileFeatures {

    /**
     * Kept as a number rather than a switch; no method here converts it to a boolean.
     */
    @SerializedName("bookmark_ping_interval")
    protected int bookmarkPingInterval;
    @SerializedName("show_subscriptions_startup")
    protected int showSubscriptionsStartup;
    @SerializedName("social_sharing")
    protected int socialSharing;
    @SerializedName("favourites")
    protected int favorites;
    @SerializedName("bookmarks")
    protected int bookmarks;
    @SerializedName("rating")
    protected int rating;
    @SerializedName("manage_account")
    protected int manageAccount;
    @SerializedName("purchase_pin")
    protected int purchasePin;
    @SerializedName("subscriptions")
    protected int subscriptions;
    @SerializedName("purchases")
    protected int purchases;
    @SerializedName("downloads")
    protected int downloads;
    @SerializedName("change_password")
    protected int changePassword;
    @SerializedName("device_management")
    protected int deviceManagement;

    /**
     * Gson builds instances through this constructor and then fills the fields. Until then every
     * switch is 0, so every is...Active check returns false.
     */
    public ProfileFeatures() {
    }

    /**
     * All ten parameters are ints, so passing them in the wrong order still compiles and silently
     * swaps features. bookmarkPingInterval, showSubscriptionsStartup and socialSharing are not
     * parameters and stay 0.
     */
    public ProfileFeatures(int favorites, int bookmarks, int rating, int manageAccount, int purchasePin,
                           int subscriptions, int purchases, int downloads, int changePassword, int deviceManagement) {
        this.favorites = favorites;
        this.bookmarks = bookmarks;
        this.rating = rating;
        this.manageAccount = manageAccount;
        this.purchasePin = purchasePin;
        this.subscriptions = subscriptions;
        this.purchases = purchases;
        this.downloads = downloads;
        this.changePassword = changePassword;
        this.deviceManagement = deviceManagement;
    }

    public int getFavorites() {
        return favorites;
    }

    /**
     * A favourites value of 1 gives true; 0, 2 or -1 give false.
     */
    public boolean isFavoritesActive() {
        return intToBool(favorites);
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public int getBookmarks() {
        return bookmarks;
    }

    public boolean isBookmarksActive() {
        return intToBool(bookmarks);
    }

    public void setBookmarks(int bookmarks) {
        this.bookmarks = bookmarks;
    }

    public int getRating() {
        return rating;
    }

    public boolean isRatingActive() {
        return intToBool(rating);
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getManageAccount() {
        return manageAccount;
    }

    public boolean isManageAccountActive() {
        return intToBool(manageAccount);
    }

    public void setManageAccount(int manageAccount) {
        this.manageAccount = manageAccount;
    }

    public int getPurchasePin() {
        return purchasePin;
    }

    public boolean isPurchasePinActive() {
        return intToBool(purchasePin);
    }

    public void setPurchasePin(int purchasePin) {
        this.purchasePin = purchasePin;
    }

    public int getSubscriptions() {
        return subscriptions;
    }

    public boolean isSubscriptionsActive() {
        return intToBool(subscriptions);
    }

    public void setSubscriptions(int subscriptions) {
        this.subscriptions = subscriptions;
    }

    public int getPurchases() {
        return purchases;
    }

    public boolean isPurchasesActive() {
        return intToBool(purchases);
    }

    public void setPurchases(int purchases) {
        this.purchases = purchases;
    }

    public int getDownloads() {
        return downloads;
    }

    public boolean isDownloadsActive() {
        return intToBool(downloads);
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getChangePassword() {
        return changePassword;
    }

    public boolean isChangePasswordActive() {
        return intToBool(changePassword);
    }

    public void setChangePassword(int changePassword) {
        this.changePassword = changePassword;
    }

    public int getDeviceManagement() {
        return deviceManagement;
    }

    public boolean isDeviceManagementActive() {
        return intToBool(deviceManagement);
    }

    public void setDeviceManagement(int deviceManagement) {
        this.deviceManagement = deviceManagement;
    }

    public int getSocialSharing() {
        return socialSharing;
    }

    public void setSocialSharing(int socialSharing) {
        this.socialSharing = socialSharing;
    }

    public boolean isSocialSharingActive() {
        return intToBool(socialSharing);
    }

    public int getShowSubscriptionsStartup() {
        return showSubscriptionsStartup;
    }

    public void setShowSubscriptionsStartup(int showSubscriptionsStartup) {
        this.showSubscriptionsStartup = showSubscriptionsStartup;
    }

    /**
     * Follows the same 1-means-on rule as the is...Active methods, despite the different name.
     */
    public boolean isShowSubscriptionsStartup() {
        return intToBool(showSubscriptionsStartup);
    }

    public int getBookmarkPingInterval() {
        return bookmarkPingInterval;
    }

    public void setBookmarkPingInterval(int bookmarkPingInterval) {
        this.bookmarkPingInterval = bookmarkPingInterval;
    }

    /**
     * Only exactly 1 counts as on. Every other int, including other positive values, reads as off.
     * The method uses no instance state.
     */
    public boolean intToBool(int value) {
        return value == 1;
    }
}

/*
 * Gives each data-binding variable or observable property name its own int id, with no state or
 * logic. The ids run without gaps from 0 to 266, in case-sensitive character-code order of the
 * names, so there are 267 constants. Binding code passes these ids to ViewDataBinding.setVariable
 * to supply a layout variable, and to notifyPropertyChanged to signal that one observable property
 * changed. Two names therefore never share an id.
 */
package se.melravel.tvepg;

/**
 * DataBinding variable list
 */
public class BR {
    /**
     * Id 0 is the wildcard that BaseObservable.notifyChange sends. A property-changed callback
     * that receives it must treat every property as changed, so no named variable below may use 0.
     */
    public static final int _all = 0;
    /**
     * Named ids start at 1. aboutAppText sorts first among the named entries because 'ab' comes
     * before 'ac' and every later prefix.
     */
    public static final int aboutAppText = 1;
    public static final int accessibilityIDs = 2;
    public static final int account = 3;
    /**
     * Each of these is a static final int set from a literal, so Java inlines its value into every
     * class that reads it. A changed number reaches those classes only after they are recompiled.
     */
    public static final int accountAssetInfoResponse = 4;
    /**
     * action (5) comes before activeLabel (6): after the shared 'acti', 'o' sorts before 'v'.
     */
    public static final int action = 5;
    public static final int activeLabel = 6;
    public static final int actor = 7;
    /**
     * Order goes by character code, not dictionary rules. actor (7) comes before actorTitle (8)
     * because a name that is a prefix of another sorts first. actorTitle comes before actorsText
     * (9) because uppercase 'T' (0x54) is below lowercase 's' (0x73).
     */
    public static final int actorTitle = 8;
    public static final int actorsText = 9;
    public static final int addressText = 10;
    public static final int agreeTermsText = 11;
    public static final int api = 12;
    public static final int appVideoFeaturesView = 13;
    public static final int areDownloadsEnabled = 14;
    public static final int asset = 15;
    public static final int assetDirection = 16;
    public static final int assetId = 17;
    public static final int assetResponse = 18;
    public static final int associatedIDErrorText = 19;
    public static final int associatedIDText = 20;
    public static final int audioText = 21;
    public static final int avatar = 22;
    public static final int back = 23;
    public static final int birthDateText = 24;
    public static final int bookmarkText = 25;
    public static final int boughtText = 26;
    public static final int browseText = 27;
    public static final int build = 28;
    public static final int button = 29;
    public static final int buttonIcon = 30;
    public static final int buttonLabel = 31;
    public static final int buttonText = 32;
    public static final int cancel = 33;
    public static final int cancelText = 34;
    public static final int changeButtonText = 35;
    public static final int changeImageText = 36;
    public static final int changeLanguageText = 37;
    public static final int changePasswordButtonText = 38;
    public static final int changePinText = 39;
    public static final int channelDataListViewModel = 40;
    public static final int channelName = 41;
    public static final int channelNumber = 42;
    public static final int channelsText = 43;
    public static final int clickListener = 44;
    public static final int clientWebsite = 45;
    public static final int closeIcon = 46;
    public static final int closeVisibility = 47;
    public static final int conditionalButtonsClickListener = 48;
    public static final int confirm = 49;
    public static final int confirmPasswordText = 50;
    public static final int confirmText = 51;
    public static final int content = 52;
    public static final int contentViewModel = 53;
    public static final int contents = 54;
    public static final int createText = 55;
    public static final int currentLabel = 56;
    public static final int customProductType = 57;
    public static final int defaultAssetDescription = 58;
    public static final int deleteProfileText = 59;
    public static final int description = 60;
    public static final int detailsBaseFragment = 61;
    public static final int detailsFragment = 62;
    public static final int device = 63;
    public static final int deviceId = 64;
    public static final int deviceListFull = 65;
    public static final int director = 66;
    public static final int directorTitle = 67;
    public static final int directorsText = 68;
    public static final int doneText = 69;
    public static final int dontHaveAccountText = 70;
    public static final int downloadLayoutStatusHandler = 71;
    public static final int downloadsText = 72;
    public static final int duration = 73;
    public static final int emailErrorText = 74;
    public static final int emailText = 75;
    /**
     * Underscore names come after their camel-case neighbours: emailErrorText 74, emailText 75,
     * email_error 76, email_label 77. 'E' (0x45) and 'T' (0x54) are both below '_' (0x5F), and
     * after 'email_' the letter 'e' precedes 'l'.
     */
    public static final int email_error = 76;
    public static final int email_label = 77;
    public static final int enterPasswordText = 78;
    public static final int enterYourCredentialsText = 79;
    /**
     * epgTabletViewModel (80) comes before epgViewModel (81) because 'T' (0x54) is below 'V'
     * (0x56).
     */
    public static final int epgTabletViewModel = 80;
    public static final int epgViewModel = 81;
    public static final int episode = 82;
    public static final int episodesClickListener = 83;
    public static final int episodesText = 84;
    public static final int errorText = 85;
    public static final int eventError = 86;
    public static final int favouriteText = 87;
    public static final int favouritesStr = 88;
    public static final int femaleText = 89;
    public static final int forgotPasswordText = 90;
    public static final int fullscreen = 91;
    public static final int genresItemViewModel = 92;
    public static final int genresText = 93;
    public static final int goToStore = 94;
    public static final int groupData = 95;
    public static final int hasHeader = 96;
    public static final int hasTrailer = 97;
    public static final int hideTrailer = 98;
    public static final int imageParams = 99;
    public static final int imageUrl = 100;
    public static final int infoButtonLabel = 101;
    public static final int insertPinText = 102;
    public static final int isAdvancedSearch = 103;
    public static final int isBottomElement = 104;
    public static final int isEntitled = 105;
    public static final int isExpanded = 106;
    public static final int isFirstTimeLoad = 107;
    public static final int isFromViewAll = 108;
    public static final int isInsideTitle = 109;
    /**
     * isLive (110) falls between isInsideTitle (109) and isLoading (111): 'isI' comes before
     * 'isL', and after 'isL' the letter 'i' comes before 'o'.
     */
    public static final int isLive = 110;
    public static final int isLoading = 111;
    public static final int isPriceAvailable = 112;
    public static final int isRegister = 113;
    public static final int isSelectableMode = 114;
    public static final int isSelected = 115;
    public static final int isSharingActive = 116;
    public static final int isUnderlined = 117;
    /**
     * item (118) comes before itemDate, itemHeight, itemStateObserver and itemTitle because it is
     * their prefix. Those four then sort by their next letter, D, H, S, T, giving 119 to 122.
     */
    public static final int item = 118;
    public static final int itemDate = 119;
    public static final int itemHeight = 120;
    public static final int itemStateObserver = 121;
    public static final int itemTitle = 122;
    public static final int language = 123;
    public static final int lastTimeUsed = 124;
    public static final int layout = 125;
    public static final int listener = 126;
    public static final int loginText = 127;
    public static final int loginWithFacebookText = 128;
    public static final int loginWithTwitterText = 129;
    public static final int logoUrl = 130;
    public static final int logoutText = 131;
    public static final int maleText = 132;
    public static final int menuId = 133;
    public static final int menuOption = 134;
    public static final int menuTitle = 135;
    public static final int message = 136;
    public static final int metadataPositionInside = 137;
    /**
     * ViewDataBinding.setVariable returns false when the layout declares no variable with the
     * given id. Passing model (138) to a binding whose layout lacks that variable sets nothing and
     * only reports false.
     */
    public static final int model = 138;
    public static final int moviesText = 139;
    public static final int musicComposersText = 140;
    public static final int musicComposersTitle = 141;
    public static final int nameErrorText = 142;
    public static final int nameText = 143;
    public static final int newPasswordText = 144;
    public static final int noContentAvailable = 145;
    public static final int noContentText = 146;
    public static final int oldPasswordText = 147;
    public static final int onClickListener = 148;
    public static final int onNowLabel = 149;
    public static final int onNowText = 150;
    public static final int onTabClickListener = 151;
    public static final int onWifiOnlyStateChangedListener = 152;
    public static final int orText = 153;
    public static final int otherContentTitle = 154;
    public static final int parentalControlLevel = 155;
    public static final int parentalPinText = 156;
    public static final int passwordErrorText = 157;
    public static final int passwordText = 158;
    public static final int pinErrorText = 159;
    public static final int playPause = 160;
    public static final int playerContent = 161;
    public static final int playlistItemData = 162;
    public static final int presenter = 163;
    public static final int privacyPolicyText = 164;
    public static final int profile = 165;
    public static final int profileNameText = 166;
    public static final int progress = 167;
    public static final int purchaseFromLabel = 168;
    public static final int purchasesText = 169;
    public static final int rating = 170;
    /**
     * rating (170) comes before ratio (171) because, after the shared 'rati', 'n' sorts before
     * 'o'.
     */
    public static final int ratio = 171;
    public static final int recoverToken = 172;
    public static final int registerButtonText = 173;
    public static final int registerText = 174;
    public static final int relatedClickListener = 175;
    public static final int relatedLoadMoreListener = 176;
    public static final int remindButtonLabel = 177;
    public static final int reminderIcon = 178;
    public static final int reminderStr = 179;
    public static final int renameText = 180;
    public static final int renewalDateLabel = 181;
    public static final int rentedText = 182;
    public static final int resetPasswordText = 183;
    public static final int resetPasswordTitle = 184;
    public static final int resetPinText = 185;
    public static final int saveText = 186;
    public static final int scaleType = 187;
    public static final int schedule = 188;
    /**
     * scheduleNext (189) and scheduleNow (190) come before scheduling (191) because uppercase 'N'
     * at the ninth character is below lowercase 'i'. Within the pair, 'e' comes before 'o'.
     */
    public static final int scheduleNext = 189;
    public static final int scheduleNow = 190;
    public static final int scheduling = 191;
    public static final int screen = 192;
    public static final int seasonId = 193;
    public static final int seasonsClickListener = 194;
    public static final int seasonsText = 195;
    public static final int selectionType = 196;
    public static final int seriesId = 197;
    public static final int settings = 198;
    public static final int share = 199;
    public static final int showActiveLabel = 200;
    public static final int showAllEpisodes = 201;
    public static final int showAssetDescription = 202;
    public static final int showContent = 203;
    public static final int showCurrentPlayingItem = 204;
    public static final int showElementsTitle = 205;
    public static final int showOverlayAssetInfoPane = 206;
    public static final int showSideAssetInfoPane = 207;
    public static final int showUsers = 208;
    public static final int showsText = 209;
    public static final int signInFacebookText = 210;
    public static final int signInText = 211;
    public static final int signInTwitterText = 212;
    public static final int singersText = 213;
    public static final int singersTitle = 214;
    public static final int skipLabel = 215;
    public static final int songWritersText = 216;
    public static final int songWritersTitle = 217;
    public static final int startEndTime = 218;
    public static final int staticItem = 219;
    public static final int statusText = 220;
    public static final int storeProductIds = 221;
    public static final int storeProductIdsByProductType = 222;
    public static final int submitText = 223;
    /**
     * submitText (223) comes before submit_label (224) by the same rule as the email entries: 'T'
     * is below '_'.
     */
    public static final int submit_label = 224;
    public static final int subscribeLabel = 225;
    public static final int subscriptionBtnClick = 226;
    public static final int subscriptionBtnText = 227;
    public static final int subscriptionPlan = 228;
    public static final int subscriptionPlanInterval = 229;
    public static final int subscriptionStateLabel = 230;
    public static final int subtitlesText = 231;
    public static final int summaryText = 232;
    public static final int tabHeight = 233;
    public static final int termsConditionsText = 234;
    public static final int text = 235;
    public static final int timeInfo = 236;
    public static final int timeInfoNext = 237;
    /**
     * timeInfo (236) comes first as the shared prefix. timeInfoNext (237) then comes before
     * timeInfoNow (238) because 'e' sorts before 'o'.
     */
    public static final int timeInfoNow = 238;
    public static final int title = 239;
    public static final int touchListener = 240;
    public static final int tryAgainText = 241;
    public static final int unsubscribeLabel = 242;
    public static final int updateAvailable = 243;
    public static final int updateButtonText = 244;
    public static final int updateDetailsButtonText = 245;
    public static final int updateHint = 246;
    public static final int uploadPicText = 247;
    public static final int uploadText = 248;
    public static final int userEmailErrorText = 249;
    public static final int userNameErrorText = 250;
    /**
     * userEmailErrorText 249, userNameErrorText 250, userSubscription 251, usernameErrorText 252
     * and usernameText 253 are ordered by their fifth character: 'E' < 'N' < 'S' < 'n'. So both
     * lowercase-n names come after every uppercase one, and 'E' then separates them from 'T'.
     */
    public static final int userSubscription = 251;
    public static final int usernameErrorText = 252;
    public static final int usernameText = 253;
    public static final int usersThatHaveRated = 254;
    public static final int version = 255;
    public static final int versionNumber = 256;
    public static final int versionText = 257;
    public static final int videoFeaturesView = 258;
    public static final int videoParams = 259;
    public static final int videoText = 260;
    public static final int viewPool = 261;
    public static final int visitText = 262;
    /**
     * wifi_only_description (263) and wifi_only_title (264) match up to 'wifi_only_', and then 'd'
     * comes before 't'. writersText follows because 'wr' sorts after 'wi'.
     */
    public static final int wifi_only_description = 263;
    public static final int wifi_only_title = 264;
    public static final int writersText = 265;
    /**
     * The highest id is 266. With _all that makes 267 values, so any table indexed directly by
     * these ids needs 267 slots, from 0 to 266.
     */
    public static final int writersTitle = 266;
}

/*
 * Models a video's playback description; its JSON keys are mapped through Gson's SerializedName,
 * and the @Parcel annotations let Parceler write it to an Android Parcel. Nested types hold
 * provider account fields, DRM settings, ad configuration, VAST entries and ad targeting
 * parameters. A targeting parameter's brace-wrapped placeholder value is filled from the most
 * recent AdTargetingData. The createPlayVideoParams overloads chain down to one that combines this
 * object's url, id, provider, drm and ads with item details from a Contents into a
 * PlayVideoParams. The ad config value and the targeting values are worked out each time they are
 * asked for, not when the object is decoded.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.data.models.AssetContainer;
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData;
import uk.brinerix.multiplayerview.data.models.VideoInfoDrm;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;
import uk.brinerix.template.models.custom.AdTargetingData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;

@Parcel
public class VideoInfo {

    /**
     * Known values for type; isTrailer compares against TYPE_TRAILER.
     */
    public static final String TYPE_STREAM = "stream";
    public static final String TYPE_LIVE = "live";
    public static final String TYPE_DOWNLOAD = "download";
    public static final String TYPE_TRAILER = "trailer";

    /**
     * Key searched by getAdConfigValue, case-insensitively, in both parameter lists.
     */
    public static final String AD_CONFIG_KEY = "ad_config_id";

    @SerializedName("id")
    protected String id;

    @SerializedName("name")
    protected String name;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("type")
    protected String type;

    @SerializedName("format")
    protected String format;

    @SerializedName("url")
    protected String url;

    /**
     * The JSON key is MIMEType, while the field and its accessors use the lower-case mimetype.
     */
    @SerializedName("MIMEType")
    protected String mimetype;

    @SerializedName("drm")
    protected Drm drm;

    /**
     * Held as an int, not a boolean; it stays 0 when the key is absent.
     */
    @SerializedName("live")
    protected int live;

    @SerializedName("ads")
    protected Ads ads;

    /**
     * Maps to video_provider_details; its setter is named setProviders.
     */
    @SerializedName("video_provider_details")
    protected VideoProviderDetails provider;

    /**
     * Playback query parameters reuse the Ads item type and are the second list getAdConfigValue
     * searches.
     */
    @SerializedName("playback_query_parameters")
    protected List<Ads.AdDynamicPropertiesItem> parameters;

    /**
     * The Parcel wrapper creates instances through this no-argument constructor before filling
     * fields, and Gson can use it too.
     */
    public VideoInfo() {}

    /**
     * Sets only url; every other field stays null or 0.
     */
    public VideoInfo(String url) {
        this.url = url;
    }

    /**
     * Returns one of three fixed stream URLs, picked with a new Random on each call; nextInt(3)
     * yields 0, 1 or 2, exactly the indices of the array.
     */
    protected String getRandomVideoUrl(){

        String[] arrayUrl = {
                "https://bitmovin-a.akamaihd.net/content/playhouse-vr/mpds/105560.mpd",
                "http://playready.directtaps.net/smoothstreaming/SSWSS720H264/SuperSpeedway_720.ism",
                "https://bitdash-a.akamaihd.net/content/sintel/hls/playlist.m3u8"
        };

        Random random = new Random();
        int position = random.nextInt(3);

        return arrayUrl[position];
    }

    /**
     * Uses equals, so the match is exact and case-sensitive.
     */
    public boolean isSameVideoId(String videoId) {
        return id.equals(videoId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public Drm getDrm() {
        return drm;
    }

    public void setDrm(Drm drm) {
        this.drm = drm;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public VideoProviderDetails getProvider() {
        return provider;
    }

    public void setProviders(VideoProviderDetails provider) {
        this.provider = provider;
    }

    public List<Ads.AdDynamicPropertiesItem> getParameters() {
        return parameters;
    }

    public void setParameters(List<Ads.AdDynamicPropertiesItem> parameters) {
        this.parameters = parameters;
    }

    /**
     * Comparison ignores case, so a type of "Trailer" or "TRAILER" also counts as a trailer.
     */
    public boolean isTrailer() {
        return type.equalsIgnoreCase(TYPE_TRAILER);
    }

    /**
     * Wraps the Contents in a single AssetContainer when present; with a null video the list
     * passed on is empty, not null.
     */
    public PlayVideoParams createPlayVideoParams(long watchPosition, Contents video) {
        List<AssetContainer> assetsContainerList = new ArrayList<>();
        if (video != null) {
            assetsContainerList.add(AssetContainer.Companion.createAssetContainer(video));
        }

        return createPlayVideoParams(watchPosition, video, assetsContainerList);
    }

    /**
     * Copies item details from the Contents. With a null video the name, ids and image URLs stay
     * null and the item counts as not downloadable. The id goes through String.valueOf, so it
     * becomes text whatever type getId returns.
     */
    public PlayVideoParams createPlayVideoParams(long watchPosition,
                                                 Contents video,
                                                 List<AssetContainer> assetsContainerList) {
        String itemName = null;
        String itemId = null;
        String playlistId = null;
        boolean isDownloadableItem = false;
        String castImageUrl = null;
        String portraitImageUrl = null;
        String landscapeImageUrl = null;
        if (video != null) {
            itemName = video.getName();
            itemId = String.valueOf(video.getId());
            playlistId = video.getPlaylistId();
            isDownloadableItem = video.isDownload();
            castImageUrl = video.getCastImageUrl();
            portraitImageUrl = video.getPosterImageUrl();
            landscapeImageUrl = video.getWideBannerImageUrl();
        }

        return createPlayVideoParams(
                itemName,
                itemId,
                playlistId,
                watchPosition,
                castImageUrl,
                isDownloadableItem,
                portraitImageUrl,
                landscapeImageUrl,
                assetsContainerList);
    }

    /**
     * Same as the nine-argument form, but the downloadable flag is fixed at false.
     */
    public PlayVideoParams createPlayVideoParams(String itemName,
                                                 String itemId,
                                                 String playlistId,
                                                 long watchPosition,
                                                 String castImageUrl,
                                                 String portraitImageUrl,
                                                 String landscapeImageUrl,
                                                 List<AssetContainer> assetsContainerList) {

        return createPlayVideoParams(
                itemName,
                itemId,
                playlistId,
                watchPosition,
                castImageUrl,
                false,
                portraitImageUrl,
                landscapeImageUrl,
                assetsContainerList);
    }

    /**
     * Builds the final parameters from account data taken from provider, DRM data from drm, and
     * the ad config value and player targeting list from ads. Item details come from the
     * arguments, and this object supplies its own id and url. The literal nulls fill slots this
     * class does not provide.
     */
    public PlayVideoParams createPlayVideoParams(String itemName,
                                                 String itemId,
                                                 String playlistId,
                                                 long watchPosition,
                                                 String castImageUrl,
                                                 boolean isDownloadableItem,
                                                 String portraitImageUrl,
                                                 String landscapeImageUrl,
                                                 List<AssetContainer> assetsContainerList) {
        BrightcoveAccountData brisghtcoveAccountData = null;
        // Without a provider no account data is passed.
        if (provider != null) {
            // With both accountId and policyKey present they are used directly, and the last two
            // constructor arguments are left null. If either is missing, the provider goes to
            // BrigthcovePlayerAccountData.matchAccountInfoOrDefault and the result is converted.
            if (provider.accountId != null && provider.policyKey != null) {
                brisghtcoveAccountData = new BrightcoveAccountData(provider.accountId, provider.policyKey, null, null);
            } else {
                brisghtcoveAccountData = BrigthcovePlayerAccountData.Companion.matchAccountInfoOrDefault(provider).convertToBrightcoveAccountData();
            }
        }

        VideoInfoDrm videoInfoDrm = null;
        // A null drm passes null rather than an empty DRM object.
        if (drm != null) {
            videoInfoDrm = drm.createVideoInfoDrm();
        }

        // id is this video's own id, while itemId comes from the Contents; both are passed.
        return PlayVideoParams.Companion.createPlayVideoParams(
                itemName,
                itemId,
                id,
                playlistId,
                url,
                videoInfoDrm,
                brisghtcoveAccountData,
                getAdConfigValue(),
                ads != null ? ads.getPlayerAdTargetingParameters() : null,
                null,
                watchPosition,
                castImageUrl,
                isDownloadableItem,
                null,
                null,
                null,
                portraitImageUrl,
                landscapeImageUrl,
                assetsContainerList,
                null);
    }

    /*
     *   Looks up the value for AD_CONFIG_KEY in the ads parameters, then in the playback parameters
     */
    public String getAdConfigValue() {
        // The empty-string default lets a missing key, a null value and an empty value all fall
        // through to the next list; for example, ads.parameters with ad_config_id = "" and
        // playback parameters with ad_config_id = "7" give "7".
        String adConfigValue = Ads.AdDynamicPropertiesItem.getValueFromListOrDefault(ads != null ? ads.parameters : null, AD_CONFIG_KEY, "");
        if (!adConfigValue.isEmpty()) {
            return adConfigValue;
        } else {
            adConfigValue = Ads.AdDynamicPropertiesItem.getValueFromListOrDefault(parameters, AD_CONFIG_KEY, "");
            if (!adConfigValue.isEmpty()) {
                return adConfigValue;
            }

        }
        // If neither list yields a non-empty value the result is null, not the empty default.
        return null;
    }

    /**
     * Provider account fields; whether accountId and policyKey are both set decides how
     * createPlayVideoParams builds the account data.
     */
    @Parcel
    public static class VideoProviderDetails {

        @SerializedName("client_id")
        protected String clientId;

        @SerializedName("account_id")
        protected String accountId;

        @SerializedName("policy_key")
        protected String policyKey;

        /**
         * No SerializedName, so Gson takes the field name "name" as the JSON key.
         */
        protected String name;

        public VideoProviderDetails() {}

        /**
         * Parameter order is name, clientId, accountId, policyKey, unlike the field order.
         */
        public VideoProviderDetails(String name, String clientId, String accountId, String policyKey) {
            this.name = name;
            this.clientId = clientId;
            this.accountId = accountId;
            this.policyKey = policyKey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getPolicyKey() {
            return policyKey;
        }

        public void setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
        }
    }

    /**
     * A name/value pair whose value can be a brace-wrapped placeholder; the getters match the
     * value against fixed keys and substitute device or session details from AdTargetingData.
     */
    @Parcel
    public static class AdTargetingParameter {
        @SerializedName("name")
        protected String name;

        @SerializedName("value")
        protected String value;

        /**
         * transient keeps this out of Gson's JSON, and the Parcel wrapper writes only name and
         * value, so after either decode it starts null and is fetched on demand.
         */
        private transient AdTargetingData adTargetingData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A placeholder such as "{OS}" is replaced by the first non-null, non-empty entry from
         * getListOfKnownValues; any other value is returned as stored.
         */
        public String getValue() {
            return isDynamicValue() ? ListUtils.findFirstOrNull(getListOfKnownValues(), s -> s != null && !s.isEmpty()) : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /** The ad targeting data's field under the placeholder key, or null when there is no data. */
        private String getTargetingValue(String key, ListUtils.Transformer<AdTargetingData, String> field) {
            final AdTargetingData adTargetingData = getAdTargetingData();
            // The data's field is read only when data exists; a matching value that is not a
            // placeholder still comes back raw, even without data.
            return getValue(key, adTargetingData != null ? field.apply(adTargetingData) : null);
        }

        /**
         * The key is matched as a case-insensitive substring of value, so "{platform}" resolves
         * here through getPlataform.
         */
        public String getPlatform() {
            return getTargetingValue("PLATFORM", AdTargetingData::getPlataform);
        }

        public String getOs() {
            return getTargetingValue("OS", AdTargetingData::getOs);
        }

        public String getManufacturer() {
            return getTargetingValue("MFGR", AdTargetingData::getManufacturer);
        }

        public String getModel() {
            return getTargetingValue("MODEL", AdTargetingData::getModel);
        }

        public String getAppId() {
            return getTargetingValue("APP_ID", AdTargetingData::getAppId);
        }

        public String getLocale() {
            return getTargetingValue("LOCALE", AdTargetingData::getLocale);
        }

        public String getDeviceId() {
            return getTargetingValue("RDID", AdTargetingData::getDeviceId);
        }

        public String getDeviceIdType() {
            return getTargetingValue("IDTYPE", AdTargetingData::getDeviceIdType);
        }

        /**
         * Needs both targeting data and a non-null flag, else null; the Boolean becomes "1" or
         * "0", so "{IS_LAT}" with the flag true gives "1".
         */
        public String isLimitedAdTargeting() {
            final AdTargetingData adTargetingData = getAdTargetingData();
            return adTargetingData != null && adTargetingData.isLimitedAdTargeting() != null ? getValue("IS_LAT", String.valueOf(adTargetingData.isLimitedAdTargeting() ? 1 : 0)) : null;
        }

        public String getSessionId() {
            return getTargetingValue("SID", AdTargetingData::getSessionId);
        }

        /**
         * matches needs the whole value to be an opening brace, at least one character, then a
         * closing brace: "{OS}" qualifies, "OS" and "{}" do not.
         */
        public boolean isDynamicValue() {
            return this.value.matches("\\{(.)+\\}");
        }

        /**
         * The list order sets priority: each getter returns null unless the value contains its
         * key, so a value holding several keys resolves to the earliest here, e.g. "{OS_MODEL}"
         * yields the OS, not the model.
         */
        private List<String> getListOfKnownValues() {
            List<String> knownValues = new ArrayList<>();
            knownValues.add(getPlatform());
            knownValues.add(getOs());
            knownValues.add(getManufacturer());
            knownValues.add(getModel());
            knownValues.add(getAppId());
            knownValues.add(getLocale());
            knownValues.add(getDeviceId());
            knownValues.add(getDeviceIdType());
            knownValues.add(isLimitedAdTargeting());
            knownValues.add(getSessionId());
            return knownValues;
        }

        /**
         * Returns null when the key is absent from the value; when present, a placeholder gives
         * dynamicValue and anything else the raw value. For example, "{LOCALE}" with key LOCALE
         * gives dynamicValue, and "en" with key LOCALE gives null.
         */
        private String getValue(String key, String dynamicValue) {
            return this.value.toLowerCase().contains(key.toLowerCase()) ? (isDynamicValue() ? dynamicValue : this.value) : null;
        }

        /**
         * Fetched from the BasePresenter singleton's last targeting data and cached; a null result
         * is not kept, so the next call asks again.
         */
        public AdTargetingData getAdTargetingData() {
            if(adTargetingData == null) {
                adTargetingData = BasePresenter.getInstance().getLastAdTargetingData();
            }
            return adTargetingData;
        }

        /**
         * Data set here is used instead of the presenter lookup until it is set back to null.
         */
        public void setAdTargetingData(AdTargetingData adTargetingData) {
            this.adTargetingData = adTargetingData;
        }

        /**
         * Every getter runs at this moment, so the player gets values from whatever targeting data
         * is current when this is called.
         */
        public uk.brinerix.multiplayerview.data.models.AdTargetingParameter createPlayerAdTargetingParameter() {
            return uk.brinerix.multiplayerview.data.models.AdTargetingParameter.Companion.createAdTargetingParameter(
                    getName(),
                    getValue(),
                    getSessionId(),
                    getDeviceId(),
                    getDeviceIdType(),
                    isLimitedAdTargeting(),
                    getPlatform(),
                    getOs(),
                    getManufacturer(),
                    getModel(),
                    getAppId(),
                    getLocale());
        }
    }

    /**
     * A VAST entry: url and timeOffset, kept as the strings received.
     */
    @Parcel
    public static class Vast {

        @SerializedName("url")
        protected String url;

        @SerializedName("timeOffset")
        protected String timeoffset;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTimeoffset() {
            return timeoffset;
        }

        public void setTimeoffset(String timeoffset) {
            this.timeoffset = timeoffset;
        }
    }

    /**
     * Ad configuration: type, vmap, the VAST list, dynamic parameters searched by
     * getAdConfigValue, and targeting parameters converted for the player.
     */
    @Parcel
    public static class Ads {

        @SerializedName("type")
        protected String type;

        @SerializedName("vmap")
        protected String vmap;

        @SerializedName("vast")
        protected List<Vast> vast;

        @SerializedName("parameters")
        protected List<AdDynamicPropertiesItem> parameters;

        @SerializedName("ad_targeting_parameters")
        protected List<AdTargetingParameter> adTargetingParameters;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVmap() {
            return vmap;
        }

        public void setVmap(String vmap) {
            this.vmap = vmap;
        }

        public List<Vast> getVast() {
            return vast;
        }

        public void setVast(List<Vast> vast) {
            this.vast = vast;
        }

        public List<AdDynamicPropertiesItem> getParameters() {
            return parameters;
        }

        public void setParameters(List<AdDynamicPropertiesItem> parameters) {
            this.parameters = parameters;
        }

        public List<AdTargetingParameter> getAdTargetingParameters() {
            return adTargetingParameters;
        }

        public void setAdTargetingParameters(List<AdTargetingParameter> adTargetingParameters) {
            this.adTargetingParameters = adTargetingParameters;
        }

        /**
         * Each parameter is converted first, then keyed by name in a HashMap. A later parameter
         * with the same name replaces an earlier one, so [a, b, a'] yields a' and b, and the
         * result follows the map's order, not the input's.
         */
        public List<uk.brinerix.multiplayerview.data.models.AdTargetingParameter> getPlayerAdTargetingParameters() {
            List<uk.brinerix.multiplayerview.data.models.AdTargetingParameter> parameters = ListUtils.map(getAdTargetingParameters(), AdTargetingParameter::createPlayerAdTargetingParameter);

            Map<String, uk.brinerix.multiplayerview.data.models.AdTargetingParameter> parametersNames = new HashMap<>();
            for (uk.brinerix.multiplayerview.data.models.AdTargetingParameter parameter:
                    parameters) {
                parametersNames.put(parameter.getName(), parameter);
            }

            return new ArrayList<uk.brinerix.multiplayerview.data.models.AdTargetingParameter>(parametersNames.values());
        }

        /**
         * Despite its name the argument is a getter: the first parameter for which it returns
         * non-null is chosen, which for the key getters means the first whose value contains that
         * key.
         */
        public <T> AdTargetingParameter getAdTargetingParameter(ListUtils.Transformer<AdTargetingParameter, T> predicate) {
            return ListUtils.findFirstOrNull(adTargetingParameters, adTargetingParameter -> predicate.apply(adTargetingParameter) != null);
        }

        public AdTargetingParameter getPlatformAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getPlatform);
        }

        public AdTargetingParameter getOSAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getOs);
        }

        public AdTargetingParameter getManufacturerAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getManufacturer);
        }

        public AdTargetingParameter getModelAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getModel);
        }

        public AdTargetingParameter getAppIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getAppId);
        }

        public AdTargetingParameter getLocaleAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getLocale);
        }

        public AdTargetingParameter getDeviceIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getDeviceId);
        }

        public AdTargetingParameter getDeviceIdTypeAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getDeviceIdType);
        }

        /**
         * isLimitedAdTargeting also needs targeting data with a non-null flag, so this can return
         * null even when a parameter holds IS_LAT.
         */
        public AdTargetingParameter isLimitedAdTargetingAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::isLimitedAdTargeting);
        }

        public AdTargetingParameter getSessionIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getSessionId);
        }

        /**
         * Plain name/value pair without SerializedName, so its JSON keys are the field names.
         */
        @Parcel
        public static class AdDynamicPropertiesItem {

            protected String value;

            protected String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public static String getValueFromList(List<AdDynamicPropertiesItem> parameters, final String key) {
                AdDynamicPropertiesItem parameterItem = ListUtils.findFirstOrNull(parameters, new ListUtils.Predicate<AdDynamicPropertiesItem>() {
                    @Override
                    public boolean apply(AdDynamicPropertiesItem item) {
                        // Names compare ignoring case, so "AD_CONFIG_ID" matches the ad_config_id
                        // key; the first match in list order wins.
                        return item.name.equalsIgnoreCase(key);
                    }
                });

                // A missing item and an item with a null value both give null.
                return parameterItem != null ? parameterItem.value : null;
            }

            /**
             * Returns the value associated with the key or if it's null returns the default
             */
            public static String getValueFromListOrDefault(List<AdDynamicPropertiesItem> parameters, final String key, String defaultValue) {
                // An empty string is returned as it is, since only null brings in the default.
                String value = getValueFromList(parameters, key);
                return value != null ? value : defaultValue;
            }
        }
    }

    /**
     * DRM description: type, url and the nested Data, of which only drmserverurl and contentKey
     * reach createVideoInfoDrm.
     */
    @Parcel
    public static class Drm {

        @SerializedName("url")
        protected String url;

        @SerializedName("type")
        protected String type;

        @SerializedName("data")
        protected Data data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Null when there is no data. The same applies to getContentKey.
         */
        public String getDrmserverurl() {
            return getData() != null ? getData().getDrmserverurl() : null;
        }

        public String getContentKey() {
            return getData() != null ? getData().getContentKey() : null;
        }

        public VideoInfoDrm createVideoInfoDrm() {
            // Only four values go to the player: type, url, server URL and content key; the other
            // Data fields are not passed.
            return VideoInfoDrm.Companion.createVideoInfoDrm(getType(),
                    getUrl(),
                    getDrmserverurl(),
                    getContentKey());
        }
    }

    /**
     * DRM data block under the JSON keys below; all strings except heartbeatPeriod.
     */
    @Parcel
    public static class Data {

        @SerializedName("license_url")
        protected String licenseUrl;

        @SerializedName("content_key")
        protected String contentKey;

        @SerializedName("certificate")
        protected String certificate;

        @SerializedName("custom_data")
        protected String customData;

        @SerializedName("userData")
        protected String userdata;

        @SerializedName("drmServerURL")
        protected String drmserverurl;

        @SerializedName("vcas")
        protected String vcas;

        @SerializedName("streamID")
        protected String streamid;

        @SerializedName("portalID")
        protected String portalid;

        @SerializedName("heartbeatURL")
        protected String heartbeaturl;

        /**
         * A primitive int, so an absent heartbeatPeriod leaves 0.
         */
        @SerializedName("heartbeatPeriod")
        protected int heartbeatperiod;

        @SerializedName("cpName")
        protected String cpname;
        @SerializedName("drmAckServerURL")
        protected String drmackserverurl;

        @SerializedName("asset")
        protected String asset;

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

        public String getCustomData() {
            return customData;
        }

        public void setCustomData(String customData) {
            this.customData = customData;
        }

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
        }

        public String getVcas() {
            return vcas;
        }

        public void setVcas(String vcas) {
            this.vcas = vcas;
        }

        public String getDrmserverurl() {
            return drmserverurl;
        }

        public void setDrmserverurl(String drmserverurl) {
            this.drmserverurl = drmserverurl;
        }

        public int getHeartbeatperiod() {
            return heartbeatperiod;
        }

        public void setHeartbeatperiod(int heartbeatperiod) {
            this.heartbeatperiod = heartbeatperiod;
        }

        public String getHeartbeaturl() {
            return heartbeaturl;
        }

        public void setHeartbeaturl(String heartbeaturl) {
            this.heartbeaturl = heartbeaturl;
        }

        public String getDrmackserverurl() {
            return drmackserverurl;
        }

        public void setDrmackserverurl(String drmackserverurl) {
            this.drmackserverurl = drmackserverurl;
        }

        public String getStreamid() {
            return streamid;
        }

        public void setStreamid(String streamid) {
            this.streamid = streamid;
        }

        public String getPortalid() {
            return portalid;
        }

        public void setPortalid(String portalid) {
            this.portalid = portalid;
        }

        public String getUserdata() {
            return userdata;
        }

        public void setUserdata(String userdata) {
            this.userdata = userdata;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public String getContentKey() {
            return contentKey;
        }

        public void setContentKey(String contentKey) {
            this.contentKey = contentKey;
        }
    }

}

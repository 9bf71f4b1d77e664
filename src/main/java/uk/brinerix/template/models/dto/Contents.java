/*
 * Represents a catalogue item whose type string marks it as a movie, series, season, episode,
 * channel, event or download. It is filled from JSON through the @SerializedName keys and passed
 * between components through Parceler via Contents$$Parcelable. Kind checks compare type
 * case-insensitively against plural names. Several helpers scan the stream, store-product, cast
 * and age-rating lists and return empty lists, null or fallback values when data is missing.
 * Metadata lines are built by filling {{NAME}} placeholders in a " | "-separated template from a
 * map of known values and dropping segments that have no value. Settings, language, reminder and
 * entitlement checks go through the BasePresenter singleton, which must be available before they
 * are called.
 */
package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.common.base.CaseFormat;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

import se.melravel.tvepg.model.Content;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.extensions.ContentsKt;
import uk.brinerix.template.extensions.PlayerExtenstionsKt;
import uk.brinerix.template.models.custom.LiveEventReminder;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;

/**
 * Contents$$Parcelable copies the fields below one by one; the transient fields are not among them
 * and do not survive parcelling.
 */
@Parcel
public class Contents extends PlaylistItemData {

    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("original_name")
    protected String originalName;
    @SerializedName("subtitle")
    protected String subtitle;
    @SerializedName("short_description")
    protected String shortDescription;
    @SerializedName("long_description")
    protected String longDescription;
    @SerializedName("production_year")
    protected int productionYear;
    @SerializedName("rating")
    protected int rating;
    @SerializedName("length")
    protected int length;
    @SerializedName("production_country")
    protected String productionCountry;
    /**
     * Gson fills type from either the "type" or the "asset_type" key; the kind checks below
     * compare this value with plural names such as "movies".
     */
    @SerializedName(alternate = "asset_type", value = "type")
    protected String type;
    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("video_provider")
    protected VideoProvider videoProvider;

    /**
     * Marked transient, so Gson skips it and Contents$$Parcelable does not write it; it exists
     * only on this in-memory object.
     */
    protected transient long downloadExpiration;
    @SerializedName("seo")
    protected Seo seo;
    @SerializedName("image")
    protected Image image;
    @SerializedName("images")
    protected Images images;
    @SerializedName("seasons")
    protected List<Season> seasons;
    @SerializedName("cast")

    protected Cast cast;
    @SerializedName("position")
    protected int position;
    @SerializedName("playlist_id")
    protected String playlistId;

    @SerializedName("genres")
    protected List<Genres> genres;
    @SerializedName("scheduling")
    protected List<Scheduling> scheduling;
    @SerializedName("countryCode")
    protected String countryCode;
    @SerializedName("season_number")
    protected int seasonNumber;
    @SerializedName("series_id")
    protected String seriesId;
    @SerializedName("season_id")
    protected String seasonId;
    @SerializedName("social_url")
    protected String socialUrl;
    @SerializedName("episode_number")
    protected int episodeNumber;

    @SerializedName("series_original_name")
    protected String seriesOriginalName;
    @SerializedName("season_original_name")
    protected String seasonOriginalName;
    @SerializedName("streams")
    protected List<VideoInfo> streams;

    @SerializedName("store_product_ids")
    protected List<StoreProductIds> storeProductIds;

    @SerializedName("channel_number")
    protected String channelNumber;

    /**
     * The parent series as a nested Contents; Contents$$Parcelable writes it recursively and
     * writes shared instances only once.
     */
    @SerializedName("series")
    protected Contents series;

    /**
     * Like downloadExpiration, kept only in memory and reset to false after parcelling.
     */
    protected transient boolean favourite;

    /**
     * Start time in seconds; getEventStartCalendar multiplies it by 1000 to get milliseconds.
     */
    @SerializedName("event_start")
    protected long eventStart;

    @SerializedName("account_asset_info")
    protected AccountAssetInfoResponse accountAssetInfoResponse;

    @SerializedName("account_episodes_info")
    protected AccountEpisodesInfoResponse accountEpisodesInfoResponse;

    @SerializedName("live_event_status_response")
    protected LiveEventStatusResponse liveEventStatusResponse;

    @SerializedName("number_users_rated")
    protected int numberUsersRated;

    /**
     * Has no JSON key. Because it is private, Contents$$Parcelable reaches it by reflection
     * through its name. getAgeRatingForCountry uses it for a series that has no ratings of its
     * own.
     */
    private List<AgeRating> selectedEpisodeAgeRating;

    public List<AgeRating> getSelectedEpisodeAgeRating() {
        return selectedEpisodeAgeRating;
    }

    public void setSelectedEpisodeAgeRating(List<AgeRating> selectedEpisodeAgeRating) {
        this.selectedEpisodeAgeRating = selectedEpisodeAgeRating;
    }

    /**
     * Builds a partial Contents from an EPG Content: only id, name, short description, channel
     * number, type, rating, slug, image and age ratings are copied, and every other field keeps
     * its default.
     */
    public static Contents createContents(Content content) {
        Contents contents = new Contents();
        contents.id = content.getId().intValue();
        contents.name = content.getName();
        contents.shortDescription = content.getShortDescription();
        contents.channelNumber = content.getChannelNumber();
        contents.type = content.getType();
        contents.rating = content.getRating();
        // The asset type replaces the value assigned from getType two lines above, so it is the
        // value kept.
        contents.type = content.getAssetType();
        contents.slug = content.getSlug();
        contents.image = new Image(content.getImage().getUrl());
        // Each EPG age rating becomes an AgeRating that carries its id, name, country code and
        // level, with an empty Image and false.
        contents.ageRating = ListUtils.map(content.getAgeRating(), ageRating -> AgeRating.Companion.createAgeRating(ageRating.getId().intValue(),
                ageRating.getName(), ageRating.getCountryCode(), ageRating.getLevel(), new Image(), false));
        contents.numberUsersRated = contents.getNumberUsersRated();
        return contents;
    }

    @Override
    public String toString() {
        // series is printed through its own toString, so a parent series appears in full inside
        // this output.
        return "Contents{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", originalName='" + originalName + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", productionYear=" + productionYear +
                ", rating=" + rating +
                ", length=" + length +
                ", productionCountry='" + productionCountry + '\'' +
                ", type='" + type + '\'' +
                ", ageRating=" + ageRating +
                ", slug='" + slug + '\'' +
                ", videoProvider=" + videoProvider +
                ", downloadExpiration=" + downloadExpiration +
                ", seo=" + seo +
                ", image=" + image +
                ", images=" + images +
                ", seasons=" + seasons +
                ", cast=" + cast +
                ", position=" + position +
                ", playlistId='" + playlistId + '\'' +
                ", genres=" + genres +
                ", scheduling=" + scheduling +
                ", countryCode='" + countryCode + '\'' +
                ", seasonNumber=" + seasonNumber +
                ", seriesId='" + seriesId + '\'' +
                ", seasonId='" + seasonId + '\'' +
                ", socialUrl='" + socialUrl + '\'' +
                ", episodeNumber=" + episodeNumber +
                ", seriesOriginalName='" + seriesOriginalName + '\'' +
                ", seasonOriginalName='" + seasonOriginalName + '\'' +
                ", streams=" + streams +
                ", storeProductIds=" + storeProductIds +
                ", channelNumber='" + channelNumber + '\'' +
                ", series=" + series +
                ", favourite=" + favourite +
                ", eventStart=" + eventStart +
                ", accountAssetInfoResponse=" + accountAssetInfoResponse +
                ", accountEpisodeInfo=" + accountEpisodesInfoResponse +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setProductionCountry(String productionCountry) {
        this.productionCountry = productionCountry;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAgeRating(List<AgeRating> ageRating) {
        this.ageRating = ageRating;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setCast(Cast cast) {
        this.cast = cast;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setGenres(List<Genres> genres) {
        this.genres = genres;
    }

    public void setScheduling(List<Scheduling> scheduling) {
        this.scheduling = scheduling;
    }

    /**
     * Replaces the items of the existing list in place rather than swapping the reference; the
     * current list must be non-null and modifiable, or clear throws.
     */
    public void updateScheduling(List<Scheduling> scheduling) {
        this.scheduling.clear();
        this.scheduling.addAll(scheduling);
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSocialUrl(String socialUrl) {
        this.socialUrl = socialUrl;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setSeriesOriginalName(String seriesOriginalName) {
        this.seriesOriginalName = seriesOriginalName;
    }

    public void setSeasonOriginalName(String seasonOriginalName) {
        this.seasonOriginalName = seasonOriginalName;
    }

    public void setStreams(List<VideoInfo> streams) {
        this.streams = streams;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getSeriesOriginalName() {
        return seriesOriginalName;
    }

    public String getSeasonOriginalName() {
        return seasonOriginalName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getType() {
        return type;
    }

    /**
     * Never returns null: a missing list gives a new empty list, and items added to that list are
     * not stored on this object.
     */
    public List<AgeRating> getAgeRating() {
        return ageRating == null ? new ArrayList<>() : ageRating;
    }

    public String getSlug() {
        return slug;
    }

    public Seo getSeo() {
        return seo;
    }

    /**
     * A length of zero or less counts as unknown; the metadata builders apply the same
     * greater-than-zero test before showing a runtime.
     */
    public boolean isLengthValid() {
        return length > 0;
    }

    public int getLength() {
        return length;
    }

    public VideoProvider getVideoProvider() {
        return videoProvider;
    }

    public void setVideoProvider(VideoProvider videoProvider) {
        this.videoProvider = videoProvider;
    }

    /**
     * Goes through getImage, so it receives the banner or poster fallback when no explicit image
     * URL is set.
     */
    public String getCastImageUrl() {
        return getImage().getImageUrl();
    }

    /**
     * Returns null when either images or its poster is missing.
     */
    public String getPosterImageUrl() {
        return (images != null && images.getPoster() != null) ? images.getPoster().getUrl() : null;
    }

    public String getWideBannerImageUrl() {
        return (images != null && images.getWideBanner() != null) ? images.getWideBanner().getUrl() : null;
    }

    /**
     * Prefers the explicit image when it carries a URL. Otherwise each call builds a new Image
     * from the banner URL on tablets or the poster URL elsewhere, or from an empty string when
     * images is null. The built Image is not stored back.
     */
    public Image getImage() {
        if (image != null && image.getImageUrl() != null)
            return image;
        else
            return new Image(images != null ? App.isTablet ? images.getBanner().getUrl() : images.getPoster().getUrl() : "");
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Images getImages() {
        return images;
    }

    public int getPosition() {
        return position;
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public String getProductionCountry() {
        return productionCountry;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public Cast getCast() {
        return cast;
    }

    public List<Scheduling> getScheduling() {
        // Uses the current device time as the day passed to getSchedulingByDay.
        return getSchedulingByDay(Calendar.getInstance());
    }

    public List<Scheduling> getSchedulingByDay(Calendar calendar) {
        // Hands over the raw schedule list; any filtering by day happens in PlayerExtenstionsKt.
        return PlayerExtenstionsKt.getSchedulingByDay(this.scheduling, calendar);
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public long getDownloadExpiration() {
        return downloadExpiration;
    }

    public void setDownloadExpiration(long downloadExpiration) {
        this.downloadExpiration = downloadExpiration;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public List<VideoInfo> getStreams() {
        return streams;
    }

    /**
     * * Check if list of stream contains certain type
     *
     * @param streamType - the value was checked
     * @return true / false
     */
    public boolean doesStreamsContainsType(String streamType) {
        // Only the stream side is lowercased before the substring test, so streamType must be
        // lowercase: for example "Trailer_HD" matches "trailer" but never "Trailer". A null
        // streams list gives false.
        if (streams != null) {
            for (VideoInfo videoInfo : streams) {
                if (videoInfo.getType() != null && videoInfo.getType().toLowerCase().contains(streamType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same rule to product types: for example "SVOD_plus" matches "svod".
     */
    public boolean doesStoreProductIdContainsProductType(String streamType) {
        if (storeProductIds != null) {
            for (StoreProductIds productIds : storeProductIds) {
                if (productIds.getProductType() != null && productIds.getProductType().toLowerCase().contains(streamType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean areStoreProductsAvailable() {
        return storeProductIds != null && storeProductIds.size() > 0;
    }

    public boolean hasSvod() {
        // Substring match, so any product type that contains "svod" after lowercasing counts.
        return doesStoreProductIdContainsProductType("svod");
    }

    /**
     * * Get Video info depending on the type
     *
     * @param type of stream needed (for examples "trailer")
     * @return VideoInfo if it exists/ default video info
     */
    public VideoInfo getStreamFromType(String type) {
        // Needs an exact type match ignoring case, unlike the substring checks above. With no
        // match it falls back to getDefaultStream, so the result may be a stream of another type,
        // or null.
        for (VideoInfo videoInfo : streams) {
            if (videoInfo.type != null && videoInfo.type.equalsIgnoreCase(type)) {
                return videoInfo;
            }
        }

        return getDefaultStream();
    }

    public Boolean checkStreamExisting(String type) {
        for (VideoInfo videoInfo : streams) {
            if (videoInfo.type != null && videoInfo.type.equalsIgnoreCase(type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if video has trailer associated with it
     *
     * @return boolean
     */
    public boolean hasTrailer() {
        // Exact, case-sensitive comparison with "trailer", unlike doesStreamsContainsType.
        for (VideoInfo videoInfo : streams) {
            if (videoInfo.type != null && videoInfo.type.equals("trailer")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get default video info from streams container, if exists
     *
     * @return VideoInfo / Null
     */
    public VideoInfo getDefaultStream() {

        // Picks in order: the first stream whose type is an empty string (streams with a null type
        // are skipped), else the first stream, else null when streams is null or empty.
        VideoInfo defaultVideoInfo;

        if (streams != null) {
            for (VideoInfo info : streams) {
                if (info.type != null && info.type.equals("")) {
                    defaultVideoInfo = info;
                    return defaultVideoInfo;
                }
            }

            if (streams.size() > 0) {
                defaultVideoInfo = streams.get(0);
                return defaultVideoInfo;
            }
        }

        return null;
    }

    /**
     * Flattens one cast role into a list of names. A missing cast or role list gives an empty
     * list, never null. The five methods below follow the same pattern for their own roles.
     */
    public ArrayList<String> getActors() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> actors = new ArrayList<>();
        if (getCast().getActors() != null) {
            for (Person actor : getCast().getActors()) {
                actors.add(actor.getName());
            }
        }
        return actors;
    }

    public ArrayList<String> getDirectors() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> directors = new ArrayList<>();
        if (getCast().getDirectors() != null) {
            for (Person director : getCast().getDirectors()) {
                directors.add(director.getName());
            }
        }
        return directors;
    }

    public ArrayList<String> getSingers() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> singers = new ArrayList<>();
        if (getCast().getSingers() != null) {
            for (Person singer : getCast().getSingers()) {
                singers.add(singer.getName());
            }
        }
        return singers;
    }

    public ArrayList<String> getMusicComposers() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> musicComposers = new ArrayList<>();
        if (getCast().getMusicComposers() != null) {
            for (Person composer : getCast().getMusicComposers()) {
                musicComposers.add(composer.getName());
            }
        }
        return musicComposers;
    }

    public ArrayList<String> getSongWriters() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> songWriters = new ArrayList<>();
        if (getCast().getSongWriters() != null) {
            for (Person songWriter : getCast().getSongWriters()) {
                songWriters.add(songWriter.getName());
            }
        }
        return songWriters;
    }

    public ArrayList<String> getWriters() {
        if (getCast() == null)
            return new ArrayList<>();
        ArrayList<String> writers = new ArrayList<>();
        if (getCast().getWriters() != null) {
            for (Person writer : getCast().getWriters()) {
                writers.add(writer.getName());
            }
        }
        return writers;
    }

    public String getImageByCode(String imageCode) {
        String imageUrl = null;

        if (imageCode != null) {
            // Converts the code to a property name, for example WIDE_BANNER becomes wideBanner;
            // that property is then looked up on images, followed by its url value, through
            // ObjectUtils.
            String objectName = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, imageCode);
            Object image = ObjectUtils.getObject(this.getImages(), objectName);
            if (image != null)
                imageUrl = ObjectUtils.getString(image, "url");
        }

        // A null code, a missing image or a blank URL all lead here, so the method never returns
        // null or an empty string.
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = "not empty";
        }

        return imageUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAgeRatingForCountry() {
        List<AgeRating> array = getAgeRating();
        // For a series with no ratings of its own, the episode-selected ratings are used instead;
        // the item's countryCode is tried first and the presenter's default language is the second
        // choice.
        if (getType().equalsIgnoreCase("series") && (getAgeRating() == null || getAgeRating().isEmpty())) {
            array = getSelectedEpisodeAgeRating();
        }
        return exportAgeRatingString(array, getCountryCode(), BasePresenter.getInstance().getDefaultLanguage());
    }

    /**
     * Example: with ratings GB "12", US "PG", SE "11", countryCode "SE" and default "US", the
     * fallback becomes "12", then "PG", and the SE match returns "11". With countryCode "DK"
     * nothing matches, so "PG" is returned. A null list gives "".
     */
    public static String exportAgeRatingString(List<AgeRating> array, String countryCode, String defaultCountryCode) {
        String rating = "";
        // fallback: the first rating, or the last one matching the default country code
        String nonTrivialRating = "";
        if (array != null) {
            for (AgeRating item : array) {
                // The first item always sets the fallback; later items replace it only when they
                // match the default code, so the last such match seen wins.
                if (nonTrivialRating.length() == 0 || item.getCountryCode().equalsIgnoreCase(defaultCountryCode)) {
                    nonTrivialRating = item.getName();
                }
                // Stops at the first countryCode match, so items after it are not examined, not
                // even for the fallback.
                if (item.getCountryCode().equalsIgnoreCase(countryCode)) {
                    rating = item.getName();
                    break;
                }
            }
        }
        if (rating.length() > 0) {
            return rating;
        }
        return nonTrivialRating;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public List<StoreProductIds> getStoreProductIds() {
        return storeProductIds;
    }

    public void setStoreProductIds(List<StoreProductIds> storeProductIds) {
        this.storeProductIds = storeProductIds;
    }

    public boolean isFreeToPlay() {
        if (storeProductIds != null) {
            for (StoreProductIds storeProductId : storeProductIds) {
                String productType = storeProductId.getProductType();
                // Exact product types "free" or "avod", ignoring case; substrings such as
                // "free_trial" do not count.
                if (productType != null && (productType.equalsIgnoreCase("free") || productType.equalsIgnoreCase("avod"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public Contents getSeries() {
        return series;
    }

    public void setSeries(Contents series) {
        this.series = series;
    }

    public long getEventStart() {
        return eventStart;
    }

    public long getEventEnd() {
        // Adds length to eventStart as though both are in the same unit; getEventEndCalendar then
        // treats the sum as seconds. For example, a start of 1000 and a length of 60 give an end
        // of 1060, or 1,060,000 ms.
        return eventStart + length;
    }

    public Calendar getEventStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Converts seconds to milliseconds: an eventStart of 1000 becomes 1,000,000 ms.
        calendar.setTimeInMillis(eventStart * 1000);
        return calendar;
    }

    public Calendar getEventEndCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getEventEnd() * 1000);
        return calendar;
    }

    public void setEventStart(long eventStart) {
        this.eventStart = eventStart;
    }

    public boolean hasEventStarted() {
        Calendar calendar = getEventStartCalendar();
        // Also true when the start equals the current millisecond exactly.
        return calendar.getTimeInMillis() <= System.currentTimeMillis();
    }

    public boolean isPendingMoreThan1HourToStartEvent() {
        Calendar calendar = getEventStartCalendar();
        // True only when more than 3,600,000 ms remain; exactly one hour left gives false.
        return calendar.getTimeInMillis() - TimeUnit.HOURS.toMillis(1) > System.currentTimeMillis();
    }

    public boolean isPendingMoreThan10MinutesToStartEvent() {
        Calendar calendar = getEventStartCalendar();
        // Same test with a 600,000 ms margin.
        return calendar.getTimeInMillis() - TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis();
    }

    public int getNumberUsersRated() {
        return numberUsersRated;
    }

    /**
     * Example: products svod A, SVOD B, tvod C and free D with showFree false give the groups
     * "svod" with A, "SVOD" with B and "tvod" with C, and D is skipped. Entries that are null or
     * have a null product type are ignored.
     */
    public List<StoreProductIdsByProductType> getStoreProductIdsByProductTypeList(boolean showFree) {
        Map<String, List<StoreProductIds>> categorizedStoreProducts = new HashMap<>();
        List<StoreProductIdsByProductType> returnedList = new ArrayList<>();
        StoreProductIdsByProductType storeProductIdsByProductType;
        if (storeProductIds != null) {
            for (StoreProductIds storeProductId : storeProductIds) {
                if (storeProductId != null && storeProductId.getProductType() != null) {
                    if (!showFree) {
                        // The free and ad-supported filter ignores case, but the grouping below
                        // does not.
                        if (storeProductId.getProductType().equalsIgnoreCase("avod") || storeProductId.getProductType().equalsIgnoreCase("free"))
                            continue;
                    }
                    // Group keys are the exact product-type strings, so types that differ only in
                    // case form separate groups.
                    if (!categorizedStoreProducts.containsKey(storeProductId.getProductType())) {
                        categorizedStoreProducts.put(storeProductId.getProductType(), new ArrayList<>());
                    }
                    categorizedStoreProducts.get(storeProductId.getProductType()).add(storeProductId);
                }
            }
        }
        // The groups come from a HashMap, so the order of the returned list is not defined.
        for (Map.Entry<String, List<StoreProductIds>> entry : categorizedStoreProducts.entrySet()) {
            storeProductIdsByProductType = new StoreProductIdsByProductType(entry.getKey(), entry.getValue());
            returnedList.add(storeProductIdsByProductType);
        }

        return returnedList;
    }

    public boolean isMovie() {
        // These checks compare with plural names and ignore case; a null type gives false.
        return type != null && type.equalsIgnoreCase("movies");
    }

    public boolean isSeries() {
        return type != null && type.equalsIgnoreCase("series");
    }

    public boolean isSeason() {
        return type != null && type.equalsIgnoreCase("seasons");
    }

    public boolean isChannel() {
        return type != null && type.equalsIgnoreCase("channels");
    }

    public boolean isEpisode() {
        return type != null && type.equalsIgnoreCase("episodes");
    }

    public boolean isDownload() {
        return type != null && type.equalsIgnoreCase("downloads");
    }

    public boolean isEvent() {
        return type != null && type.equalsIgnoreCase("events");
    }

    public boolean isSeriesRelatedAssetType() {
        return isSeries() || isSeason() || isEpisode();
    }

    @Override
    public PlayVideoParams createPlayVideoParams(long seekTo) {
        // Returns null when there is no default stream; otherwise that stream builds the
        // parameters, with this item passed in as the playlist entry.
        return getDefaultStream() != null ? getDefaultStream().createPlayVideoParams(seekTo, this) : null;
    }

    @Override
    public String getPlaylistItemId() {
        // The numeric id as a decimal string, for example 42 becomes "42".
        return String.valueOf(id);
    }

    public boolean isFavouritesActive() {
        // Any null along the way, whether settings, profile features or type, raises a
        // NullPointerException that is caught here and turns the result into false.
        try {
            EnabledFavorites enabledFavorites = BasePresenter.getInstance()
                    .getAppSettings().getEnabledFavorites();
            ProfileFeatures userActions = BasePresenter.getInstance()
                    .getUserConfigurationsProfileFeatures();

            boolean isSeries = type.equalsIgnoreCase("series");
            boolean isMovie = type.equalsIgnoreCase("movies");
            boolean isSeason = type.equalsIgnoreCase("seasons");
            boolean isEpisode = type.equalsIgnoreCase("episodes");
            boolean isChannel = type.equalsIgnoreCase("channels");

            // Requires the profile-level favourites flag together with the per-kind flag for this
            // type; types such as "events" or "downloads" always give false.
            return userActions.isFavoritesActive() && (enabledFavorites.isSeriesFavoritesActive() && isSeries ||
                    enabledFavorites.isMoviesFavoritesActive() && isMovie ||
                    enabledFavorites.isSeasonsFavoritesActive() && isSeason ||
                    enabledFavorites.isEpisodesFavoritesActive() && isEpisode ||
                    enabledFavorites.isChannelFavoritesActive() && isChannel);
        } catch (NullPointerException e) {
            //Ignored
            return false;
        }
    }

    public String getEpisodeTitleForDetails() {
        return ContentsKt.getEpisodeTitleFormatted(this);
    }

    /**
     * For example, episode 3 with separator ". " and name "Pilot" gives "3. Pilot"; an episode
     * number of 0 or less gives just the name.
     */
    public String getEpisodeNumberAndName(String separator) {
        if (this.episodeNumber > 0) {
            return this.episodeNumber + separator + this.name;
        }
        return this.name;
    }

    public String getGenrelessMultipleInfo(boolean allowLowDifference) {
        return getGenrelessMultipleInfo(allowLowDifference, true, true, true);
    }

    /**
     * Builds the metadata line from the localized template. Each segment is kept only if it
     * contains a placeholder name whose value is known, and kept segments are joined with " | ".
     */
    public String getGenrelessMultipleInfo(boolean allowLowDifference, boolean showYear, boolean showRuntime, boolean showRating) {
        BasePresenter basePresenter = BasePresenter.getInstance();
        Context app = App.getInstance();
        StringBuilder concatenatedString = new StringBuilder();

        // get template from resources
        String infoString = basePresenter.loadString(app.getString(R.string.metadata_format));
        // Segments are split on " | " including the spaces, so the template has to use that exact
        // separator.
        String[] infoWords = infoString.split(" \\| ");

        // set available data
        HashMap<String, String> mapVariables = new HashMap<>();
        // Only positive values are added; a missing key makes the matching segment disappear from
        // the output.
        if (showYear && getProductionYear() > 0) {
            mapVariables.put("PRODUCTION_YEAR", String.valueOf(getProductionYear()));
        }
        if (showRuntime && getLength() > 0) {
            mapVariables.put("RUNTIME", TimeUtils.getFormattedAssetDuration(getLength()));
        }
        if (showRating && basePresenter.isParentalRatingPresented() && getAgeRatingForCountry().length() > 0) {
            mapVariables.put("PARENTAL_RATING_ABREV", getAgeRatingForCountry());
        }

        for (String word : infoWords) {
            //show only first level as a rating
            String line = word;
            // Cuts the segment at the first "}}", for example "{{PARENTAL_RATING_ABREV}} Rated"
            // becomes "{{PARENTAL_RATING_ABREV}}", so only the rating value is shown.
            if (allowLowDifference && word.contains("PARENTAL_RATING_ABREV")) {
                String[] lineValue = line.split("\\}\\}");
                lineValue[0] = lineValue[0] + "}}";
                line = lineValue[0];
            }

            if (showRuntime && line.contains("RUNTIME")) {
                //remove 'min' label
                line = line.replace("min", "").trim();
            }

            // Takes the first known key that the segment contains, in HashMap key order; if a
            // segment holds two placeholders, both are filled with that one value.
            String findVariable = ListUtils.findFirstOrNull(new ArrayList<>(mapVariables.keySet()), line::contains);
            if (findVariable != null) {
                String findValue = mapVariables.get(findVariable);
                if (concatenatedString.length() > 0) {
                    concatenatedString.append(" | ");
                }
                // The non-greedy pattern replaces every {{...}} with the value. For example, year
                // 2010 with length 0 and no rating gives just "2010".
                concatenatedString.append(line.replaceAll("\\{\\{.*?\\}\\}", findValue));
            }
        }
        return concatenatedString.toString();
    }

    /**
     * Works like getGenrelessMultipleInfo, except that "min" is removed from the whole template
     * before splitting and regardless of showRuntime.
     */
    public String getFormattedTimeGenrelessMultipleInfo(boolean allowLowDifference, boolean showYear, boolean showRuntime, boolean showRating) {
        BasePresenter basePresenter = BasePresenter.getInstance();
        Context app = App.getInstance();
        StringBuilder concatenatedString = new StringBuilder();

        // get template from resources
        String infoString = basePresenter.loadString(app.getString(R.string.metadata_format));
        // The removal affects every segment of the template, not only the runtime one.
        infoString = infoString.replace("min", ""); //Remove the 'min' label so the runtime shows as plain time
        String[] infoWords = infoString.split(" \\| ");

        // set available data
        HashMap<String, String> mapVariables = new HashMap<>();
        if (showYear && getProductionYear() > 0) {
            mapVariables.put("PRODUCTION_YEAR", String.valueOf(getProductionYear()));
        }
        if (showRuntime && getLength() > 0) {
            mapVariables.put("RUNTIME", TimeUtils.getFormattedAssetDuration(getLength()));
        }
        if (showRating && basePresenter.isParentalRatingPresented() && getAgeRatingForCountry().length() > 0) {
            mapVariables.put("PARENTAL_RATING_ABREV", getAgeRatingForCountry());
        }

        for (String word : infoWords) {
            //show only first level as a rating
            String line = word;
            if (allowLowDifference && word.contains("PARENTAL_RATING_ABREV")) {
                String[] lineValue = line.split("\\}\\}");
                lineValue[0] = lineValue[0] + "}}";
                line = lineValue[0];
            }

            String findVariable = ListUtils.findFirstOrNull(new ArrayList<>(mapVariables.keySet()), line::contains);
            if (findVariable != null) {
                String findValue = mapVariables.get(findVariable);
                if (concatenatedString.length() > 0) {
                    concatenatedString.append(" | ");
                }
                concatenatedString.append(line.replaceAll("\\{\\{.*?\\}\\}", findValue));
            }
        }
        return concatenatedString.toString();
    }


    public String getFormattedMultipleInfoFields(boolean showOneGenre) {
        BasePresenter basePresenter = BasePresenter.getInstance();
        App.getInstance();
        StringBuilder concatenatedString = new StringBuilder();
        // A fixed template that does not come from resources, unlike the two methods above.
        String infoString = "{{PRODUCTION_YEAR}} | {{RUNTIME}} | {{GENRES}} | {{PARENTAL_RATING_ABREV}} Rated";
        String[] infoWords = infoString.split(" \\| ");

        HashMap<String, String> mapVariables = new HashMap<>();

        // No runtime is shown for series or seasons.
        if (getLength() > 0 && !type.equalsIgnoreCase("series") && !type.equalsIgnoreCase("seasons")) {
            mapVariables.put("RUNTIME", TimeUtils.getFormattedAssetDuration(getLength()));
        }
        if (basePresenter.isParentalRatingPresented() && getAgeRatingForCountry().length() > 0) {
            mapVariables.put("PARENTAL_RATING_ABREV", getAgeRatingForCountry());
        }
        // Years of 1900 or earlier are treated as missing.
        if (getProductionYear() > 1900) {
            mapVariables.put("PRODUCTION_YEAR", String.valueOf(getProductionYear()));
        }
        if (getGenres() != null && getGenres().size() > 0) {
            if (showOneGenre) {
                mapVariables.put("GENRES", getGenres().get(0).getName());
            } else {
                // Joins the genre names with ", ", for example Drama and Crime give "Drama,
                // Crime".
                String genres = ((ListUtils.Transformer<List<Genres>, String>) data -> {
                    String[] text = new String[]{""};
                    ListUtils.forEach(data, item -> {
                        text[0] += item.name + (data.indexOf(item) < data.size() - 1 ? ", " : "");
                    });
                    return text[0];
                }).apply(getGenres());
                mapVariables.put("GENRES", genres);
            }
        }

        for (String word : infoWords) {
            //show only first level as a rating
            String line = word;
            // The rating segment is always cut at its placeholder, so the word "Rated" never
            // appears in the output.
            if (word.contains("PARENTAL_RATING_ABREV")) {
                String[] lineValue = line.split("\\}\\}");
                lineValue[0] = lineValue[0] + "}}";
                line = lineValue[0];
            }
            String findVariable = ListUtils.findFirstOrNull(new ArrayList<>(mapVariables.keySet()), line::contains);
            if (findVariable != null) {
                String findValue = mapVariables.get(findVariable);
                if (concatenatedString.length() > 0) {
                    concatenatedString.append(" | ");
                }
                // For example, year 2015 with genres Drama and Crime, no length and no rating
                // gives "2015 | Drama, Crime".
                concatenatedString.append(line.replaceAll("\\{\\{.*?\\}\\}", findValue));
            }
        }

        return concatenatedString.toString();
    }

    public String getNotificationsDescription() {
        return getShortDescription();
    }

    public String getDetailsDescription() {
        return getShortDescription();
    }

    public String getPlayerDescription() {
        return getShortDescription();
    }

    public String getMoreInfoDescription() {
        // The long description is used when it is present and non-empty; otherwise the short one.
        if (getLongDescription() != null && !getLongDescription().isEmpty()) {
            return getLongDescription();
        } else {
            return getShortDescription();
        }
    }

    public String getRemindersDescription() {
        return getShortDescription();
    }

    public AccountAssetInfoResponse getAccountAssetInfoResponse() {
        return accountAssetInfoResponse;
    }

    public void setAccountAssetInfoResponse(AccountAssetInfoResponse accountAssetInfoResponse) {
        this.accountAssetInfoResponse = accountAssetInfoResponse;
    }

    public AccountEpisodesInfoResponse getAccountEpisodesInfoResponse() {
        return accountEpisodesInfoResponse;
    }

    public void setAccountEpisodesInfoResponse(AccountEpisodesInfoResponse accountEpisodesInfoResponse) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse;
    }

    public LiveEventStatusResponse getLiveEventStatusResponse() {
        return liveEventStatusResponse;
    }

    public void setLiveEventStatusResponse(LiveEventStatusResponse liveEventStatusResponse) {
        this.liveEventStatusResponse = liveEventStatusResponse;
    }

    public boolean isUserDownloadsEnabled() {
        return isUserDownloadsEnabled(this, getAccountEpisodesInfoResponse(), getAccountAssetInfoResponse());
    }

    /**
     * Each branch requires that downloads are active for the profile and that the user is
     * entitled. A series checks the series-level flag, an episode checks the flag for that
     * episode, and any other type needs a non-zero downloads value in the asset info.
     */
    public static boolean isUserDownloadsEnabled(Contents asset, AccountEpisodesInfoResponse accountEpisodesInfoResponse,
                                                 AccountAssetInfoResponse accountAssetInfoResponse) {
        // Read before any branch, so BasePresenter must be ready even when the result turns out
        // false.
        boolean isProfileDownloadsEnabled = BasePresenter.getInstance().
                getUserConfigurationsProfileFeatures().isDownloadsActive();
        boolean isEntitled = isUserEntitled(asset, accountEpisodesInfoResponse, accountAssetInfoResponse);
        if (asset.isSeries()) {
            return accountEpisodesInfoResponse != null && accountEpisodesInfoResponse.isSeriesDownloadEnabled()
                    && isProfileDownloadsEnabled && isEntitled;
        } else if (asset.isEpisode()) {
            return accountEpisodesInfoResponse != null && accountEpisodesInfoResponse.isEpisodeDownloadEnabled(asset)
                    && isProfileDownloadsEnabled && isEntitled;
        } else {
            return accountAssetInfoResponse != null && accountAssetInfoResponse.getData() != null
                    && accountAssetInfoResponse.getData().getDownloads() != 0
                    && isProfileDownloadsEnabled && isEntitled;
        }
    }

    public boolean isUserEntitled() {
        return isUserEntitled(this, getAccountEpisodesInfoResponse(), getAccountAssetInfoResponse());
    }

    /**
     * A series is checked against series-level entitlement and an episode against entitlement for
     * that specific episode. Any other type needs asset info whose data carries a non-null
     * entitlements list.
     */
    public static boolean isUserEntitled(Contents asset, AccountEpisodesInfoResponse accountEpisodesInfoResponse,
                                         AccountAssetInfoResponse accountAssetInfoResponse) {
        if (asset.isSeries()) {
            return accountEpisodesInfoResponse != null && accountEpisodesInfoResponse.isSeriesEntitled();
        } else if (asset.isEpisode()) {
            return accountEpisodesInfoResponse != null && accountEpisodesInfoResponse.isEpisodeEntitled(asset);
        } else {
            return accountAssetInfoResponse != null && accountAssetInfoResponse.getData() != null
                    && accountAssetInfoResponse.getData().getEntitlements() != null
                    && accountAssetInfoResponse.getData().getEntitlements().size() >= 0;
        }
    }

    public List<LiveEventReminder> getReminderList() {
        return BasePresenter.getInstance().createReminderList(this);
    }

    /**
     * A non-static inner class, so each instance holds a reference to the Contents that created
     * it; customProductType stays null until its setter is called.
     */
    public class StoreProductIdsByProductType {
        private String productType;
        private String customProductType = null;
        private List<StoreProductIds> storeProductIdsList;

        public StoreProductIdsByProductType(String productType, List<StoreProductIds> storeProductIdsList) {
            this.productType = productType;
            this.storeProductIdsList = storeProductIdsList;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getCustomProductType() {
            return customProductType;
        }

        public void setCustomProductType(String customProductType) {
            this.customProductType = customProductType;
        }

        public List<StoreProductIds> getStoreProductIdsList() {
            return storeProductIdsList;
        }

        public void setStoreProductIdsList(List<StoreProductIds> storeProductIdsList) {
            this.storeProductIdsList = storeProductIdsList;
        }
    }
}

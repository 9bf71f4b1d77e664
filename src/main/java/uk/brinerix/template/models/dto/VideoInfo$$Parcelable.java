/*
 * Converts a VideoInfo to and from an Android Parcel through the Parceler runtime. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass it to the static write and read.
 * Those static methods are also what a parent wrapper would call with a map it shares. Nested
 * objects go through the sibling wrappers' static write and read with the same map, so an object
 * reached twice is written in full once and afterwards only by its identity number. The parcel
 * carries no field names, so write and read must handle fields in exactly the same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo>
{

    /**
     * The wrapped instance: the one passed to the constructor, or the one rebuilt by
     * createFromParcel, returned unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo videoInfo$$0;

    public VideoInfo$$Parcelable(uk.brinerix.template.models.dto.VideoInfo videoInfo$$2) {
        videoInfo$$0 = videoInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity map per top-level write makes identity numbers start afresh for each
        // parcel, and createFromParcel likewise starts reading with an empty map.
        write(videoInfo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo videoInfo$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written into this parcel; any other number means
        // it was written earlier, so only that number goes out as a back-reference.
        int identity$$1 = identityMap$$0 .getKey(videoInfo$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(videoInfo$$1);
            parcel$$1 .writeInt(identity$$0);
            // Sequence is ads, provider, name, format, mimetype, id, type, parameters, slug, url,
            // drm, live; read consumes the same sequence, so moving a field on one side only
            // shifts every later value.
            uk.brinerix.template.models.dto.VideoInfo$Ads$$Parcelable.write(videoInfo$$1.ads, parcel$$1, flags, identityMap$$0);
            uk.brinerix.template.models.dto.VideoInfo$VideoProviderDetails$$Parcelable.write(videoInfo$$1.provider, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(videoInfo$$1.name);
            parcel$$1 .writeString(videoInfo$$1.format);
            parcel$$1 .writeString(videoInfo$$1.mimetype);
            parcel$$1 .writeString(videoInfo$$1.id);
            parcel$$1 .writeString(videoInfo$$1.type);
            // Lists carry a count prefix: -1 for null, else the size and then each element, so two
            // items give 2 followed by two item records; an empty list writes 0.
            if (videoInfo$$1.parameters == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(videoInfo$$1.parameters.size());
                // Elements share the identity map with ads.parameters, written just before, so an
                // item object held in both lists is written in full only the first time.
                for (uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$0 : videoInfo$$1.parameters) {
                    uk.brinerix.template.models.dto.VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.write(adDynamicPropertiesItem$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(videoInfo$$1.slug);
            parcel$$1 .writeString(videoInfo$$1.url);
            uk.brinerix.template.models.dto.VideoInfo$Drm$$Parcelable.write(videoInfo$$1.drm, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeInt(videoInfo$$1.live);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo getParcel() {
        return videoInfo$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        // A number already in the map names an instance built earlier in this parcel, which is
        // returned so shared references stay shared; a slot that is only reserved means that
        // object is still being built, and reading stops with an exception.
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo) identityMap$$1 .get(identity$$2));
        } else {
            // The empty instance is stored under a reserved slot before any field is read, then
            // stored again under the number from the parcel once every field is filled.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo videoInfo$$4 = new uk.brinerix.template.models.dto.VideoInfo();
            identityMap$$1 .put(reservation$$0, videoInfo$$4);
            videoInfo$$4 .ads = uk.brinerix.template.models.dto.VideoInfo$Ads$$Parcelable.read(parcel$$2, identityMap$$1);
            videoInfo$$4 .provider = uk.brinerix.template.models.dto.VideoInfo$VideoProviderDetails$$Parcelable.read(parcel$$2, identityMap$$1);
            videoInfo$$4 .name = parcel$$2 .readString();
            videoInfo$$4 .format = parcel$$2 .readString();
            videoInfo$$4 .mimetype = parcel$$2 .readString();
            videoInfo$$4 .id = parcel$$2 .readString();
            videoInfo$$4 .type = parcel$$2 .readString();
            int int$$0 = parcel$$2 .readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem> list$$0;
            // Any negative count restores null and zero gives an empty list; otherwise an
            // ArrayList of that capacity is filled, whatever List type the original field held.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(uk.brinerix.template.models.dto.VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            videoInfo$$4 .parameters = list$$0;
            videoInfo$$4 .slug = parcel$$2 .readString();
            videoInfo$$4 .url = parcel$$2 .readString();
            videoInfo$$4 .drm = uk.brinerix.template.models.dto.VideoInfo$Drm$$Parcelable.read(parcel$$2, identityMap$$1);
            videoInfo$$4 .live = parcel$$2 .readInt();
            identityMap$$1 .put(identity$$2, videoInfo$$4);
            return videoInfo$$4;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field to rebuild the wrapper; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<VideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$$Parcelable>() {


        @Override
        public VideoInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$$Parcelable[] newArray(int size) {
            return new VideoInfo$$Parcelable[size] ;
        }

    }
    ;

}

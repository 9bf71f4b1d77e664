/*
 * Moves one VideoInfo.Ads.AdDynamicPropertiesItem through an Android Parcel as an identity number,
 * then name, then value. The wrappers for VideoInfo and Ads call the static write and read for
 * each element of their lists with the identity map they share. As a result, one item object
 * placed in both lists comes back as one object. writeToParcel and CREATOR cover an item on its
 * own with a fresh map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem>
{

    /**
     * The wrapped item, returned unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$0;

    public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$2) {
        adDynamicPropertiesItem$$0 = adDynamicPropertiesItem$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(adDynamicPropertiesItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(adDynamicPropertiesItem$$1);
        // Already written in this parcel: only its number goes out, and the reader answers it with
        // the same instance.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(adDynamicPropertiesItem$$1);
            parcel$$1 .writeInt(identity$$0);
            // Name precedes value here and in read; swapping one side alone would swap the two
            // strings on decode.
            parcel$$1 .writeString(adDynamicPropertiesItem$$1.name);
            parcel$$1 .writeString(adDynamicPropertiesItem$$1.value);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem getParcel() {
        return adDynamicPropertiesItem$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // A filled slot returns the earlier item; a reserved but unfilled one throws, since that
        // object is not built yet.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem) identityMap$$1 .get(identity$$2));
        } else {
            // The item is registered under a reserved slot before its strings are read, and under
            // the parcel's number afterwards.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$4 = new uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem();
            identityMap$$1 .put(reservation$$0, adDynamicPropertiesItem$$4);
            adDynamicPropertiesItem$$4 .name = parcel$$2 .readString();
            adDynamicPropertiesItem$$4 .value = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, adDynamicPropertiesItem$$4);
            return adDynamicPropertiesItem$$4;
        }
    }

    /**
     * No special objects are written, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator required by the Parcelable contract; each decode starts from an empty
     * identity map.
     */
    public static final Parcelable.Creator<VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable>() {


        @Override
        public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable[] newArray(int size) {
            return new VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable[size] ;
        }

    }
    ;

}

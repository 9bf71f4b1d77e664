/*
 * Carries a VideoInfo.AdTargetingParameter through an Android Parcel as an identity number
 * followed by name and value. The Ads wrapper calls the static write and read for each list
 * element with its own identity map. writeToParcel and CREATOR handle a standalone parameter with
 * a fresh map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$AdTargetingParameter$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter>
{

    private uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$0;

    public VideoInfo$AdTargetingParameter$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$2) {
        adTargetingParameter$$0 = adTargetingParameter$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(adTargetingParameter$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A result other than -1 means this same object was already written into the parcel, so
        // only its number is written.
        int identity$$1 = identityMap$$0 .getKey(adTargetingParameter$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(adTargetingParameter$$1);
            parcel$$1 .writeInt(identity$$0);
            // Only name and value travel; the transient targeting data is left out, so a rebuilt
            // parameter starts with it null and fetches it on first use.
            parcel$$1 .writeString(adTargetingParameter$$1.name);
            parcel$$1 .writeString(adTargetingParameter$$1.value);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter getParcel() {
        return adTargetingParameter$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: return the earlier instance, or throw if its slot was reserved but never
        // filled.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter) identityMap$$1 .get(identity$$2));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            // Created with the no-argument constructor and registered before its fields are read;
            // name then value mirrors the write order.
            uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$4 = new uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter();
            identityMap$$1 .put(reservation$$0, adTargetingParameter$$4);
            adTargetingParameter$$4 .name = parcel$$2 .readString();
            adTargetingParameter$$4 .value = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, adTargetingParameter$$4);
            return adTargetingParameter$$4;
        }
    }

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs this static creator; each decode uses its own new identity
     * map.
     */
    public static final Parcelable.Creator<VideoInfo$AdTargetingParameter$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$AdTargetingParameter$$Parcelable>() {


        @Override
        public VideoInfo$AdTargetingParameter$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$AdTargetingParameter$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$AdTargetingParameter$$Parcelable[] newArray(int size) {
            return new VideoInfo$AdTargetingParameter$$Parcelable[size] ;
        }

    }
    ;

}

/*
 * Serializes VideoInfo.VideoProviderDetails to an Android Parcel and back as an identity number
 * followed by accountId, policyKey, clientId and name. VideoInfo's wrapper calls the static write
 * and read for its provider field with its own identity map. writeToParcel and CREATOR use a fresh
 * map for a standalone value. The four strings carry no names in the parcel, so write and read
 * must list them in the same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$VideoProviderDetails$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails>
{

    /**
     * The wrapped provider details, returned unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$0;

    public VideoInfo$VideoProviderDetails$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$2) {
        videoProviderDetails$$0 = videoProviderDetails$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh identity map, so numbering starts over for this parcel.
        write(videoProviderDetails$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // Any number except -1 marks an object already written; only the number is emitted.
        int identity$$1 = identityMap$$0 .getKey(videoProviderDetails$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(videoProviderDetails$$1);
            parcel$$1 .writeInt(identity$$0);
            // This order differs from the constructor's parameter order (name, clientId,
            // accountId, policyKey); only the match with read matters for decoding.
            parcel$$1 .writeString(videoProviderDetails$$1.accountId);
            parcel$$1 .writeString(videoProviderDetails$$1.policyKey);
            parcel$$1 .writeString(videoProviderDetails$$1.clientId);
            parcel$$1 .writeString(videoProviderDetails$$1.name);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails getParcel() {
        return videoProviderDetails$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: a filled slot returns the earlier instance, and a reserved one throws.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails) identityMap$$1 .get(identity$$2));
        } else {
            // The empty object is registered under a reserved slot before its strings are read,
            // and under the parcel's number once complete.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$4 = new uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails();
            identityMap$$1 .put(reservation$$0, videoProviderDetails$$4);
            videoProviderDetails$$4 .accountId = parcel$$2 .readString();
            videoProviderDetails$$4 .policyKey = parcel$$2 .readString();
            videoProviderDetails$$4 .clientId = parcel$$2 .readString();
            videoProviderDetails$$4 .name = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, videoProviderDetails$$4);
            return videoProviderDetails$$4;
        }
    }

    /**
     * Flags are 0, as no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android's required static creator; each decode uses its own identity map.
     */
    public static final Parcelable.Creator<VideoInfo$VideoProviderDetails$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$VideoProviderDetails$$Parcelable>() {


        @Override
        public VideoInfo$VideoProviderDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$VideoProviderDetails$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$VideoProviderDetails$$Parcelable[] newArray(int size) {
            return new VideoInfo$VideoProviderDetails$$Parcelable[size] ;
        }

    }
    ;

}

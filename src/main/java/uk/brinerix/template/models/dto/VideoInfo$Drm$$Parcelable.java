/*
 * Carries VideoInfo.Drm through an Android Parcel as an identity number, the nested Data record,
 * then type and url. The nested record goes through Data's wrapper with the same identity map.
 * VideoInfo's wrapper calls these static methods for its drm field, while writeToParcel and
 * CREATOR handle a standalone Drm.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Drm$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Drm>
{

    /**
     * The wrapped Drm, handed back unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.Drm drm$$0;

    public VideoInfo$Drm$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Drm drm$$2) {
        drm$$0 = drm$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(drm$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.Drm drm$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // Not -1 means the Drm is already in this parcel; only its number is written.
        int identity$$1 = identityMap$$0 .getKey(drm$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(drm$$1);
            parcel$$1 .writeInt(identity$$0);
            // Data is written before type and url, so read must decode it first as well.
            uk.brinerix.template.models.dto.VideoInfo$Data$$Parcelable.write(drm$$1.data, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(drm$$1.type);
            parcel$$1 .writeString(drm$$1.url);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.Drm getParcel() {
        return drm$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.Drm read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: return the earlier instance, or throw if its slot is still only reserved.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.Drm) identityMap$$1 .get(identity$$2));
        } else {
            // Registered under a reserved slot before the nested Data is read, and under the
            // parcel's number after the two strings.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.Drm drm$$4 = new uk.brinerix.template.models.dto.VideoInfo.Drm();
            identityMap$$1 .put(reservation$$0, drm$$4);
            // The nested Data comes first, matching its position in write.
            drm$$4 .data = uk.brinerix.template.models.dto.VideoInfo$Data$$Parcelable.read(parcel$$2, identityMap$$1);
            drm$$4 .type = parcel$$2 .readString();
            drm$$4 .url = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, drm$$4);
            return drm$$4;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android's required static creator; decoding starts with a fresh identity map.
     */
    public static final Parcelable.Creator<VideoInfo$Drm$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$Drm$$Parcelable>() {


        @Override
        public VideoInfo$Drm$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Drm$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$Drm$$Parcelable[] newArray(int size) {
            return new VideoInfo$Drm$$Parcelable[size] ;
        }

    }
    ;

}

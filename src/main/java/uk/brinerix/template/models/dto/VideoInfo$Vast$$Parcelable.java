/*
 * Puts one VideoInfo.Vast into an Android Parcel as an identity number, timeoffset and url, and
 * rebuilds it in that order. The Ads wrapper calls the static write and read for each element of
 * its VAST list with a shared identity map. writeToParcel and CREATOR handle a single entry with a
 * fresh map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Vast$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Vast>
{

    /**
     * The wrapped entry, returned by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.Vast vast$$0;

    public VideoInfo$Vast$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Vast vast$$2) {
        vast$$0 = vast$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(vast$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.Vast vast$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A number other than -1 means this entry was written earlier in the parcel, so only the
        // number is written.
        int identity$$1 = identityMap$$0 .getKey(vast$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(vast$$1);
            parcel$$1 .writeInt(identity$$0);
            // timeoffset goes before url here and in read; the order is the only thing telling the
            // two strings apart.
            parcel$$1 .writeString(vast$$1.timeoffset);
            parcel$$1 .writeString(vast$$1.url);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.Vast getParcel() {
        return vast$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.Vast read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: the earlier instance is returned, unless its slot is reserved but
        // unfilled, which throws.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.Vast) identityMap$$1 .get(identity$$2));
        } else {
            // Stored under a reserved slot before its strings are read, then under the parcel's
            // number.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.Vast vast$$4 = new uk.brinerix.template.models.dto.VideoInfo.Vast();
            identityMap$$1 .put(reservation$$0, vast$$4);
            vast$$4 .timeoffset = parcel$$2 .readString();
            vast$$4 .url = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, vast$$4);
            return vast$$4;
        }
    }

    /**
     * Content flags are 0, since only an int and strings are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator required for Parcelable; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<VideoInfo$Vast$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$Vast$$Parcelable>() {


        @Override
        public VideoInfo$Vast$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Vast$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$Vast$$Parcelable[] newArray(int size) {
            return new VideoInfo$Vast$$Parcelable[size] ;
        }

    }
    ;

}

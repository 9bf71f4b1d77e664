/*
 * Writes VideoInfo.Data, the data block nested in Drm, into an Android Parcel and reads it back.
 * The record is an identity number and then fourteen values: thirteen strings and the int
 * heartbeat period. The Drm wrapper calls the static methods for its data field with its own
 * identity map. writeToParcel and CREATOR serve a standalone Data with a fresh map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Data$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Data>
{

    /**
     * The wrapped Data, returned as is by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.Data data$$0;

    public VideoInfo$Data$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Data data$$2) {
        data$$0 = data$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(data$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.Data data$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(data$$1);
        // A number other than -1 means this Data was already written into the parcel, so only a
        // back-reference is emitted.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(data$$1);
            parcel$$1 .writeInt(identity$$0);
            // The sequence differs from the field declarations in Data, and read mirrors this
            // sequence, not the declarations, so a new field must go at the same position in both
            // methods.
            parcel$$1 .writeString(data$$1.licenseUrl);
            parcel$$1 .writeString(data$$1.contentKey);
            parcel$$1 .writeString(data$$1.streamid);
            parcel$$1 .writeString(data$$1.vcas);
            parcel$$1 .writeString(data$$1.certificate);
            parcel$$1 .writeString(data$$1.customData);
            parcel$$1 .writeString(data$$1.drmserverurl);
            parcel$$1 .writeString(data$$1.userdata);
            parcel$$1 .writeString(data$$1.drmackserverurl);
            parcel$$1 .writeString(data$$1.cpname);
            // heartbeatperiod is a primitive int written with writeInt; it cannot be null, and an
            // unset period travels as 0.
            parcel$$1 .writeInt(data$$1.heartbeatperiod);
            parcel$$1 .writeString(data$$1.heartbeaturl);
            parcel$$1 .writeString(data$$1.portalid);
            parcel$$1 .writeString(data$$1.asset);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.Data getParcel() {
        return data$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.Data read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: return the stored instance, unless its slot is reserved but unfilled,
        // which throws.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.Data) identityMap$$1 .get(identity$$2));
        } else {
            // The empty Data is registered under a reserved slot before the fourteen values are
            // read, and under the parcel's number at the end.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.Data data$$4 = new uk.brinerix.template.models.dto.VideoInfo.Data();
            identityMap$$1 .put(reservation$$0, data$$4);
            data$$4 .licenseUrl = parcel$$2 .readString();
            data$$4 .contentKey = parcel$$2 .readString();
            data$$4 .streamid = parcel$$2 .readString();
            data$$4 .vcas = parcel$$2 .readString();
            data$$4 .certificate = parcel$$2 .readString();
            data$$4 .customData = parcel$$2 .readString();
            data$$4 .drmserverurl = parcel$$2 .readString();
            data$$4 .userdata = parcel$$2 .readString();
            data$$4 .drmackserverurl = parcel$$2 .readString();
            data$$4 .cpname = parcel$$2 .readString();
            // The int must be read exactly here, between cpname and heartbeaturl, or every later
            // string shifts by one.
            data$$4 .heartbeatperiod = parcel$$2 .readInt();
            data$$4 .heartbeaturl = parcel$$2 .readString();
            data$$4 .portalid = parcel$$2 .readString();
            data$$4 .asset = parcel$$2 .readString();
            identityMap$$1 .put(identity$$2, data$$4);
            return data$$4;
        }
    }

    /**
     * Returns 0, as nothing besides plain values is written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator required by Android; each decode uses a new identity map.
     */
    public static final Parcelable.Creator<VideoInfo$Data$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$Data$$Parcelable>() {


        @Override
        public VideoInfo$Data$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Data$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$Data$$Parcelable[] newArray(int size) {
            return new VideoInfo$Data$$Parcelable[size] ;
        }

    }
    ;

}

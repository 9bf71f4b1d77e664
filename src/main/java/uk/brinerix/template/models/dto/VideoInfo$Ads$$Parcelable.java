/*
 * Serializes VideoInfo.Ads into an Android Parcel and back. After the identity number it writes
 * vmap, the targeting parameter list, the VAST list, type and the dynamic property list. Each list
 * element is handed to its own wrapper's static write or read with the same identity map.
 * VideoInfo's wrapper calls these static methods for its ads field, while writeToParcel and
 * CREATOR cover a standalone Ads with a fresh map. Because the parcel holds no field names, a
 * change to the order in one method must be copied to the other.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Ads$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Ads>
{

    /**
     * The wrapped Ads, returned as is by getParcel.
     */
    private uk.brinerix.template.models.dto.VideoInfo.Ads ads$$0;

    public VideoInfo$Ads$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Ads ads$$2) {
        ads$$0 = ads$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(ads$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.VideoInfo.Ads ads$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // Any number other than -1 marks an Ads already written into this parcel; writing just
        // that number lets read hand back the same instance.
        int identity$$1 = identityMap$$0 .getKey(ads$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            int identity$$0 = identityMap$$0 .put(ads$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(ads$$1.vmap);
            // Each of the three lists is prefixed by -1 when null or by its size; a VAST list of
            // three entries, for instance, writes 3 and then three records, each starting with its
            // own identity number.
            if (ads$$1.adTargetingParameters == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(ads$$1.adTargetingParameters.size());
                for (uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$0 : ads$$1.adTargetingParameters) {
                    uk.brinerix.template.models.dto.VideoInfo$AdTargetingParameter$$Parcelable.write(adTargetingParameter$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            if (ads$$1.vast == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(ads$$1.vast.size());
                for (uk.brinerix.template.models.dto.VideoInfo.Vast vast$$0 : ads$$1.vast) {
                    uk.brinerix.template.models.dto.VideoInfo$Vast$$Parcelable.write(vast$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // type sits between the VAST list and the dynamic property list, and read expects it
            // at exactly this point.
            parcel$$1 .writeString(ads$$1.type);
            if (ads$$1.parameters == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(ads$$1.parameters.size());
                // These items share numbering with VideoInfo.parameters through the common map, so
                // an item object held in both lists is written in full only once.
                for (uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$0 : ads$$1.parameters) {
                    uk.brinerix.template.models.dto.VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.write(adDynamicPropertiesItem$$0, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public uk.brinerix.template.models.dto.VideoInfo.Ads getParcel() {
        return ads$$0;
    }

    public static uk.brinerix.template.models.dto.VideoInfo.Ads read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // Known number: an unfilled reserved slot throws, a filled one returns the instance built
        // earlier.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.VideoInfo.Ads) identityMap$$1 .get(identity$$2));
        } else {
            // The empty Ads is stored under a reserved slot before the nested lists are read, and
            // under the parcel's own number once it is complete.
            int reservation$$0 = identityMap$$1 .reserve();
            uk.brinerix.template.models.dto.VideoInfo.Ads ads$$4 = new uk.brinerix.template.models.dto.VideoInfo.Ads();
            identityMap$$1 .put(reservation$$0, ads$$4);
            ads$$4 .vmap = parcel$$2 .readString();
            int int$$0 = parcel$$2 .readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter> list$$0;
            // Negative counts restore null and zero gives an empty ArrayList; the capacity is
            // taken straight from the count.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(uk.brinerix.template.models.dto.VideoInfo$AdTargetingParameter$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            ads$$4 .adTargetingParameters = list$$0;
            // This count belongs to the VAST list, matching its place in write.
            int int$$2 = parcel$$2 .readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Vast> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Vast>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    list$$1 .add(uk.brinerix.template.models.dto.VideoInfo$Vast$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            ads$$4 .vast = list$$1;
            ads$$4 .type = parcel$$2 .readString();
            // The dynamic property list comes last here, as it was written last.
            int int$$4 = parcel$$2 .readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    list$$2 .add(uk.brinerix.template.models.dto.VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            ads$$4 .parameters = list$$2;
            identityMap$$1 .put(identity$$2, ads$$4);
            return ads$$4;
        }
    }

    /**
     * Returns 0, as no special objects such as file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static creator; createFromParcel decodes with a new identity map and
     * newArray returns null-filled arrays.
     */
    public static final Parcelable.Creator<VideoInfo$Ads$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$Ads$$Parcelable>() {


        @Override
        public VideoInfo$Ads$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Ads$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VideoInfo$Ads$$Parcelable[] newArray(int size) {
            return new VideoInfo$Ads$$Parcelable[size] ;
        }

    }
    ;

}

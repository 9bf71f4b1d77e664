/*
 * Converts a ProfilesResponse.Profile to and from an Android Parcel and wraps one such instance
 * for the platform. write puts the fields in a fixed order and read takes them back in the same
 * order, so the two must change together. A shared IdentityCollection passed through the nested
 * Image and Avatar writers and readers makes a repeated object go out as its key only. On reading,
 * that key comes back as the same instance.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfilesResponse$Profile$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.ProfilesResponse.Profile>
{

    /**
     * Each createFromParcel starts a new IdentityCollection, scoping identity keys to one parcel.
     */
    public static final Creator<ProfilesResponse$Profile$$Parcelable> CREATOR = new Creator<ProfilesResponse$Profile$$Parcelable>() {


        @Override
        public ProfilesResponse$Profile$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ProfilesResponse$Profile$$Parcelable(ProfilesResponse$Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfilesResponse$Profile$$Parcelable[] newArray(int size) {
            return new ProfilesResponse$Profile$$Parcelable[size];
        }

    }
;
    private uk.brinerix.template.models.dto.ProfilesResponse.Profile profile$$0;

    public ProfilesResponse$Profile$$Parcelable(uk.brinerix.template.models.dto.ProfilesResponse.Profile profile$$2) {
        profile$$0 = profile$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new collection per top-level write matches the new collection used when the parcel is
        // read back.
        write(profile$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An already-written profile produces only its key. Otherwise a new key is written and then
     * image, name, nameContentDescription, id, avatar, email, the dummy flag, master and token, in
     * that order.
     */
    public static void write(uk.brinerix.template.models.dto.ProfilesResponse.Profile profile$$1, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(profile$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(profile$$1));
            Image$$Parcelable.write(profile$$1.image, parcel, flags, identityMap);
            parcel.writeString(profile$$1.name);
            parcel.writeString(profile$$1.nameContentDescription);
            parcel.writeInt(profile$$1.id);
            AvatarsResponse$Avatar$$Parcelable.write(profile$$1.avatar, parcel, flags, identityMap);
            parcel.writeString(profile$$1.email);
            // The boolean isDummy has no direct slot in this sequence, so it is encoded as 1 for
            // true and 0 for false.
            int dummyValue;
            if (profile$$1.isDummy) {
                dummyValue = 1;
            } else {
                dummyValue = 0;
            }
            parcel.writeInt(dummyValue);
            // master stays an int here, so values other than 0 and 1 survive the trip unchanged.
            parcel.writeInt(profile$$1.master);
            parcel.writeString(profile$$1.token);
        }
    }

    @Override
    public uk.brinerix.template.models.dto.ProfilesResponse.Profile getParcel() {
        return profile$$0;
    }

    /**
     * A known, finished key returns the existing instance. A key that is only reserved means the
     * profile is still being built higher in the same read, so read throws. Otherwise a new
     * Profile is filled in write order.
     */
    public static uk.brinerix.template.models.dto.ProfilesResponse.Profile read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(Integer.valueOf(identity))) {
            if (identityMap.isReserved(Integer.valueOf(identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (uk.brinerix.template.models.dto.ProfilesResponse.Profile)identityMap.get(Integer.valueOf(identity));
            }
        } else {
            // The empty profile is stored under the reserved key before the nested image and
            // avatar are read, so a back-reference to it resolves to this instance.
            int reservation = identityMap.reserve();
            uk.brinerix.template.models.dto.ProfilesResponse.Profile profile$$3 = new uk.brinerix.template.models.dto.ProfilesResponse.Profile();
            identityMap.put(Integer.valueOf(reservation), profile$$3);
            profile$$3.image = Image$$Parcelable.read(parcel, identityMap);
            profile$$3.name = parcel.readString();
            profile$$3.nameContentDescription = parcel.readString();
            profile$$3.id = parcel.readInt();
            profile$$3.avatar = AvatarsResponse$Avatar$$Parcelable.read(parcel, identityMap);
            profile$$3.email = parcel.readString();
            boolean dummy;
            // Only 1 restores true; any other int becomes false, matching the 1/0 encoding in
            // write.
            if (parcel.readInt() == 1) {
                dummy = true;
            } else {
                dummy = false;
            }
            profile$$3.isDummy = dummy;
            profile$$3.master = parcel.readInt();
            profile$$3.token = parcel.readString();
            // Registering the finished profile under the identity from the parcel lets later
            // key-only entries with that number return it.
            identityMap.put(Integer.valueOf(identity), profile$$3);
            return profile$$3;
        }
    }


}

/*
 * Writes a Scheduling into an Android Parcel and rebuilds it, so it can pass between components.
 * write and read walk the fields in one fixed order and hand the image and each age rating to
 * their own wrappers. Both share an IdentityCollection, so an object met twice is sent in full
 * once and afterwards only by its key. A parcel carries no field names, so the two orders must
 * stay identical; one mismatch shifts every later value.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Scheduling$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Scheduling>
{

  private uk.brinerix.template.models.dto.Scheduling scheduling$$2;

  public Scheduling$$Parcelable(uk.brinerix.template.models.dto.Scheduling scheduling$$3) {
    scheduling$$2 = scheduling$$3;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(scheduling$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Every object starts with an integer key. If the identity map already holds this object, only
   * its existing key is written; otherwise a new key is assigned and all fields follow it.
   */
  public static void write(uk.brinerix.template.models.dto.Scheduling scheduling$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$17) {
    int identity$$17 = identityMap$$17 .getKey(scheduling$$1);
    if (identity$$17 != -1) {
      parcel$$1 .writeInt(identity$$17);
    } else {
      parcel$$1 .writeInt(identityMap$$17 .put(scheduling$$1));
      // Nested objects use the same identity map, so an image referenced twice within one
      // top-level write is written in full only once.
      uk.brinerix.template.models.dto.Image$$Parcelable.write(scheduling$$1 .image, parcel$$1, flags, identityMap$$17);
      parcel$$1 .writeInt(scheduling$$1 .rating);
      parcel$$1 .writeString(scheduling$$1 .description);
      // The age-rating list goes out as a count followed by its elements, and -1 marks a null
      // list. An empty list writes 0 and reads back as an empty list, not null.
      if (scheduling$$1 .ageRating == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(scheduling$$1 .ageRating.size());
        for (uk.brinerix.template.models.dto.AgeRating ageRating$$2 : scheduling$$1 .ageRating) {
          uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(ageRating$$2, parcel$$1, flags, identityMap$$17);
        }
      }
      parcel$$1 .writeString(scheduling$$1 .shortDescription);
      parcel$$1 .writeString(scheduling$$1 .type);
      parcel$$1 .writeInt(scheduling$$1 .emptySlot);
      parcel$$1 .writeString(scheduling$$1 .name);
      parcel$$1 .writeLong(scheduling$$1 .startTime);
      parcel$$1 .writeLong(scheduling$$1 .id);
      parcel$$1 .writeLong(scheduling$$1 .endTime);
      parcel$$1 .writeString(scheduling$$1 .slug);
      parcel$$1 .writeInt(scheduling$$1 .channelId);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Scheduling getParcel() {
    return scheduling$$2;
  }

  /**
   * Android uses this static CREATOR to rebuild the wrapper. Each top-level read starts a fresh
   * identity map, matching the fresh map that writeToParcel uses.
   */
  public static final Parcelable.Creator<Scheduling$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Scheduling$$Parcelable>() {


    @Override
    public Scheduling$$Parcelable[] newArray(int size) {
      return new Scheduling$$Parcelable[size];
    }

    @Override
    public Scheduling$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new uk.brinerix.template.models.dto.Scheduling$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };

  /**
   * Reads the leading key first. A key seen before returns the instance already rebuilt for it. A
   * key still marked reserved means the object was reached again while it was being built, and
   * deserialization stops with an exception.
   */
  public static uk.brinerix.template.models.dto.Scheduling read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$18) {
    int identity$$18 = parcel$$3 .readInt();
    if (identityMap$$18 .containsKey(identity$$18)) {
      if (identityMap$$18 .isReserved(identity$$18)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Scheduling) identityMap$$18 .get(identity$$18));
    } else {
      // The new instance is registered under a reserved key before its fields are read. It is
      // registered under the parcel's own key only once every field has been filled in.
      int reservation$$17 = identityMap$$18 .reserve();
      uk.brinerix.template.models.dto.Scheduling scheduling$$5;

      scheduling$$5 = new uk.brinerix.template.models.dto.Scheduling();
      identityMap$$18 .put(reservation$$17, scheduling$$5);
      scheduling$$5 .image = uk.brinerix.template.models.dto.Image$$Parcelable.read(parcel$$3, identityMap$$18);
      scheduling$$5 .rating = parcel$$3 .readInt();
      scheduling$$5 .description = parcel$$3 .readString();
      int int$$24;

      int$$24 = parcel$$3 .readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating> list$$20;

      // A negative count is the null marker that write produces. Otherwise the list is presized to
      // the count and filled in parcel order.
      if (int$$24 < 0) {
        list$$20 = null;
      } else {
        list$$20 = new java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating>(int$$24);
        for (int int$$25 = 0; int$$25 < int$$24; int$$25++) {
          uk.brinerix.template.models.dto.AgeRating ageRating$$5;

          ageRating$$5 = uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(parcel$$3, identityMap$$18);
          list$$20 .add(ageRating$$5);
        }
      }
      scheduling$$5 .ageRating = list$$20;
      scheduling$$5 .shortDescription = parcel$$3 .readString();
      scheduling$$5 .type = parcel$$3 .readString();
      scheduling$$5 .emptySlot = parcel$$3 .readInt();
      scheduling$$5 .name = parcel$$3 .readString();
      scheduling$$5 .startTime = parcel$$3 .readLong();
      scheduling$$5 .id = parcel$$3 .readLong();
      scheduling$$5 .endTime = parcel$$3 .readLong();
      scheduling$$5 .slug = parcel$$3 .readString();
      scheduling$$5 .channelId = parcel$$3 .readInt();
      // Storing the finished instance under the parcel's key lets later occurrences of that key in
      // the same parcel resolve to this object.
      identityMap$$18 .put(identity$$18, scheduling$$5);
      return scheduling$$5;
    }
  }

  /**
   * 0 declares that the parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}

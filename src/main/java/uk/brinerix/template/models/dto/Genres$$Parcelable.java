/*
 * Turns a Genres object into Parcel data and back. writeToParcel and the CREATOR each open a fresh
 * IdentityCollection for the static write and read, which other wrappers can also call with a
 * collection they share. The record is the identity key, then id, name and slug. A genre met again
 * in the same parcel is sent as its key alone, and read returns the instance made the first time.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Genres. write and read keep the same field order, because the parcel holds no
 * field names.
 */
public class Genres$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Genres>
{

  /**
   * The wrapped genre; set by the constructor and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Genres genres$$0;

  public Genres$$Parcelable(uk.brinerix.template.models.dto.Genres genres$$1) {
    genres$$0 = genres$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(genres$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Genres o$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // -1 means this genre has not been written into this parcel yet.
    int identity$$1 = identityMap$$1 .getKey(o$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // put gives the new key and remembers the genre for any later reference.
      parcel$$1 .writeInt(identityMap$$1 .put(o$$1));
      parcel$$1 .writeInt(o$$1 .id);
      // writeString accepts null, and readString gives that null back.
      parcel$$1 .writeString(o$$1 .name);
      parcel$$1 .writeString(o$$1 .slug);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Genres getParcel() {
    return genres$$0;
  }

  public static final Parcelable.Creator<Genres$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Genres$$Parcelable>() {

    @Override
    public Genres$$Parcelable[] newArray(int size) {
      return new Genres$$Parcelable[size];
    }

    @Override
    public Genres$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new uk.brinerix.template.models.dto.Genres$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  public static uk.brinerix.template.models.dto.Genres read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A key that is only reserved has no finished genre behind it, so reading stops with
      // ParcelerRuntimeException.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Genres) identityMap$$2 .get(identity$$2));
    } else {
      int reservation$$2 = identityMap$$2 .reserve();
      uk.brinerix.template.models.dto.Genres o$$2 = new uk.brinerix.template.models.dto.Genres();
      // The fresh genre takes the reserved slot before its fields are read.
      identityMap$$2 .put(reservation$$2, o$$2);
      o$$2 .id = parcel$$2 .readInt();
      o$$2 .name = parcel$$2 .readString();
      o$$2 .slug = parcel$$2 .readString();
      // Later bare keys of this value in the parcel resolve to this genre.
      identityMap$$2 .put(identity$$2, o$$2);
      return o$$2;
    }
  }

  @Override
  public int describeContents() {
    // 0 as the parcel carries no file descriptors.
    return 0;
  }

}

/*
 * Converts an Images.Square, which carries a single url, to and from a Parcel. Its layout is an
 * int id, plus the url when the instance is new to the shared IdentityCollection.
 * Images$$Parcelable writes and reads the square first among its six children, using the parent's
 * collection. writeToParcel and the CREATOR start a new collection for a Square parcelled alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Square$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Square>
{

  /**
   * The Square this wrapper carries; getParcel returns it as is.
   */
  private uk.brinerix.template.models.dto.Images.Square square$$0;

  public Images$Square$$Parcelable(uk.brinerix.template.models.dto.Images.Square square$$2) {
    square$$0 = square$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(square$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.Square square$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(square$$1);
    // For example, if square and poster in one Images point to the same object, both are
    // Square-typed separately, so sharing only applies within one type's instances as written
    // here.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // The id from put is written before the url, matching read's order.
      parcel$$1.writeInt(identityCollection$$0.put(square$$1));
      parcel$$1.writeString(square$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // Zero, since no file descriptors are involved.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.Square getParcel() {
    return square$$0;
  }

  public static final Creator<Images$Square$$Parcelable> CREATOR = new Creator<Images$Square$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$Square$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Reads with an empty collection, so ids start over for each parcel.
      return new uk.brinerix.template.models.dto.Images$Square$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$Square$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$Square$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.Square read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    // A previously seen id returns that Square without consuming a url.
    if (identityCollection$$1.containsKey(identity)) {
      // A reserved id means construction is still in progress, which is treated as a loop.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.Square) identityCollection$$1.get(identity));
    }

    // Register under a reserved slot, read the url, then record under the parcel's id.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.Square square$$3 = new uk.brinerix.template.models.dto.Images.Square();
    identityCollection$$1.put(reserve, square$$3);
    square$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, square$$3);
    return square$$3;
  }
}

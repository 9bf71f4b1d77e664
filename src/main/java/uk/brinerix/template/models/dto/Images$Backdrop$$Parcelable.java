/*
 * Converts an Images.Backdrop, which holds one url string, to and from a Parcel. The layout is an
 * int id, then the url on the object's first appearance only. Images$$Parcelable calls the static
 * write and read with its shared IdentityCollection. writeToParcel and the CREATOR start a fresh
 * collection for a standalone Backdrop.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Backdrop$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Backdrop>
{

  /**
   * Wrapped object returned as is by getParcel.
   */
  private uk.brinerix.template.models.dto.Images.Backdrop backdrop$$0;

  public Images$Backdrop$$Parcelable(uk.brinerix.template.models.dto.Images.Backdrop backdrop$$2) {
    backdrop$$0 = backdrop$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(backdrop$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.Backdrop backdrop$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(backdrop$$1);
    // For example, if one Backdrop object is written twice in a pass, the second write emits only
    // the id that put returned the first time, and read gives back the first instance.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(backdrop$$1));
      // writeString accepts a null url, and readString returns it as null.
      parcel$$1.writeString(backdrop$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors in this layout, hence zero.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.Backdrop getParcel() {
    return backdrop$$0;
  }

  public static final Creator<Images$Backdrop$$Parcelable> CREATOR = new Creator<Images$Backdrop$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A new collection per parcel means ids only match within one write and read pair.
      return new uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.Backdrop read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity)) {
      // A reserved id marks an object still being built, so reaching it again is reported as an
      // instance loop.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.Backdrop) identityCollection$$1.get(identity));
    }

    // Reserve first, fill the url, then record under the parcel's id, mirroring the other
    // wrappers.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.Backdrop backdrop$$3 = new uk.brinerix.template.models.dto.Images.Backdrop();
    identityCollection$$1.put(reserve, backdrop$$3);
    backdrop$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, backdrop$$3);
    return backdrop$$3;
  }
}

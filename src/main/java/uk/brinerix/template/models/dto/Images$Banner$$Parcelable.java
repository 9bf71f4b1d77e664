/*
 * Converts an Images.Banner and its single url to and from a Parcel. Each Banner is written as an
 * int id, and the url follows only when the IdentityCollection has not seen that instance yet. The
 * static write and read take the collection from the caller, so Banners inside Images share ids
 * with their siblings. writeToParcel and the CREATOR begin with an empty collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Banner$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Banner>
{

  /**
   * The Banner held by this wrapper; getParcel returns it without copying.
   */
  private uk.brinerix.template.models.dto.Images.Banner banner$$0;

  public Images$Banner$$Parcelable(uk.brinerix.template.models.dto.Images.Banner banner$$2) {
    banner$$0 = banner$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(banner$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.Banner banner$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(banner$$1);
    // getKey gives -1 for an unseen instance. Any other value means it was written before, so only
    // that id is emitted.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // put assigns the id written here, and read relies on that id coming before the url.
      parcel$$1.writeInt(identityCollection$$0.put(banner$$1));
      parcel$$1.writeString(banner$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // Zero: nothing in this layout is a file descriptor.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.Banner getParcel() {
    return banner$$0;
  }

  public static final Creator<Images$Banner$$Parcelable> CREATOR = new Creator<Images$Banner$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$Banner$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Builds the wrapper around the Banner read with a brand-new collection.
      return new uk.brinerix.template.models.dto.Images$Banner$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$Banner$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$Banner$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.Banner read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    // A known id returns the stored Banner without reading a url, matching the short form from
    // write.
    if (identityCollection$$1.containsKey(identity)) {
      // Still reserved means the object is mid-construction, which is treated as a loop.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.Banner) identityCollection$$1.get(identity));
    }

    // The object is registered under a reserved slot before its url is read, then under its real
    // id.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.Banner banner$$3 = new uk.brinerix.template.models.dto.Images.Banner();
    identityCollection$$1.put(reserve, banner$$3);
    banner$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, banner$$3);
    return banner$$3;
  }
}

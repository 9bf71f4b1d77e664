/*
 * Converts an Images.Poster, an object with one url, to and from a Parcel. The static write emits
 * an id and, on first sight, the url; the static read consumes the same values in the same order.
 * Both share an IdentityCollection so a repeated instance costs one int. When called from
 * Images$$Parcelable, the collection is the parent's. A standalone Poster gets a new collection
 * from writeToParcel or the CREATOR.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Poster$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Poster>
{

  /**
   * Instance handed back by getParcel.
   */
  private uk.brinerix.template.models.dto.Images.Poster poster$$0;

  public Images$Poster$$Parcelable(uk.brinerix.template.models.dto.Images.Poster poster$$2) {
    poster$$0 = poster$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(poster$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.Poster poster$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(poster$$1);
    // A repeat within the same pass is written as its id alone.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // The id from put precedes the url so read can register the Poster first.
      parcel$$1.writeInt(identityCollection$$0.put(poster$$1));
      parcel$$1.writeString(poster$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // Returns zero because no file descriptors are written.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.Poster getParcel() {
    return poster$$0;
  }

  public static final Creator<Images$Poster$$Parcelable> CREATOR = new Creator<Images$Poster$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$Poster$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Android calls this through CREATOR; the collection is fresh for each parcel.
      return new uk.brinerix.template.models.dto.Images$Poster$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$Poster$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$Poster$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.Poster read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity)) {
      // A reserved id signals an object whose read has not finished, so this throws instead of
      // returning it.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.Poster) identityCollection$$1.get(identity));
    }

    // Reserved slot first, then the url, then the final id; a null url survives via readString.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.Poster poster$$3 = new uk.brinerix.template.models.dto.Images.Poster();
    identityCollection$$1.put(reserve, poster$$3);
    poster$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, poster$$3);
    return poster$$3;
  }
}

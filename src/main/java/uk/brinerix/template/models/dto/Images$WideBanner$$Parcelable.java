/*
 * Converts an Images.WideBanner, whose only content is a url, to and from a Parcel. Every instance
 * is written as an int id, followed by the url on its first appearance within the
 * IdentityCollection. read consumes the same sequence, and a repeated id returns the instance
 * built earlier. Images$$Parcelable calls write and read with its own collection, while
 * writeToParcel and the CREATOR each begin with an empty one.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$WideBanner$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.WideBanner>
{

  /**
   * The held WideBanner; getParcel returns this reference.
   */
  private uk.brinerix.template.models.dto.Images.WideBanner wideBanner$$0;

  public Images$WideBanner$$Parcelable(uk.brinerix.template.models.dto.Images.WideBanner wideBanner$$2) {
    wideBanner$$0 = wideBanner$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(wideBanner$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.WideBanner wideBanner$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(wideBanner$$1);
    // A WideBanner already in the collection is written only as its id.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // The new id from put comes first so read can register the object before its url.
      parcel$$1.writeInt(identityCollection$$0.put(wideBanner$$1));
      parcel$$1.writeString(wideBanner$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // Zero: the layout holds no file descriptors.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.WideBanner getParcel() {
    return wideBanner$$0;
  }

  public static final Creator<Images$WideBanner$$Parcelable> CREATOR = new Creator<Images$WideBanner$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A fresh collection per parcel keeps ids local to one write and read pair.
      return new uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.WideBanner read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    // A known id returns the stored WideBanner and reads nothing else.
    if (identityCollection$$1.containsKey(identity)) {
      // A reserved id means the object is not finished, so this is reported as a loop.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.WideBanner) identityCollection$$1.get(identity));
    }

    // Reserve a slot, read the url (null allowed), then store under the parcel's id.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.WideBanner wideBanner$$3 = new uk.brinerix.template.models.dto.Images.WideBanner();
    identityCollection$$1.put(reserve, wideBanner$$3);
    wideBanner$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, wideBanner$$3);
    return wideBanner$$3;
  }
}

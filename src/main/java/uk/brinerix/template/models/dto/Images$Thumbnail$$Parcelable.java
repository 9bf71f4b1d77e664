/*
 * Converts an Images.Thumbnail, holding one url string, to and from a Parcel. The static write
 * records the instance in an IdentityCollection and emits its id, followed by the url only the
 * first time. The static read reverses this: a known id returns the stored object, and a new id
 * creates one and reads its url. Images$$Parcelable passes its own collection; writeToParcel and
 * the CREATOR use a fresh one.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Thumbnail$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Thumbnail>
{

  /**
   * Thumbnail wrapped here and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Images.Thumbnail thumbnail$$0;

  public Images$Thumbnail$$Parcelable(uk.brinerix.template.models.dto.Images.Thumbnail thumbnail$$2) {
    thumbnail$$0 = thumbnail$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(thumbnail$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images.Thumbnail thumbnail$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(thumbnail$$1);
    // Any key other than -1 means this Thumbnail was already written in this pass, so its id alone
    // is enough.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // put yields a new id; writing it before the url lets read register the object first.
      parcel$$1.writeInt(identityCollection$$0.put(thumbnail$$1));
      // A null url is written as null and read back as null.
      parcel$$1.writeString(thumbnail$$1.url);
    }
  }

  @Override
  public int describeContents() {
    // Zero flags because nothing here is a file descriptor.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images.Thumbnail getParcel() {
    return thumbnail$$0;
  }

  public static final Creator<Images$Thumbnail$$Parcelable> CREATOR = new Creator<Images$Thumbnail$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each call starts a new collection, so ids do not carry over between parcels.
      return new uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images.Thumbnail read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity)) {
      // Reserved ids belong to objects still being read, so seeing one again is treated as a loop.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images.Thumbnail) identityCollection$$1.get(identity));
    }

    // The Thumbnail is reserved before its url is read and stored under the parcel's id
    // afterwards.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images.Thumbnail thumbnail$$3 = new uk.brinerix.template.models.dto.Images.Thumbnail();
    identityCollection$$1.put(reserve, thumbnail$$3);
    thumbnail$$3.url = parcel$$3.readString();
    identityCollection$$1.put(identity, thumbnail$$3);
    return thumbnail$$3;
  }
}

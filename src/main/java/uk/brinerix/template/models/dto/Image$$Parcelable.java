/*
 * Turns an Image into Parcel data and back. The record is only an identity key and imageUrl.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection for the static write and
 * read. Other wrappers can call those with a collection they share, so an Image referenced twice
 * in one parcel is sent once and read back as one object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Image. write and read keep the same field order, because the parcel holds no
 * field names.
 */
public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Image>
{

  /**
   * The wrapped image; set by the constructor and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Image image$$0;

  public Image$$Parcelable(uk.brinerix.template.models.dto.Image image$$1) {
    image$$0 = image$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(image$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Image o$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // -1 means this image has not been written into this parcel yet.
    int identity$$1 = identityMap$$1 .getKey(o$$1);
    if (identity$$1 != -1) {
      // Only the earlier key is sent; read returns the instance it already built for it.
      parcel$$1 .writeInt(identity$$1);
    } else {
      // put gives the key before the url is written.
      parcel$$1 .writeInt(identityMap$$1 .put(o$$1));
      // A null url is written as null and comes back as null from readString.
      parcel$$1 .writeString(o$$1 .imageUrl);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Image getParcel() {
    return image$$0;
  }

  public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Image$$Parcelable>() {

    @Override
    public Image$$Parcelable[] newArray(int size) {
      return new Image$$Parcelable[size];
    }

    @Override
    public Image$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new uk.brinerix.template.models.dto.Image$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  public static uk.brinerix.template.models.dto.Image read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A reserved but unfilled key means no finished image exists for it; reading stops with
      // ParcelerRuntimeException.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Image) identityMap$$2 .get(identity$$2));
    } else {
      int reservation$$2 = identityMap$$2 .reserve();
      uk.brinerix.template.models.dto.Image o$$2 = new uk.brinerix.template.models.dto.Image();
      // The empty image takes the reserved slot before the url is read.
      identityMap$$2 .put(reservation$$2, o$$2);
      o$$2 .imageUrl = parcel$$2 .readString();
      // Filing it under the parcel's key lets later repeats of that key return this image.
      identityMap$$2 .put(identity$$2, o$$2);
      return o$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

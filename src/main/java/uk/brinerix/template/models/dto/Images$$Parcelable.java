/*
 * Converts an Images object to and from an Android Parcel by wrapping it. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Those
 * pass the same collection down to the six child wrappers. Every object goes into the parcel as an
 * int id, followed by its contents only the first time it appears. read must consume values in
 * exactly the order write emitted them, so the two methods change together or not at all.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images>
{

  /**
   * The wrapped instance, set by the constructor (including from createFromParcel) and handed back
   * unchanged by getParcel.
   */
  private uk.brinerix.template.models.dto.Images images$$0;

  public Images$$Parcelable(uk.brinerix.template.models.dto.Images images$$2) {
    images$$0 = images$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(images$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Images images$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int key = identityCollection$$0.getKey(images$$1);
    // An instance already written earlier in this pass is emitted only as its id. Shared
    // references therefore survive the round trip instead of being duplicated.
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      // put records the instance and returns its new id. The id goes out before the contents so
      // read can register the object before reading its children.
      parcel$$1.writeInt(identityCollection$$0.put(images$$1));
      // Children go out as square, thumbnail, backdrop, wideBanner, banner, poster, which is not
      // the field order in Images. read follows this exact sequence, and reordering only one side
      // misaligns every later value.
      uk.brinerix.template.models.dto.Images$Square$$Parcelable.write(images$$1.square, parcel$$1, flags$$0, identityCollection$$0);
      uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable.write(images$$1.thumbnail, parcel$$1, flags$$0, identityCollection$$0);
      uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable.write(images$$1.backdrop, parcel$$1, flags$$0, identityCollection$$0);
      uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable.write(images$$1.wideBanner, parcel$$1, flags$$0, identityCollection$$0);
      uk.brinerix.template.models.dto.Images$Banner$$Parcelable.write(images$$1.banner, parcel$$1, flags$$0, identityCollection$$0);
      uk.brinerix.template.models.dto.Images$Poster$$Parcelable.write(images$$1.poster, parcel$$1, flags$$0, identityCollection$$0);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Images getParcel() {
    return images$$0;
  }

  /**
   * Android finds this public static CREATOR to rebuild the wrapper from a parcel.
   */
  public static final Creator<Images$$Parcelable> CREATOR = new Creator<Images$$Parcelable>() {

    @Override
    public uk.brinerix.template.models.dto.Images$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new uk.brinerix.template.models.dto.Images$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Images$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Images$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Images read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity = parcel$$3.readInt();
    // An id seen before returns the stored instance, matching the bare-id form that write produces
    // for repeats.
    if (identityCollection$$1.containsKey(identity)) {
      // An id still marked reserved belongs to an instance whose children are being read. Meeting
      // it here is treated as a loop and aborts with ParcelerRuntimeException.
      if (identityCollection$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Images) identityCollection$$1.get(identity));
    }

    // The empty object is stored under a reserved slot before any child is read, and only at the
    // end under the id taken from the parcel.
    int reserve = identityCollection$$1.reserve();
    uk.brinerix.template.models.dto.Images images$$3 = new uk.brinerix.template.models.dto.Images();
    identityCollection$$1.put(reserve, images$$3);
    images$$3.square = uk.brinerix.template.models.dto.Images$Square$$Parcelable.read(parcel$$3, identityCollection$$1);
    images$$3.thumbnail = uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable.read(parcel$$3, identityCollection$$1);
    images$$3.backdrop = uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable.read(parcel$$3, identityCollection$$1);
    images$$3.wideBanner = uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable.read(parcel$$3, identityCollection$$1);
    images$$3.banner = uk.brinerix.template.models.dto.Images$Banner$$Parcelable.read(parcel$$3, identityCollection$$1);
    images$$3.poster = uk.brinerix.template.models.dto.Images$Poster$$Parcelable.read(parcel$$3, identityCollection$$1);
    // Later references to this id in the same read now return this instance.
    identityCollection$$1.put(identity, images$$3);
    return images$$3;
  }
}

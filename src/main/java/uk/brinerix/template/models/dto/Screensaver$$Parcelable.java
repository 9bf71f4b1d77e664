/*
 * Moves a Screensaver through an Android Parcel. write emits a key from a shared
 * IdentityCollection and then the five fields in a fixed order. read follows the same order to
 * rebuild the object, reusing an instance whose key was already seen. The two methods must change
 * together: the parcel stores bare values, so adding, removing or reordering a field on one side
 * only misaligns everything after it.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Screensaver$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Screensaver>
{

  private uk.brinerix.template.models.dto.Screensaver screensaver$$3;

  public Screensaver$$Parcelable(uk.brinerix.template.models.dto.Screensaver screensaver$$4) {
    screensaver$$3 = screensaver$$4;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    write(screensaver$$3, parcel$$5, flags, new IdentityCollection());
  }

  /**
   * A known object writes only its key. A new one gets a fresh key, followed by two longs, two
   * strings, another long and an int, in exactly this sequence.
   */
  public static void write(uk.brinerix.template.models.dto.Screensaver screensaver$$2, android.os.Parcel parcel$$4, int flags, IdentityCollection identityMap$$22) {
    int identity$$22 = identityMap$$22 .getKey(screensaver$$2);
    if (identity$$22 != -1) {
      parcel$$4 .writeInt(identity$$22);
    } else {
      parcel$$4 .writeInt(identityMap$$22 .put(screensaver$$2));
      parcel$$4 .writeLong(screensaver$$2 .autoScrollTimeout);
      parcel$$4 .writeString(screensaver$$2 .screensaverType);
      parcel$$4 .writeString(screensaver$$2 .playlistSlug);
      parcel$$4 .writeLong(screensaver$$2 .inactivityTime);
      parcel$$4 .writeInt(screensaver$$2 .enabled);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Screensaver getParcel() {
    return screensaver$$3;
  }

  /**
   * Static entry point that Android uses to recreate the wrapper. Each top-level read starts a new
   * identity map, mirroring writeToParcel.
   */
  public static final Parcelable.Creator<Screensaver$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Screensaver$$Parcelable>() {


    @Override
    public Screensaver$$Parcelable[] newArray(int size) {
      return new Screensaver$$Parcelable[size];
    }

    @Override
    public Screensaver$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new uk.brinerix.template.models.dto.Screensaver$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

  };

  /**
   * Reads the key first. A previously seen key returns the stored instance. A key still marked
   * reserved signals an object cycle during construction, which ends deserialization with an
   * exception.
   */
  public static uk.brinerix.template.models.dto.Screensaver read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$23) {
    int identity$$23 = parcel$$6 .readInt();
    if (identityMap$$23 .containsKey(identity$$23)) {
      if (identityMap$$23 .isReserved(identity$$23)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Screensaver) identityMap$$23 .get(identity$$23));
    } else {
      int reservation$$23 = identityMap$$23 .reserve();
      uk.brinerix.template.models.dto.Screensaver screensaver$$5;

      screensaver$$5 = new uk.brinerix.template.models.dto.Screensaver();
      // The bare instance is recorded under a reserved key before any field is read, then under
      // the parcel's key once all five are set.
      identityMap$$23 .put(reservation$$23, screensaver$$5);
      screensaver$$5 .autoScrollTimeout = parcel$$6 .readLong();
      screensaver$$5 .screensaverType = parcel$$6 .readString();
      screensaver$$5 .playlistSlug = parcel$$6 .readString();
      screensaver$$5 .inactivityTime = parcel$$6 .readLong();
      screensaver$$5 .enabled = parcel$$6 .readInt();
      identityMap$$23 .put(identity$$23, screensaver$$5);
      return screensaver$$5;
    }
  }

  /**
   * 0 declares that no file descriptors or other special objects are in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}

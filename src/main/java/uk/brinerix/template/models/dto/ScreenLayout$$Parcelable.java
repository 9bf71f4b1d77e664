/*
 * Copies a ScreenLayout into an Android Parcel and back so it can travel between components. All
 * fields are ints and strings, with no nested objects. Each object is still preceded by a key from
 * a shared IdentityCollection, so the same instance written twice comes back as one object. write
 * and read must list the fields in the same order, because the parcel only holds values in
 * sequence and any drift corrupts every field after it.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScreenLayout$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.ScreenLayout>
{

  private uk.brinerix.template.models.dto.ScreenLayout screenLayout$$4;

  public ScreenLayout$$Parcelable(uk.brinerix.template.models.dto.ScreenLayout screenLayout$$5) {
    screenLayout$$4 = screenLayout$$5;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
    write(screenLayout$$4, parcel$$4, flags, new IdentityCollection());
  }

  /**
   * Writes the object's key. If the identity map already knows the object, nothing else is
   * written; otherwise a fresh key is stored and the field values follow.
   */
  public static void write(uk.brinerix.template.models.dto.ScreenLayout screenLayout$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$20) {
    int identity$$20 = identityMap$$20 .getKey(screenLayout$$3);
    if (identity$$20 != -1) {
      parcel$$3 .writeInt(identity$$20);
    } else {
      // This field order is the wire layout. It does not follow the declaration order in
      // ScreenLayout, and read must follow it value for value.
      parcel$$3 .writeInt(identityMap$$20 .put(screenLayout$$3));
      parcel$$3 .writeInt(screenLayout$$3 .offsetX);
      parcel$$3 .writeInt(screenLayout$$3 .verticalBlockSpacing);
      parcel$$3 .writeInt(screenLayout$$3 .offsetY);
      parcel$$3 .writeInt(screenLayout$$3 .showBreadcrumbs);
      parcel$$3 .writeInt(screenLayout$$3 .verticalPlaylistSpacing);
      parcel$$3 .writeString(screenLayout$$3 .name);
      parcel$$3 .writeInt(screenLayout$$3 .showScreenTitle);
      parcel$$3 .writeInt(screenLayout$$3 .id);
      parcel$$3 .writeString(screenLayout$$3 .tabAlignment);
      parcel$$3 .writeString(screenLayout$$3 .type);
      parcel$$3 .writeString(screenLayout$$3 .slug);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.ScreenLayout getParcel() {
    return screenLayout$$4;
  }

  /**
   * Android finds this static CREATOR when unparcelling. newArray returns an array of nulls, and
   * createFromParcel starts a new identity map for each top-level read.
   */
  public static final Parcelable.Creator<ScreenLayout$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.ScreenLayout$$Parcelable>() {


    @Override
    public ScreenLayout$$Parcelable[] newArray(int size) {
      return new ScreenLayout$$Parcelable[size];
    }

    @Override
    public ScreenLayout$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new uk.brinerix.template.models.dto.ScreenLayout$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  /**
   * Reads the leading key. A known key returns the earlier instance. A key still reserved means
   * the object refers back to itself during construction, and the method throws instead of
   * returning a half-built object.
   */
  public static uk.brinerix.template.models.dto.ScreenLayout read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$21) {
    int identity$$21 = parcel$$5 .readInt();
    if (identityMap$$21 .containsKey(identity$$21)) {
      if (identityMap$$21 .isReserved(identity$$21)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.ScreenLayout) identityMap$$21 .get(identity$$21));
    } else {
      // Registers the empty instance under a reserved key before filling its fields. The instance
      // moves to the parcel's key only after the last field is read.
      int reservation$$20 = identityMap$$21 .reserve();
      uk.brinerix.template.models.dto.ScreenLayout screenLayout$$6;

      screenLayout$$6 = new uk.brinerix.template.models.dto.ScreenLayout();
      identityMap$$21 .put(reservation$$20, screenLayout$$6);
      screenLayout$$6 .offsetX = parcel$$5 .readInt();
      screenLayout$$6 .verticalBlockSpacing = parcel$$5 .readInt();
      screenLayout$$6 .offsetY = parcel$$5 .readInt();
      screenLayout$$6 .showBreadcrumbs = parcel$$5 .readInt();
      screenLayout$$6 .verticalPlaylistSpacing = parcel$$5 .readInt();
      screenLayout$$6 .name = parcel$$5 .readString();
      screenLayout$$6 .showScreenTitle = parcel$$5 .readInt();
      screenLayout$$6 .id = parcel$$5 .readInt();
      screenLayout$$6 .tabAlignment = parcel$$5 .readString();
      screenLayout$$6 .type = parcel$$5 .readString();
      screenLayout$$6 .slug = parcel$$5 .readString();
      // From here on, any repeat of this key in the same parcel resolves to this instance.
      identityMap$$21 .put(identity$$21, screenLayout$$6);
      return screenLayout$$6;
    }
  }

  /**
   * 0 means the parcel carries no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}

/*
 * Flattens a Screen into an Android Parcel and rebuilds it. Its layout goes through
 * ScreenLayout$$Parcelable and each block through Blocks$$Parcelable, all sharing one
 * IdentityCollection. The map gives each object an integer id. The first time an object is
 * written, its new id and then its fields go out. A later occurrence writes only the id, and read
 * hands back the instance already built for that id. writeToParcel and createFromParcel each start
 * a fresh map, so shared references are kept only within one parcelled tree.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Screen. write and read keep the same field order, because the parcel holds no
 * field names.
 */
public class Screen$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Screen>
{

  private uk.brinerix.template.models.dto.Screen screen$$0;

  public Screen$$Parcelable(uk.brinerix.template.models.dto.Screen screen$$1) {
    screen$$0 = screen$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(screen$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Screen o$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(o$$1);
    // The object was already written in this tree, so only its id goes out and the reader will
    // return the same instance.
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identityMap$$1 .put(o$$1));
      parcel$$1 .writeString(o$$1 .title);
      // The nested wrappers get the same identity map, so a layout or block reached twice is
      // written in full only once.
      ScreenLayout$$Parcelable.write(o$$1 .layout, parcel$$1, flags, identityMap$$1);
      // -1 marks a null list so read can tell it from an empty one, which is written as 0 and
      // comes back as an empty ArrayList.
      if (o$$1 .blocks == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(o$$1 .blocks.size());
        for (Blocks item : o$$1 .blocks) {
          Blocks$$Parcelable.write(item, parcel$$1, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Screen getParcel() {
    return screen$$0;
  }

  public static final Parcelable.Creator<Screen$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Screen$$Parcelable>() {

    @Override
    public Screen$$Parcelable[] newArray(int size) {
      return new Screen$$Parcelable[size];
    }

    @Override
    public Screen$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new uk.brinerix.template.models.dto.Screen$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  public static uk.brinerix.template.models.dto.Screen read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2 .readInt();
    // For a known id the stored instance is returned unchanged, so shared references come back
    // shared; a reserved entry instead ends the read with ParcelerRuntimeException.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Screen) identityMap$$2 .get(identity$$2));
    } else {
      int reservation$$2 = identityMap$$2 .reserve();
      // Screen needs a no-argument constructor for this call.
      uk.brinerix.template.models.dto.Screen o$$2 = new uk.brinerix.template.models.dto.Screen();
      // The new Screen is registered under a reservation before its fields are read; the final put
      // then stores it under the id read from the parcel.
      identityMap$$2 .put(reservation$$2, o$$2);
      o$$2 .title = parcel$$2 .readString();
      o$$2 .layout = ScreenLayout$$Parcelable.read(parcel$$2, identityMap$$2);
      int size$$blocks = parcel$$2 .readInt();
      if (size$$blocks < 0) {
        o$$2 .blocks = null;
      } else {
        // A size of 2, for example, reads two Blocks records in order into a list presized to 2.
        java.util.List<Blocks> list$$blocks = new java.util.ArrayList<Blocks>(size$$blocks);
        for (int i = 0; i < size$$blocks; i++) {
          list$$blocks.add(Blocks$$Parcelable.read(parcel$$2, identityMap$$2));
        }
        o$$2 .blocks = list$$blocks;
      }
      identityMap$$2 .put(identity$$2, o$$2);
      return o$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

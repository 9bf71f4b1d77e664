/*
 * Turns a Blocks object into Parcel data and back, sharing one IdentityCollection with every
 * wrapper it calls. Both write and read run in the same order: the identity key, id, type,
 * blockType, position, then the widget list. Each Widgets element goes through Widgets$$Parcelable
 * with the same collection. This lets a widget that appears twice be sent once and come back as
 * one shared object. AssetScreen$$Parcelable calls these static methods for each of its blocks.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Blocks. write and read keep the same field order, because the parcel holds no
 * field names.
 */
public class Blocks$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Blocks>
{

  /**
   * The wrapped block; set by the constructor and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Blocks blocks$$0;

  public Blocks$$Parcelable(uk.brinerix.template.models.dto.Blocks blocks$$1) {
    blocks$$0 = blocks$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(blocks$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Blocks o$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(o$$1);
    // The block was already written into this parcel, so only its key goes out.
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // The key is recorded before the fields so a widget pointing back to this block writes just
      // the key.
      parcel$$1 .writeInt(identityMap$$1 .put(o$$1));
      parcel$$1 .writeInt(o$$1 .id);
      parcel$$1 .writeString(o$$1 .type);
      parcel$$1 .writeString(o$$1 .blockType);
      parcel$$1 .writeInt(o$$1 .position);
      if (o$$1 .content == null) {
        // -1 for a null content list; a list of three widgets writes 3 and then three Widgets
        // records.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(o$$1 .content.size());
        for (Widgets item : o$$1 .content) {
          Widgets$$Parcelable.write(item, parcel$$1, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Blocks getParcel() {
    return blocks$$0;
  }

  public static final Parcelable.Creator<Blocks$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Blocks$$Parcelable>() {

    @Override
    public Blocks$$Parcelable[] newArray(int size) {
      return new Blocks$$Parcelable[size];
    }

    @Override
    public Blocks$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level read starts its own collection, pairing with the one in writeToParcel.
      return new uk.brinerix.template.models.dto.Blocks$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  public static uk.brinerix.template.models.dto.Blocks read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A reserved but unfilled slot means the parcel refers to a block still being built; reading
      // stops with ParcelerRuntimeException.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Blocks) identityMap$$2 .get(identity$$2));
    } else {
      int reservation$$2 = identityMap$$2 .reserve();
      uk.brinerix.template.models.dto.Blocks o$$2 = new uk.brinerix.template.models.dto.Blocks();
      // The empty block is stored before its fields are read, so nested references during the
      // reads find it.
      identityMap$$2 .put(reservation$$2, o$$2);
      o$$2 .id = parcel$$2 .readInt();
      o$$2 .type = parcel$$2 .readString();
      o$$2 .blockType = parcel$$2 .readString();
      o$$2 .position = parcel$$2 .readInt();
      int size$$content = parcel$$2 .readInt();
      // A negative count only comes from the -1 null marker written above.
      if (size$$content < 0) {
        o$$2 .content = null;
      } else {
        java.util.List<Widgets> list$$content = new java.util.ArrayList<Widgets>(size$$content);
        for (int i = 0; i < size$$content; i++) {
          list$$content.add(Widgets$$Parcelable.read(parcel$$2, identityMap$$2));
        }
        o$$2 .content = list$$content;
      }
      // Later bare keys equal to this one in the parcel resolve to the same block.
      identityMap$$2 .put(identity$$2, o$$2);
      return o$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

/*
 * Turns an AssetScreen into Parcel data and back with Parceler's IdentityCollection. writeToParcel
 * and the CREATOR each start a fresh collection and pass it to the static write and read. Those
 * methods pass it on to AssetLayout$$Parcelable and Blocks$$Parcelable, so one collection covers
 * the whole screen tree. Each instance's full record is written once; a later reference to the
 * same instance is written as its key alone. read hands back the instance already built for that
 * key.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetScreen. write and read keep the same field order, because the parcel holds no
 * field names.
 */
public class AssetScreen$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetScreen>
{

  private uk.brinerix.template.models.dto.AssetScreen assetScreen$$0;

  public AssetScreen$$Parcelable(uk.brinerix.template.models.dto.AssetScreen assetScreen$$1) {
    assetScreen$$0 = assetScreen$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new collection per top-level write means keys start over for every parcel.
    write(assetScreen$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetScreen o$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an instance not yet written into this parcel.
    int identity$$1 = identityMap$$1 .getKey(o$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // put hands out the new key and records the instance before its fields go out, so a nested
      // reference back to it is written as this key alone.
      parcel$$1 .writeInt(identityMap$$1 .put(o$$1));
      AssetLayout$$Parcelable.write(o$$1 .layout, parcel$$1, flags, identityMap$$1);
      if (o$$1 .blocks == null) {
        // -1 marks a null list; an empty list writes 0, so read can tell the two apart.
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
  public uk.brinerix.template.models.dto.AssetScreen getParcel() {
    return assetScreen$$0;
  }

  public static final Parcelable.Creator<AssetScreen$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.AssetScreen$$Parcelable>() {

    @Override
    public AssetScreen$$Parcelable[] newArray(int size) {
      return new AssetScreen$$Parcelable[size];
    }

    @Override
    public AssetScreen$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Its own fresh collection matches the fresh one writeToParcel used, so the keys line up.
      return new uk.brinerix.template.models.dto.AssetScreen$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };

  public static uk.brinerix.template.models.dto.AssetScreen read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A key whose slot is still only reserved has no finished instance behind it, so reading
      // stops with ParcelerRuntimeException.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AssetScreen) identityMap$$2 .get(identity$$2));
    } else {
      int reservation$$2 = identityMap$$2 .reserve();
      uk.brinerix.template.models.dto.AssetScreen o$$2 = new uk.brinerix.template.models.dto.AssetScreen();
      // The new instance is stored before its fields are read, under the reserved slot.
      identityMap$$2 .put(reservation$$2, o$$2);
      // The layout comes first because write sends it before the blocks.
      o$$2 .layout = AssetLayout$$Parcelable.read(parcel$$2, identityMap$$2);
      int size$$blocks = parcel$$2 .readInt();
      if (size$$blocks < 0) {
        o$$2 .blocks = null;
      } else {
        java.util.List<Blocks> list$$blocks = new java.util.ArrayList<Blocks>(size$$blocks);
        for (int i = 0; i < size$$blocks; i++) {
          list$$blocks.add(Blocks$$Parcelable.read(parcel$$2, identityMap$$2));
        }
        o$$2 .blocks = list$$blocks;
      }
      // Storing it under the key from the parcel lets a later bare key in the same parcel resolve
      // to this instance.
      identityMap$$2 .put(identity$$2, o$$2);
      return o$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

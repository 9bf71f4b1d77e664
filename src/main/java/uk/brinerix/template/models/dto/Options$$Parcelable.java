/*
 * Serializes an Options object into an Android Parcel and rebuilds it, keeping shared references
 * intact. write emits an identity key and then, for an object not seen before, its fields, handing
 * nested objects to their own wrappers with the same IdentityCollection. read consumes the same
 * sequence in the same order, since the parcel holds no field names. CREATOR is how Android
 * unwraps the parcel, and getParcel returns the wrapped object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Options$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Options> {

    private uk.brinerix.template.models.dto.Options options$$0;

    public Options$$Parcelable(uk.brinerix.template.models.dto.Options options$$0) {
        this.options$$0 = options$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection for each top-level write means references are shared only
        // within this one parcel.
        write(options$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Options options$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this parcel; any other key means it is
        // already there, so only that int is written. For example, an Options referenced twice
        // costs its 18 fields once and a single int the second time.
        int key$$0 = identityMap$$0.getKey(options$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            // The key is assigned before the fields are written, so nested objects that point back
            // to this Options write only its key instead of recursing.
            parcel$$1.writeInt(identityMap$$0.put(options$$1));
            // The order of these writes is the parcel format: any added, removed or reordered
            // field must be changed identically in read.
            Image$$Parcelable.write(options$$1.image, parcel$$1, flags$$0, identityMap$$0);
            Image$$Parcelable.write(options$$1.imageFocused, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(options$$1.customValue);
            parcel$$1.writeInt(options$$1.mdefault);
            parcel$$1.writeString(options$$1.icon);
            Screen$$Parcelable.write(options$$1.screen, parcel$$1, flags$$0, identityMap$$0);
            CustomData$$Parcelable.write(options$$1.customData, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(options$$1.type);
            parcel$$1.writeString(options$$1.originalName);
            parcel$$1.writeString(options$$1.optionType);
            Background$$Parcelable.write(options$$1.background, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(options$$1.name);
            parcel$$1.writeInt(options$$1.id);
            parcel$$1.writeInt(options$$1.position);
            Image$$Parcelable.write(options$$1.imageHover, parcel$$1, flags$$0, identityMap$$0);
            Seo$$Parcelable.write(options$$1.seo, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(options$$1.presentationType);
            parcel$$1.writeString(options$$1.slug);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Options getParcel() {
        return options$$0;
    }

    public static final Creator<Options$$Parcelable> CREATOR = new Creator<Options$$Parcelable>() {


        @Override
        public Options$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts from an empty IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new Options$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Options$$Parcelable[] newArray(int size) {
            return new Options$$Parcelable[size];
        }
    };

    public static uk.brinerix.template.models.dto.Options read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3.readInt();
        // A known key returns the instance already built. A key that is still only reserved
        // belongs to an object that is being read, and this method aborts with
        // ParcelerRuntimeException.
        if (identityMap$$1.containsKey(id$$0)) {
            if (identityMap$$1.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Options) identityMap$$1.get(id$$0);
        }
        // The empty instance is stored under a reserved key before its fields are read, so
        // back-references from nested objects resolve to this same instance.
        int key$$1 = identityMap$$1.reserve();
        uk.brinerix.template.models.dto.Options options$$2 = new uk.brinerix.template.models.dto.Options();
        identityMap$$1.put(key$$1, options$$2);
        options$$2.image = Image$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.imageFocused = Image$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.customValue = parcel$$3.readString();
        options$$2.mdefault = parcel$$3.readInt();
        options$$2.icon = parcel$$3.readString();
        options$$2.screen = Screen$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.customData = CustomData$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.type = parcel$$3.readString();
        options$$2.originalName = parcel$$3.readString();
        options$$2.optionType = parcel$$3.readString();
        options$$2.background = Background$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.name = parcel$$3.readString();
        options$$2.id = parcel$$3.readInt();
        options$$2.position = parcel$$3.readInt();
        options$$2.imageHover = Image$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.seo = Seo$$Parcelable.read(parcel$$3, identityMap$$1);
        options$$2.presentationType = parcel$$3.readString();
        options$$2.slug = parcel$$3.readString();
        // Registers the finished object under the key read from the parcel, so later occurrences
        // of that key return it.
        identityMap$$1.put(id$$0, options$$2);
        return options$$2;
    }
}

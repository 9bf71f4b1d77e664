/*
 * Converts a Layout to and from an Android Parcel field by field. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read, which can also be
 * called with a collection shared across a larger object graph. Each instance goes into the parcel
 * as an int key, followed by all its fields in a fixed order, but only the first time that
 * instance is seen. read consumes the same values in the same order. Two private booleans are
 * reached through InjectionUtil reflection and carried as ints; every other field is read and
 * written directly.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Layout$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Layout>
{
    /**
     * The Layout this wrapper carries: set by the constructor and returned unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.Layout layout;

    /**
     * Each createFromParcel uses a new IdentityCollection, so shared references are resolved only
     * within one top-level read.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Layout$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Layout$$Parcelable>() {
        @Override
        public uk.brinerix.template.models.dto.Layout$$Parcelable createFromParcel(Parcel parcel)
        {
            return new uk.brinerix.template.models.dto.Layout$$Parcelable(uk.brinerix.template.models.dto.Layout$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public uk.brinerix.template.models.dto.Layout$$Parcelable[] newArray(int size)
        {
            return new uk.brinerix.template.models.dto.Layout$$Parcelable[size];
        }
    };

    public Layout$$Parcelable(uk.brinerix.template.models.dto.Layout layout)
    {
        this.layout = layout;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new IdentityCollection per top-level write means keys start fresh for every parcel
        // this wrapper produces.
        write(layout, parcel, flags, new IdentityCollection());
    }

    /**
     * The layout is a leading int key followed by 32 values. The order here is the wire format and
     * must match read line for line, because Parcel is positional. Inserting a field in only one
     * method would shift every later value, so that a float would be read as an int, and so on.
     */
    public static void write(uk.brinerix.template.models.dto.Layout layout, Parcel parcel, int flags, IdentityCollection identity)
    {
        // An instance already in the collection is written as its key alone. On read the key
        // resolves to the same object, so a layout referenced twice in one parcel comes back as
        // one shared instance.
        int key = identity.getKey(layout);
        if (key!=-1) {
            parcel.writeInt(key);
        } else {
            // The instance is registered before its fields are written, so any later reference to
            // it in the same parcel writes only this key.
            int newKey = identity.put(layout);
            parcel.writeInt(newKey);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).imageResizeType);
            // The private field is read by reflection and stored as 1 for true and 0 for false.
            parcel.writeInt(((InjectionUtil.getField(boolean.class, uk.brinerix.template.models.dto.Layout.class, (uk.brinerix.template.models.dto.Layout)layout, ("verticalDimensionsForHorizontalGrid")).booleanValue())) ? 1 : 0);
            parcel.writeFloat(((uk.brinerix.template.models.dto.Layout)layout).columns);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).metadataPosition);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).showElementsViewBookmark);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).type);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).moveAfterBehaviour);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).showElementsRating);
            // The second private flag uses the same reflection and 1/0 encoding; read restores it
            // at the matching position.
            parcel.writeInt(((InjectionUtil.getField(boolean.class, uk.brinerix.template.models.dto.Layout.class, (uk.brinerix.template.models.dto.Layout)layout, ("horizontalDimensionsForVerticalGrid")).booleanValue())) ? 1 : 0);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).paginationIndicator);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).showPlaylistTitle);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).showElementsTitle);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).layoutType);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).animationTransitionSpeed);
            parcel.writeFloat(((uk.brinerix.template.models.dto.Layout)layout).assetDescriptionSize);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).id);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).navigationType);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).elementVerticalSpacing);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).slug);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).moveAfterIndexHorizontal);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).orientation);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).showAssetDescription);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).numberMaxElements);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).elementHorizontalSpacing);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).autoscrollTimeout);
            parcel.writeFloat(((uk.brinerix.template.models.dto.Layout)layout).assetsFormatRatio);
            parcel.writeFloat(((uk.brinerix.template.models.dto.Layout)layout).rows);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).showElementLoader);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).style);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).showElementsFavorite);
            parcel.writeInt(((uk.brinerix.template.models.dto.Layout)layout).moveAfterIndexVertical);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).viewAllPosition);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).presentationOrder);
            parcel.writeString(((uk.brinerix.template.models.dto.Layout)layout).elementPlaceholderImage);
        }
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Layout getParcel()
    {
        return layout;
    }

    /**
     * Reads the key first. A key already in the collection returns the stored instance without
     * consuming any more of the parcel. Otherwise the 32 field values that follow are read in
     * exactly the order write produced them.
     */
    public static uk.brinerix.template.models.dto.Layout read(Parcel parcel, IdentityCollection identity)
    {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is reserved but not yet bound to an instance means a reference back to an
            // object still being built, which this reader cannot resolve, so it stops with
            // ParcelerRuntimeException.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
            }
            return (uk.brinerix.template.models.dto.Layout) identity.get(key);
        } else {
            // The new instance is bound to a reserved key before any field is read, so lookups
            // made while the fields are being filled already find it.
            int reservedKey = identity.reserve();
            uk.brinerix.template.models.dto.Layout layout =
 new uk.brinerix.template.models.dto.Layout();
            identity.put(reservedKey, layout);
            ((uk.brinerix.template.models.dto.Layout)layout).imageResizeType = ((parcel.readString()));
            // Any value other than 1 reads as false; write only ever emits 1 or 0.
            boolean flag = (((parcel.readInt())==(1))?true:false);
            // The private field is set through reflection, mirroring the reflective read in write.
            InjectionUtil.setField(uk.brinerix.template.models.dto.Layout.class, layout, "verticalDimensionsForHorizontalGrid", (flag));
            ((uk.brinerix.template.models.dto.Layout)layout).columns = ((parcel.readFloat()));
            ((uk.brinerix.template.models.dto.Layout)layout).metadataPosition = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).showElementsViewBookmark = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).type = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).moveAfterBehaviour = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).showElementsRating = ((parcel.readString()));
            flag = (((parcel.readInt())==(1))?true:false);
            InjectionUtil.setField(uk.brinerix.template.models.dto.Layout.class, layout, "horizontalDimensionsForVerticalGrid", (flag));
            ((uk.brinerix.template.models.dto.Layout)layout).paginationIndicator = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).showPlaylistTitle = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).showElementsTitle = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).layoutType = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).animationTransitionSpeed = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).assetDescriptionSize = ((parcel.readFloat()));
            ((uk.brinerix.template.models.dto.Layout)layout).id = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).navigationType = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).elementVerticalSpacing = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).slug = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).moveAfterIndexHorizontal = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).orientation = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).showAssetDescription = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).numberMaxElements = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).elementHorizontalSpacing = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).autoscrollTimeout = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).assetsFormatRatio = ((parcel.readFloat()));
            ((uk.brinerix.template.models.dto.Layout)layout).rows = ((parcel.readFloat()));
            ((uk.brinerix.template.models.dto.Layout)layout).showElementLoader = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).style = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).showElementsFavorite = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).moveAfterIndexVertical = ((parcel.readInt()));
            ((uk.brinerix.template.models.dto.Layout)layout).viewAllPosition = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).presentationOrder = ((parcel.readString()));
            ((uk.brinerix.template.models.dto.Layout)layout).elementPlaceholderImage = ((parcel.readString()));
            // The finished instance is also recorded under the key read from the parcel, which is
            // the key later references in the same parcel will carry.
            identity.put(key, layout);
            return layout;
        }
    }



}

/*
 * Parceler wrapper that writes a Seo, its name, description and nested Keywords list, into an
 * Android Parcel and rebuilds it. A shared IdentityCollection gives each object reference an
 * integer key, so an object met twice is written once and later only referenced. The static write
 * and read must walk the fields in the same order: keywords list, name, description. The CREATOR
 * and writeToParcel start a fresh IdentityCollection for each top-level pass and pass it down to
 * Keywords$$Parcelable.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Seo$$Parcelable implements Parcelable, ParcelWrapper<Seo> {

    private Seo seo$$0;

    /**
     * Android uses this creator to rebuild the wrapper from a parcel; a new IdentityCollection is
     * needed because keys are only meaningful within one parcel.
     */
    public static final Parcelable.Creator<Seo$$Parcelable> CREATOR = new Parcelable.Creator<Seo$$Parcelable>()
    {


        public Seo$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Seo$$Parcelable(Seo$$Parcelable.read((android.os.Parcel) parcel$$0, (IdentityCollection) new org.parceler.IdentityCollection()));
        }

        public Seo$$Parcelable[] newArray(int size)
        {
            return new Seo$$Parcelable[size];
        }
    };

    public Seo$$Parcelable(Seo seo$$2) {
        seo$$0 = seo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        Seo$$Parcelable.write((Seo) seo$$0, (android.os.Parcel) parcel$$1, (int) flags, (IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static  void write(Seo seo$$3, Parcel parcel$$2, int flags, IdentityCollection identity$$1 ) {
        // A key other than -1 means this Seo was already written in this pass, so only its key
        // goes out; otherwise it is registered and its key is written before its fields.
        int identity$$2 = identity$$1.getKey(seo$$3);   if (identity$$2 != (-1))
        {
            parcel$$2.writeInt(identity$$2);
        } else {
            identity$$2 = identity$$1.put(seo$$3);
            parcel$$2.writeInt(identity$$2);
            // A count of -1 marks a null list, so read can tell it from an empty list, whose count
            // is 0.
            if (seo$$3.keywords == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(seo$$3.keywords.size());
                for (Keywords keywords$$1 : seo$$3.keywords) {
                    Keywords$$Parcelable.write((Keywords) keywords$$1, (android.os.Parcel) parcel$$2, (int) flags, (IdentityCollection) identity$$1 );
                }
            }
            // Strings go out after the list; read takes them back in this same order.
            parcel$$2.writeString(seo$$3.name);
            parcel$$2.writeString(seo$$3.description);
        }
    }

    @Override
    public Seo getParcel() {
        return seo$$0;
    }

    public static  Seo read(Parcel parcel$$3, IdentityCollection identity$$3) {
        // The first int is always an identity key; a known key means the object was already built
        // or is still being built.
        Integer identity$$4 = parcel$$3.readInt();   Seo seo$$1;
        if (identity$$3.containsKey((int) identity$$4))
        {
            // A key that is only reserved belongs to an object still being constructed, so
            // returning it would hand out a half-built instance; the reader throws instead.
            if (identity$$3.isReserved((int) identity$$4))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Seo) identity$$3.get((int) identity$$4); }   else
        {
            // The empty Seo is registered under a reserved key before its children are read, so a
            // nested reference back to it resolves to this instance.
            Integer identity$$$$3 = identity$$3.reserve();
            seo$$1 = new Seo();
            identity$$3.put((int) identity$$$$3, seo$$1);
            Integer int$$6 = parcel$$3.readInt();   java.util.ArrayList<Keywords> list$$8;
            // Mirrors write: -1 restores null, and any other count creates an ArrayList sized to
            // it and reads that many Keywords with the same identity collection.
            if (int$$6 < 0)
            {
                list$$8 = null;
            } else {
                list$$8 = new java.util.ArrayList<Keywords>(int$$6);
                for (int int$$7 = 0;(int$$7) < int$$6;(int$$7)++)
                {
                    list$$8.add((Keywords) Keywords$$Parcelable.read((android.os.Parcel) parcel$$3, (IdentityCollection) identity$$3 ));
                }
            }
            seo$$1.keywords = list$$8;
            seo$$1.name = parcel$$3.readString();
            seo$$1.description = parcel$$3.readString();
            // Registers the finished object under the key read from the parcel, so later
            // references to that key return it.
            identity$$3.put((int) identity$$4, seo$$1);
            return seo$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

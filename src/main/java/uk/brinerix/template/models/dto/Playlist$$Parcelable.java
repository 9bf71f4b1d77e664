/*
 * Converts a Playlist to and from an Android Parcel and wraps one Playlist instance for the
 * platform's Parcelable machinery. The static write puts each field into the parcel in a fixed
 * order, and the static read takes them back out in exactly the same order. Any change to one
 * sequence must be matched in the other, or every later field is misread. Both methods thread one
 * IdentityCollection through the nested Image, Pagination, Contents, Genres and Seo writers and
 * readers. An object met twice is therefore sent once and comes back as one shared instance.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Playlist$$Parcelable
    implements Parcelable, ParcelWrapper<Playlist>
{

    /**
     * The platform calls createFromParcel to rebuild the wrapper. Each call starts an empty
     * IdentityCollection, so identity keys only have meaning within a single parcel.
     */
    public static final Creator<Playlist$$Parcelable> CREATOR = new Creator<Playlist$$Parcelable>() {


        @Override
        public Playlist$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Playlist$$Parcelable(Playlist$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Playlist$$Parcelable[] newArray(int size) {
            return new Playlist$$Parcelable[size];
        }

    }
;
    /**
     * The wrapped playlist, handed out by getParcel and written by writeToParcel; it is whatever
     * the constructor received, null included.
     */
    private Playlist playlist$$0;

    public Playlist$$Parcelable(Playlist playlist$$2) {
        playlist$$0 = playlist$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh collection per top-level write keeps the keys in step with the fresh collection
        // that createFromParcel uses on the reading side.
        write(playlist$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an object not yet written. In that case the object gets a new key and
     * all its fields follow. If it was already written, only its key goes out, for example a
     * second reference to the same playlist adds just one int. That int is resolved back to the
     * first instance by read.
     */
    public static void write(Playlist playlist$$1, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(playlist$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key is written before any field, so read sees it first and can register the
            // instance before its nested values are read.
            parcel.writeInt(identityMap.put(playlist$$1));
            Image$$Parcelable.write(playlist$$1.image, parcel, flags, identityMap);
            Pagination$$Parcelable.write(playlist$$1.pagination, parcel, flags, identityMap);
            parcel.writeString(playlist$$1.description);
            parcel.writeString(playlist$$1.type);
            // Each list is sent as its size followed by its elements, with -1 standing for null.
            // This keeps a null list apart from an empty one: null writes -1, while an empty list
            // writes 0 and no elements. For example, ["a","b"] writes 2, "a", "b".
            if (playlist$$1.assetType == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(playlist$$1.assetType.size());
                String s;
                // The element fetched by next() in the body is written in the loop's update
                // clause, so each element is written exactly once, after it is fetched.
                for (Iterator iterator = playlist$$1.assetType.iterator(); iterator.hasNext(); parcel.writeString(s)) {
                    s = (String)iterator.next();
                }

            }
            if (playlist$$1.contents == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(playlist$$1.contents.size());
                Contents contents;
                // Each Contents item goes through its own writer with the shared collection, so a
                // Contents object that appears twice is sent as a key the second time.
                for (Iterator iterator = playlist$$1.contents.iterator(); iterator.hasNext(); Contents$$Parcelable.write(contents, parcel, flags, identityMap)) {
                    contents = (Contents)iterator.next();
                }

            }
            if (playlist$$1.genres == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(playlist$$1.genres.size());
                Genres genres;
                for (Iterator iterator = playlist$$1.genres.iterator(); iterator.hasNext(); Genres$$Parcelable.write(genres, parcel, flags, identityMap)) {
                    genres = (Genres)iterator.next();
                }

            }
            // The remaining scalar and nested fields follow. Their order here is the order read
            // expects, from name through playlistRef.
            parcel.writeString(playlist$$1.name);
            parcel.writeString(playlist$$1.viewAllFilter);
            parcel.writeInt(playlist$$1.id);
            parcel.writeString(playlist$$1.shortName);
            Seo$$Parcelable.write(playlist$$1.seo, parcel, flags, identityMap);
            parcel.writeString(playlist$$1.slug);
            parcel.writeString(playlist$$1.playlistRef);
        }
    }

    @Override
    public Playlist getParcel() {
        return playlist$$0;
    }

    /**
     * read first takes the identity int. A known, finished key returns the instance already built.
     * A key that is only reserved means the object is still being built further up the same read,
     * and read throws. An unknown key builds a new Playlist, reading the fields in write order.
     */
    public static Playlist read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(Integer.valueOf(identity))) {
            if (identityMap.isReserved(Integer.valueOf(identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Playlist)identityMap.get(Integer.valueOf(identity));
            }
        } else {
            // The still-empty playlist is stored under the reserved key before any nested read. A
            // nested value that points back to this playlist then gets this instance instead of
            // hitting the reserved check.
            int reservation = identityMap.reserve();
            uk.brinerix.template.models.dto.Playlist playlist$$3 = new uk.brinerix.template.models.dto.Playlist();
            identityMap.put(Integer.valueOf(reservation), playlist$$3);
            playlist$$3.image = Image$$Parcelable.read(parcel, identityMap);
            playlist$$3.pagination = Pagination$$Parcelable.read(parcel, identityMap);
            playlist$$3.description = parcel.readString();
            playlist$$3.type = parcel.readString();
            int assetTypeSize = parcel.readInt();
            ArrayList assetTypeList;
            // A negative size restores null, so -1 from write gives a null field. Zero gives an
            // empty list and skips the loop.
            if (assetTypeSize < 0) {
                assetTypeList = null;
            } else {
                // The list is presized to the count just read; the elements then come off the
                // parcel one by one in stored order.
                assetTypeList = new ArrayList(assetTypeSize);
                for (int index = 0; index < assetTypeSize; index++) {
                    String s = parcel.readString();
                    assetTypeList.add(s);
                }

            }
            playlist$$3.assetType = assetTypeList;
            int contentsSize = parcel.readInt();
            ArrayList contentsList;
            if (contentsSize < 0) {
                contentsList = null;
            } else {
                contentsList = new ArrayList(contentsSize);
                for (int index = 0; index < contentsSize; index++) {
                    // Contents items are rebuilt through their own reader with the shared
                    // collection, so duplicates come back as the same object.
                    Contents contents = Contents$$Parcelable.read(parcel, identityMap);
                    contentsList.add(contents);
                }

            }
            playlist$$3.contents = contentsList;
            int genresSize = parcel.readInt();
            ArrayList genresList;
            if (genresSize < 0) {
                genresList = null;
            } else {
                genresList = new ArrayList(genresSize);
                for (int index = 0; index < genresSize; index++) {
                    Genres genres = Genres$$Parcelable.read(parcel, identityMap);
                    genresList.add(genres);
                }

            }
            playlist$$3.genres = genresList;
            playlist$$3.name = parcel.readString();
            playlist$$3.viewAllFilter = parcel.readString();
            playlist$$3.id = parcel.readInt();
            playlist$$3.shortName = parcel.readString();
            playlist$$3.seo = Seo$$Parcelable.read(parcel, identityMap);
            playlist$$3.slug = parcel.readString();
            playlist$$3.playlistRef = parcel.readString();
            // Registering the finished object under the identity read from the parcel lets later
            // key-only entries with that number resolve to it.
            identityMap.put(Integer.valueOf(identity), playlist$$3);
            return playlist$$3;
        }
    }


}

/*
 * Converts a Contents object graph to and from an Android Parcel, using Parceler's
 * IdentityCollection so each distinct instance is written in full once and later occurrences
 * become just its integer key. writeToParcel and CREATOR.createFromParcel each start a fresh
 * identity map and pass it to the static write and read. Those two methods recurse into the
 * $$Parcelable helpers of nested types, and into themselves for the series field, sharing that
 * map. read must consume values in exactly the order write produced them, because any mismatch
 * shifts every later field.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single Contents so it can pass through Parcelable APIs such as Intent extras or Bundles,
 * and hands it back through getParcel.
 */
public class Contents$$Parcelable
    implements Parcelable, ParcelWrapper<Contents>
{

    /**
     * The wrapped instance: set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    private Contents contents$$0;
    /**
     * Android finds this public static field by the exact name CREATOR to rebuild the wrapper from
     * a parcel, so its name and modifiers have to stay as they are.
     */
    public final static Parcelable.Creator<Contents$$Parcelable> CREATOR = new Creator<Contents$$Parcelable>() {


        public Contents$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level unparcel starts with an empty identity map, so keys read from the
            // stream resolve only against objects built during this one read.
            return new Contents$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Contents$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as
            // Parcelable.Creator.newArray expects.
            return new Contents$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Keeps the reference as given without copying, so changes made to the object before it is
     * written show up in the parcel.
     */
    public Contents$$Parcelable(Contents contents$$2) {
        contents$$0 = contents$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per top-level write means duplicates are detected only within this
        // call, including every nested helper it reaches.
        write(contents$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Layout per object: an int key, then, only the first time this instance is seen in the map,
     * every field in a fixed order that read mirrors one for one.
     */
    public static void write(Contents contents$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this exact instance has not yet been registered in this map.
        int identity$$0 = identityMap$$0 .getKey(contents$$1);
        if (identity$$0 != (-1)) {
            // Already written in this pass, so only its key is emitted and read returns the object
            // it built for that key; shared references stay shared after the round trip.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // Registering before any field is written means a nested reference back to this
            // object, met while writing the fields below, takes the key-only branch above instead
            // of recursing without end.
            identity$$0 = identityMap$$0 .put(contents$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(contents$$1 .longDescription);
            LiveEventStatusResponse$$Parcelable.write(contents$$1 .liveEventStatusResponse, parcel$$1, flags, identityMap$$0);
            // selectedEpisodeAgeRating is private in Contents, so it is read by reflection through
            // its name; renaming that field would break this at runtime rather than at compile
            // time.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<AgeRating>>(), Contents.class, contents$$1, "selectedEpisodeAgeRating") == null) {
                // -1 marks a null list and stays distinct from 0 for an empty one; read turns any
                // negative count back into null.
                parcel$$1 .writeInt((-1));
            } else {
                // A list is written as its size followed by each element through that element's
                // helper, for example 2, rating, rating for two entries.
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<AgeRating>>(), Contents.class, contents$$1, "selectedEpisodeAgeRating").size());
                for (AgeRating ageRating$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<List<AgeRating>>(), Contents.class, contents$$1, "selectedEpisodeAgeRating")) {
                    AgeRating$$Parcelable.write(ageRating$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(contents$$1 .productionCountry);
            parcel$$1 .writeString(contents$$1 .channelNumber);
            parcel$$1 .writeString(contents$$1 .seriesOriginalName);
            // Primitive ints and longs are written directly and need no null marker.
            parcel$$1 .writeInt(contents$$1 .rating);
            parcel$$1 .writeInt(contents$$1 .productionYear);
            parcel$$1 .writeString(contents$$1 .type);
            parcel$$1 .writeInt(contents$$1 .episodeNumber);
            parcel$$1 .writeString(contents$$1 .seriesId);
            if (contents$$1 .storeProductIds == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .storeProductIds.size());
                for (StoreProductIds storeProductIds$$1 : contents$$1 .storeProductIds) {
                    StoreProductIds$$Parcelable.write(storeProductIds$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            AccountEpisodesInfoResponse$$Parcelable.write(contents$$1 .accountEpisodesInfoResponse, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(contents$$1 .originalName);
            Cast$$Parcelable.write(contents$$1 .cast, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(contents$$1 .seasonId);
            if (contents$$1 .genres == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .genres.size());
                for (Genres genres$$1 : contents$$1 .genres) {
                    Genres$$Parcelable.write(genres$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(contents$$1 .countryCode);
            if (contents$$1 .scheduling == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .scheduling.size());
                for (Scheduling scheduling$$1 : contents$$1 .scheduling) {
                    Scheduling$$Parcelable.write(scheduling$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(contents$$1 .id);
            Seo$$Parcelable.write(contents$$1 .seo, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(contents$$1 .socialUrl);
            parcel$$1 .writeString(contents$$1 .slug);
            parcel$$1 .writeString(contents$$1 .playlistId);
            Image$$Parcelable.write(contents$$1 .image, parcel$$1, flags, identityMap$$0);
            Images$$Parcelable.write(contents$$1 .images, parcel$$1, flags, identityMap$$0);
            if (contents$$1 .seasons == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .seasons.size());
                for (Season season$$1 : contents$$1 .seasons) {
                    Season$$Parcelable.write(season$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(contents$$1 .numberUsersRated);
            if (contents$$1 .streams == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .streams.size());
                for (VideoInfo videoInfo$$1 : contents$$1 .streams) {
                    VideoInfo$$Parcelable.write(videoInfo$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(contents$$1 .length);
            parcel$$1 .writeLong(contents$$1 .eventStart);
            parcel$$1 .writeString(contents$$1 .shortDescription);
            if (contents$$1 .ageRating == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(contents$$1 .ageRating.size());
                for (AgeRating ageRating$$2 : contents$$1 .ageRating) {
                    AgeRating$$Parcelable.write(ageRating$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(contents$$1 .seasonNumber);
            parcel$$1 .writeString(contents$$1 .seasonOriginalName);
            AccountAssetInfoResponse$$Parcelable.write(contents$$1 .accountAssetInfoResponse, parcel$$1, flags, identityMap$$0);
            // series is itself a Contents, so this recurses into this method with the same
            // identity map; if it is an instance already written, only its key is emitted.
            write(contents$$1 .series, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(contents$$1 .subtitle);
            VideoProvider$$Parcelable.write(contents$$1 .videoProvider, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(contents$$1 .name);
            // favourite and downloadExpiration are not written, so after a round trip they come
            // back as false and 0.
            parcel$$1 .writeInt(contents$$1 .position);
        }
    }

    /**
     * Returns the object passed to the constructor or built by createFromParcel.
     */
    public Contents getParcel() {
        return contents$$0;
    }

    /**
     * Rebuilds one Contents by reading values in exactly the order write emitted them; the first
     * int is the key the writer assigned.
     */
    public static Contents read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known key means this instance was already built earlier in this read, so the same
        // object is returned and identity is preserved.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is reserved but not yet bound to an object cannot be resolved, so
            // deserialization stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Contents) identityMap$$1 .get(identity$$1));
        } else {
            Contents contents$$3;
            // An empty Contents is reserved and bound before any field is read, so nested reads
            // that point back to it, for example through series, receive this object.
            int reservation$$0 = identityMap$$1 .reserve();
            contents$$3 = new Contents();
            identityMap$$1 .put(reservation$$0, contents$$3);
            contents$$3 .longDescription = parcel$$3 .readString();
            contents$$3 .liveEventStatusResponse = LiveEventStatusResponse$$Parcelable.read(parcel$$3, identityMap$$1);
            int int$$0 = parcel$$3 .readInt();
            List<AgeRating> list$$0;
            // A negative count is the null marker: -1 gives null and 0 gives an empty ArrayList.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                // The list is sized to the count and exactly that many elements are read, each one
                // consuming its own part of the stream.
                list$$0 = new ArrayList<AgeRating>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    list$$0 .add(AgeRating$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            // Sets the private field by reflection through its name, matching the reflective
            // getField in write.
            InjectionUtil.setField(Contents.class, contents$$3, "selectedEpisodeAgeRating", list$$0);
            contents$$3 .productionCountry = parcel$$3 .readString();
            contents$$3 .channelNumber = parcel$$3 .readString();
            contents$$3 .seriesOriginalName = parcel$$3 .readString();
            contents$$3 .rating = parcel$$3 .readInt();
            contents$$3 .productionYear = parcel$$3 .readInt();
            contents$$3 .type = parcel$$3 .readString();
            contents$$3 .episodeNumber = parcel$$3 .readInt();
            contents$$3 .seriesId = parcel$$3 .readString();
            int int$$2 = parcel$$3 .readInt();
            List<StoreProductIds> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<StoreProductIds>(int$$2);
                for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                    list$$1 .add(StoreProductIds$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .storeProductIds = list$$1;
            contents$$3 .accountEpisodesInfoResponse = AccountEpisodesInfoResponse$$Parcelable.read(parcel$$3, identityMap$$1);
            contents$$3 .originalName = parcel$$3 .readString();
            contents$$3 .cast = Cast$$Parcelable.read(parcel$$3, identityMap$$1);
            contents$$3 .seasonId = parcel$$3 .readString();
            int int$$4 = parcel$$3 .readInt();
            List<Genres> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Genres>(int$$4);
                for (int int$$5 = 0; (int$$5 <int$$4); int$$5 ++) {
                    list$$2 .add(Genres$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .genres = list$$2;
            contents$$3 .countryCode = parcel$$3 .readString();
            int int$$6 = parcel$$3 .readInt();
            List<Scheduling> list$$3;
            if (int$$6 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<Scheduling>(int$$6);
                for (int int$$7 = 0; (int$$7 <int$$6); int$$7 ++) {
                    list$$3 .add(Scheduling$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .scheduling = list$$3;
            contents$$3 .id = parcel$$3 .readInt();
            contents$$3 .seo = Seo$$Parcelable.read(parcel$$3, identityMap$$1);
            contents$$3 .socialUrl = parcel$$3 .readString();
            contents$$3 .slug = parcel$$3 .readString();
            contents$$3 .playlistId = parcel$$3 .readString();
            contents$$3 .image = Image$$Parcelable.read(parcel$$3, identityMap$$1);
            contents$$3 .images = Images$$Parcelable.read(parcel$$3, identityMap$$1);
            int int$$8 = parcel$$3 .readInt();
            List<Season> list$$4;
            if (int$$8 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<Season>(int$$8);
                for (int int$$9 = 0; (int$$9 <int$$8); int$$9 ++) {
                    list$$4 .add(Season$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .seasons = list$$4;
            contents$$3 .numberUsersRated = parcel$$3 .readInt();
            int int$$10 = parcel$$3 .readInt();
            List<VideoInfo> list$$5;
            if (int$$10 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new ArrayList<VideoInfo>(int$$10);
                for (int int$$11 = 0; (int$$11 <int$$10); int$$11 ++) {
                    list$$5 .add(VideoInfo$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .streams = list$$5;
            contents$$3 .length = parcel$$3 .readInt();
            contents$$3 .eventStart = parcel$$3 .readLong();
            contents$$3 .shortDescription = parcel$$3 .readString();
            int int$$12 = parcel$$3 .readInt();
            List<AgeRating> list$$6;
            if (int$$12 < 0) {
                list$$6 = null;
            } else {
                list$$6 = new ArrayList<AgeRating>(int$$12);
                for (int int$$13 = 0; (int$$13 <int$$12); int$$13 ++) {
                    list$$6 .add(AgeRating$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            contents$$3 .ageRating = list$$6;
            contents$$3 .seasonNumber = parcel$$3 .readInt();
            contents$$3 .seasonOriginalName = parcel$$3 .readString();
            contents$$3 .accountAssetInfoResponse = AccountAssetInfoResponse$$Parcelable.read(parcel$$3, identityMap$$1);
            // Recursive read for series using the shared map, mirroring the recursive write.
            contents$$3 .series = read(parcel$$3, identityMap$$1);
            contents$$3 .subtitle = parcel$$3 .readString();
            contents$$3 .videoProvider = VideoProvider$$Parcelable.read(parcel$$3, identityMap$$1);
            contents$$3 .name = parcel$$3 .readString();
            contents$$3 .position = parcel$$3 .readInt();
            // Binds the finished object under the key read from the stream, so later occurrences
            // of that key return this instance.
            identityMap$$1 .put(identity$$1, contents$$3);
            return contents$$3;
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

}

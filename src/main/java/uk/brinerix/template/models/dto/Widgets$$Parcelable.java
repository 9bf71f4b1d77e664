/*
 * Parceler wrapper for Widgets that flattens a widget into a Parcel and rebuilds it. It hands the
 * nested Layout, Playlist and accessibility-ID objects to their own wrappers, passing along the
 * same IdentityCollection. A widget already written in the same pass is encoded as just its key,
 * and read returns the cached instance when that key repeats. Write and read must list the fields
 * in the same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs$$Parcelable;

public class Widgets$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Widgets>
{
    private Widgets widgets$$0;

    public static final Creator<Widgets$$Parcelable> CREATOR = new Creator<Widgets$$Parcelable>()
    {
        @Override
        public Widgets$$Parcelable createFromParcel( Parcel parcel$$0 )
        {
            return new Widgets$$Parcelable( Widgets$$Parcelable.read( parcel$$0 , new IdentityCollection() ) );
        }

        @Override
        public Widgets$$Parcelable[] newArray( int size )
        {
            return new Widgets$$Parcelable[ size ];
        }
    };

    public Widgets$$Parcelable(Widgets widgets$$2)
    {
        widgets$$0 = widgets$$2;
    }

    @Override
    public void writeToParcel( Parcel parcel$$1 , int flags )
    {
        write( widgets$$0 , parcel$$1 , flags , new IdentityCollection() );
    }

    public static void write( Widgets widgets$$1 , Parcel parcel$$2 , int flags$$0 , IdentityCollection identityMap$$1 )
    {
        // A key of -1 marks a widget not yet seen in this IdentityCollection, and any other key is
        // written alone with the fields skipped.
        int key$$0 = identityMap$$1.getKey( widgets$$1 );
        if ( key$$0 != -1 )
        {
            parcel$$2.writeInt( key$$0 );
        }
        else
        {
            parcel$$2.writeInt( identityMap$$1.put( widgets$$1 ) );
            Layout$$Parcelable.write( widgets$$1.layout , parcel$$2 , flags$$0 , identityMap$$1 );
            Playlist$$Parcelable.write( widgets$$1.playlist , parcel$$2 , flags$$0 , identityMap$$1 );
            // Writes the raw id field rather than calling getId, so a widget whose id was never
            // assigned goes out as 0. After reading, getId on the new instance derives a fresh
            // identity hash instead of the one the sender saw.
            parcel$$2.writeLong( widgets$$1.id );
            parcel$$2.writeInt( widgets$$1.position );
            parcel$$2.writeString( widgets$$1.type );
            parcel$$2.writeString( widgets$$1.slug );
            // The boolean travels as an int, 1 for true and 0 for false. playlistNameTitle is not
            // written at all, so it reads back as false.
            parcel$$2.writeInt( widgets$$1.selected?1:0 );
            WidgetAccessibilityIDs$$Parcelable.write( widgets$$1.accessibilityIDs , parcel$$2 , flags$$0 , identityMap$$1 );
        }
    }

    @Override
    public Widgets getParcel()
    {
        return widgets$$0;
    }

    public static Widgets read( Parcel parcel$$3 , IdentityCollection identityMap$$0 )
    {
        //noinspection All
        int id$$0 = parcel$$3.readInt();
        if ( identityMap$$0.containsKey( id$$0 ) )
        {
            if ( identityMap$$0.isReserved( id$$0 ) )
            {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
            }
            else
            {
                //noinspection RedundantCast
                return (Widgets) identityMap$$0.get( id$$0 );
            }
        }
        int reservation$$0 = identityMap$$0.reserve();
        // The no-argument constructor already sets accessibilityIDs to the default instance, and
        // the read below replaces it with whatever was parceled.
        Widgets widgets$$3 = new Widgets();
        identityMap$$0.put( reservation$$0 , widgets$$3 );
        widgets$$3.layout = Layout$$Parcelable.read( parcel$$3 , identityMap$$0 );
        widgets$$3.playlist = Playlist$$Parcelable.read( parcel$$3 , identityMap$$0 );
        widgets$$3.id = parcel$$3.readLong();
        widgets$$3.position = parcel$$3.readInt();
        widgets$$3.type = parcel$$3.readString();
        widgets$$3.slug = parcel$$3.readString();
        // Only exactly 1 restores true, matching the 1 or 0 written by write.
        widgets$$3.selected = parcel$$3.readInt()==1;
        widgets$$3.accessibilityIDs = WidgetAccessibilityIDs$$Parcelable.read( parcel$$3, identityMap$$0 );
        identityMap$$0.put( id$$0 , widgets$$3 );
        return widgets$$3;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

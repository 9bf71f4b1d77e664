/*
 * Parceler wrapper that lets a Video cross Android Parcel boundaries by writing and reading its
 * trailer and streams fields in a fixed order. Writes and reads share an IdentityCollection, so a
 * Video already seen in the same pass is encoded only by its integer key. On read, such a Video is
 * restored as the same instance rather than a copy.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Video>
{
    private Video video$$0;

    public static final Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>()
    {
        @Override
        public Video$$Parcelable createFromParcel( Parcel parcel$$0 )
        {
            return new Video$$Parcelable( Video$$Parcelable.read( parcel$$0 , new IdentityCollection() ) );
        }

        @Override
        public Video$$Parcelable[] newArray( int size )
        {
            return new Video$$Parcelable[ size ];
        }
    };

    public Video$$Parcelable(Video video$$2)
    {
        video$$0 = video$$2;
    }

    @Override
    public void writeToParcel( Parcel parcel$$1 , int flags )
    {
        write( video$$0 , parcel$$1 , flags , new IdentityCollection() );
    }

    public static void write( Video video$$1 , Parcel parcel$$2 , int flags$$0 , IdentityCollection identityMap$$1 )
    {
        // A key other than -1 means this Video was already written in this pass, so only its key
        // goes out and its fields are skipped.
        int key$$0 = identityMap$$1.getKey( video$$1 );
        if ( key$$0 != -1 )
        {
            parcel$$2.writeInt( key$$0 );
        }
        else
        {
            parcel$$2.writeInt( identityMap$$1.put( video$$1 ) );
            // The field order here must match read, trailer then streams, because swapping either
            // side misaligns every later value in the parcel.
            VideoInfo$$Parcelable.write( video$$1.trailer , parcel$$2 , flags$$0 , identityMap$$1 );
            VideoInfo$$Parcelable.write( video$$1.streams , parcel$$2 , flags$$0 , identityMap$$1 );
        }
    }

    @Override
    public Video getParcel()
    {
        return video$$0;
    }

    public static Video read( Parcel parcel$$3 , IdentityCollection identityMap$$0 )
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
                return (Video) identityMap$$0.get( id$$0 );
            }
        }
        // Reserves a slot and stores the new Video there before reading its fields, then stores it
        // again under the id read from the parcel once the fields are filled. That final put is
        // what lets later occurrences of the same id resolve to this instance.
        int reservation$$0 = identityMap$$0.reserve();
        Video video$$3 = new Video();
        identityMap$$0.put( reservation$$0 , video$$3 );
        video$$3.trailer = VideoInfo$$Parcelable.read( parcel$$3 , identityMap$$0 );
        video$$3.streams = VideoInfo$$Parcelable.read( parcel$$3 , identityMap$$0 );
        identityMap$$0.put( id$$0 , video$$3 );
        return video$$3;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

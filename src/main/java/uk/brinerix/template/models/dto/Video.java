/*
 * Gson and Parceler model holding two VideoInfo values, trailer and streams, kept protected so
 * Video$$Parcelable in the same package can assign them directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class Video
{
    @SerializedName("trailer")
    protected VideoInfo trailer;

    @SerializedName("streams")
    protected VideoInfo streams;

    public VideoInfo getTrailer()
    {
        return this.trailer;
    }

    public VideoInfo getStreams()
    {
        return this.streams;
    }

    public void setStreams( final VideoInfo streams )
    {
        this.streams = streams;
    }
}

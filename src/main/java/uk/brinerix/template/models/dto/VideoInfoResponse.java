/*
 * Gson model wrapping a data object that holds the stream VideoInfo, a Screen and a download
 * expiration time kept as a raw string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class VideoInfoResponse
{
	@SerializedName("data")
	protected Data		data;

	public @Nullable Data getData()
	{
		return this.data;
	}

	public void setData( final Data data )
	{
		this.data = data;
	}

	/**
	 * Returns false when data is absent, and otherwise defers to Data, which in turn asks the
	 * stream.
	 */
	public boolean isSameVideoId( final String videoId )
	{
		return this.data != null && this.data.isSameVideoId( videoId );
	}

	public static class Data
	{
		@SerializedName("stream")
		protected VideoInfo	stream;

		@SerializedName("screen")
		protected Screen	screen;

		@SerializedName("download_expiration_time")
		protected String	downloadExpirationTime;

		public @Nullable VideoInfo getStream()
		{
			return this.stream;
		}

		public void setStream( final VideoInfo stream )
		{
			this.stream = stream;
		}

		public @Nullable Screen getScreen()
		{
			return this.screen;
		}

		public void setScreen( final Screen screen )
		{
			this.screen = screen;
		}

		public String getDownloadExpirationTime()
		{
			return this.downloadExpirationTime;
		}

		public void setDownloadExpirationTime( final String downloadExpirationTime )
		{
			this.downloadExpirationTime = downloadExpirationTime;
		}

		/**
		 * Reads stream without a null check, so a stream must be present whenever data is, or this
		 * call throws NullPointerException.
		 */
		public boolean isSameVideoId( final String videoId )
		{
			return this.stream.isSameVideoId( videoId );
		}
	}
}

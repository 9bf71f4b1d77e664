package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;

@SuppressWarnings( "unused" )
@Parcel
public class Widgets
{
	@SerializedName( "id" )
	protected long id;

	@SerializedName( "slug" )
	protected String slug;

	@SerializedName( "type" )
	protected String type;

	@SerializedName("position")
	protected int position;

	@SerializedName( "layout" )
	protected Layout layout;

	@SerializedName( "playlist" )
	protected Playlist playlist;

	@SerializedName( "accessibility_ids" )
	protected WidgetAccessibilityIDs accessibilityIDs = WidgetAccessibilityIDs.Companion.getDefaultInstance();

	protected boolean selected = false;

	/**
	 * transient keeps this flag out of Gson, and the parcel does not carry it either. It reads
	 * false after deserialization or unparcelling and must be set again.
	 */
	protected transient boolean playlistNameTitle;

	/**
	 * Required for Parceler
	 */
	public Widgets()
	{
	}

	/**
	 * Copy used when splitting a widget. The playlist gets a new Playlist from its copy
	 * constructor. Layout and accessibilityIDs stay shared with the source, so changes to them
	 * show in both widgets.
	 */
	public Widgets( final Widgets mWidgets )
	{
		this.id = mWidgets.id;
		this.slug = mWidgets.slug;
		this.type = mWidgets.type;
		this.layout = mWidgets.layout;
		this.position = mWidgets.position;
		this.playlist = new Playlist( mWidgets.playlist );
		this.selected = mWidgets.selected;
		this.playlistNameTitle = mWidgets.playlistNameTitle;
		this.accessibilityIDs = mWidgets.accessibilityIDs;
	}

	/**
	 * Returns a Widget id to be used
	 *
	 * @return long
	 */
	public long getId()
	{
		// An id of 0 counts as unset. The first call replaces it with this instance's identity
		// hash, and that value is kept. Later calls return the same id, and copies made afterwards
		// inherit it. Copies taken before this call get their own hash instead.
		if ( id == 0 )
		{
			id = System.identityHashCode( this );
		}
		return id;
	}

	/**
	 * Set a Widget id
	 *
	 * @param id Widget id
	 */
	public void setId( final long id )
	{
		this.id = id;
	}

    /**
     * @return Widget slug
     */
    public String getSlug()
    {
        return this.slug;
    }

    /**
     * Set a Widget slug
     *
     * @param slug Widget slug
     */
    public void setSlug( final String slug )
    {
        this.slug = slug;
    }

	/**
	 * @return Widget type
	 */
	public String getType()
	{
		return this.type;
	}

	/**
	 * Set a Widget type
	 *
	 * @param type Widget type
	 */
	public void setType( final String type )
	{
		this.type = type;
	}

	/**
	 * @return Widget position
	 */
	public int getPosition() { return position; }

	/**
	 * Set a Widget position
	 * @param position Widget position
	 */
	public void setPosition( final int position ) { this.position = position; }

	/**
	 * @return Widget Layout
	 */
	public Layout getLayout()
	{
		return this.layout;
	}

	/**
	 * Set a Widget layout
	 *
	 * @param layout Widget Layout
	 */
	public void setLayout( final Layout layout )
	{
		this.layout = layout;
	}

	/**
	 * @return Widget Playlist
	 */
	public Playlist getPlaylist()
	{
		return this.playlist;
	}

	/**
	 * Set a Widget Playlist
	 *
	 * @param playlist Widget Playlist
	 */
	public void setPlaylist( final Playlist playlist )
	{
		this.playlist = playlist;
	}

	/**
	 * @return Returns true if the widget is selected, otherwise return false
	 */
	public boolean getIsSelected()
	{
		return this.selected;
	}

	/**
	 * Set this widget as selected
	 *
	 * @param selected isSelected
	 */
	public void setIsSelected( final boolean selected )
	{
		this.selected = selected;
	}

	/**
	 * @param playlistNameTitle if true this widget's playlist name will be used
	 *                          as the widget's title
	 */
	public void setPlaylistNameTitle( final boolean playlistNameTitle )
	{
		this.playlistNameTitle = playlistNameTitle;
	}

	/**
	 * @return if the playlist's name should be used as the widget's title
	 */
	public boolean usePlaylistNameAsTitle()
	{
		return this.playlistNameTitle;
	}

    /**
     * Returns a list of widgets, one for each part of this widget's playlist
     * split by the given target size.
     *
     * @return Returns a list of widgets, one per playlist part.
     */
    public List<Widgets> createWidgetsList( final int playlistTargetSize )
    {
        return Widgets.createWidgetsList( this, playlistTargetSize );
    }

    /**
     * Returns a list of widgets, one for each part of the input widget's playlist
     * split by the given target size.
     *
     * @param mWidgets input widget
     * @return Returns a list of widgets, one per playlist part.
     */
    public static List<Widgets> createWidgetsList( final Widgets mWidgets, final int playlistTargetSize )
    {
        // The playlist must be non-null. An empty split yields an empty list. Each result copies
        // every field of mWidgets, including id, so all parts share one id if it was already set.
        final List<Widgets> widgetsList = new ArrayList<>();

        // Get the original playlist split into parts by the target size
        final List<Playlist> playlist = mWidgets.getPlaylist().createPlaylistList( playlistTargetSize );

        for( final Playlist p : playlist )
        {
            // Create a new widget based around the current playlist item
            final Widgets widgets = new Widgets( mWidgets );
            // Replaces the Playlist built by the copy constructor with this part.
            widgets.setPlaylist( p );

            widgetsList.add( widgets );
        }

        return widgetsList;
    }

	/**
	 * @return if the playlist's name should be used as the widget's title
	 */
	public boolean isPlaylistNameTitle()
	{
		return this.playlistNameTitle;
	}

	/**
	 * @return Returns true if the widget is selected, otherwise return false
	 */
	public boolean isSelected()
	{
		return this.selected;
	}

	/**
	 * Set this widget as selected
	 *
	 * @param selected isSelected
	 */
	public void setSelected( final boolean selected )
	{
		this.selected = selected;
	}

	public WidgetAccessibilityIDs getAccessibilityIDs()
	{
		// Restores the default instance if the field was cleared, so callers never receive null.
		if ( accessibilityIDs == null ) accessibilityIDs = WidgetAccessibilityIDs.Companion.getDefaultInstance();
		return accessibilityIDs;
	}

	public void setAccessibilityIDs( WidgetAccessibilityIDs accessibilityIDs )
	{
		this.accessibilityIDs = accessibilityIDs;
	}
}

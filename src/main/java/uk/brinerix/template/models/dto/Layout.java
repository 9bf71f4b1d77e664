/*
 * Holds one screen layout configuration: Gson fills the fields from the snake_case keys in
 * SerializedName, and @Parcel lets Layout$$Parcelable parcel it. Besides plain accessors, it
 * answers orientation and image-resize questions by matching strings. It also computes the size of
 * one list item from a list's height or width. getItemDimensionsForLists chooses the axis from
 * isVerticalList and two private override flags. The sizing methods divide by rows or columns,
 * subtract element spacing in pixels and apply assetsFormatRatio. The force methods change the
 * flags and rows or columns, so they only affect sizes computed after they run.
 */
package uk.brinerix.template.models.dto;

import android.util.Size;
import android.util.TypedValue;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import org.parceler.Parcel;

import uk.brinerix.template.App;

@Parcel
public class Layout
{
    @SerializedName("id")
    protected int id;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("type")
    protected String type;

    @SerializedName("layout_type")
    protected String layoutType;

    /**
     * Rows and columns are floats, so a fractional value such as 2.5 leaves part of the next item
     * visible in the computed size.
     */
    @SerializedName("rows")
    protected float rows;

    @SerializedName("columns")
    protected float columns;

    @SerializedName("number_max_elements")
    protected int numberMaxElements;

    @SerializedName("presentation_order")
    protected String presentationOrder;

    @SerializedName("orientation")
    protected String orientation;

    @SerializedName("navigation_type")
    protected String navigationType;

    @SerializedName("pagination_indicator")
    protected String paginationIndicator;

    @SerializedName("view_all_position")
    protected String viewAllPosition;

    @SerializedName("style")
    protected String style;

    @SerializedName("animation_transition_speed")
    protected int animationTransitionSpeed;

    @SerializedName("autoscroll_timeout")
    protected int autoscrollTimeout;

    @SerializedName("show_elements_view_bookmark")
    protected String showElementsViewBookmark;

    @SerializedName("show_elements_rating")
    protected String showElementsRating;

    @SerializedName("show_elements_title")
    protected String showElementsTitle;

    @SerializedName("show_elements_favorite")
    protected String showElementsFavorite;

    @SerializedName("element_placeholder_image")
    protected String elementPlaceholderImage;

    @SerializedName("metadata_position")
    protected String metadataPosition;

    @SerializedName("show_playlist_title")
    protected int showPlaylistTitle;

    @SerializedName("show_element_loader")
    protected int showElementLoader;

    @SerializedName("element_vertical_spacing")
    protected int elementVerticalSpacing;

    @SerializedName("element_horizontal_spacing")
    protected int elementHorizontalSpacing;

    /**
     * Width divided by height for one item: the vertical sizing multiplies by it and the
     * horizontal sizing divides by it.
     */
    @SerializedName("assets_format_ratio")
    protected float assetsFormatRatio;

    @SerializedName("move_after_behaviour")
    protected String moveAfterBehaviour;

    @SerializedName("move_after_index_vertical")
    protected int moveAfterIndexVertical;

    @SerializedName("move_after_index_horizontal")
    protected int moveAfterIndexHorizontal;

    @SerializedName("show_asset_description")
    protected int showAssetDescription;

    @SerializedName("asset_description_size")
    protected float assetDescriptionSize;

    @SerializedName("image_resize_type")
    protected String imageResizeType;

    /**
     * These two flags are set only by the force methods, which keep at most one of them true. They
     * swap the axis getItemDimensionsForLists sizes from. Being private, they are parcelled by
     * reflection.
     */
    private boolean horizontalDimensionsForVerticalGrid = false;
    private boolean verticalDimensionsForHorizontalGrid = false;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public float getRows() {
        return rows;
    }

    public float getColumns() {
        return columns;
    }

    public int getNumberMaxElements() {
        return numberMaxElements;
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * Matches any orientation containing the word in any case, so "Vertical_Grid" counts.
     * orientation must be non-null.
     */
    public boolean isVerticalOrientation() {
        return orientation.toLowerCase().contains("vertical");
    }

    public boolean isHorizontalOrientation() {
        return orientation.toLowerCase().contains("horizontal");
    }

    public String getNavigationType() {
        return navigationType;
    }

    public String getPaginationIndicator() {
        return paginationIndicator;
    }

    public String getViewAllPosition() {
        return viewAllPosition;
    }

    public String getMoveAfterBehaviour() {
        return moveAfterBehaviour;
    }

    public int getMoveAfterIndexVertical() {
        return moveAfterIndexVertical;
    }

    public int getMoveAfterIndexHorizontal() {
        return moveAfterIndexHorizontal;
    }

    public int getShowElementLoader() {
        return showElementLoader;
    }

    public int getElementVerticalSpacing() {
        return elementVerticalSpacing;
    }

    public int getElementHorizontalSpacing() {
        return elementHorizontalSpacing;
    }

    public float getAssetsFormatRatio() {
        return assetsFormatRatio;
    }

    /**
     * True when columns is exactly 1.0, or when orientation equals "vertical" ignoring case.
     * Unlike isVerticalOrientation this is not a substring test, so "vertical_grid" alone gives
     * false. orientation is only read when columns is not 1.0.
     */
    public boolean isVerticalList() {
        return (columns == 1.0f || orientation.equalsIgnoreCase("vertical"));
    }

    /**
     * Exact match ignoring case; imageResizeType must be non-null.
     */
    public boolean isImageResizeTypeCrop(){
        return imageResizeType.equalsIgnoreCase("crop");
    }

    public boolean isImageResizeTypeFit(){
        return imageResizeType.equalsIgnoreCase("fit");
    }

    /**
     * For example, forceVerticalGridToUseStaticColumns(3f) makes a vertical list size its items as
     * width/3 instead of height/rows.
     */
    public void forceVerticalGridToUseStaticColumns(float pColumns){
        horizontalDimensionsForVerticalGrid = true;
        verticalDimensionsForHorizontalGrid = false;
        columns = pColumns;
    }

    /**
     * Mirror of the column override: a horizontal list is then sized as height/pRows instead of
     * width/columns.
     */
    public void forceHorizontalGridToUseStaticRows(float pRows){
        horizontalDimensionsForVerticalGrid = false;
        verticalDimensionsForHorizontalGrid = true;
        rows = pRows;
    }

    /**
     * A null size gives null; otherwise the height and width are boxed and passed on.
     */
    @Nullable
    public Size getItemDimensionsForLists(@Nullable Size pListSize){
        if (pListSize != null){
            return getItemDimensionsForLists(pListSize.getHeight(), pListSize.getWidth());
        }
        else{
            return null;
        }
    }

    /**
     * Vertical lists size from height unless horizontalDimensionsForVerticalGrid is set;
     * horizontal lists size from width unless verticalDimensionsForHorizontalGrid is set. A null
     * for the chosen dimension yields null, even when the other dimension is given.
     */
    @Nullable
    public Size getItemDimensionsForLists(@Nullable Integer pListHeight, @Nullable Integer pListWidth){
        if (isVerticalList()){
            if (horizontalDimensionsForVerticalGrid){
                return getItemDimensionsForHorizontalLists(pListWidth);
            }
            else{
                return getItemDimensionsForVerticalLists(pListHeight);
            }
        }
        else{
            if (verticalDimensionsForHorizontalGrid){
                return getItemDimensionsForVerticalLists(pListHeight);
            }
            else{
                return getItemDimensionsForHorizontalLists(pListWidth);
            }
        }
    }

    /**
     * Example: height 1000, rows 2.5 and spacing 20 give round(400 - 20) = 380 high, and with
     * ratio 1.5 a width of round(570.0) = 570. Integer-by-float division is float division, so
     * rows of 0 gives infinity, which Math.round clamps to Integer.MAX_VALUE.
     */
    @Nullable
    public Size getItemDimensionsForVerticalLists(@Nullable Integer pListHeight){
        if (pListHeight == null){
            return null;
        }
        int vHeight = Math.round((pListHeight / rows) - getVerticalSpacingInPx());
        int vWidth = Math.round(vHeight * assetsFormatRatio);
        return new Size(vWidth, vHeight);
    }

    /**
     * Example: width 1080, columns 3 and spacing 12 give 348 wide, and with ratio 1.5 a height of
     * round(232.0) = 232. A ratio of 0 makes the division infinite, which rounds to
     * Integer.MAX_VALUE.
     */
    @Nullable
    public Size getItemDimensionsForHorizontalLists(@Nullable Integer pListWidth){
        if (pListWidth == null){
            return null;
        }
        int vWidth = Math.round((pListWidth / columns) - getHorizontalSpacingInPx());
        int vHeight = Math.round(vWidth / assetsFormatRatio);
        return new Size(vWidth, vHeight);
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this is
     * elementHorizontalSpacing as a float. It reads display metrics from App.getInstance().
     */
    public float getHorizontalSpacingInPx(){
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, elementHorizontalSpacing, App.getInstance().getResources().getDisplayMetrics()));
    }

    /**
     * Same pixel conversion as the horizontal spacing, returned as an int; elementVerticalSpacing
     * comes back unchanged.
     */
    public int getVerticalSpacingInPx(){
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, elementVerticalSpacing, App.getInstance().getResources().getDisplayMetrics()));
    }

    public String getPresentationOrder() {
        return presentationOrder;
    }

    public String getStyle() {
        return style;
    }

    public int getAnimationTransitionSpeed() {
        return animationTransitionSpeed;
    }

    public int getAutoscrollTimeout() {
        return autoscrollTimeout;
    }

    public String getShowElementsViewBookmark() {
        return showElementsViewBookmark;
    }

    public String getShowElementsRating() {
        return showElementsRating;
    }

    public String getShowElementsTitle() {
        return showElementsTitle;
    }

    public String getShowElementsFavorite() {
        return showElementsFavorite;
    }

    public String getElementPlaceholderImage() {
        return elementPlaceholderImage;
    }

    public int getShowPlaylistTitle() {
        return showPlaylistTitle;
    }

    public int getShowAssetDescription() {
        return showAssetDescription;
    }

    public float getAssetDescriptionSize() {
        return assetDescriptionSize;
    }

    public String getMetadataPosition() {
        return metadataPosition;
    }

    public void setMetadataPosition(String metadataPosition) {
        this.metadataPosition = metadataPosition;
    }

    public String getImageResizeType() {
        return imageResizeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setRows(float rows) {
        this.rows = rows;
    }

    public void setColumns(float columns) {
        this.columns = columns;
    }

    public void setNumberMaxElements(int numberMaxElements) {
        this.numberMaxElements = numberMaxElements;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setNavigationType(String navigationType) {
        this.navigationType = navigationType;
    }

    public void setPaginationIndicator(String paginationIndicator) {
        this.paginationIndicator = paginationIndicator;
    }

    public void setViewAllPosition(String viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
    }

    public void setMoveAfterBehaviour(String moveAfterBehaviour) {
        this.moveAfterBehaviour = moveAfterBehaviour;
    }

    public void setMoveAfterIndexVertical(int moveAfterIndexVertical) {
        this.moveAfterIndexVertical = moveAfterIndexVertical;
    }

    public void setMoveAfterIndexHorizontal(int moveAfterIndexHorizontal) {
        this.moveAfterIndexHorizontal = moveAfterIndexHorizontal;
    }

    public void setShowElementLoader(int showElementLoader) {
        this.showElementLoader = showElementLoader;
    }

    public void setElementVerticalSpacing(int elementVerticalSpacing) {
        this.elementVerticalSpacing = elementVerticalSpacing;
    }

    public void setElementHorizontalSpacing(int elementHorizontalSpacing) {
        this.elementHorizontalSpacing = elementHorizontalSpacing;
    }

    public void setAssetsFormatRatio(float assetsFormatRatio) {
        this.assetsFormatRatio = assetsFormatRatio;
    }

    public void setPresentationOrder(String presentationOrder) {
        this.presentationOrder = presentationOrder;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setAnimationTransitionSpeed(int animationTransitionSpeed) {
        this.animationTransitionSpeed = animationTransitionSpeed;
    }

    public void setAutoscrollTimeout(int autoscrollTimeout) {
        this.autoscrollTimeout = autoscrollTimeout;
    }

    public void setShowElementsViewBookmark(String showElementsViewBookmark) {
        this.showElementsViewBookmark = showElementsViewBookmark;
    }

    public void setShowElementsRating(String showElementsRating) {
        this.showElementsRating = showElementsRating;
    }

    public void setShowElementsTitle(String showElementsTitle) {
        this.showElementsTitle = showElementsTitle;
    }

    public void setShowElementsFavorite(String showElementsFavorite) {
        this.showElementsFavorite = showElementsFavorite;
    }

    public void setElementPlaceholderImage(String elementPlaceholderImage) {
        this.elementPlaceholderImage = elementPlaceholderImage;
    }

    public void setShowPlaylistTitle(int showPlaylistTitle) {
        this.showPlaylistTitle = showPlaylistTitle;
    }

    public void setShowAssetDescription(int showAssetDescription) {
        this.showAssetDescription = showAssetDescription;
    }

    public void setAssetDescriptionSize(float assetDescriptionSize) {
        this.assetDescriptionSize = assetDescriptionSize;
    }

    public void setImageResizeType(String imageResizeType) {
        this.imageResizeType = imageResizeType;
    }
}

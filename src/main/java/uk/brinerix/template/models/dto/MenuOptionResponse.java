/*
 * Wraps a response whose data holds the menu Options and a Screen. It derives one block, and that
 * block's layout, when the screen is laid out as a single block. The derived methods re-read data
 * each time, so data, menuOption, screen and its blocks must be non-null before any of them is
 * called.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import kotlin.jvm.functions.Function0;

public class MenuOptionResponse
{

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    @Nullable
    public Blocks getSingleBlockConfig(){
        // Example: with the auto-play option and two blocks, the second block is returned. With
        // exactly one block, that block is returned whether or not the option is set. Any other
        // count gives null.
        return data.menuOption.isAutoPlayVideoOption() && data.screen.blocks.size() == 2 ? data.screen.blocks.get(1) : data.screen.blocks.size() == 1 ? data.screen.blocks.get(0) : null;
    }

    public boolean isVerticalSingleBlockConfigLayout(){
        Layout vLayout = getSingleBlockConfigLayout();

        if (vLayout != null){
            return vLayout.isVerticalOrientation();
        }

        return false;
    }

    public boolean isHorizontalSingleBlockConfigLayout(){
        Layout vLayout = getSingleBlockConfigLayout();

        if (vLayout != null){
            return vLayout.isHorizontalOrientation();
        }

        return false;
    }

    @Nullable
    public Layout getSingleBlockConfigLayout(){
        // A "list" block takes precedence over a "single" one. When the list check succeeds, that
        // lookup runs a second time to produce the result.
        return getListSingleBlockConfigLayout() != null ? getListSingleBlockConfigLayout() : getSingleSingleBlockConfigLayout();
    }

    @Nullable
    public Layout getListSingleBlockConfigLayout(){
        return getSingleBlockConfigLayout(this::isListBlockConfig);
    }

    @Nullable
    public Layout getSingleSingleBlockConfigLayout(){
        return getSingleBlockConfigLayout(this::isSingleBlockConfig);
    }

    @Nullable
    public Layout getSingleBlockConfigLayout(Function0<Boolean> pCheckedPlaylistConfigType){
        Blocks vConfig = getSingleBlockConfig();

        // The predicate runs first. The block must hold exactly one content entry.
        if (pCheckedPlaylistConfigType.invoke() && vConfig != null && vConfig.getContent() != null && vConfig.getContent().size() == 1){
            return vConfig.getContent().get(0).getLayout();
        }
        else{
            return null;
        }
    }

    public boolean isSingleBlockConfig(){
        return checkSinglePlaylistConfigType("single");
    }

    public boolean isListBlockConfig(){
        return checkSinglePlaylistConfigType("list");
    }

    /**
     * Case-insensitive comparison of the chosen block's type; getBlockType must be non-null when a
     * block exists.
     */
    public boolean checkSinglePlaylistConfigType(String pType){
        Blocks vConfig = getSingleBlockConfig();
        if (vConfig != null){
            return vConfig.getBlockType().equalsIgnoreCase(pType);
        }
        else{
            return false;
        }
    }

    public static class Data
    {
        @SerializedName("menu_option")
        protected Options menuOption;

        @SerializedName("screen")
        protected Screen screen;

        public Options getMenuOption() { return menuOption; }
        public Screen getScreen() { return screen; }
    }

}

/*
 * Holds the screen object read from the JSON key "screen", with a plain getter and setter.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class MyStuffLayoutResponse
{

    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() { return screen; }
    public void setScreen(Screen screen) { this.screen = screen; }

}

package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The landing screen shown before login (settings landing_page): its type and buttons. "horizontal_carousel"
 * and "vertical_grid" are the dynamic landing screens.
 */
public class LandingPage {

    @SerializedName("type")
    protected String type;

    @SerializedName("buttons")
    protected List<Button> buttons;

    public String getType() {
        return type;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public boolean isDynamicLandingScreen() {
        return "horizontal_carousel".equalsIgnoreCase(type) || "vertical_grid".equalsIgnoreCase(type);
    }

    public static class Button {
        @SerializedName("action")
        protected String action;

        @SerializedName("icon")
        protected String icon;

        @SerializedName("text")
        protected String text;

        @SerializedName("id")
        protected String id;

        public Button(String action, String icon, String text, String id) {
            this.action = action;
            this.icon = icon;
            this.text = text;
            this.id = id;
        }

        public String getAction() {
            return action;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getId() {
            return id;
        }

        /** The icon glyph under the name the landing button's binding reads. */
        public String getImage() {
            return icon;
        }

        /** The label under the name the landing button's binding reads. */
        public String getName() {
            return text;
        }

        /** The button's accessibility id (its content description). */
        public String getContentDescription() {
            return id;
        }
    }
}

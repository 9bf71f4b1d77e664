/*
 * Models a page of languages read from JSON, with Gson filling pagination from "pagination" and
 * the list from "data". Each Language has a code, a display name, and a selection flag changed
 * through setSelected. It also maps its code to a string resource used as a radio button's
 * accessibility id.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class LanguagesResponse {

    @SerializedName("pagination")
    protected Pagination pagination;

    /**
     * The JSON key is "data" although the field is named languages.
     */
    @SerializedName("data")
    protected List<Language> languages;

    public LanguagesResponse(Pagination pagination, List<Language> data) {
        this.pagination  = pagination;
        this.languages = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public static class Language {

        @SerializedName("code")
        protected String code;

        @SerializedName("name")
        protected String name;

        /**
         * Starts false, and the constructor does not set it.
         */
        protected boolean isSelected = false;

        /**
         * The first argument fills code, the second name.
         */
        public Language(String language, String name) {
            this.code = language;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getRadioButtonAccessibilityID() {
            // Only "fr" and "de" have their own strings. "en" and any other code fall to the
            // English one, so "es" yields the en string. A null code makes the String switch throw
            // NullPointerException.
            switch(code) {
                case "fr":
                    // Each call looks the string up again through the App singleton's context.
                    return App.getInstance().getContext().getString(R.string.appium_change_language_fr_radio_button);
                case "de":
                    return App.getInstance().getContext().getString(R.string.appium_change_language_de_radio_button);
                case "en":
                default:
                    return App.getInstance().getContext().getString(R.string.appium_change_language_en_radio_button);
            }
        }
    }
}

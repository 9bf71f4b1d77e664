/*
 * Holds a registration reply read by Gson. Here success is an integer rather than a string, and it
 * comes with a code and description exposed only through getters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {

    @SerializedName("success")
    protected int success;
    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a CRM action: success is 1 when it was done; description is the text shown to the user.
 */
public class SuccessResponse {

    @SerializedName("success")
    protected int success;

    @SerializedName("code")
    protected String code;

    @SerializedName("description")
    protected String description;

    public boolean isSuccess() {
        return success == 1;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

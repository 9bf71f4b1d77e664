/*
 * Gson target that reads the "data" object into a SuccessResponse; the nested Metadata class
 * declares no members.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SuccessResponseWithData {

    public static class Metadata {

    }

    @SerializedName("data")
    protected SuccessResponse successResponse;

    public SuccessResponse getSuccessResponse() {
        return successResponse;
    }
}

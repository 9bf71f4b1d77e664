/*
 * Carries an API error made of a code, a description and error text. getDescription prefers
 * description but falls back to the error field. Equality and the hash use all three stored
 * fields, so two errors that show the same text can still be unequal.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Error {
    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;
    @SerializedName("error")
    protected String error;

    public Error(String code, String description, String error) {
        this.code = code;
        this.description = description;
        this.error = error;
    }

    /**
     * Leaves code and error null, so getCode and getError return null for an error built this way.
     */
    public Error(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        // For example, description "" with error "timeout" returns "timeout", and both null
        // returns null.
        return (description != null && !description.isEmpty()) ? description : error;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getError() {
        return error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Error)) return false;

        Error error = (Error) obj;

        // Compares the stored description rather than getDescription, which keeps equals
        // consistent with hashCode.
        return (Objects.equals(error.code, code) && Objects.equals(error.description, description) && Objects.equals(error.error, this.error));
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, description, error);
    }
}

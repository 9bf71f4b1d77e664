/*
 * Models the reply to a token refresh as Gson reads it: a new token and its expiry, a status with
 * code and description, and a list of cache keys. Expiry and success arrive as strings and are
 * turned into a number and a boolean when read.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefreshTokenResponse {

    @SerializedName("auth_expires")
    protected String authExpires;
    @SerializedName("auth_token")
    protected String authToken;

    @SerializedName("success")
    protected String success;
    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;

    @SerializedName("cache_keys")
    protected List<CacheKeys> cacheKeys;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Parses the stored string. Any text that is not a whole number, including null, gives 0
     * instead of throwing, so "3600" gives 3600 and "soon" gives 0.
     */
    public Long getAuthExpires() {
        try {
            return Long.valueOf(this.authExpires);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void setAuthExpires(Long authExpires) {
        this.authExpires = Long.toString(authExpires);
    }

    /**
     * Anything except "false" or "0", in any letter case, counts as success. So "1", "true" and ""
     * give true, while "FALSE" gives false.
     */
    public boolean isSuccess() {
        return !success.equalsIgnoreCase("false") && !success.equalsIgnoreCase("0");
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CacheKeys> getCacheKeys() {
        return cacheKeys;
    }

    public void setCacheKeys(List<CacheKeys> cacheKeys) {
        this.cacheKeys = cacheKeys;
    }
}

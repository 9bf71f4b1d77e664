package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The API base URL that an app code stands for (`get_api`).
 */
public class UrlInfoResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public boolean isValidUrlInfo() {
        return data != null && data.url != null && !data.url.trim().isEmpty();
    }

    public static class Data {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }
}

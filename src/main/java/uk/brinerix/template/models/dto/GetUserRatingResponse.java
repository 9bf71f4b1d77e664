/*
 * Models a user-rating reply read by Gson: an outer wrapper whose nested Data holds the rating and
 * the asset id as ints.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetUserRatingResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("rating")
        protected int rating;
        @SerializedName("asset_id")
        protected int assetId;

        /**
         * This is 0 when the JSON omits rating, since a primitive field cannot be null.
         */
        public int getRating() {
            return rating;
        }

        public int getAssetId() {
            return assetId;
        }
    }
}

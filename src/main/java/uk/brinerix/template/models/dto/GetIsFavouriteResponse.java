/*
 * Models a favourite-status reply whose nested Data holds an int flag and an asset id, and
 * isFavourite turns that flag into a boolean.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetIsFavouriteResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public boolean isFavourite() {
        // A missing data object reads as not favourite instead of throwing.
        return data != null && data.isFavourite();
    }


    public static class Data {
        @SerializedName("favourite")
        protected int favourite;
        @SerializedName("asset_id")
        protected int assetId;

        public int getFavourite() {
            return favourite;
        }

        public boolean isFavourite() {
            // Any non-zero flag means favourite.
            return favourite != 0;
        }

        public int getAssetId() {
            return assetId;
        }
    }
}

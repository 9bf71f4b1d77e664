/*
 * Gson holder for a purchase's "asset_id" string, read and set through its accessors.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class Purchases {

    @SerializedName("asset_id")
    protected String assetId;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}

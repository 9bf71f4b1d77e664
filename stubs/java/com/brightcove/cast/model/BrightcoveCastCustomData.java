/* Stand-in for the cast plugin's custom data (no registry serves the SDK): account, policy, app, watermark token and ad config for the receiver. */
package com.brightcove.cast.model;

import android.content.Context;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightcoveCastCustomData implements CustomData {
    private final String accountId;
    private final String policyKey;
    private final String applicationId;
    private final String watermarkingToken;
    private final String adConfigId;

    private BrightcoveCastCustomData(Builder builder) {
        accountId = builder.accountId;
        policyKey = builder.policyKey;
        applicationId = builder.applicationId;
        watermarkingToken = builder.watermarkingToken;
        adConfigId = builder.adConfigId;
    }

    @Override
    public JSONObject getCustomData(Video video) {
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", accountId);
            json.put("policyKey", policyKey);
            json.put("applicationId", applicationId);
            json.put("watermarkingToken", watermarkingToken);
            json.put("adConfigId", adConfigId);
            if (video != null) json.put("contentId", video.getId());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static class Builder {
        private String accountId;
        private String policyKey;
        private String applicationId;
        private String watermarkingToken;
        private String adConfigId;

        public Builder(Context context) {
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setWatermarkingToken(String watermarkingToken) {
            this.watermarkingToken = watermarkingToken;
            return this;
        }

        public Builder setAdConfigId(String adConfigId) {
            this.adConfigId = adConfigId;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }
}

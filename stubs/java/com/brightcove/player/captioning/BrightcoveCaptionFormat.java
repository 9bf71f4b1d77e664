/* Stand-in for the video SDK's caption track format (no registry serves the SDK): language, label, type and flags. */
package com.brightcove.player.captioning;

public class BrightcoveCaptionFormat {
    private final String type;
    private final String language;
    private final String label;
    private final boolean isDefault;
    private final boolean hasInBandMetadataTrackDispatchType;

    private BrightcoveCaptionFormat(Builder builder) {
        type = builder.type;
        language = builder.language;
        label = builder.label;
        isDefault = builder.isDefault;
        hasInBandMetadataTrackDispatchType = builder.hasInBandMetadataTrackDispatchType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String type() {
        return type;
    }

    public String language() {
        return language;
    }

    public String label() {
        return label;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean hasInBandMetadataTrackDispatchType() {
        return hasInBandMetadataTrackDispatchType;
    }

    public static class Builder {
        private String type;
        private String language;
        private String label;
        private boolean isDefault;
        private boolean hasInBandMetadataTrackDispatchType;

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder hasInBandMetadataTrackDispatchType(boolean value) {
            this.hasInBandMetadataTrackDispatchType = value;
            return this;
        }

        public BrightcoveCaptionFormat build() {
            return new BrightcoveCaptionFormat(this);
        }
    }
}

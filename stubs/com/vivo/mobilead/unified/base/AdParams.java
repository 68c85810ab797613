/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * The interval is ignored in this stub, unlike the Vivo SDK, which uses it to set how
         * often a banner refreshes.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        /**
         * Width and height are ignored in this stub, unlike the Vivo SDK, which uses them to size
         * the native express ad.
         */
        public Builder setNativeExpressWidth(int width) {
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}

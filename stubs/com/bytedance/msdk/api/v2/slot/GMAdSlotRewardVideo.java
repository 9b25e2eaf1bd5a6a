// Stand-in for the GroMore ad SDK's rewarded-video slot.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * build() returns the builder's one slot, so later setter calls still change it.
 */
public class GMAdSlotRewardVideo {
    public String userId;
    public int orientation;
    public Map<String, String> customData;

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return slot;
        }
    }
}

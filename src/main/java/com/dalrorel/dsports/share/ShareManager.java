package com.dalrorel.dsports.share;

/**
 * Hands a content to the sharer for its platform.
 */
public class ShareManager {
    private static ShareManager instance;

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(Sharer sharer, ShareContent content) {
        sharer.share(content);
    }
}

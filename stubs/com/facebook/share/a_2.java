/*
 * Stand-in for the Facebook SDK's share result (com.facebook.share, class a_2): the id of the
 * shared post, when the sharing app gave one back.
 */
package com.facebook.share;

public class a_2 {

    private final String postId;

    public a_2(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }
}

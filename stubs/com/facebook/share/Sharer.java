/*
 * Stand-in for the Facebook SDK's sharer (com.facebook.share.Sharer) and its share result; the app
 * reads nothing from the result.
 */
package com.facebook.share;

public interface Sharer {

    class Result {
    }
}

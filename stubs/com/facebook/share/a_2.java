/*
 * Stand-in for the Facebook SDK's share result (com.facebook.share, class a_2); the app reads
 * nothing from it.
 */
package com.facebook.share;

public class a_2 {
}

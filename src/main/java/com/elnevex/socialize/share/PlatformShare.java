package com.elnevex.socialize.share;

/**
 * The social platforms content is shared to.
 */
public class PlatformShare {
}

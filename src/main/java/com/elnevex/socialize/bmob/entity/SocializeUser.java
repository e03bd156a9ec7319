package com.elnevex.socialize.bmob.entity;

import com.elnevex.socialize.SocialUser;

/**
 * A row of the server's user table.
 */
public class SocializeUser extends SocialUser {
}

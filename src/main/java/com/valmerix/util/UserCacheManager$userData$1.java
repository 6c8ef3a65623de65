package com.valmerix.util;

import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.UserProfile;

/** Gson type of the user record UserCacheManager keeps under "prefs_user_data". */
public final class UserCacheManager$userData$1 extends TypeToken<UserProfile> {
}

/*
 * API stand-in: the account methods of the stand-in for the app's REST service (first call, update
 * check, device check, sign up, sign in, social login, OTP, passwords, token login, sign out, profile,
 * phone, shared preferences, follow/block).
 */
package com.valmerix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers for the account calls. Each takes an ApiMethods.Call and answers with a JSON object or
 * a bare string, or throws an ApiException. All state lives in the shared ApiStore, which the
 * handlers read and change in place.
 */
final class AccountMethods {
    /**
     * The single store that every handler reads and changes. Users, tokens, OTPs and orders all
     * live there, so a change made by one call is seen by the next.
     */
    private final ApiStore store;

    AccountMethods(ApiStore store) {
        this.store = store;
    }

    /**
     * Binds each API method name to its handler. Some names share a handler: getOtherUserInfo with
     * getUserInfo, followUnFollowRepo with followUnFollow, and updateProfilePic with
     * upload/addProfileImage. Names that share a handler answer in the same way.
     */
    void register(ApiMethods t) {
        t.add("saveUserDataFirstCall", this::saveUserDataFirstCall);
        t.add("checkAppUpdates", this::checkAppUpdates);
        t.add("checkDeviceUseAllowed", this::checkDeviceUseAllowed);
        t.add("signUp", this::signUp);
        t.add("signIn", this::signIn);
        t.add("socialLogin", this::socialLogin);
        t.add("generateOTPForLogin", this::generateOTPForLogin);
        t.add("generateOTP", this::generateOTP);
        t.add("verifyOTP", this::verifyOTP);
        t.add("resetPassword", this::resetPassword);
        t.add("changePassword", this::changePassword);
        t.add("addPassword", this::addPassword);
        t.add("tokenLogin", this::tokenLogin);
        t.add("signOut", this::signOut);
        t.add("getUserInfo", this::getUserInfo);
        t.add("getOtherUserInfo", this::getUserInfo);
        t.add("updateUserProfile", this::updateUserProfile);
        t.add("updateUserPhone", this::updateUserPhone);
        t.add("getSharedPreferences", this::getSharedPreferences);
        t.add("saveSharedPreferences", this::saveSharedPreferences);
        t.add("followUnFollow", this::followUnFollow);
        t.add("followUnFollowRepo", this::followUnFollow);
        t.add("blockUser", this::blockUser);
        t.add("reportUser", this::reportUser);
        t.add("getBlockUser", this::getBlockUser);
        t.add("getUserCurrencyTypeAndSymbol", this::currency);
        t.add("generateCode", this::generateCode);
        t.add("saveFacebookContacts", this::saveFacebookContacts);
        t.add("upload/addProfileImage", this::uploadImage);
        t.add("updateProfilePic", this::uploadImage);
    }

    // ---- the user as the app reads it (UserProfile / UserData) ----

    /** The profile of u; with the token when it is the caller's own sign-in reply. */
    JsonObject profile(ApiStore.User u, String token, boolean newUser) {
        // Walks the user's course ids in order and skips ids the store does not know. Each
        // category is collected only once, so courses A and B both in category 3 give two courses
        // and one category.
        JsonArray courses = new JsonArray();
        JsonArray cats = new JsonArray();
        List<String> catIds = new ArrayList<>();
        for (String cid : u.courseIds) {
            ApiStore.Course c = store.course(cid);
            if (c == null) {
                continue;
            }
            courses.add(CatalogMethods.courseJson(store, c, u));
            if (!catIds.contains(c.categoryId)) {
                catIds.add(c.categoryId);
                ApiStore.Category cat = store.category(c.categoryId);
                if (cat != null) {
                    cats.add(CatalogMethods.categoryJson(store, cat, false));
                }
            }
        }
        // Followers are counted by scanning every user's following set, so each profile costs one
        // pass over all users.
        int followers = 0;
        for (ApiStore.User other : store.users.values()) {
            if (other.following.contains(u.id)) {
                followers++;
            }
        }
        // One subscription result feeds all four paid keys below, so those keys always agree.
        boolean paid = PaymentMethods.subscribed(store, u);
        // Keys of both UserProfile and UserData (the sign-in calls answer either).
        return Json.obj(
                "userId", u.id,
                "id", u.id,
                "token", token,
                "name", u.name,
                "fullName", u.name,
                "email", u.email,
                "phone", u.phone,
                "contactNumber", u.phone,
                "phoneNumber", u.phone,
                "isPhoneNumber", u.phone != null,
                "countryCode", u.countryCode,
                "isdCode", u.countryCode,
                "phoneVerified", u.phoneVerified,
                "mobileVerified", u.phoneVerified,
                "emailVerified", u.emailVerified,
                "verified", u.emailVerified,
                "passwordSet", u.password != null,
                "imageUrl", image(u),
                "userImage", image(u),
                "SImage", image(u),
                "city", u.city,
                "about", u.about,
                "aboutMe", u.about,
                "institute", u.institution,
                "institution", u.institution,
                "designation", u.designation,
                "joiningDate", u.joined,
                "isNewUser", newUser ? 1 : 0,
                "isFirstTime", newUser ? 1 : 0,
                "signedUp", true,
                "loggedIn", token != null,
                "active", true,
                "showCourses", !u.courseIds.isEmpty(),
                "joinedCourse", !u.courseIds.isEmpty(),
                "joinedCourses", !u.courseIds.isEmpty(),
                "subscribed", paid,
                "paidPlan", paid,
                "infinityMember", paid,
                "infinitySubscribed", paid,
                "couponCode", u.couponCode,
                "courseCount", u.courseIds.size(),
                "courses", courses,
                "categories", cats,
                "chapters", purchasedChapters(u),
                "followers", followers,
                "level", TestMethods.level(store, u));
    }

    /** The user's picture, or the server's default avatar (by gender) when none was set. */
    static String image(ApiStore.User u) {
        // A picture that was set wins. Otherwise a gender starting with f, in any case (for
        // example "Female"), picks the female default. Any other gender, null included, picks the
        // male default.
        if (u.image != null) {
            return u.image;
        }
        boolean female = u.gender != null && u.gender.toLowerCase(java.util.Locale.ROOT).startsWith("f");
        return "https://cdn.learning-app.example/profile/" + (female ? "fdefault" : "mdefault") + ".png";
    }

    private static String norm(String email) {
        return email == null ? null : email.trim().toLowerCase();
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- methods ----

    private Object saveUserDataFirstCall(ApiMethods.Call c) {
        // Only records the call's parameters against the user and answers ok.
        ApiStore.User u = c.optUser();
        store.record(u, "firstCall", c.params.asMap());
        return Json.ok("Saved");
    }

    private Object checkAppUpdates(ApiMethods.Call c) {
        ApiStore.AppVersion v = store.seed.appVersion;
        // A missing AppVersion counts as 0, so any seeded version is newer. Force update is set
        // only when the seed's flag is on and its version code exceeds the caller's. For example,
        // seeded 12 against a caller on 12 gives no force and the latest-version message.
        int current = c.getInt("AppVersion", 0);
        return Json.obj("versionCode", v.versionCode, "versionName", v.versionName,
                "forceUpdate", v.forceUpdate && v.versionCode > current,
                "isForceUpdate", v.forceUpdate && v.versionCode > current,
                "message", v.versionCode > current ? v.message : "You are on the latest version");
    }

    /** Allowed while the device is one of the first {@code deviceLimit} the account used. */
    private Object checkDeviceUseAllowed(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        // Without an Android id the device is keyed as brand/model, so two devices of the same
        // brand and model count as one.
        String device = c.get("androidId", "AndroidAdvertiserId");
        if (device == null) {
            device = c.or("brand", "") + "/" + c.or("model", "");
        }
        // A known device is always allowed, and a new one only while fewer than deviceLimit are
        // recorded. With a limit of 2 and devices a and b, device c is refused and the message
        // reports 2 devices.
        boolean allowed = u.devices.contains(device) || u.devices.size() < store.seed.deviceLimit;
        if (allowed) {
            u.devices.add(device);
        }
        return Json.obj("isAllowed", allowed, "allowed", allowed, "status", allowed ? 200 : 403,
                "message", allowed ? "Device allowed"
                        : "This account is already in use on " + u.devices.size() + " devices");
    }

    private Object signUp(ApiMethods.Call c) {
        // Checks run in order: email shape, then password length, then uniqueness. A malformed
        // email that also duplicates an account therefore gets the shape error, not 402.
        String name = c.require("FullName", "name");
        String email = norm(c.require("Email", "emailId"));
        String password = c.require("Password");
        if (!validEmail(email)) {
            throw ApiException.badRequest("Please enter a valid email address");
        }
        if (password.length() < 6) {
            throw ApiException.badRequest("Password must be at least 6 characters");
        }
        if (store.userByEmail(email) != null) {
            throw new ApiException(402, "An account with this email already exists. Please login");
        }
        // Gender and registration URL are optional. The phone is kept only when no account has it
        // yet; a taken phone is dropped without failing the sign-up.
        ApiStore.User u = store.newUser(name, email, password);
        u.gender = c.get("Gender");
        u.registrationUrl = c.get("registrationUrl");
        String phone = c.get("PhoneNumber");
        if (phone != null && store.userByPhone(phone) == null) {
            u.phone = phone;
        }
        return profile(u, store.issueToken(u), true);
    }

    private Object signIn(ApiMethods.Call c) {
        // The user name is tried first as a normalised email, then unchanged as a phone number, so
        // one field serves both.
        String name = c.require("userName", "email");
        String password = c.require("Password");
        ApiStore.User u = store.userByEmail(norm(name));
        if (u == null) {
            u = store.userByPhone(name);
        }
        if (u == null) {
            throw ApiException.badRequest("No account found with this email. Please sign up");
        }
        // Accounts made by social login have no password until addPassword sets one, so they are
        // told to use Google or a reset.
        if (u.password == null) {
            throw ApiException.badRequest("No password is set for this email. Login with Google or reset your password");
        }
        if (!u.password.equals(password)) {
            throw ApiException.badRequest("Incorrect password. Please try again");
        }
        return profile(u, store.issueToken(u), false);
    }

    /** Google ("g+") or Facebook ("fb") sign-in: the account with this social id or email, made on first use. */
    private Object socialLogin(ApiMethods.Call c) {
        // userType defaults to "g+". A match needs both the social id and the type, so the same id
        // under "fb" and "g+" names different accounts. The loop keeps the last match.
        String type = c.or("userType", "g+");
        String socialId = c.require("socialUserID");
        String email = norm(c.get("email"));
        ApiStore.User u = null;
        for (ApiStore.User x : store.users.values()) {
            if (socialId.equals(x.socialId) && type.equals(x.socialType)) {
                u = x;
            }
        }
        // With no social match, the email decides, which links this social id to an existing email
        // account.
        if (u == null && email != null) {
            u = store.userByEmail(email);
        }
        boolean isNew = u == null;
        if (isNew) {
            if (email == null) {
                throw ApiException.badRequest("email is required");
            }
            // The name is the first and last names joined; when both are absent the email is used
            // as the name. New social accounts get no password.
            String name = (c.or("first_name", "") + " " + c.or("last_name", "")).trim();
            u = store.newUser(name.isEmpty() ? email : name, email, null);
            u.registrationUrl = c.get("registrationUrl");
        }
        // Type and id are overwritten on every social login, so a login through the other provider
        // moves the account's link. The email counts as verified, and an existing picture is kept.
        u.socialType = type;
        u.socialId = socialId;
        u.emailVerified = true;
        if (u.image == null) {
            u.image = c.get("pic_big");
        }
        return profile(u, store.issueToken(u), isNew);
    }

    /**
     * Builds the OTP key: the country code without "+", a dash, then the phone. "+91" and
     * "12345678" give "91-12345678"; a null or empty code gives "-12345678". checkOtp cuts the
     * phone back out after the first dash.
     */
    static String otpKey(String countryCode, String phone) {
        return (countryCode == null ? "" : countryCode.replace("+", "")) + "-" + phone;
    }

    /** The account the code was made for; a wrong, replaced or used code is refused with 400. */
    private ApiStore.User checkOtp(String key, String securityCode, String code) {
        // A missing OTP, or a security code that does not match, reads as expired. A null security
        // code skips that comparison. A used code is refused before the code itself is compared.
        ApiStore.Otp otp = store.otps.get(key);
        if (otp == null || (securityCode != null && !otp.securityCode.equals(securityCode))) {
            throw ApiException.badRequest("This code has expired. Please request a new one");
        }
        if (otp.used) {
            throw ApiException.badRequest("This OTP has already been used. Please request a new one");
        }
        if (!otp.code.equals(code)) {
            throw ApiException.badRequest("Invalid OTP");
        }
        // The OTP is marked used before the account lookup, so a correct code for a number no
        // account has is still spent.
        otp.used = true;
        // The phone is everything after the first dash of the key, so the country code plays no
        // part in finding the account.
        ApiStore.User u = store.userByPhone(key.substring(key.indexOf('-') + 1));
        if (u == null) {
            throw ApiException.notFound("No account is linked to this phone number");
        }
        return u;
    }

    /**
     * Sends a login code to a registered number (the SMS is the store: tests read
     * store().lastOtp). Status 200 with the security code the OTP screen sends back in "message";
     * status 400 with the reason otherwise.
     */
    private Object generateOTPForLogin(ApiMethods.Call c) {
        // Only 6 to 15 digits pass, so a number with "+", spaces or dashes is refused. That
        // refusal is status 400 in the body, not an exception.
        String phone = c.get("phoneNumber");
        if (phone == null || !phone.matches("\\d{6,15}")) {
            return Json.status(400, "Please enter a valid phone number");
        }
        if (store.userByPhone(phone) == null) {
            return Json.status(400, "No account is linked to this number. Sign up with your email first");
        }
        // The reply carries the security code, not the OTP itself; verifyOTP and resetPassword
        // later need both.
        ApiStore.Otp otp = store.newOtp(otpKey(c.or("countryCode", ""), phone), "login");
        return Json.status(200, otp.securityCode);
    }

    /** Sends a password-reset code to a registered number; replies as generateOTPForLogin. */
    private Object generateOTP(ApiMethods.Call c) {
        // Unlike generateOTPForLogin, the phone's digits are not checked here: any string the
        // store knows as a phone is accepted.
        String phone = c.require("phoneNumber");
        if (store.userByPhone(phone) == null) {
            return Json.status(400, "No account is linked to this phone number");
        }
        ApiStore.Otp otp = store.newOtp(otpKey(c.or("countryCode", ""), phone), "reset");
        return Json.status(200, otp.securityCode);
    }

    /** The code typed for a number (with its security code): the account's profile and a new token. */
    private Object verifyOTP(ApiMethods.Call c) {
        String phone = c.require("phoneNumber");
        // The country code must match the one sent at generation, since it is part of the key;
        // "91" then nothing gives different keys and reads as expired. On success the phone is
        // marked verified and a new token is issued.
        ApiStore.User u = checkOtp(otpKey(c.or("countryCode", ""), phone), c.get("securityCode"), c.require("otp"));
        u.phoneVerified = true;
        return profile(u, store.issueToken(u), false);
    }

    /**
     * By email: status 200 when a reset mail goes out, 404 in the body when no account has the
     * email. By phone: sets the new password given the code generateOTP sent (and its security code).
     */
    private Object resetPassword(ApiMethods.Call c) {
        // A phone number selects the OTP route; without one, the email route runs.
        String phone = c.get("phoneNumber");
        if (phone != null) {
            String password = c.require("newPassword", "Password");
            // Length is checked before the OTP, so a too-short password leaves the code unspent
            // for another try.
            if (password.length() < 6) {
                throw ApiException.badRequest("Password must be at least 6 characters");
            }
            ApiStore.User u = checkOtp(otpKey(c.or("countryCode", ""), phone), c.get("securityCode"), c.require("otp"));
            u.password = password;
            return Json.ok("Your password has been reset. Please login");
        }
        // The email route only records the request and changes no password. A missing account is
        // status 404 inside a normal reply, not an exception.
        String email = norm(c.require("email", "Email"));
        ApiStore.User u = store.userByEmail(email);
        if (u == null) {
            return Json.status(404, "No account exists with this email. Create an account?");
        }
        store.record(u, "resetMail", c.params.asMap());
        return Json.ok("A link to reset your password has been sent to " + email);
    }

    /** Answers a JSON string, as the app reads it. */
    private Object changePassword(ApiMethods.Call c) {
        // An account without a password fails here as an incorrect old password, and addPassword
        // is its route. The old password is checked before the new one's length.
        ApiStore.User u = c.user();
        String old = c.require("oldPassword");
        String neu = c.require("newPassword");
        if (u.password == null || !u.password.equals(old)) {
            throw ApiException.badRequest("Old password is incorrect");
        }
        if (neu.length() < 6) {
            throw ApiException.badRequest("Password must be at least 6 characters");
        }
        u.password = neu;
        return "Password changed successfully";
    }

    /**
     * Refusals come back as status 400 in the body rather than as exceptions. Only an account with
     * no password yet can use this.
     */
    private Object addPassword(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String neu = c.require("newPassword");
        if (u.password != null) {
            return Json.status(400, "A password is already set. Use change password");
        }
        if (neu.length() < 6) {
            return Json.status(400, "Password must be at least 6 characters");
        }
        u.password = neu;
        return Json.ok("Password set successfully");
    }

    /**
     * Echoes the caller's own token in the profile; no new token is issued.
     */
    private Object tokenLogin(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        return profile(u, c.get("token"), false);
    }

    /**
     * Drops only the token sent with this call, so the user's other tokens stay valid. Removing
     * the Android id frees a slot for checkDeviceUseAllowed. A device recorded as brand/model is
     * not freed here, since only androidId is read.
     */
    private Object signOut(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        store.tokens.remove(c.get("token"));
        String device = c.get("androidId");
        if (device != null) {
            u.devices.remove(device);
        }
        return Json.ok("Signed out");
    }

    /** The profile of "userid" (the caller when absent). */
    private Object getUserInfo(ApiMethods.Call c) {
        // With no id the caller's own profile is returned. A non-numeric or unknown id gives 404.
        ApiStore.User me = c.user();
        String id = c.get("userid", "UserId", "otherUserId");
        ApiStore.User u = me;
        if (id != null) {
            try {
                u = store.users.get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u == null) {
                throw ApiException.notFound("User not found");
            }
        }
        // The token is included only when the profile is the caller's own, so another user's reply
        // carries a null token.
        JsonObject o = profile(u, u == me ? c.get("token") : null, false);
        // UserProfile.following is the count of people this user follows; the follow state is isFollowing.
        o.addProperty("following", u.following.size());
        // "follower" tells whether this user follows the caller; viewing someone who follows you
        // gives true.
        o.addProperty("follower", u.following.contains(me.id));
        // The other-profile screen's names: its follow state, block state, counts and created courses.
        o.addProperty("isFollowing", me.following.contains(u.id));
        o.addProperty("notBlocked", !me.blocked.contains(u.id));
        o.addProperty("followingCount", u.following.size());
        int created = 0;
        // Created courses are those among the seeded courses whose teacher equals the user's name,
        // so users with the same name get the same count.
        for (ApiStore.Course course : store.seed.courses) {
            if (u.name != null && u.name.equals(course.teacher)) {
                created++;
            }
        }
        o.addProperty("createdCourseCount", created);
        return o;
    }

    private Object updateUserProfile(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        // Each field keeps its old value when its parameter is absent. The key "Insitution" is
        // read as the app sends it.
        String name = c.get("ProfileName", "FullName");
        if (name != null) {
            u.name = name;
        }
        u.about = c.or("AboutMe", u.about);
        u.institution = c.or("Insitution", u.institution);
        u.designation = c.or("Designation", u.designation);
        u.city = c.or("City", u.city);
        String phone = c.get("ContactNumber");
        // The edit screen sends the number as it shows it: "<countryCode>-<number>".
        if (phone != null && u.countryCode != null && phone.equals(u.countryCode + "-" + u.phone)) {
            // The number echoed back in its shown form counts as no change. For example,
            // "91-12345678" with code 91 and phone 12345678 keeps verification.
            phone = u.phone;
        }
        // Any other number is stored unverified, with no check against other accounts, unlike
        // updateUserPhone.
        if (phone != null && !phone.equals(u.phone)) {
            u.phone = phone;
            u.phoneVerified = false;
        }
        // The email is normalised, so resending the current one in other case is no change. A real
        // change is checked for shape and uniqueness, then marked unverified.
        String email = norm(c.get("emailId"));
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (!validEmail(email)) {
                throw ApiException.badRequest("Please enter a valid email address");
            }
            if (store.userByEmail(email) != null) {
                throw ApiException.badRequest("This email is used by another account");
            }
            u.email = email;
            u.emailVerified = false;
        }
        JsonObject o = profile(u, c.get("token"), false);
        o.addProperty("status", 200);
        o.addProperty("message", "Profile updated");
        return o;
    }

    /** "Phone" is "<countryCode>-<number>", verified by the app before the call. */
    private Object updateUserPhone(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String raw = c.require("Phone");
        // The split is at the first dash: "91-12345678" gives code 91 and phone 12345678. With no
        // dash, or a leading dash, the whole string is the phone and the country code becomes
        // null.
        int dash = raw.indexOf('-');
        String cc = dash > 0 ? raw.substring(0, dash) : null;
        String phone = dash > 0 ? raw.substring(dash + 1) : raw;
        // A number already on this same account is accepted; only another account holding it
        // blocks the change.
        ApiStore.User other = store.userByPhone(phone);
        if (other != null && other != u) {
            return Json.status(400, "This number is linked to another account");
        }
        u.phone = phone;
        u.countryCode = cc;
        u.phoneVerified = true;
        JsonObject o = Json.ok("Phone number updated");
        o.addProperty("phoneNumber", phone);
        o.addProperty("countryCode", cc);
        return o;
    }

    /** DemoPref: the user and the preferences saved with saveSharedPreferences, as key/value items. */
    private Object getSharedPreferences(ApiMethods.Call c) {
        // isFirstTime is always the string "0" here, whereas profile sends a number.
        ApiStore.User u = c.user();
        JsonArray prefs = new JsonArray();
        u.sharedPreferences.forEach((k, v) -> prefs.add(Json.obj("key", k, "value", v)));
        return Json.obj("token", c.get("token"), "name", u.name, "userId", u.id,
                "isFirstTime", "0", "showCourses", !u.courseIds.isEmpty(),
                "sharedPreferences", prefs);
    }

    /** Stores every parameter but the credentials as the user's synced preferences. */
    private Object saveSharedPreferences(ApiMethods.Call c) {
        // Keys "token" and "apiKey" in any case are skipped. Every other parameter overwrites the
        // saved value of the same key, and no key is removed here.
        ApiStore.User u = c.user();
        c.params.asMap().forEach((k, v) -> {
            if (!k.equalsIgnoreCase("token") && !k.equalsIgnoreCase("apiKey")) {
                u.sharedPreferences.put(k, v);
            }
        });
        return Json.ok("Saved");
    }

    private ApiStore.User other(ApiMethods.Call c) {
        // The other user's id may come under any of these names. A non-numeric or unknown id ends
        // in 404.
        String id = c.require("followUserId", "otherUserId", "userid", "UserId", "blockUserId", "RecieverId", "PeopleUserId");
        try {
            ApiStore.User o = store.users.get(Integer.parseInt(id));
            if (o != null) {
                return o;
            }
        } catch (NumberFormatException ignored) {
        }
        throw ApiException.notFound("User not found");
    }

    /** Toggles following; answers a JSON string naming the new state ("... successfully", which the app reads as success). */
    private Object followUnFollow(ApiMethods.Call c) {
        // The result of remove doubles as the test: true means the user was followed and is now
        // unfollowed. Otherwise the follow is added.
        ApiStore.User u = c.user();
        ApiStore.User o = other(c);
        if (o == u) {
            throw ApiException.badRequest("You can't follow yourself");
        }
        if (u.following.remove(o.id)) {
            return "Unfollowed successfully";
        }
        u.following.add(o.id);
        return "Followed successfully";
    }

    /** A report of another user: kept with the reporter's comment for review. */
    private Object reportUser(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User o = other(c);
        if (o == u) {
            throw ApiException.badRequest("You can't report yourself");
        }
        // The comment must be present; its text reaches the store only through the recorded
        // parameters.
        c.require("comment");
        store.record(u, "reportUser", c.params.asMap());
        return Json.ok("Thanks, we will look into it");
    }

    private Object blockUser(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User o = other(c);
        boolean blocked;
        // A toggle: it unblocks when already blocked, and otherwise blocks and also drops this
        // user's follow. The other user's follow of this user stays. Self-blocking is not refused
        // here, unlike getBlockUser.
        if (u.blocked.remove(o.id)) {
            blocked = false;
        } else {
            u.blocked.add(o.id);
            u.following.remove(o.id);
            blocked = true;
        }
        JsonObject r = Json.ok(blocked ? "User blocked" : "User unblocked");
        r.addProperty("isBlocked", blocked);
        return r;
    }

    /**
     * The app's block request (the profile's block action posts here, the user in "RecieverId"):
     * the other user ends up blocked and unfollowed; unblocking goes through blockUser.
     */
    private Object getBlockUser(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User o = other(c);
        if (o == u) {
            throw ApiException.badRequest("You can't block yourself");
        }
        // Not a toggle: repeating the call keeps the user blocked.
        u.blocked.add(o.id);
        u.following.remove(o.id);
        JsonObject r = Json.ok("User blocked");
        r.addProperty("isBlocked", true);
        return r;
    }

    /**
     * The user's currency as EmoneyInfo reads it: the symbol the app puts before amounts in
     * "currency", and in "currencyConverter" the seeded rate of one unit in INR (the app divides
     * its INR amounts by it).
     */
    private Object currency(ApiMethods.Call c) {
        // The result of c.user() is unused. The currency is fixed to INR for every user. The rate
        // is the seeded INR rate, and a missing rate would be sent as "null".
        c.user();
        String type = "INR";
        return Json.obj("currencyType", type, "currencySymbol", "\u20b9", "currency", "\u20b9",
                "currencyConverter", String.valueOf(store.seed.currencyRates.get(type)),
                "countryCode", c.or("ER_CountryCode", "IN"));
    }

    /** The user's own referral code. */
    private Object generateCode(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        // The referral code goes out both as the message and as couponCode.
        JsonObject o = Json.ok(u.couponCode);
        o.addProperty("couponCode", u.couponCode);
        return o;
    }

    private Object saveFacebookContacts(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        store.record(u, "facebookContacts", c.params.asMap());
        return Json.ok("Saved");
    }

    /** Multipart upload: the file part's name becomes the user's picture URL. */
    private Object uploadImage(ApiMethods.Call c) {
        // The caller may come as a token or as a bare user id, under "token" or "id". The string
        // is tried first as a token, then as a numeric id.
        String token = c.get("token", "id");
        ApiStore.User u = store.userByToken(token);
        if (u == null && token != null) {
            try {
                u = store.users.get(Integer.parseInt(token));
            } catch (NumberFormatException ignored) {
            }
        }
        if (u == null) {
            throw ApiException.unauthorized("Invalid token. Please login again");
        }
        String file = c.require("uploadedFile");
        // The URL is built from the user id and the file part's name; user 7 and "a.jpg" give
        // ".../profile/7/a.jpg". No file content is kept here.
        u.image = "https://cdn.learning-app.example/profile/" + u.id + "/" + file;
        JsonObject o = Json.ok("Image uploaded");
        o.addProperty("url", u.image);
        o.addProperty("imageUrl", u.image);
        o.addProperty("fileName", file);
        // ImageList (the older edit screen's upload): the picture and its thumbnail.
        o.addProperty("originalImage", u.image);
        o.addProperty("shortImage", u.image);
        return o;
    }

    /**
     * The courses the user has bought (paid orders for a course, or the courses of a paid plan), in
     * the shape of UserProfile.chapters (CourseChapter: id, courseId, catId, bundleIds); the app
     * matches content against these ids to decide access. Empty for a user who has bought nothing.
     */
    JsonArray purchasedChapters(ApiStore.User u) {
        // Scans every order and keeps this user's paid ones. A plan order contributes the plan's
        // courses and a course order its course; an order with both contributes both.
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (ApiStore.Order o : store.orders.values()) {
            if (o.userId != u.id || !"paid".equals(o.status)) {
                continue;
            }
            ApiStore.Plan p = o.planId == null ? null : store.plan(o.planId);
            List<String> ids = new ArrayList<>(p != null ? p.courseIds : new ArrayList<>());
            if (o.courseId != null) {
                ids.add(o.courseId);
            }
            for (String id : ids) {
                ApiStore.Course c = store.course(id);
                // seen keeps each course once across orders. A course bought directly and through
                // a plan appears once, with the bundles of whichever order the map yields first.
                if (c == null || seen.contains(id)) {
                    continue;
                }
                seen.add(id);
                JsonArray bundles = new JsonArray();
                // bundleIds holds the plan id only for plan orders; a direct purchase gives an
                // empty list.
                if (p != null) {
                    bundles.add(p.id);
                }
                JsonObject ch = Json.obj("id", c.id, "courseId", c.id, "catId", c.categoryId);
                ch.add("bundleIds", bundles);
                out.add(ch);
            }
        }
        return out;
    }
}

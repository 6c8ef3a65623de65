package com.valmerix.util.facebookutil;

/** The Facebook profile a social sign-in sends to the server. */
public class SocialUserDetails {
    private String id;
    private String email;
    private String first_name;
    private String last_name;
    private String birthday;
    private String gender;
    private String picture;
    private String accessToken;
    private String businessToken;

    public SocialUserDetails(String id, String email, String first_name, String last_name, String birthday,
                             String gender, String picture, String accessToken, String businessToken) {
        this.id = id;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.birthday = birthday;
        this.gender = gender;
        this.picture = picture;
        this.accessToken = accessToken;
        this.businessToken = businessToken;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getFirst_name() { return first_name; }
    public String getLast_name() { return last_name; }
    public String getBirthday() { return birthday; }
    public String getGender() { return gender; }
    public String getPicture() { return picture; }
    public String getAccessToken() { return accessToken; }
    public String getBusinessToken() { return businessToken; }
}

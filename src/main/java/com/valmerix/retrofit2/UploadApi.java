/*
 * Retrofit endpoints that each post three multipart parts to the profile-image or image upload
 * path; they differ only in path, part order and the response type that is parsed.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.ImageList;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.UploadResponse;
import com.valmerix.datamodels.WebUrlResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST("upload/addProfileImage")
    Call<ImageList> uploadAttachment(@Part MultipartBody.Part id,
                                     @Part MultipartBody.Part apiKey,
                                     @Part MultipartBody.Part files);

    @Multipart
    @POST("upload/addImage")
    Call<StatusMessage> uploadForumImage(@Part MultipartBody.Part id,
                                         @Part MultipartBody.Part apiKey,
                                         @Part MultipartBody.Part files);

    /**
     * Same path as uploadForumImage, but the file part comes first and the reply is read as
     * WebUrlResponse.
     */
    @Multipart
    @POST("upload/addImage")
    Call<WebUrlResponse> uploadImage(@Part MultipartBody.Part files,
                                     @Part MultipartBody.Part apiKey,
                                     @Part MultipartBody.Part token);

    @Multipart
    @POST("upload/addProfileImage")
    Call<UploadResponse> updateProfilePic(@Part MultipartBody.Part files,
                                          @Part MultipartBody.Part apiKey,
                                          @Part MultipartBody.Part token);
}

/*
 * Receives compressed image files and uploads the first one as a multipart request with apiKey and
 * token fields. The URL that comes back is inserted into the editor as an image. Every outcome,
 * whether a compression error, an API error or success, dismisses the shared LoadingDialog.
 */
package com.valmerix.activity;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ImageCompressor;

import java.io.File;
import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditorImageUploadCallback implements ImageCompressor.Callback {
    public final EditorActivity activity;

    @Override
    public final void onError(String error) {
        LoadingDialog.dismiss();
    }

    @Override
    public final void onImagesSelected(ArrayList<File> files) {
        // Only the first file is used; an empty list throws IndexOutOfBoundsException.
        File file = files.get(0);
        EditorActivity editorActivity = activity;
        // The file is stored on the activity first, and the request body below reads it back from
        // that field.
        editorActivity.imageFile = file;
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), editorActivity.imageFile));
        MultipartBody.Part apiKeyPart = MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY");
        MultipartBody.Part tokenPart = MultipartBody.Part.createFormData("token", editorActivity.sessionManager.getToken());
        // The params text given to ResponseResolver repeats the token and apiKey, with addImage as
        // the API name.
        RestClient.getValmerixApi().uploadImage(filePart, apiKeyPart, tokenPart).enqueue(new ResponseResolver<WebUrlResponse>(editorActivity, "addImage", "{token: " + editorActivity.sessionManager.getToken() + ", apiKey: YOUR_API_KEY}") {
            @Override
            public final void onApiError(APIError error) {
                LoadingDialog.dismiss();
            }

            @Override
            public void success(WebUrlResponse webUrlResponse) {
                LoadingDialog.dismiss();
                RichEditor richEditor = EditorImageUploadCallback.this.activity.richEditor;
                // The uploaded image's URL is read from the response's message field and inserted
                // with the alt text Image.
                String url = webUrlResponse.getMessage();
                richEditor.insertImage(url, "Image");
            }
        });
    }

    public EditorImageUploadCallback(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }
}

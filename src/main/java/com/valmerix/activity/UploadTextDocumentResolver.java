/*
 * Handles the response to uploading a text document from the editor. A failed call offers Retry,
 * which calls the editor's retry routine. A success either finishes a delete, reports an edit back
 * to the editor, or opens the new document in a viewer and closes the editor. A response without a
 * content id or URL shows an error instead.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.datamodels.UploadDocumentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ViewUtils;

public final class UploadTextDocumentResolver extends ResponseResolver<UploadDocumentResponse> {
    public final EditorActivity editorActivity;

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError dataError) {
        // Only Retry acts here; the empty onCancel adds nothing beyond the dialog's own handling.
        new ConfirmCancelDialog(this.editorActivity).showDialog("Error", dataError.getErrorMessage(), "Retry", "Cancel", false, new ConfirmCancelDialog.ConfirmDialogListener() {
            @Override // com.valmerix.commondialog.ConfirmCancelDialog.ConfirmDialogListener
            public final void onCancel() {
            }

            @Override // com.valmerix.commondialog.ConfirmCancelDialog.ConfirmDialogListener
            public final void onConfirm() {
                EditorActivity.retryUpload(UploadTextDocumentResolver.this.editorActivity);
            }
        });
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(UploadDocumentResponse response) {
        // Delete mode comes before every other check: it sends the local question_deleted
        // broadcast, returns RESULT_OK and closes, without reading the response fields.
        if (this.editorActivity.deleteMode) {
            LocalBroadcastManager.getInstance(this.editorActivity).sendBroadcast(new Intent("question_deleted"));
            this.editorActivity.setResult(-1);
            this.editorActivity.finish();
            return;
        }
        // Both the content id and the URL must be non-empty before either the edit path or the
        // new-document path runs.
        if (TextUtils.isEmpty(response.getContentId()) || TextUtils.isEmpty(response.getUrl())) {
            new CommonDialog(this.editorActivity).showDialog("Error", this.editorActivity.getString(R.string.something_went_wrong), "OK", true, new UploadErrorDismissCallback());
            return;
        }
        // A non-zero editContentId means an existing document is being edited. The new content id
        // then goes to onUploadSuccess, and no viewer is opened.
        if (this.editorActivity.editContentId != 0) {
            EditorActivity.onUploadSuccess(this.editorActivity, response.getContentId());
            return;
        }
        ViewUtils.clearCookies();
        Bundle bundle = new Bundle();
        bundle.putString("url", response.getUrl());
        bundle.putString("title", this.editorActivity.titleEditText.getText().toString().trim());
        // The content id must parse as a long; otherwise parseLong throws NumberFormatException
        // and the viewer never opens.
        bundle.putLong("conId", Long.parseLong(response.getContentId()));
        bundle.putString("contentType", "t");
        bundle.putString("click_src", "Upload Text");
        bundle.putString("click_src_name", "Upload Video");
        this.editorActivity.startActivity(new Intent(this.editorActivity, (Class<?>) DocViewerActivity.class).putExtras(bundle));
        // The editor finishes before tracking runs, and the upload is tracked under the source
        // Upload Text with content type t.
        this.editorActivity.finish();
        CommonUtil.Companion.trackUpload(this.editorActivity, "Upload Text", "t");
    }

    public UploadTextDocumentResolver(EditorActivity editorActivity, Activity activity, String params) {
        super(activity, true, "UploadTextDocument", params);
        this.editorActivity = editorActivity;
    }
}

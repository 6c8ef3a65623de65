/*
 * Handles the response to the Forum_SaveDemand request made from QuestionSearchResultFragment. On
 * success it hides the progress bar and inspects the message. A message with an HTML link opens an
 * AlertDialog that offers to open that link in the app or to search for an answer. Any other
 * message goes to the fragment's CommonDialog. A non-success response that carries a result shows
 * a confirmation whose OK closes the activity, and failures change no UI here.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ForumDemandResolver extends ResponseResolver<WebUrlResponse> {

    public final QuestionSearchResultFragment fragment;

    public ForumDemandResolver(QuestionSearchResultFragment fragment, FragmentActivity activity, String traceName) {
        super(activity, true, true, "Forum_SaveDemand", traceName);
        this.fragment = fragment;
    }

    @Override
    public final void failure(APIError error) {
    }

    @Override
    public void success(WebUrlResponse response) {
        QuestionSearchResultFragment searchFragment = this.fragment;
        searchFragment.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccess()) {
            final String html = response.getMessage();
            // A message counts as a link only if it contains "href"; an empty or null message
            // falls through to the plain CommonDialog branch.
            if (!TextUtils.isEmpty(html) && html.contains("href")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(searchFragment.activity).setTitle(R.string.valmerix).setIcon(R.drawable.ic_valmerix_50dp).setCancelable(true);
                // The dialog body is the HTML rendered as plain text with each doubled newline
                // collapsed to one. The dialog is stored on the fragment so the button handler can
                // dismiss it.
                searchFragment.alertDialog = builder.setMessage(CommonUtil.Companion.fromHtml(html).toString().replaceAll("\n\n", "\n")).setPositiveButton("View Question", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // The raw HTML is parsed again to recover the link target, because the
                        // plain-text body has no spans. Only the first URLSpan is used, and with
                        // no link the tap does nothing.
                        Spanned spanned = Html.fromHtml(html);
                        Spannable s = new SpannableStringBuilder(spanned);
                        URLSpan[] spans = s.getSpans(0, spanned.length(), URLSpan.class);
                        if (spans.length > 0) {
                            URLSpan span = spans[0];
                            String url = span.getURL();
                            String source = "Course";
                            CommonUtil.Companion.handleDeepLink(Uri.parse(url), fragment.activity, source);
                            if (fragment.alertDialog != null) {
                                fragment.alertDialog.dismiss();

                            }
                        }
                    }
                }).setNegativeButton("Search Answer", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(fragment.activity, SearchResultActivity.class);
                        // The search text comes from the static SearchResultActivity.query, not
                        // from this response.
                        String query = SearchResultActivity.query;
                        intent.putExtra("query", query);
                        fragment.startActivity(intent);
                    }
                }).create();

                try {
                    QuestionSearchResultFragment owner = fragment;
                    // Showing is skipped when the fragment is detached, and any exception thrown
                    // by show is caught and ignored.
                    if (owner.isAdded()) {
                        owner.alertDialog.show();
                    }
                } catch (Exception e) {
                }
            } else {
                CommonDialog dialog = searchFragment.commonDialog;
                String message = response.getMessage();
                dialog.showDialog((String) null, message, fragment.getString(R.string.okay), true, new NoOpDialogCallback());
            }
        } else if (!TextUtils.isEmpty(response.getResult())) {
            QuestionSearchResultFragment owner = fragment;
            owner.commonDialog.showDialog("Request Received", "Your request has been shared with the Course Creator and even posted as a question in the community to get a faster response.", "OK", false, new CommonDialog.CommonDialogListener() {
                @Override
                public final void onConfirm() {
                    fragment.activity.finish();
                }
            });
        }

    }
}

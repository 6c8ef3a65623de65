/*
 * Lists stored content items and opens them when tapped. onCreate inflates the layout, checks that
 * the list, toolbar and statement views exist, wires the back button and attaches a ContentAdapter
 * to the shared contents list. A ContentPageLoaderViewModel's LiveData then delivers content
 * details. These are reversed and filtered to type "t" entries plus "p" entries whose hidden file
 * exists on disk, then appended to contents. The result is shown through the adapter, or an
 * instructions placeholder appears when nothing qualifies. Each row opens either a flash card or
 * the document viewer.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.valmerix.R;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.util.CommonUtil;
import com.valmerix.utilsk.FileOpenUtil;
import com.valmerix.viewmodels.ContentPageLoaderViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class OfflineContentActivity extends BaseActivity {
    /**
     * Holds the same list object as contents, so appending to contents and calling
     * notifyDataSetChanged is how new rows appear.
     */
    public ContentAdapter adapter;
    /**
     * Backing list for the adapter; created in onCreate before the adapter is built, and
     * afterwards only appended to by the LiveData observer.
     */
    public ArrayList<Content> contents;
    /**
     * Made visible with the offline instructions when an emission leaves contents empty, and
     * hidden otherwise.
     */
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);

        // The three required views are looked up in turn; the first one missing leaves its id in
        // missingId, and the throw at the end names that resource.
        View rootView = getLayoutInflater().inflate(R.layout.activity_offline_content, null, false);
        int missingId = R.id.lvOfflineContent;
        ListView listView = ViewBindings.findChildViewById(rootView, missingId);
        if (listView != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, missingId);
            if (toolbarView != null) {
                HeaderBinding.bind(toolbarView);
                missingId = R.id.tvOfflineStatement;
                TextView offlineStatement = ViewBindings.findChildViewById(rootView, missingId);
                if (offlineStatement != null) {
                    // The content view is set only after all three lookups succeed, so the
                    // findViewById calls below search this inflated tree.
                    setContentView(rootView);
                    this.contents = new ArrayList<>();
                    ((TextView) findViewById(R.id.tvTitle)).setText(R.string.downloads);
                    ImageView backButton = findViewById(R.id.ivBackButton);
                    backButton.setVisibility(View.VISIBLE);
                    // The back button only finishes this activity, returning to whichever screen
                    // started it.
                    backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            finish();
                        }
                    });
                    ListView offlineContentList = findViewById(R.id.lvOfflineContent);
                    this.placeholderLayout = findViewById(R.id.rlPlaceholder);
                    this.placeholderText = findViewById(R.id.tvPlaceholder);
                    // The adapter receives this same ArrayList reference, so later additions to
                    // contents are exactly what it renders.
                    ContentAdapter contentAdapter = new ContentAdapter(this, this.contents);
                    this.adapter = contentAdapter;
                    offlineContentList.setAdapter(contentAdapter);
                    boolean isEmpty = this.contents.isEmpty();
                    // A new view model is created with an empty second argument and its
                    // contentPagesLiveData is observed with this activity as lifecycle owner, so
                    // onChanged runs on the main thread and stops once the activity is destroyed.
                    new ContentPageLoaderViewModel(this, "").contentPagesLiveData.observe(this, new Observer<Object>() {
                        @Override
                        public final void onChanged(Object value) {
                           // The value is cast unchecked to a list of ContentDetail; a null value
                           // skips all filtering and falls through to the empty-list check.
                           ArrayList<ContentDetail> contentDetails = (ArrayList) value;
                            if (contentDetails != null) {
                                // Reverses the delivered list in place, so items are appended in
                                // the opposite order of the emission: details A, B, C add C, B, A
                                // to contents.
                                Collections.reverse(contentDetails);
                                Iterator<ContentDetail> it = contentDetails.iterator();
                                while (it.hasNext()) {
                                    ContentDetail detail = it.next();
                                    
                                    // Type matching is case-insensitive, so "T" also counts; "t"
                                    // entries are always listed, and types other than "t" and "p"
                                    // are dropped.
                                    if (detail.getType().equalsIgnoreCase("t")) {
                                        String title = detail.getTitle();
                                        String type = detail.getType();
                                        long conId = 0;
                                        if (!TextUtils.isEmpty(detail.getConId())) {
                                            // An empty or null conId leaves conId at 0; a
                                            // non-numeric one makes Long.parseLong throw
                                            // NumberFormatException out of the observer.
                                            conId = Long.parseLong(detail.getConId());
                                        }
                                        String image = detail.getImage();
                                        String courseId = "";
                                        // courseId still holds the empty string at this point, so
                                        // a missing duration becomes ""; the course id itself is
                                        // filled in only on the next lines.
                                        String duration = !TextUtils.isEmpty(detail.getDuration()) ? detail.getDuration() : courseId;
                                        if (!TextUtils.isEmpty(detail.getCourseId())) {
                                            courseId = detail.getCourseId();
                                        }
                                        // Content takes title, type, conId, image, duration and
                                        // courseId in that order; the same construction repeats in
                                        // both "p" branches below.
                                        contents.add(new Content(title, type, conId, image, duration, courseId));
                                    } else if (detail.getType().equalsIgnoreCase("p")) {
                                        // the downloaded document is kept under a hidden file in the ValmeRix folder
                                        File rootFile = new File(Environment.getExternalStorageDirectory(), "/ValmeRix/." + CommonUtil.Companion.getFileName(detail.getDocUrl()).replace(".pdf", ""));
                                        // Two locations are tried in turn, first the external
                                        // storage root and then the app's external Downloads
                                        // directory, and the entry is listed if either holds the
                                        // file; a name such as report.pdf maps to ValmeRix/.report
                                        // in each, since every ".pdf" is removed.
                                        if (rootFile.exists()) {
                                            String title = detail.getTitle();
                                            String type = detail.getType();
                                            long conId = 0;
                                            if (!TextUtils.isEmpty(detail.getConId())) {
                                                conId = Long.parseLong(detail.getConId());
                                            }
                                            String image = detail.getImage();
                                            String courseId = "";
                                            String duration = !TextUtils.isEmpty(detail.getDuration()) ? detail.getDuration() : courseId;
                                            if (!TextUtils.isEmpty(detail.getCourseId())) {
                                                courseId = detail.getCourseId();
                                            }
                                            contents.add(new Content(title, type, conId, image, duration, courseId));
                                        } else {
                                            // A "p" detail whose hidden file is found in neither
                                            // location is left out of the list.
                                            File cacheFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/ValmeRix/." + CommonUtil.Companion.getFileName(detail.getDocUrl()).replace(".pdf", ""));
                                            if (cacheFile.exists()) {
                                                String title = detail.getTitle();
                                                String type = detail.getType();
                                                long conId = 0;
                                                if (!TextUtils.isEmpty(detail.getConId())) {
                                                    conId = Long.parseLong(detail.getConId());
                                                }
                                                String image = detail.getImage();
                                                String courseId = "";
                                                String duration = !TextUtils.isEmpty(detail.getDuration()) ? detail.getDuration() : courseId;
                                                if (!TextUtils.isEmpty(detail.getCourseId())) {
                                                    courseId = detail.getCourseId();
                                                }
                                                contents.add(new Content(title, type, conId, image, duration, courseId));
                                            }
                                        }
                                    }
                                }
                            }
                            // Any non-empty list, including items kept from earlier emissions,
                            // hides the placeholder and refreshes the rows; the return skips the
                            // placeholder branch.
                            if (contents.size() != 0) {
                                placeholderLayout.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            // Reached when contents is still empty, which includes the case where
                            // the emitted value was null.
                            placeholderLayout.setVisibility(View.VISIBLE);
                            placeholderText.setText(R.string.offline_instructions);
                        }
                    });
                    // Returning here means the throw below runs only when one of the three view
                    // lookups failed.
                    return;
                }
            }
        }
        // Reached only when a required view is missing; missingId holds the id of the one that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * Adapter that renders each Content as a card row. Being an inner class, it uses the enclosing
     * activity's layout inflater and passes that activity for image loading and click logging,
     * while the activity field is the context used to start screens.
     */
    public final class ContentAdapter extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<Content> contents;

        public ContentAdapter(Activity activity, ArrayList<Content> contents) {
            this.activity = activity;
            this.contents = contents;
        }

        /**
         * Returns 0 when the adapter was built with a null list instead of throwing.
         */
        @Override
        public final int getCount() {
            ArrayList<Content> items = this.contents;
            return items == null ? 0 : items.size();
        }

        @Override
        public final Object getItem(int position) {
            // Has no null check; position must lie in 0..size-1 or ArrayList throws
            // IndexOutOfBoundsException.
            return this.contents.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The row position doubles as its id, so ids shift when items are inserted ahead of a
            // row.
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call inflates and binds a fresh row.
            View rowView = getLayoutInflater().inflate(R.layout.item_view_offline_document, parent, false);
            // Same missing-view pattern as onCreate: each failed lookup records its id in
            // missingId and the throw at the end names it; the row is filled in only when all six
            // views exist.
            int missingId = R.id.ivIconImage;
            RoundedImageView ivIconImage = ViewBindings.findChildViewById(rowView, R.id.ivIconImage);
            if (ivIconImage != null) {
                LinearLayout llContentStats = ViewBindings.findChildViewById(rowView, R.id.llContentStats);
                if (llContentStats != null) {
                    CardView mCardView = ViewBindings.findChildViewById(rowView, R.id.mCardView);
                    if (mCardView != null) {
                        TextView tvContentType = ViewBindings.findChildViewById(rowView, R.id.tvContentType);
                        if (tvContentType != null) {
                            TextView tvTitle = ViewBindings.findChildViewById(rowView, R.id.tvTitle);
                            if (tvTitle != null) {
                                TextView tvTotalTime = ViewBindings.findChildViewById(rowView, R.id.tvTotalTime);
                                if (tvTotalTime != null) {
                                    // The row root itself is cast to LinearLayout, so the item
                                    // layout's top-level view must be one.
                                    LinearLayout llRoot = (LinearLayout) rowView;
                                    final Content content = contents.get(position);
                                    tvTitle.setText(content.getTitle());
                                    String type = content.getType();
                                    // Case-insensitive label choice: "c" or "v" shows video, "f"
                                    // shows flash card, and every other type, including "p" and
                                    // "t", shows doc.
                                    if (!type.equalsIgnoreCase("c") && !type.equalsIgnoreCase("v")) {
                                        if (type.equalsIgnoreCase("f")) {
                                            tvContentType.setText(R.string.flash_Card);
                                        } else {
                                            tvContentType.setText(R.string.doc);
                                        }
                                    } else {
                                        tvContentType.setText(R.string.video);
                                    }
                                    // Duration text appears only when non-empty; otherwise the
                                    // view is set to GONE so it takes no space.
                                    if (!TextUtils.isEmpty(content.getDuration())) {
                                        tvTotalTime.setText(content.getDuration());
                                        tvTotalTime.setVisibility(View.VISIBLE);
                                    } else {
                                        tvTotalTime.setVisibility(View.GONE);
                                    }
                                    // 65535, the largest char value, marks no match. The switch
                                    // maps exact, case-sensitive types to 0 through 4:
                                    // "p".hashCode() is 112, case 112 confirms equals("p"), and
                                    // typeIndex becomes 2.
                                    char typeIndex = 65535;
                                    switch (type.hashCode()) {
                                        case 99:
                                            if (!type.equals("c")) {
                                                typeIndex = 65535;
                                                break;
                                            } else {
                                                typeIndex = 0;
                                                break;
                                            }
                                        case 102:
                                            if (!type.equals("f")) {
                                                typeIndex = 65535;
                                                break;
                                            } else {
                                                typeIndex = 1;
                                                break;
                                            }
                                        case 112:
                                            if (!type.equals("p")) {
                                                typeIndex = 65535;
                                                break;
                                            } else {
                                                typeIndex = 2;
                                                break;
                                            }
                                        case 116:
                                            if (!type.equals("t")) {
                                                typeIndex = 65535;
                                                break;
                                            } else {
                                                typeIndex = 3;
                                                break;
                                            }
                                        case 118:
                                            if (!type.equals("v")) {
                                                typeIndex = 65535;
                                                break;
                                            } else {
                                                typeIndex = 4;
                                                break;
                                            }
                                    }
                                    // Index 0 uses a fixed drawable, 1 to 3 pass the item's own
                                    // type to loadContentImage with the image URL given twice, and
                                    // 4 passes "v". The no-match value loads nothing, so an
                                    // upper-case "V" gets the video label but keeps the layout's
                                    // default icon.
                                    if (typeIndex == 0) {
                                        ivIconImage.setImageResource(R.drawable.icon_vimeo_video);
                                    } else if (typeIndex != 1) {
                                        if (typeIndex == 2 || typeIndex == 3) {
                                            CommonUtil.Companion.loadContentImage(OfflineContentActivity.this, ivIconImage, content.getImage(), content.getImage(), type, true);
                                        } else if (typeIndex == 4) {
                                            CommonUtil.Companion.loadContentImage(OfflineContentActivity.this, ivIconImage, content.getImage(), content.getImage(), "v", true);
                                        }
                                    } else {
                                        CommonUtil.Companion.loadContentImage(OfflineContentActivity.this, ivIconImage, content.getImage(), content.getImage(), type, true);
                                    }
                                    // A tap on exact type "f" opens a flash card with conId and
                                    // courseId as strings. Any other type starts DocViewerActivity
                                    // with conId, the type and "My Downloads" as click source. The
                                    // click is logged in both cases.
                                    mCardView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            if ((content.getType().equals("f"))) {
                                                FileOpenUtil.openFlashCard(activity, String.valueOf(content.getConId()), String.valueOf(content.getCourseId()));
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putLong("conId", content.getConId());
                                                bundle.putString("contentType", content.getType());
                                                bundle.putString("click_src", "My Downloads");
                                                bundle.putString("click_src_name", "My Downloads");
                                                Intent intent = new Intent(activity, DocViewerActivity.class);
                                                intent.putExtras(bundle);
                                                activity.startActivity(intent);
                                            }
                                            CommonUtil.Companion.logContentClick(OfflineContentActivity.this, "My Downloads", content.getType());
                                        }
                                    });
                                    return llRoot;
                                }
                                missingId = R.id.tvTotalTime;
                            } else {
                                missingId = R.id.tvTitle;
                            }
                        } else {
                            missingId = R.id.tvContentType;
                        }
                    } else {
                        missingId = R.id.mCardView;
                    }
                } else {
                    missingId = R.id.llContentStats;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
        }
    }
}

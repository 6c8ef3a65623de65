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

/**
 * Lists downloaded content for offline use: type "t" items are always listed, type "p" items only
 * when their hidden file is found on disk.
 */
public class OfflineContentActivity extends BaseActivity {
    public ContentAdapter adapter;
    public ArrayList<Content> contents;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);

        // The three required views are looked up in turn; the first one missing leaves its id in
        // i, and the throw at the end names that resource.
        View inflate = getLayoutInflater().inflate(R.layout.activity_offline_content, (ViewGroup) null, false);
        int i = R.id.lvOfflineContent;
        ListView listView = (ListView) ViewBindings.findChildViewById(inflate, i);
        if (listView != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(inflate, i);
            if (toolbarView != null) {
                HeaderBinding.bind(toolbarView);
                i = R.id.tvOfflineStatement;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    setContentView(inflate);
                    // The list is created here so the adapter below shares this same instance;
                    // items added later in the observer appear after notifyDataSetChanged without
                    // a new adapter.
                    this.contents = new ArrayList<>();
                    ((TextView) findViewById(R.id.tvTitle)).setText(R.string.downloads);
                    ImageView imageView = (ImageView) findViewById(R.id.ivBackButton);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            finish();
                        }
                    });
                    ListView listView2 = (ListView) findViewById(R.id.lvOfflineContent);
                    this.placeholderLayout = (RelativeLayout) findViewById(R.id.rlPlaceholder);
                    this.placeholderText = (TextView) findViewById(R.id.tvPlaceholder);
                    ContentAdapter contentAdapter = new ContentAdapter(this, this.contents);
                    this.adapter = contentAdapter;
                    listView2.setAdapter(contentAdapter);
                    // At this point the list was just created, so this is always true.
                    boolean isEmpty = this.contents.isEmpty();
                    // The observer can fire more than once; each call appends to contents without
                    // clearing it first.
                    new ContentPageLoaderViewModel(this, "").contentPagesLiveData.observe(this, new Observer<Object>() {
                        @Override
                        public final void onChanged(Object obj) {
                           ArrayList<ContentDetail> arrayList = (ArrayList) obj;
                            if (arrayList != null) {
                                // Reversing changes the list passed in by the observer, so the
                                // newest-first order shown here also applies to any other holder
                                // of that list.
                                Collections.reverse(arrayList);
                                Iterator<ContentDetail> it = arrayList.iterator();
                                while (it.hasNext()) {
                                    ContentDetail next = it.next();
                                    
                                    // getType() is dereferenced directly, so an item with a null
                                    // type throws here and stops the loop.
                                    if (next.getType().equalsIgnoreCase("t")) {
                                        String A = next.getTitle();
                                        String C = next.getType();
                                        long j = 0;
                                        // An empty content id becomes 0; a non-numeric id makes
                                        // parseLong throw NumberFormatException.
                                        if (!TextUtils.isEmpty(next.getConId())) {
                                            j = Long.parseLong(next.getConId());
                                        }
                                        String s = next.getImage();
                                        String str = "";
                                        // Duration and course id fall back to "" so the Content
                                        // never holds null for them.
                                        String t = !TextUtils.isEmpty(next.getDuration()) ? next.getDuration() : str;
                                        if (!TextUtils.isEmpty(next.getCourseId())) {
                                            str = next.getCourseId();
                                        }
                                        contents.add(new Content(A, C, j, s, t, str));
                                    } else if (next.getType().equalsIgnoreCase("p")) {
                                        // the downloaded document is kept under a hidden file in the ValmeRix folder
                                        File rootFile = new File(Environment.getExternalStorageDirectory(), "/ValmeRix/." + CommonUtil.Companion.getFileName(next.getDocUrl()).replace(".pdf", ""));
                                        // The shared external storage folder is checked first; the
                                        // app-specific downloads folder is only checked when
                                        // nothing is found there.
                                        if (rootFile.exists()) {
                                            String A2 = next.getTitle();
                                            String C2 = next.getType();
                                            long j2 = 0;
                                            if (!TextUtils.isEmpty(next.getConId())) {
                                                j2 = Long.parseLong(next.getConId());
                                            }
                                            String s2 = next.getImage();
                                            String str2 = "";
                                            String t2 = !TextUtils.isEmpty(next.getDuration()) ? next.getDuration() : str2;
                                            if (!TextUtils.isEmpty(next.getCourseId())) {
                                                str2 = next.getCourseId();
                                            }
                                            contents.add(new Content(A2, C2, j2, s2, t2, str2));
                                        } else {
                                            // This builds the same hidden name, with ".pdf"
                                            // removed and a leading dot, under the app's external
                                            // files downloads directory.
                                            File cacheFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/ValmeRix/." + CommonUtil.Companion.getFileName(next.getDocUrl()).replace(".pdf", ""));
                                            if (cacheFile.exists()) {
                                                String A3 = next.getTitle();
                                                String C3 = next.getType();
                                                long j3 = 0;
                                                if (!TextUtils.isEmpty(next.getConId())) {
                                                    j3 = Long.parseLong(next.getConId());
                                                }
                                                String s3 = next.getImage();
                                                String str3 = "";
                                                String t3 = !TextUtils.isEmpty(next.getDuration()) ? next.getDuration() : str3;
                                                if (!TextUtils.isEmpty(next.getCourseId())) {
                                                    str3 = next.getCourseId();
                                                }
                                                contents.add(new Content(A3, C3, j3, s3, t3, str3));
                                            }
                                        }
                                    }
                                }
                            }
                            // The placeholder with offline instructions shows only when nothing at
                            // all was added, including when the list is null.
                            if (contents.size() != 0) {
                                placeholderLayout.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            placeholderLayout.setVisibility(View.VISIBLE);
                            placeholderText.setText(R.string.offline_instructions);
                        }
                    });
                    return;
                }
            }
        }
        // Reached only when a required view is missing; i holds the id of the one that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Inflates a new row for every position and ignores the recycled view, so each call pays for a
     * full inflate.
     */
    public final class ContentAdapter extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<Content> contents;

        public ContentAdapter(Activity activity, ArrayList<Content> arrayList) {
            this.activity = activity;
            this.contents = arrayList;
        }

        @Override
        public final int getCount() {
            ArrayList<Content> arrayList = this.contents;
            // A null list counts as empty, but getItem and getView read contents without this
            // check.
            return arrayList == null ? 0 : arrayList.size();
        }

        @Override
        public final Object getItem(int i) {
            return this.contents.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = getLayoutInflater().inflate(R.layout.item_view_offline_document, viewGroup, false);
            int i2 = R.id.ivIconImage;
            RoundedImageView ivIconImage = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.ivIconImage);
            if (ivIconImage != null) {
                LinearLayout llContentStats = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llContentStats);
                if (llContentStats != null) {
                    CardView mCardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.mCardView);
                    if (mCardView != null) {
                        TextView tvContentType = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContentType);
                        if (tvContentType != null) {
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (tvTitle != null) {
                                TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalTime);
                                if (tvTotalTime != null) {
                                    // The row's root layout is returned as the list item.
                                    LinearLayout llRoot = (LinearLayout) inflate;
                                    final Content content = contents.get(i);
                                    tvTitle.setText(content.getTitle());
                                    String t = content.getType();
                                    // "c" and "v" are labelled as video, "f" as flash card, and
                                    // every other type, "p" and "t" included, as a document.
                                    if (!t.equalsIgnoreCase("c") && !t.equalsIgnoreCase("v")) {
                                        if (t.equalsIgnoreCase("f")) {
                                            tvContentType.setText(R.string.flash_Card);
                                        } else {
                                            tvContentType.setText(R.string.doc);
                                        }
                                    } else {
                                        tvContentType.setText(R.string.video);
                                    }
                                    if (!TextUtils.isEmpty(content.getDuration())) {
                                        tvTotalTime.setText(content.getDuration());
                                        tvTotalTime.setVisibility(View.VISIBLE);
                                    } else {
                                        tvTotalTime.setVisibility(View.GONE);
                                    }
                                    // 65535 marks "no match". The switch picks by hashCode and
                                    // then confirms with equals, which is exact and
                                    // case-sensitive, unlike the equalsIgnoreCase checks above.
                                    char c = 65535;
                                    switch (t.hashCode()) {
                                        case 99:
                                            if (!t.equals("c")) {
                                                c = 65535;
                                                break;
                                            } else {
                                                c = 0;
                                                break;
                                            }
                                        case 102:
                                            if (!t.equals("f")) {
                                                c = 65535;
                                                break;
                                            } else {
                                                c = 1;
                                                break;
                                            }
                                        case 112:
                                            if (!t.equals("p")) {
                                                c = 65535;
                                                break;
                                            } else {
                                                c = 2;
                                                break;
                                            }
                                        case 116:
                                            if (!t.equals("t")) {
                                                c = 65535;
                                                break;
                                            } else {
                                                c = 3;
                                                break;
                                            }
                                        case 118:
                                            if (!t.equals("v")) {
                                                c = 65535;
                                                break;
                                            } else {
                                                c = 4;
                                                break;
                                            }
                                    }
                                    if (c == 0) {
                                        ivIconImage.setImageResource(R.drawable.icon_vimeo_video);
                                    } else if (c != 1) {
                                        // Types "p" and "t" pass their own type when loading the
                                        // image; "v" passes "v", and "c" uses a fixed video icon.
                                        if (c == 2 || c == 3) {
                                            OfflineContentActivity offlineContentActivity = OfflineContentActivity.this;
                                            CommonUtil.Companion.loadContentImage(offlineContentActivity, ivIconImage, content.getImage(), content.getImage(), t, true);
                                        } else if (c == 4) {
                                            OfflineContentActivity offlineContentActivity = OfflineContentActivity.this;
                                            CommonUtil.Companion.loadContentImage(offlineContentActivity, ivIconImage, content.getImage(), content.getImage(), "v", true);
                                        }
                                    } else {
                                        OfflineContentActivity offlineContentActivity = OfflineContentActivity.this;
                                        CommonUtil.Companion.loadContentImage(offlineContentActivity, ivIconImage, content.getImage(), content.getImage(), t, true);
                                    }
                                    mCardView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            // Flash cards open in their own viewer and everything
                                            // else opens in DocViewerActivity; the click is logged
                                            // in both cases.
                                            if ((content.getType().equals("f"))) {
                                                FileOpenUtil.openFlashCard(activity, String.valueOf(content.getConId()), String.valueOf(content.getCourseId()));
                                            } else {
                                                Bundle bundle = new Bundle();
                                                // The content id is sent as a long under "conId",
                                                // where 0 means the item had no id.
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
                                i2 = R.id.tvTotalTime;
                            } else {
                                i2 = R.id.tvTitle;
                            }
                        } else {
                            i2 = R.id.tvContentType;
                        }
                    } else {
                        i2 = R.id.mCardView;
                    }
                } else {
                    i2 = R.id.llContentStats;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }
}

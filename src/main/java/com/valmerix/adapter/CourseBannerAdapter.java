/*
 * Fills a list of chapters in which each position shows a chapter row, or, for users who have not
 * purchased, one of two promotional banner cards. A chapter row's contents go into a nested list
 * backed by PaymentOptionsAdapter. getItemViewType picks the row type from the position, the
 * purchased flag and a footerAdded flag it keeps across calls. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches on the holder class. Both banners read category
 * data from default SharedPreferences keyed by the stored catId, and a tap on either logs a
 * Firebase event and opens PaymentBaseActivity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.CancelSubmitBinding;
import com.valmerix.databinding.CardPairBinding;
import com.valmerix.databinding.ViewResultBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Content;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Because getItemCount is items.size(), a banner takes the place of the chapter at its position
 * rather than being added as an extra row, so that chapter is not shown.
 */
public final class CourseBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<ChapterItem> items;
    /**
     * Rebuilt on every chapter bind when filterPaid is set; a later bind assigns a fresh list
     * rather than clearing the one an earlier nested adapter was given.
     */
    public ArrayList filteredItems;
    public final boolean isFree;
    /**
     * When true, getItemViewType returns only type 3, so no banners appear, and price filtering
     * keeps every content.
     */
    public boolean purchased;
    /**
     * Set when the type-2 banner is handed out and cleared when position 0 is asked for, so at
     * most one type-2 banner is returned between requests for position 0.
     */
    public boolean footerAdded;
    /**
     * Chooses whether chapter contents are filtered by price before being passed to the nested
     * adapter; it is also passed on as that adapter's last argument.
     */
    public boolean filterPaid;
    public final String subject;
    public final String batchId;
    public final FirebaseAnalytics analytics;
    public final String sourceName;
    public final int pageType;
    /**
     * Read on every banner bind for catId, catName and the per-category keys built from catId.
     */
    public final SharedPreferences prefs;

    /**
     * The boolean arguments map in order to isFree, purchased and filterPaid. The list is stored
     * as items by reference, so later changes to it show up in getItemCount.
     */
    public CourseBannerAdapter(FirebaseAnalytics firebaseAnalytics, boolean z, FragmentActivity fragmentActivity, ArrayList arrayList, String str, int i, String str2, String str3, boolean z2, boolean z3) {
        this.purchased = false;
        this.footerAdded = false;
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.sourceName = str;
        this.pageType = i;
        this.isFree = z;
        this.subject = str2;
        this.batchId = str3;
        this.analytics = firebaseAnalytics;
        this.purchased = z2;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(fragmentActivity);
        this.filterPaid = z3;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Returns 2 for the first of position 2 or the last position (with at least two items) reached
     * since position 0, 1 for position 6, and 3 otherwise; purchased users only get 3. Example
     * with 10 unpurchased items asked in order: 0→3, 2→2 and sets footerAdded, 6→1, and 9→3
     * because footerAdded is already set. With 2 items, position 1 is the last and gets 2. Since
     * footerAdded persists, a position's type depends on which positions were asked for since the
     * last request for position 0.
     */
    @Override
    public final int getItemViewType(int i) {
        // Asking for position 0 starts a fresh pass, so the type-2 banner can be handed out again.
        if (i == 0) {
            this.footerAdded = false;
        }
        if (((this.items.size() >= 2 && i == this.items.size() - 1) || i == 2) && !this.purchased && !this.footerAdded) {
            this.footerAdded = true;
            return 2;
        }
        if (i != 6 || this.purchased) {
            return 3;
        }
        return 1;
    }

    /**
     * Dispatches on the holder class rather than on the view type. Chapter holders get their
     * nested list, BannerViewHolder gets the image banner, and any other holder is cast to
     * BannerViewHolderSecond.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (!(holder instanceof ChapterViewHolder)) {
            if (holder instanceof BannerViewHolder) {
                final CardPairBinding binding = ((BannerViewHolder) holder).binding;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((CardView) binding.cardView).getLayoutParams();
                // setMargins takes pixels, so the 35 margin is not scaled for screen density.
                layoutParams.setMargins(35, 35, 35, 35);
                ((CardView) binding.cardView).setLayoutParams(layoutParams);

                // Each key is the stored catId followed by a suffix; for example, catId 12 reads
                // 12includedCoursesSize.
                binding.secondText.setText("Includes " + prefs.getString(prefs.getString("catId", "") + "includedCoursesSize", "") + "+ Courses");
                binding.firstText.setText("for " + prefs.getString("catName", ""));
                if (!prefs.getString(prefs.getString("catId", "") + "imageUrl", "").equals("")) {
                    // Spaces in the stored URL are replaced with + before Picasso loads it into
                    // the image view.
                    Picasso.get().load(prefs.getString(prefs.getString("catId", "") + "imageUrl", "").replace(" ", "+")).into(binding.imageView, null);
                } else {
                    // View.GONE collapses the image space when no URL is stored.
                    binding.imageView.setVisibility(View.GONE);
                }
                // The listener goes on containerGroup, the view the holder uses as its item view,
                // so a tap anywhere on the card opens the payment screen.
                binding.containerGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(activity, PaymentBaseActivity.class);
                        intent.putExtra("bundleId", 0);
                        intent.putExtra("inviteCode", "VALMERIX200");
                        // The event name embeds the category name; for example, catName Maths logs
                        // Bnr_genMaths_click.
                        analytics.logEvent("Bnr_gen" + prefs.getString("catName", "") + "_click", null);
                        activity.startActivity(intent);
                    }
                });
                return;
            }

            // Any holder that is neither a chapter holder nor a BannerViewHolder reaches here.
            // This banner has no image and logs Bnr_ofr events instead.
            ViewResultBinding binding = ((BannerViewHolderSecond) holder).binding;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((CardView) binding.firstImage).getLayoutParams();
            layoutParams.setMargins(35, 35, 35, 35);
            ((CardView) binding.firstImage).setLayoutParams(layoutParams);

            ((TextView) binding.extraTextOne).setText("Includes " + prefs.getString(prefs.getString("catId", "") + "includedCoursesSize", "") + "+ Courses");
            binding.footerText.setText("for " + prefs.getString("catName", ""));
            binding.cardRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtra("bundleId", 0);
                    intent.putExtra("inviteCode", "VALMERIX200");
                    analytics.logEvent("Bnr_ofr" + prefs.getString("catName", "") + "_click", null);
                    activity.startActivity(intent);
                }
            });
            return;
        }
        ChapterItem chapter = this.items.get(i);
        this.filteredItems = new ArrayList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        CancelSubmitBinding binding3 = ((ChapterViewHolder) holder).binding;
        ((RecyclerView) binding3.tvSubmit).setLayoutManager(linearLayoutManager);
        if (this.filterPaid) {
            // Keep free content, or everything once purchased
            for (int i3 = 0; i3 < this.items.get(i).getContents().size(); i3++) {
                Content content = (Content) this.items.get(i).getContents().get(i3);
                // A content is kept when its price is empty or not above zero, or when purchased;
                // for example, a price of 0 is kept and 199 is dropped for a non-buyer. A
                // non-numeric price makes parseDouble throw NumberFormatException.
                if (TextUtils.isEmpty(content.getPrice()) || !(Double.parseDouble(content.getPrice()) > 0.0d) || this.purchased) {
                    this.filteredItems.add(content);
                }
            }
            // When nothing is kept, the title is hidden and the chapter row shows only an empty
            // nested list.
            if (this.filteredItems.size() > 0) {
                ((TextView) binding3.tvCancel).setText(this.items.get(i).getTitle().trim());
            } else {
                ((TextView) binding3.tvCancel).setVisibility(View.GONE);
            }
            ((RecyclerView) binding3.tvSubmit).setAdapter(new PaymentOptionsAdapter(this.analytics, this.isFree, this.activity, this.filteredItems, this.sourceName, this.pageType, this.subject, this.batchId, this.purchased, true));
            // Returning here keeps the unfiltered path below from replacing the adapter just set.
            return;
        }
        ((RecyclerView) binding3.tvSubmit).setAdapter(new PaymentOptionsAdapter(this.analytics, this.isFree, this.activity, this.items.get(i).getContents(), this.sourceName, this.pageType, this.subject, this.batchId, this.purchased, false));
        ((TextView) binding3.tvCancel).setText(this.items.get(i).getTitle().trim());
    }

    /**
     * Type 1 inflates the image banner, type 2 the second banner, and any other type the chapter
     * row. The id variable tracks the last lookup, so the thrown NullPointerException names the
     * missing view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View rootView = LayoutInflater.from(this.activity).inflate(R.layout.dynamic_banner_new, parent, false);
            // The layout's root must be a CardView, or this cast throws before any lookup.
            CardView cardView=(CardView) rootView;
                int id = R.id.cvViewResult;
                TextView viewResult = ViewBindings.findChildViewById(rootView, id);
                if (viewResult != null) {
                    id = R.id.ivCatIcon;
                    ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
                    if (catIcon != null) {
                        id = R.id.tv1;
                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                        if (tv1 != null) {
                            id = R.id.tvAttemptAgain;
                            TextView tvAttemptAgain = ViewBindings.findChildViewById(rootView, id);
                            if (tvAttemptAgain != null) {
                                id = R.id.tvCatName;
                                TextView catName = ViewBindings.findChildViewById(rootView, id);
                                if (catName != null) {
                                    id = R.id.tvUnlockCourses;
                                    TextView unlockCourses = ViewBindings.findChildViewById(rootView, id);
                                    if (unlockCourses != null) {
                                        id = R.id.tvUnlockDocsVids;
                                        TextView unlockDocs = ViewBindings.findChildViewById(rootView, id);
                                        if (unlockDocs != null) {
                                            CardPairBinding binding = new CardPairBinding(cardView, cardView, viewResult,catIcon,tv1,catName,unlockCourses);
                                            return new BannerViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; id still holds that lookup's resource
                // id.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        } else if (viewType != 2) {
            View rootView = LayoutInflater.from(this.activity).inflate(R.layout.alldocvid_chapterwise_parent_item, parent, false);
            int id = R.id.rvContnt;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent != null) {
                TextView tvChapter = ViewBindings.findChildViewById(rootView, R.id.tvChapterTitle);
                if (tvChapter != null) {
                    // This layout's root must be a LinearLayout for the cast.
                    CancelSubmitBinding binding = new CancelSubmitBinding((LinearLayout) rootView,rvContent,tvChapter,0);
                    return new ChapterViewHolder(binding);
                }
                // rvContnt was found, so the title is the missing view; id is switched so the
                // message names it.
                id = R.id.tvChapterTitle;
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            View rootView = LayoutInflater.from(this.activity).inflate(R.layout.dynamic_banner_new_2, parent, false);
            ViewResultBinding binding = ViewResultBinding.bind(rootView);
            return new BannerViewHolderSecond(binding);
        }
    }


    /**
     * tvCancel carries the chapter title and tvSubmit the nested RecyclerView, as cast in
     * onBindViewHolder.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final CancelSubmitBinding binding;

        public ChapterViewHolder(CancelSubmitBinding cancelSubmitBinding) {
            super(cancelSubmitBinding.root);
            binding = cancelSubmitBinding;
        }

    }

    /**
     * The item view is containerGroup, the same view that receives the banner's click listener.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final CardPairBinding binding;

        public BannerViewHolder(CardPairBinding binding) {
            super((CardView) binding.containerGroup);
            this.binding = binding;
        }
    }

    /**
     * The item view is cardRoot, which also receives this banner's click listener.
     */
    public final class BannerViewHolderSecond extends RecyclerView.ViewHolder {
        public final ViewResultBinding binding;

        public BannerViewHolderSecond(ViewResultBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }
}

/*
 * RecyclerView adapter that shows a list of user profiles held as QuestionItem objects: name,
 * optional designation, institute, level and city, a photo, and a follow button. Each bind sets
 * every optional field either visible with its text or GONE, so recycled rows never keep an
 * earlier person's data. The follow button text depends on the person's following and follower
 * flags, and it is hidden on the signed-in user's own row, found by comparing ids with the user
 * cached in UserCacheManager. Card, follow and remove clicks go to separate listener classes that
 * get the adapter and the person, and for follow and remove also the holder.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class ProfileScreen extends RecyclerView.Adapter {
    /**
     * Gives the signed-in user's data, used to hide the follow button on that user's own row.
     */
    public final UserCacheManager cacheManager;
    public final Context context;
    public final int columns;
    /**
     * Fixed for the adapter's lifetime, which is why binding only ever hides the remove and dot
     * buttons and never shows them again.
     */
    public final boolean hideActions;
    public final ArrayList<QuestionItem> people;

    public ProfileScreen(FragmentActivity fragmentActivity, ArrayList<QuestionItem> arrayList, int columns, boolean hideActions) {
        this.context = fragmentActivity;
        this.people = arrayList;
        this.columns = columns;
        this.hideActions = hideActions;
        // Built from the given activity at construction, so each adapter has its own cache
        // manager.
        this.cacheManager = new UserCacheManager(fragmentActivity);
    }

    public static final class PeopleViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView city;
        public final ImageView dotButton;
        public final TextView designation;
        public final TextView followButton;
        public final android.content.res.ColorStateList followColors;
        public final TextView institute;
        public final TextView level;
        public final ImageView removeButton;
        public final ImageView userImage;
        public final TextView userName;

        public PeopleViewHolder(View view) {
            super(view);
            this.userImage = (ImageView) view.findViewById(R.id.ivUserImage);
            this.userName = (TextView) view.findViewById(R.id.tvUserName);
            this.city = (TextView) view.findViewById(R.id.tvCity);
            this.designation = (TextView) view.findViewById(R.id.tvDesignation);
            this.institute = (TextView) view.findViewById(R.id.tvInstitute);
            this.level = (TextView) view.findViewById(R.id.tvLevel);
            this.followButton = (TextView) view.findViewById(R.id.tvFollow);
            // The layout's original colour list is kept here, so rows can go back to it after an
            // earlier bind set the fixed "following" colour on this recycled view.
            this.followColors = this.followButton.getTextColors();
            this.cardView = (CardView) view.findViewById(R.id.mCardView);
            this.removeButton = (ImageView) view.findViewById(R.id.ivRemoveUser);
            this.dotButton = (ImageView) view.findViewById(R.id.ivDot);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<QuestionItem> arrayList = this.people;
        // A null list counts as empty.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeopleViewHolder peopleViewHolder = (PeopleViewHolder) holder;
        QuestionItem person = this.people.get(position);
        ImageView removeButton = peopleViewHolder.removeButton;
        if (this.hideActions) {
            removeButton.setVisibility(View.GONE);
            // The dot becomes INVISIBLE rather than GONE, so it still takes up its space, while
            // the remove button is removed from the layout.
            peopleViewHolder.dotButton.setVisibility(View.INVISIBLE);
        }
        peopleViewHolder.cardView.setOnClickListener(new FollowButtonClickListener(this, person));
        String name = person.getName();
        TextView userName = peopleViewHolder.userName;
        userName.setText(name);
        // Each optional text field shows only when non-empty; otherwise it is set GONE so that a
        // recycled row drops the previous person's value.
        if (!TextUtils.isEmpty(person.getDesignation())) {
            String designation = person.getDesignation();
            TextView designationView = peopleViewHolder.designation;
            designationView.setText(designation);
            designationView.setVisibility(View.VISIBLE);
        } else {
            peopleViewHolder.designation.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(person.getInstitute())) {
            String institute = person.getInstitute();
            TextView instituteView = peopleViewHolder.institute;
            instituteView.setText(institute);
            instituteView.setVisibility(View.VISIBLE);
        } else {
            peopleViewHolder.institute.setVisibility(View.GONE);
        }
        // The level is shown only when it parses to a positive integer, for example "3" as the
        // level label followed by 3; "0" hides it, and a non-numeric string makes parseInt throw.
        if (person.getLevel() != null && !person.getLevel().isEmpty() && Integer.parseInt(person.getLevel()) > 0) {
            String format = String.format("%s %s", this.context.getString(R.string.level), person.getLevel());
            TextView level = peopleViewHolder.level;
            level.setText(format);
            level.setVisibility(View.VISIBLE);
        } else {
            peopleViewHolder.level.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(person.getCity())) {
            String city = person.getCity();
            TextView cityView = peopleViewHolder.city;
            cityView.setText(city);
            cityView.setVisibility(View.VISIBLE);
        } else {
            peopleViewHolder.city.setVisibility(View.GONE);
        }
        ImageView userImage = peopleViewHolder.userImage;
        if (!TextUtils.isEmpty(person.getImageUrl())) {
            // A URL starting with http: is changed to https: and each space becomes a plus sign
            // before Picasso loads it.
            String imageUrl = person.getImageUrl().replace("http:", "https:");
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl.replace(" ", "+"));
            request.noFade();
            // The placeholder shows while loading, and also when there is no URL at all, through
            // the else branch below.
            request.placeholder(R.mipmap.user_icon_placeholder);
            request.into(userImage, null);
        } else {
            userImage.setImageResource(R.mipmap.user_icon_placeholder);
        }
        TextView followButton = peopleViewHolder.followButton;
        // Following is checked first, so a mutual follow shows "following"; only a follower who is
        // not followed sees "follow back".
        if (person.isFollowing()) {
            followButton.setText(R.string.following);
            // Fixed colour for the following state; the other two states restore the colours saved
            // when the holder was created.
            followButton.setTextColor(this.context.getResources().getColor(R.color.almost_black));
        } else if (person.isFollower()) {
            followButton.setText(R.string.follow_back);
            followButton.setTextColor(peopleViewHolder.followColors);
        } else {
            followButton.setText(R.string.follow);
            followButton.setTextColor(peopleViewHolder.followColors);
        }
        // The user's own row hides the follow button; ids are compared as strings, ignoring case,
        // so a null id on the person would fail here.
        if (person.getUserId().equalsIgnoreCase(String.valueOf(this.cacheManager.getUserData().getUserId()))) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }
        // Follow and remove listeners get the holder as well, so they can work on this row's
        // views.
        followButton.setOnClickListener(new FollowBackClickListener(this, person, peopleViewHolder));
        removeButton.setOnClickListener(new RemoveUserClickListener(this, person, peopleViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the view.
        return new PeopleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_view_people, parent, false));
    }
}

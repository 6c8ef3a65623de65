/*
 * Binds notification rows. Each bind chooses between the regular row and a "what's new" layout,
 * sets the date, builds a message from the item's names, numeric type and content type, and loads
 * an avatar with Picasso. Type 42 is shown as plain text. Every other type goes through
 * CommonUtil.Companion.fromHtml, so the bold, underline and line-break tags in the message are
 * rendered. Non-42 rows get a NotificationClickListener carrying the resolved content type.
 * Holders are recycled, so each bind resets the visibilities and images it uses before applying
 * the new item's values.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.util.CommonUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public final ArrayList<NotificationItem> notifications;
    /**
     * Used only as the context for CommonUtil.Companion.getFormattedName when names are formatted.
     */
    public final Activity activity;

    public NotificationAdapter(Activity activity, ArrayList<NotificationItem> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_view_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationItem notification = notifications.get(position);

        // Visibilities are reset first because a recycled holder may still show the what's-new
        // layout from an earlier item.
        holder.whatsNewLayout.setVisibility(View.GONE);
        holder.notificationContainer.setVisibility(View.VISIBLE);
        // A title containing "App_updated" swaps in the what's-new layout. The rest of the method
        // still runs and fills the hidden views.
        if (notification.getTitle() != null && notification.getTitle().contains("App_updated")) {
            holder.notificationContainer.setVisibility(View.GONE);
            holder.whatsNewLayout.setVisibility(View.VISIBLE);
        }

        // An empty or null date hides the view, so a recycled row does not show an old date.
        if (!TextUtils.isEmpty(notification.getDate())) {
            holder.dateView.setText(notification.getDate());
            holder.dateView.setVisibility(View.VISIBLE);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }

        String msg = "";
        // Content type defaults to "t". Without a content type, types 1 and 54 therefore use the
        // "document" wording.
        String notificationType = "t";

        // Type 42 builds the quoted title, a newline and the name, and sets it as plain text
        // without HTML. A null title becomes empty because msg is still "" here. No click listener
        // or line limit is set on this path.
        if (notification.getType() == 42) {
            String title = notification.getTitle() != null ? notification.getTitle() : msg;
            String description = notification.getName() + "";
            msg = "\"" + title + "\"" + "\n" + description;
            holder.nameAndActionView.setText(msg);
        } else {
            // Turns the comma-separated name list into a bold prefix. Two names give "<b>A</b> &
            // <b>B</b>". "A,B,C,D,E" has 5 parts and gives the first two names plus "& 3 others".
            // A lone name is just bolded. If the split leaves one part, as with "A," (Java drops
            // the trailing empty part), msg stays the raw text without bold.
            if (!TextUtils.isEmpty(notification.getName())) {
                msg = notification.getName();
                if (msg.contains(",")) {
                    String[] names = msg.split(",");
                    if (names.length == 2) {
                        msg = "<b>" + CommonUtil.Companion.getFormattedName(activity, names[0]) + "</b>" + " & " + "<b>" + CommonUtil.Companion.getFormattedName(activity, names[1]) + "</b>";
                    } else if (names.length > 2) {
                        // names.length - 2 == 1 means exactly three names, which uses the singular
                        // "1 other".
                        if (names.length - 2 == 1) {
                            msg = "<b>" + CommonUtil.Companion.getFormattedName(activity, names[0]) + "</b>" + ", " +
                                    "<b>" + CommonUtil.Companion.getFormattedName(activity, names[1]) + "</b>" + " & " + " 1 other";
                        } else {
                            msg = "<b>" + CommonUtil.Companion.getFormattedName(activity, names[0]) + "</b>" + ", " +
                                    "<b>" + CommonUtil.Companion.getFormattedName(activity, names[1]) + "</b>" + " & " + (names.length - 2) + " others";
                        }
                    }
                } else {
                    msg = "<b>" + msg + "</b>";
                }
            }
            if (!TextUtils.isEmpty(notification.getContentType())) {
                notificationType = notification.getContentType();
            }
            // Most cases add an action phrase after the name prefix, then the title in quotes when
            // it is non-empty. A type with no title keeps only the phrase.
            switch (notification.getType()) {
                case 1:
                    // "v" and "c" use the video wording, and "t" and "p" use the document wording.
                    // Any other content type adds no phrase, but the title is still appended
                    // below.
                    switch (notificationType) {
                        case "v":
                        case "c":
                            msg += " rated this video";
                            break;
                        case "t":
                        case "p":
                            msg += " rated this document";
                            break;
                    }
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                // These types leave msg as the bold name prefix alone, or as "" when the name was
                // empty.
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                case 16:
                case 17:
                    break;
                case 4:
                    msg += " started following you";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 7:
                case 9:
                case 11:
                    msg += " enrolled for this course";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 10:
                    msg += " enrolled for this test";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 12:
                    msg += " attempted this test";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 13:
                    msg += " uploaded";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 15:
                    msg += " published new course";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 18:
                    msg += " asked a question";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 19:
                    msg += " raised a request for content";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 20:
                    msg += " answered your question";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 21:
                    msg += " replied to your answer";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 22: //For upvote
                    msg += " upvoted your answer";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                case 23: //For downvote
                    msg += " downvoted your answer";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                // Types 43, 44, 45 and 65 discard the names and use a fixed bold heading, a line
                // break, then the quoted title. For example, type 44 with title "Algebra" gives
                // "<b>Test yourself</b><br> \"Algebra\"".
                case 43: //Trending question
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg = "<b>Trending Question</b><br>";
                        msg += " \"" + notification.getTitle() + "\"";
                    } else
                        msg = "<b>Trending Question</b><br>";
                    break;
                case 44: //Test yourself
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg = "<b>Test yourself</b><br>";
                        msg += " \"" + notification.getTitle() + "\"";
                    } else
                        msg = "<b>Test yourself</b><br>";
                    break;

                case 45: //Recommended for you
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg = "<b>Recommended for you</b><br>";
                        msg += " \"" + notification.getTitle() + "\"";
                    } else
                        msg = "<b>Recommended for you</b><br>";
                    break;
                case 65:
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg = "<b>Can you answer this question?</b><br>";
                        msg += " \"" + notification.getTitle() + "\"";
                    } else
                        msg = "<b>Can you answer this question?</b><br>";
                    break;
                case 53:
                    msg += " attempted this test";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;

                // Like case 1, but no title is added. An unknown content type leaves only the
                // names.
                case 54:
                    switch (notificationType) {
                        case "v":
                        case "c":
                            msg += " uploaded this video";
                            break;
                        case "t":
                        case "p":
                            msg += " uploaded this document";
                            break;
                    }
                    break;
                case 55:
                    msg += " has challenged you in";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;
                // Replaces the whole message and puts the title inside the parentheses with no
                // emptiness check.
                case 75:
                    msg = "We considered your request and are sharing an exclusive coupon of INR 250 ("
                            + notification.getTitle() + ") if you purchase by today or tomorrow. Hope this helps your case. - Team ValmeRix ";
                    break;

                // Keeps only the name prefix.
                case 76:
                    break;
                // Types 77 to 80 replace the message. The title is used as the amount, followed by
                // fixed text for each type.
                case 77:
                    msg = "INR " + notification.getTitle() + " ValmeRix Money received for completing 5 Tests! *Validity expires in 7 days";
                    break;
                case 78:
                    msg = "INR " + notification.getTitle() + " ValmeRix Money received for completing 10 Tests! *Validity expires in 7 days";
                    break;
                case 79:
                    msg = "INR " + notification.getTitle() + " ValmeRix Money received for viewing 10 Docs and Videos! *Validity expires in 7 days";
                    break;
                case 80:
                    msg = "INR " + notification.getTitle() + " ValmeRix Money received for viewing 20 Docs and Videos! *Validity expires in 7 days";
                    break;
                case 50:
                    msg += " asked this question";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;

                // Unlike the other title cases, the action phrase is bold and the title goes
                // unquoted onto a new line via <br>.
                case 51:
                    msg += " <b>answered this question</b>";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += "<br>" + notification.getTitle();
                    }
                    break;

                case 49:
                    msg += " upvoted this answer";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;

                case 47:
                    msg += " replied on";
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg += " \"" + notification.getTitle() + "\"";
                    }
                    break;

                // For any unlisted type with a title, the names are dropped: the bold title is
                // shown with the message on the next line when the message is non-empty. For
                // example, title "Exam" and message "Starts soon" give "<b>Exam</b><br>Starts
                // soon". Without a title, the message is appended to the name prefix.
                default:
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        msg = "<b>" + notification.getTitle() + "</b>";
                        if (!TextUtils.isEmpty(notification.getMessage())) {
                            msg += "<br>" + notification.getMessage();
                        }
                    } else
                        msg += notification.getMessage();
                    break;
            }

            // Names and titles are concatenated into the HTML as they are, so any tags inside them
            // are rendered too.
            holder.nameAndActionView.setText(CommonUtil.Companion.fromHtml(msg));

            // Rows are capped at 4 lines unless the title contains one of two fixed welcome
            // phrases, in which case the text is shown in full. The line count is set in both
            // branches because holders are recycled.
            if (TextUtils.isEmpty(notification.getTitle()) || !(notification.getTitle().contains("What is ValmeRix Infinity?") || notification.getTitle().contains("Welcome to ValmeRix!")))
                holder.nameAndActionView.setMaxLines(4);
            else
                holder.nameAndActionView.setMaxLines(Integer.MAX_VALUE);

            // Created on each bind so the listener gets this row's holder and the content type
            // resolved above.
            holder.notificationLayout.setOnClickListener(new NotificationClickListener(this, holder, notificationType));
        }

        // Runs for every type, including 42 and "what's new" rows; a null user image is treated
        // as empty. http is moved to https before loading.
        String userImage = notification.getUserImage() != null ? notification.getUserImage().replace("http:", "https:") : "";
        // The secondary image is hidden and the main one shown on every bind, whatever the
        // previous item was.
        holder.secondaryUserImage.setVisibility(View.GONE);
        holder.userImage.setVisibility(View.VISIBLE);
        // A non-zero user id loads the https-rewritten URL. If that URL is blank or only
        // whitespace, the bundled icon is shown instead.
        if (notification.getUserId() != 0) {
            if (!TextUtils.isEmpty(userImage.trim())) {
                // Spaces in the URL become '+', so a path ending in "a b.png" is requested as
                // "a+b.png".
                RequestCreator requestCreator = Picasso.get().load(userImage.replace(" ", "+"));
                // fit() scales the image to the ImageView's measured size. The placeholder stays
                // visible while the request runs.
                requestCreator.fit();
                requestCreator.placeholder(R.drawable.ic_edure_icon_new);
                requestCreator.into(holder.userImage, null);
            } else {
                // The bundled icon also goes through Picasso, so it uses the same fit and
                // placeholder as a URL load.
                RequestCreator requestCreator = Picasso.get().load(R.drawable.ic_edure_icon_new);
                requestCreator.fit();
                requestCreator.placeholder(R.drawable.ic_edure_icon_new);
                requestCreator.into(holder.userImage, null);
            }
        } else {
            if (!TextUtils.isEmpty(notification.getUserImage()) && notification.getUserImage().startsWith("http://localhost")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.ic_edure_icon_new);
                requestCreator.fit();
                requestCreator.placeholder(R.drawable.ic_edure_icon_new);
                requestCreator.into(holder.userImage, null);
            } else if (!TextUtils.isEmpty(notification.getUserImage())) {
                RequestCreator requestCreator = Picasso.get().load(userImage.replace(" ", "+"));
                requestCreator.fit();
                requestCreator.placeholder(R.drawable.ic_edure_icon_new);
                requestCreator.into(holder.userImage, null);
            } else {
                // With no image at all, the icon is set directly without a Picasso request.
                holder.userImage.setImageResource(R.drawable.ic_edure_icon_new);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return notifications == null ? 0 : notifications.size();
    }

    /**
     * Looks up each child view once per holder. The views are reused on every bind.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameAndActionView;
        public final TextView dateView;
        public final LinearLayout notificationLayout;
        /**
         * secondaryUserImage is only ever set to GONE in onBindViewHolder.
         */
        public final ImageView userImage, secondaryUserImage;
        public final LinearLayout notificationContainer;
        public final ConstraintLayout whatsNewLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            nameAndActionView = itemView.findViewById(R.id.tvNameAndAction);
            dateView = itemView.findViewById(R.id.tvDate);
            notificationLayout = itemView.findViewById(R.id.llNotification);
            notificationContainer = itemView.findViewById(R.id.notification);
            whatsNewLayout = itemView.findViewById(R.id.clWhatsNew);
            userImage = itemView.findViewById(R.id.ivUserImage);
            secondaryUserImage = itemView.findViewById(R.id.ivUserImage1);
        }
    }
}
